/*
 * Adds SunKeyWorker's factory to the worker factory map under its class name, where the Hilt
 * worker factory looks it up by name.
 */
package de.zalterel.ms.wireguard;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface SunKeyWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("de.zalterel.ms.wireguard.SunKeyWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SunKeyWorker_AssistedFactory factory);
}
