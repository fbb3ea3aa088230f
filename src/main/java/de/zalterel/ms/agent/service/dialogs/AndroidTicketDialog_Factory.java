/*
 * Builds AndroidTicketDialog objects for Dagger, each from the Context that the held Provider
 * returns when get runs.
 */
package de.zalterel.ms.agent.service.dialogs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidTicketDialog_Factory implements Factory<AndroidTicketDialog> {
  private final Provider<Context> contextProvider;

  public AndroidTicketDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * A new dialog object is made on each call, so two injections share one only if a caller caches
   * it.
   */
  @Override
  public AndroidTicketDialog get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidTicketDialog_Factory create(Provider<Context> contextProvider) {
    return new AndroidTicketDialog_Factory(contextProvider);
  }

  public static AndroidTicketDialog newInstance(Context context) {
    return new AndroidTicketDialog(context);
  }
}
