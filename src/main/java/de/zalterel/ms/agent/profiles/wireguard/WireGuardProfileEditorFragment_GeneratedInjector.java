/*
 * Declares the hook through which a component injects dependencies into a
 * WireGuardProfileEditorFragment.
 */
package de.zalterel.ms.agent.profiles.wireguard;

public interface WireGuardProfileEditorFragment_GeneratedInjector {
  void injectWireGuardProfileEditorFragment(WireGuardProfileEditorFragment wireGuardProfileEditorFragment);
}
