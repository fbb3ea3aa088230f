/*
 * Constructs DownloadWorker by combining per-run values with injected services. The assisted
 * Context and WorkerParameters come from whoever calls get, while the
 * ProcessProfileDownloadService and ProfileService come from providers captured at construction.
 */
package de.zalterel.ms.agent.profiles.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.service.ProcessProfileDownloadService;

import javax.inject.Provider;

public final class DownloadWorker_Factory {
  private final Provider<ProcessProfileDownloadService> processProfileDownloadServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public DownloadWorker_Factory(
      Provider<ProcessProfileDownloadService> processProfileDownloadServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.processProfileDownloadServiceProvider = processProfileDownloadServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  public DownloadWorker get(Context context, WorkerParameters workerParams) {
    // Both providers are queried on every call, download service first and then profile service,
    // so each worker receives the services current at that moment.
    return newInstance(context, workerParams, processProfileDownloadServiceProvider.get(), profileServiceProvider.get());
  }

  public static DownloadWorker_Factory create(
      Provider<ProcessProfileDownloadService> processProfileDownloadServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new DownloadWorker_Factory(processProfileDownloadServiceProvider, profileServiceProvider);
  }

  /**
   * Bypasses the providers entirely, and the caller supplies all four constructor arguments.
   */
  public static DownloadWorker newInstance(Context context, WorkerParameters workerParams,
      ProcessProfileDownloadService processProfileDownloadService, ProfileService profileService) {
    return new DownloadWorker(context, workerParams, processProfileDownloadService, profileService);
  }
}
