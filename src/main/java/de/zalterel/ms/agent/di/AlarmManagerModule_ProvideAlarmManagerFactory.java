/*
 * Factory that builds the AlarmManager binding. get takes a Context from the provider and passes
 * it to the static provideAlarmManager, which calls the module object and checks the result with
 * checkNotNullFromProvides. A null result then fails at once instead of being injected.
 */
package de.zalterel.ms.agent.di;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmManagerModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  /**
   * The context is fetched on each get call, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public AlarmManagerModule_ProvideAlarmManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    return provideAlarmManager(contextProvider.get());
  }

  public static AlarmManagerModule_ProvideAlarmManagerFactory create(
      Provider<Context> contextProvider) {
    return new AlarmManagerModule_ProvideAlarmManagerFactory(contextProvider);
  }

  public static AlarmManager provideAlarmManager(Context context) {
    // A null from the module throws here, naming the @Provides method as its source.
    return Preconditions.checkNotNullFromProvides(AlarmManagerModule.INSTANCE.provideAlarmManager(context));
  }
}
