/*
 * Supplies OnDialogClickListenerRelayService objects, which need no dependencies. get builds a
 * fresh service on every call.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

public final class OnDialogClickListenerRelayService_Factory implements Factory<OnDialogClickListenerRelayService> {
  @Override
  public OnDialogClickListenerRelayService get() {
    return newInstance();
  }

  public static OnDialogClickListenerRelayService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnDialogClickListenerRelayService newInstance() {
    return new OnDialogClickListenerRelayService();
  }

  /**
   * The JVM initialises this holder class on the first access to INSTANCE, which happens in
   * create. The shared factory is therefore built lazily and exactly once, even with concurrent
   * callers.
   */
  private static final class InstanceHolder {
    private static final OnDialogClickListenerRelayService_Factory INSTANCE = new OnDialogClickListenerRelayService_Factory();
  }
}
