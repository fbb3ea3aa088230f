/*
 * Serves the boolean entry of AppWidgetSettingsViewModel's key module as a Dagger Factory. Both
 * get and the static provide return the module's value, true.
 */
package de.zalterel.ms.agent.appwidget;

import dagger.internal.Factory;

public final class AppWidgetSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppWidgetSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppWidgetSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates one shared factory lazily, so every create call returns that same
   * object.
   */
  private static final class InstanceHolder {
    private static final AppWidgetSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppWidgetSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
