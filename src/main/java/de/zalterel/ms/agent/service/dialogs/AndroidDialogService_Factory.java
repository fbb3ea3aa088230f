/*
 * Produces AndroidDialogService objects for Dagger, reading a Context from its Provider whenever
 * get is called and passing it to newInstance.
 */
package de.zalterel.ms.agent.service.dialogs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidDialogService_Factory implements Factory<AndroidDialogService> {
  private final Provider<Context> contextProvider;

  public AndroidDialogService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidDialogService get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidDialogService_Factory create(Provider<Context> contextProvider) {
    return new AndroidDialogService_Factory(contextProvider);
  }

  /**
   * Every call constructs a new service; this class keeps no reference to what it builds.
   */
  public static AndroidDialogService newInstance(Context context) {
    return new AndroidDialogService(context);
  }
}
