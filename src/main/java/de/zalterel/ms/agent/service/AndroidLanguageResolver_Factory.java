/*
 * Builds AndroidLanguageResolver objects for Dagger from the Android Context that the provider
 * returns when get() runs.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidLanguageResolver_Factory implements Factory<AndroidLanguageResolver> {
  private final Provider<Context> contextProvider;

  public AndroidLanguageResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidLanguageResolver get() {
    // Each call yields a new resolver. newInstance() performs the same construction without a
    // provider.
    return newInstance(contextProvider.get());
  }

  public static AndroidLanguageResolver_Factory create(Provider<Context> contextProvider) {
    return new AndroidLanguageResolver_Factory(contextProvider);
  }

  public static AndroidLanguageResolver newInstance(Context context) {
    return new AndroidLanguageResolver(context);
  }
}
