/*
 * Lets Dagger create SunKeyWorker from the context and WorkerParameters that WorkManager supplies.
 */
package de.zalterel.ms.wireguard;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SunKeyWorker_AssistedFactory extends WorkerAssistedFactory<SunKeyWorker> {
}
