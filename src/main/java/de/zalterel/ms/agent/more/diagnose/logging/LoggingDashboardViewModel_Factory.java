/*
 * Creates LoggingDashboardViewModel, which takes no dependencies. create always returns one shared
 * factory, while get and newInstance build a new view model on every call.
 */
package de.zalterel.ms.agent.more.diagnose.logging;

import dagger.internal.Factory;

public final class LoggingDashboardViewModel_Factory implements Factory<LoggingDashboardViewModel> {
  @Override
  public LoggingDashboardViewModel get() {
    return newInstance();
  }

  public static LoggingDashboardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggingDashboardViewModel newInstance() {
    return new LoggingDashboardViewModel();
  }

  /**
   * The holder defers creating the shared factory until create first runs, and JVM class
   * initialization keeps it to one instance.
   */
  private static final class InstanceHolder {
    private static final LoggingDashboardViewModel_Factory INSTANCE = new LoggingDashboardViewModel_Factory();
  }
}
