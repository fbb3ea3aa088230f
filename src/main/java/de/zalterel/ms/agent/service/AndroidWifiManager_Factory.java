/*
 * Wraps the platform WifiManager in an AndroidWifiManager. get pulls the WifiManager from its
 * provider and newInstance passes it to the wrapper's constructor, so every get call produces a
 * new wrapper around whatever instance the provider returns.
 */
package de.zalterel.ms.agent.service;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidWifiManager_Factory implements Factory<AndroidWifiManager> {
  private final Provider<WifiManager> wifiManagerProvider;

  public AndroidWifiManager_Factory(Provider<WifiManager> wifiManagerProvider) {
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public AndroidWifiManager get() {
    return newInstance(wifiManagerProvider.get());
  }

  public static AndroidWifiManager_Factory create(Provider<WifiManager> wifiManagerProvider) {
    return new AndroidWifiManager_Factory(wifiManagerProvider);
  }

  public static AndroidWifiManager newInstance(WifiManager wifiManager) {
    return new AndroidWifiManager(wifiManager);
  }
}
