/*
 * Turns the KeyModule provide method of TwoFactorViewModel into a Factory of Boolean that returns
 * true from every get through one shared instance.
 */
package de.zalterel.ms.agent.service.dialogs;

import dagger.internal.Factory;

public final class TwoFactorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TwoFactorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static delegate, usable without the factory object.
   */
  public static boolean provide() {
    return TwoFactorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TwoFactorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoFactorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
