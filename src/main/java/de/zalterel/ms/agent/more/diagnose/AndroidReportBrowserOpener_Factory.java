/*
 * Builds AndroidReportBrowserOpener objects from a Context. get() resolves the context provider,
 * and newInstance invokes the constructor directly, so each get() returns a new opener.
 */
package de.zalterel.ms.agent.more.diagnose;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidReportBrowserOpener_Factory implements Factory<AndroidReportBrowserOpener> {
  private final Provider<Context> contextProvider;

  public AndroidReportBrowserOpener_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidReportBrowserOpener get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidReportBrowserOpener_Factory create(Provider<Context> contextProvider) {
    return new AndroidReportBrowserOpener_Factory(contextProvider);
  }

  /**
   * No null check is applied, so whatever Context is passed reaches the constructor as is.
   */
  public static AndroidReportBrowserOpener newInstance(Context context) {
    return new AndroidReportBrowserOpener(context);
  }
}
