/*
 * Supplies new AndroidTimeFormatter objects, which take no constructor arguments, from one shared
 * factory.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

public final class AndroidTimeFormatter_Factory implements Factory<AndroidTimeFormatter> {
  @Override
  public AndroidTimeFormatter get() {
    return newInstance();
  }

  public static AndroidTimeFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidTimeFormatter newInstance() {
    return new AndroidTimeFormatter();
  }

  /**
   * Loaded on the first create() call, this holder makes a single factory that every later call
   * returns.
   */
  private static final class InstanceHolder {
    private static final AndroidTimeFormatter_Factory INSTANCE = new AndroidTimeFormatter_Factory();
  }
}
