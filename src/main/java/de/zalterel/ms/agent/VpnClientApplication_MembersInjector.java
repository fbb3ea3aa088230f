/*
 * Injects the HiltWorkerFactory field of VpnClientApplication, drawing the factory from a Provider
 * held since construction.
 */
package de.zalterel.ms.agent;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VpnClientApplication_MembersInjector implements MembersInjector<VpnClientApplication> {
  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  public VpnClientApplication_MembersInjector(Provider<HiltWorkerFactory> hiltWorkerFactoryProvider) {
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
  }

  public static MembersInjector<VpnClientApplication> create(Provider<HiltWorkerFactory> hiltWorkerFactoryProvider) {
    return new VpnClientApplication_MembersInjector(hiltWorkerFactoryProvider);
  }

  @Override
  public void injectMembers(VpnClientApplication instance) {
    // The provider is read on each injectMembers call, not at construction, so the factory is
    // resolved only when the application is injected.
    injectHiltWorkerFactory(instance, hiltWorkerFactoryProvider.get());
  }

  /**
   * Injects the HiltWorkerFactory field in this VpnClientApplication.
   */
  public static void injectHiltWorkerFactory(VpnClientApplication vpnClientApplication,
      HiltWorkerFactory hiltWorkerFactory) {
    // This is a direct field write, so hiltWorkerFactory must stay non-private and in this
    // package.
    vpnClientApplication.hiltWorkerFactory = hiltWorkerFactory;
  }
}
