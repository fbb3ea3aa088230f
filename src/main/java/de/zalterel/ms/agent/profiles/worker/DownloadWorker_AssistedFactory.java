/*
 * Lets Hilt's worker factory build a DownloadWorker from a Context and WorkerParameters.
 */
package de.zalterel.ms.agent.profiles.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloadWorker_AssistedFactory extends WorkerAssistedFactory<DownloadWorker> {
}
