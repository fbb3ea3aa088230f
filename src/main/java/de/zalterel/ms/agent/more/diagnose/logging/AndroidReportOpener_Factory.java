/*
 * Builds AndroidReportOpener for Dagger from a single Android Context: get reads the context
 * provider on every call and passes the result to newInstance, which always constructs a new
 * opener.
 */
package de.zalterel.ms.agent.more.diagnose.logging;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidReportOpener_Factory implements Factory<AndroidReportOpener> {
  private final Provider<Context> contextProvider;

  public AndroidReportOpener_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidReportOpener get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidReportOpener_Factory create(Provider<Context> contextProvider) {
    return new AndroidReportOpener_Factory(contextProvider);
  }

  public static AndroidReportOpener newInstance(Context context) {
    return new AndroidReportOpener(context);
  }
}
