/*
 * Builds UiModeService objects for Dagger: get takes a UiModeManager from the stored Provider and
 * passes it to newInstance, which calls the constructor.
 */
package de.zalterel.ms.agent.service;

import android.app.UiModeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiModeService_Factory implements Factory<UiModeService> {
  private final Provider<UiModeManager> uiModeManagerProvider;

  public UiModeService_Factory(Provider<UiModeManager> uiModeManagerProvider) {
    this.uiModeManagerProvider = uiModeManagerProvider;
  }

  /**
   * Each call builds a new UiModeService, because nothing is cached in this class.
   */
  @Override
  public UiModeService get() {
    return newInstance(uiModeManagerProvider.get());
  }

  public static UiModeService_Factory create(Provider<UiModeManager> uiModeManagerProvider) {
    return new UiModeService_Factory(uiModeManagerProvider);
  }

  public static UiModeService newInstance(UiModeManager uiModeManager) {
    return new UiModeService(uiModeManager);
  }
}
