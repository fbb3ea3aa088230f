/*
 * Supplies new AndroidDnsService objects, which need no dependencies, through one shared factory
 * instance.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

public final class AndroidDnsService_Factory implements Factory<AndroidDnsService> {
  @Override
  public AndroidDnsService get() {
    return newInstance();
  }

  public static AndroidDnsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidDnsService newInstance() {
    return new AndroidDnsService();
  }

  /**
   * The holder class is initialized on the first create() call, so a single factory object is made
   * and reused.
   */
  private static final class InstanceHolder {
    private static final AndroidDnsService_Factory INSTANCE = new AndroidDnsService_Factory();
  }
}
