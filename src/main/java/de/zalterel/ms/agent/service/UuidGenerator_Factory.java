/*
 * Creates UuidGenerator objects, which need no dependencies, so one shared factory instance serves
 * every caller.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

public final class UuidGenerator_Factory implements Factory<UuidGenerator> {
  @Override
  public UuidGenerator get() {
    return newInstance();
  }

  public static UuidGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UuidGenerator newInstance() {
    return new UuidGenerator();
  }

  /**
   * The holder class builds the shared factory only when create first touches it, through the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final UuidGenerator_Factory INSTANCE = new UuidGenerator_Factory();
  }
}
