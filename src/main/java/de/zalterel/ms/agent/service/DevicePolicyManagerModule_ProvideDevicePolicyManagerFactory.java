/*
 * Dagger factory for the DevicePolicyManager binding. On each request it takes a Context from its
 * provider and passes it to the module's provide method. The create method and the constructor
 * both just store that provider.
 */
package de.zalterel.ms.agent.service;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicePolicyManagerModule_ProvideDevicePolicyManagerFactory implements Factory<DevicePolicyManager> {
  private final Provider<Context> contextProvider;

  public DevicePolicyManagerModule_ProvideDevicePolicyManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicePolicyManager get() {
    // This factory keeps no instance of its own, so each get() asks the provider for a Context and
    // calls the module again.
    return provideDevicePolicyManager(contextProvider.get());
  }

  public static DevicePolicyManagerModule_ProvideDevicePolicyManagerFactory create(
      Provider<Context> contextProvider) {
    return new DevicePolicyManagerModule_ProvideDevicePolicyManagerFactory(contextProvider);
  }

  public static DevicePolicyManager provideDevicePolicyManager(Context context) {
    // If the module returns null, this throws, so callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(DevicePolicyManagerModule.INSTANCE.provideDevicePolicyManager(context));
  }
}
