/*
 * Builds DevicePolicyManagerService objects around Android's DevicePolicyManager, which reaches
 * the factory as a Provider. get resolves the provider and passes the manager to newInstance,
 * which runs the constructor. create is the static entry point for building the factory itself.
 */
package de.zalterel.ms.agent.service;

import android.app.admin.DevicePolicyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicePolicyManagerService_Factory implements Factory<DevicePolicyManagerService> {
  private final Provider<DevicePolicyManager> devicePolicyManagerProvider;

  public DevicePolicyManagerService_Factory(
      Provider<DevicePolicyManager> devicePolicyManagerProvider) {
    this.devicePolicyManagerProvider = devicePolicyManagerProvider;
  }

  @Override
  public DevicePolicyManagerService get() {
    // No instance is cached, so repeated calls return distinct services.
    return newInstance(devicePolicyManagerProvider.get());
  }

  public static DevicePolicyManagerService_Factory create(
      Provider<DevicePolicyManager> devicePolicyManagerProvider) {
    return new DevicePolicyManagerService_Factory(devicePolicyManagerProvider);
  }

  public static DevicePolicyManagerService newInstance(
      DevicePolicyManager devicePolicyManager) {
    return new DevicePolicyManagerService(devicePolicyManager);
  }
}
