/*
 * Injection method a Dagger component implements to fill a DashboardFragment's fields.
 */
package de.zalterel.ms.agent.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
