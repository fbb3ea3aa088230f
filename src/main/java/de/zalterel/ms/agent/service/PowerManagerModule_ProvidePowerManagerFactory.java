/*
 * Dagger factory for the PowerManager binding. On each get() it takes a Context from its provider
 * and runs the module's provide method.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PowerManagerModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final Provider<Context> contextProvider;

  public PowerManagerModule_ProvidePowerManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    // No caching happens here, so each call repeats the service lookup.
    return providePowerManager(contextProvider.get());
  }

  public static PowerManagerModule_ProvidePowerManagerFactory create(
      Provider<Context> contextProvider) {
    return new PowerManagerModule_ProvidePowerManagerFactory(contextProvider);
  }

  public static PowerManager providePowerManager(Context context) {
    // Throws if the module yields null, so callers never receive a null PowerManager.
    return Preconditions.checkNotNullFromProvides(PowerManagerModule.INSTANCE.providePowerManager(context));
  }
}
