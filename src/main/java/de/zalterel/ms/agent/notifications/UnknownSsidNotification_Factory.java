/*
 * Builds UnknownSsidNotification objects for Dagger from an Android Context provider. get()
 * fetches the Context at call time and passes it to newInstance, which calls the constructor.
 * create() wraps a provider in a new factory, and each get() yields a new notification object.
 */
package de.zalterel.ms.agent.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnknownSsidNotification_Factory implements Factory<UnknownSsidNotification> {
  private final Provider<Context> contextProvider;

  public UnknownSsidNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnknownSsidNotification get() {
    return newInstance(contextProvider.get());
  }

  public static UnknownSsidNotification_Factory create(Provider<Context> contextProvider) {
    return new UnknownSsidNotification_Factory(contextProvider);
  }

  public static UnknownSsidNotification newInstance(Context context) {
    return new UnknownSsidNotification(context);
  }
}
