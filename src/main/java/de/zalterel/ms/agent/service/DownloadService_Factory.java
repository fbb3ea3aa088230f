/*
 * Creates DownloadService instances from an Android Context and a RestService. The factory keeps a
 * provider for each and resolves them in that order in get. It then delegates to newInstance,
 * which performs the constructor call and can also be called directly with ready objects.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.service.RestService;

import javax.inject.Provider;

public final class DownloadService_Factory implements Factory<DownloadService> {
  private final Provider<Context> contextProvider;

  private final Provider<RestService> restServiceProvider;

  public DownloadService_Factory(Provider<Context> contextProvider,
      Provider<RestService> restServiceProvider) {
    this.contextProvider = contextProvider;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public DownloadService get() {
    // Each call returns a fresh DownloadService. Whether the Context or RestService is shared
    // depends entirely on what their providers return.
    return newInstance(contextProvider.get(), restServiceProvider.get());
  }

  public static DownloadService_Factory create(Provider<Context> contextProvider,
      Provider<RestService> restServiceProvider) {
    return new DownloadService_Factory(contextProvider, restServiceProvider);
  }

  public static DownloadService newInstance(Context context, RestService restService) {
    return new DownloadService(context, restService);
  }
}
