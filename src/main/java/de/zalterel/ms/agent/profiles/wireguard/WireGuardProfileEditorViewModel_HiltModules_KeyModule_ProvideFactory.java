/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>, and every caller of create
 * shares one factory instance.
 */
package de.zalterel.ms.agent.profiles.wireguard;

import dagger.internal.Factory;

public final class WireGuardProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WireGuardProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WireGuardProfileEditorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building that single instance until create() first touches it, relying
   * on the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final WireGuardProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WireGuardProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
