/*
 * Supplies AndroidCredentialsDialog objects, each built around a Context taken from the held
 * Provider on each get call.
 */
package de.zalterel.ms.agent.service.dialogs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidCredentialsDialog_Factory implements Factory<AndroidCredentialsDialog> {
  private final Provider<Context> contextProvider;

  public AndroidCredentialsDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidCredentialsDialog get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidCredentialsDialog_Factory create(Provider<Context> contextProvider) {
    return new AndroidCredentialsDialog_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a Context; get delegates
   * here and each call builds a new dialog.
   */
  public static AndroidCredentialsDialog newInstance(Context context) {
    return new AndroidCredentialsDialog(context);
  }
}
