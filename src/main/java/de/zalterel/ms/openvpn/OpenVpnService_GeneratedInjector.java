/*
 * Declares the single method through which an OpenVpnService receives its injected members.
 */
package de.zalterel.ms.openvpn;

public interface OpenVpnService_GeneratedInjector {
  void injectOpenVpnService(OpenVpnService openVpnService);
}
