/*
 * Builds AndroidEmailService objects for Dagger, each given the Android Context taken from the
 * provider at get() time. newInstance() accepts a Context directly.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidEmailService_Factory implements Factory<AndroidEmailService> {
  private final Provider<Context> contextProvider;

  public AndroidEmailService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidEmailService get() {
    // A fresh service is made on each call. Which Context it receives depends on the provider's
    // binding.
    return newInstance(contextProvider.get());
  }

  public static AndroidEmailService_Factory create(Provider<Context> contextProvider) {
    return new AndroidEmailService_Factory(contextProvider);
  }

  public static AndroidEmailService newInstance(Context context) {
    return new AndroidEmailService(context);
  }
}
