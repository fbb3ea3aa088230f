/*
 * Supplies DefaultBuildVersionWrapper objects, which need no dependencies. create hands out one
 * shared factory held in a lazily initialised nested holder class, while get still builds a new
 * wrapper on every call.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

public final class DefaultBuildVersionWrapper_Factory implements Factory<DefaultBuildVersionWrapper> {
  @Override
  public DefaultBuildVersionWrapper get() {
    return newInstance();
  }

  public static DefaultBuildVersionWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultBuildVersionWrapper newInstance() {
    return new DefaultBuildVersionWrapper();
  }

  private static final class InstanceHolder {
    private static final DefaultBuildVersionWrapper_Factory INSTANCE = new DefaultBuildVersionWrapper_Factory();
  }
}
