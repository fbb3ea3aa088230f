/*
 * Injection method a Dagger component implements to fill a VpnClientAppWidget's fields.
 */
package de.zalterel.ms.agent.appwidget;

public interface VpnClientAppWidget_GeneratedInjector {
  void injectVpnClientAppWidget(VpnClientAppWidget vpnClientAppWidget);
}
