/*
 * Supplies new AndroidTelnetService objects, which take no constructor arguments, from one shared
 * factory.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

public final class AndroidTelnetService_Factory implements Factory<AndroidTelnetService> {
  @Override
  public AndroidTelnetService get() {
    return newInstance();
  }

  public static AndroidTelnetService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidTelnetService newInstance() {
    return new AndroidTelnetService();
  }

  /**
   * Loaded on the first create() call, this holder makes a single factory that every later call
   * returns.
   */
  private static final class InstanceHolder {
    private static final AndroidTelnetService_Factory INSTANCE = new AndroidTelnetService_Factory();
  }
}
