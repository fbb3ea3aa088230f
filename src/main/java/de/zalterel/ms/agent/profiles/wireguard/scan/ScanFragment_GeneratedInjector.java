/*
 * Declares the hook through which a component injects dependencies into a ScanFragment.
 */
package de.zalterel.ms.agent.profiles.wireguard.scan;

public interface ScanFragment_GeneratedInjector {
  void injectScanFragment(ScanFragment scanFragment);
}
