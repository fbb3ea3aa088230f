/*
 * Supplies the platform UiModeManager by delegating to the provideUiModeManager method of the
 * UiModeManagerModule singleton, with a Context taken from the provider on each get call.
 */
package de.zalterel.ms.agent.service;

import android.app.UiModeManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiModeManagerModule_ProvideUiModeManagerFactory implements Factory<UiModeManager> {
  private final Provider<Context> contextProvider;

  public UiModeManagerModule_ProvideUiModeManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UiModeManager get() {
    return provideUiModeManager(contextProvider.get());
  }

  public static UiModeManagerModule_ProvideUiModeManagerFactory create(
      Provider<Context> contextProvider) {
    return new UiModeManagerModule_ProvideUiModeManagerFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
   * consumers can rely on receiving a non-null manager.
   */
  public static UiModeManager provideUiModeManager(Context context) {
    return Preconditions.checkNotNullFromProvides(UiModeManagerModule.INSTANCE.provideUiModeManager(context));
  }
}
