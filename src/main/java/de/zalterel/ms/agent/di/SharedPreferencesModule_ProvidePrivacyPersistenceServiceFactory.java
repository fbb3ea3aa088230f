/*
 * Supplies SharedPreferences obtained from the module singleton for an Android Context taken from
 * the injected Provider. get resolves the Context on each call, and a null result from the module
 * is turned into a NullPointerException.
 */
package de.zalterel.ms.agent.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvidePrivacyPersistenceServiceFactory implements Factory<SharedPreferences> {
  /**
   * Read only inside get, so the Context is looked up at request time, not when the factory is
   * wired.
   */
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvidePrivacyPersistenceServiceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePrivacyPersistenceService(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvidePrivacyPersistenceServiceFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvidePrivacyPersistenceServiceFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context; it applies the same non-null check.
   */
  public static SharedPreferences providePrivacyPersistenceService(Context context) {
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.providePrivacyPersistenceService(context));
  }
}
