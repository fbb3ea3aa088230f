/*
 * Hilt_WireGuardVpnService casts its generated component to this interface and calls it once, from
 * onCreate, to inject the service.
 */
package de.zalterel.ms.wireguard;

public interface WireGuardVpnService_GeneratedInjector {
  void injectWireGuardVpnService(WireGuardVpnService wireGuardVpnService);
}
