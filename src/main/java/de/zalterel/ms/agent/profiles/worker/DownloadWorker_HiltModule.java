/*
 * Adds DownloadWorker's assisted factory to Hilt's worker map under a string key that must match
 * the worker's fully qualified class name, so renaming or moving DownloadWorker requires changing
 * that key.
 */
package de.zalterel.ms.agent.profiles.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface DownloadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("de.zalterel.ms.agent.profiles.worker.DownloadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DownloadWorker_AssistedFactory factory);
}
