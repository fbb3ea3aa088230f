/*
 * Produces CertificateService objects from a DevicePolicyManagerService and a LoggingService, both
 * obtained through providers only when get runs. create builds the factory from the two providers.
 * newInstance holds the actual constructor call that get uses, so direct callers can bypass the
 * providers.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;

import javax.inject.Provider;

public final class CertificateService_Factory implements Factory<CertificateService> {
  private final Provider<DevicePolicyManagerService> devicePolicyManagerServiceProvider;

  private final Provider<LoggingService> loggingProvider;

  public CertificateService_Factory(
      Provider<DevicePolicyManagerService> devicePolicyManagerServiceProvider,
      Provider<LoggingService> loggingProvider) {
    this.devicePolicyManagerServiceProvider = devicePolicyManagerServiceProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public CertificateService get() {
    // The device policy service is resolved before logging, and both are fetched again on each
    // call.
    return newInstance(devicePolicyManagerServiceProvider.get(), loggingProvider.get());
  }

  public static CertificateService_Factory create(
      Provider<DevicePolicyManagerService> devicePolicyManagerServiceProvider,
      Provider<LoggingService> loggingProvider) {
    return new CertificateService_Factory(devicePolicyManagerServiceProvider, loggingProvider);
  }

  public static CertificateService newInstance(
      DevicePolicyManagerService devicePolicyManagerService, LoggingService logging) {
    return new CertificateService(devicePolicyManagerService, logging);
  }
}
