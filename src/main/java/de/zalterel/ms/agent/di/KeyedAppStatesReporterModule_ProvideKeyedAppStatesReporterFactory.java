/*
 * Provides the AndroidX enterprise feedback KeyedAppStatesReporter, built from a Context. get()
 * fetches the context each time and delegates to the module. It fails with a NullPointerException
 * if the module returns null.
 */
package de.zalterel.ms.agent.di;

import android.content.Context;

import androidx.enterprise.feedback.KeyedAppStatesReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyedAppStatesReporterModule_ProvideKeyedAppStatesReporterFactory implements Factory<KeyedAppStatesReporter> {
  private final Provider<Context> contextProvider;

  public KeyedAppStatesReporterModule_ProvideKeyedAppStatesReporterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyedAppStatesReporter get() {
    return provideKeyedAppStatesReporter(contextProvider.get());
  }

  public static KeyedAppStatesReporterModule_ProvideKeyedAppStatesReporterFactory create(
      Provider<Context> contextProvider) {
    return new KeyedAppStatesReporterModule_ProvideKeyedAppStatesReporterFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context. It skips the provider but keeps
   * the same non-null check as get().
   */
  public static KeyedAppStatesReporter provideKeyedAppStatesReporter(Context context) {
    return Preconditions.checkNotNullFromProvides(KeyedAppStatesReporterModule.INSTANCE.provideKeyedAppStatesReporter(context));
  }
}
