/*
 * Declares one method that takes a LoggingDashboardFragment to be injected.
 */
package de.zalterel.ms.agent.more.diagnose.logging;

public interface LoggingDashboardFragment_GeneratedInjector {
  void injectLoggingDashboardFragment(LoggingDashboardFragment loggingDashboardFragment);
}
