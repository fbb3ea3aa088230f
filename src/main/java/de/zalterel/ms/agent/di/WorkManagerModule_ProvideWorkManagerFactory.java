/*
 * Supplies the WorkManager binding from an application Context. get() resolves the context and
 * forwards it to the static provideWorkManager, which calls the WorkManagerModule singleton.
 */
package de.zalterel.ms.agent.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  /**
   * Whatever Context this provider yields is passed straight to the module unchanged.
   */
  private final Provider<Context> appContextProvider;

  public WorkManagerModule_ProvideWorkManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(appContextProvider.get());
  }

  public static WorkManagerModule_ProvideWorkManagerFactory create(
      Provider<Context> appContextProvider) {
    return new WorkManagerModule_ProvideWorkManagerFactory(appContextProvider);
  }

  public static WorkManager provideWorkManager(Context appContext) {
    // A null WorkManager from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.INSTANCE.provideWorkManager(appContext));
  }
}
