/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. It has no dependencies, so one shared
 * instance serves every caller.
 */
package de.zalterel.ms.agent.more.diagnose;

import dagger.internal.Factory;

public final class DiagnoseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiagnoseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is a nested holder class, so the shared instance is created on the first call
    // to create(), under the JVM's class-initialization guarantees.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiagnoseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DiagnoseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnoseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
