/*
 * Dagger factory for the WifiManager binding. On each get() it takes a Context from its provider
 * and runs the module's provide method.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiManagerModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final Provider<Context> contextProvider;

  public WifiManagerModule_ProvideWifiManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    // No caching happens here, so each call repeats the service lookup.
    return provideWifiManager(contextProvider.get());
  }

  public static WifiManagerModule_ProvideWifiManagerFactory create(
      Provider<Context> contextProvider) {
    return new WifiManagerModule_ProvideWifiManagerFactory(contextProvider);
  }

  public static WifiManager provideWifiManager(Context context) {
    // Throws if the module yields null, so callers never receive a null WifiManager.
    return Preconditions.checkNotNullFromProvides(WifiManagerModule.INSTANCE.provideWifiManager(context));
  }
}
