/*
 * Adapts the platform PowerManager into a DefaultPowerManager. The provider is stored at
 * construction and queried only inside get, which forwards the result to newInstance, so each call
 * creates a new DefaultPowerManager around the provider's current PowerManager.
 */
package de.zalterel.ms.agent.service;

import android.os.PowerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPowerManager_Factory implements Factory<DefaultPowerManager> {
  private final Provider<PowerManager> powerManagerProvider;

  public DefaultPowerManager_Factory(Provider<PowerManager> powerManagerProvider) {
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public DefaultPowerManager get() {
    return newInstance(powerManagerProvider.get());
  }

  public static DefaultPowerManager_Factory create(Provider<PowerManager> powerManagerProvider) {
    return new DefaultPowerManager_Factory(powerManagerProvider);
  }

  public static DefaultPowerManager newInstance(PowerManager powerManager) {
    return new DefaultPowerManager(powerManager);
  }
}
