/*
 * Declares the single method that injects an existing VpnClientApplication instance.
 */
package de.zalterel.ms.agent;

public interface VpnClientApplication_GeneratedInjector {
  void injectVpnClientApplication(VpnClientApplication vpnClientApplication);
}
