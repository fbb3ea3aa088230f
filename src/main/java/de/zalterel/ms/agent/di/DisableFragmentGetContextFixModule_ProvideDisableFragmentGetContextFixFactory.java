/*
 * Supplies a boolean flag taken from the module, boxed to Boolean for the Factory interface. The
 * factory has no dependencies, so one shared instance serves all callers.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;

public final class DisableFragmentGetContextFixModule_ProvideDisableFragmentGetContextFixFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideDisableFragmentGetContextFix();
  }

  public static DisableFragmentGetContextFixModule_ProvideDisableFragmentGetContextFixFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideDisableFragmentGetContextFix() {
    return DisableFragmentGetContextFixModule.INSTANCE.provideDisableFragmentGetContextFix();
  }

  /**
   * This class is loaded on the first create() call, so the JVM's class initialization makes the
   * single instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final DisableFragmentGetContextFixModule_ProvideDisableFragmentGetContextFixFactory INSTANCE = new DisableFragmentGetContextFixModule_ProvideDisableFragmentGetContextFixFactory();
  }
}
