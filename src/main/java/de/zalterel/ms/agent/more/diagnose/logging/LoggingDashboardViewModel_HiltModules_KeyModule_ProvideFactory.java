/*
 * Exposes KeyModule's Boolean map entry as a provider. get and provide both forward to
 * KeyModule.provide, with get boxing the boolean. create always returns one shared factory held in
 * a lazily initialized holder.
 */
package de.zalterel.ms.agent.more.diagnose.logging;

import dagger.internal.Factory;

public final class LoggingDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoggingDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoggingDashboardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LoggingDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoggingDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
