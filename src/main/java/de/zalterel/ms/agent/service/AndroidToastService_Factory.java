/*
 * Builds AndroidToastService objects for Dagger, each given the Android Context that the provider
 * returns at get() time. newInstance() takes a Context directly.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidToastService_Factory implements Factory<AndroidToastService> {
  private final Provider<Context> contextProvider;

  public AndroidToastService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidToastService get() {
    // The Context is looked up on each call, so every service gets whatever the provider currently
    // binds.
    return newInstance(contextProvider.get());
  }

  public static AndroidToastService_Factory create(Provider<Context> contextProvider) {
    return new AndroidToastService_Factory(contextProvider);
  }

  public static AndroidToastService newInstance(Context context) {
    return new AndroidToastService(context);
  }
}
