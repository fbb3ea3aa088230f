/*
 * Supplies AndroidTwoFactorDialog objects, each constructed from a Context read from the stored
 * Provider at the moment get is called.
 */
package de.zalterel.ms.agent.service.dialogs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidTwoFactorDialog_Factory implements Factory<AndroidTwoFactorDialog> {
  private final Provider<Context> contextProvider;

  public AndroidTwoFactorDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidTwoFactorDialog get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidTwoFactorDialog_Factory create(Provider<Context> contextProvider) {
    return new AndroidTwoFactorDialog_Factory(contextProvider);
  }

  /**
   * Static entry point that bypasses providers, for when a Context is already at hand; get
   * delegates here.
   */
  public static AndroidTwoFactorDialog newInstance(Context context) {
    return new AndroidTwoFactorDialog(context);
  }
}
