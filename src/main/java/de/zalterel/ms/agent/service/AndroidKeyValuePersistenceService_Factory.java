/*
 * Creates AndroidKeyValuePersistenceService objects for Dagger on top of Android SharedPreferences
 * taken from a provider. get() fetches the preferences on every call and passes them to
 * newInstance(). If the provider always returns the same SharedPreferences, separate service
 * objects read and write the same stored data.
 */
package de.zalterel.ms.agent.service;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidKeyValuePersistenceService_Factory implements Factory<AndroidKeyValuePersistenceService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AndroidKeyValuePersistenceService_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AndroidKeyValuePersistenceService get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AndroidKeyValuePersistenceService_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AndroidKeyValuePersistenceService_Factory(sharedPreferencesProvider);
  }

  public static AndroidKeyValuePersistenceService newInstance(
      SharedPreferences sharedPreferences) {
    return new AndroidKeyValuePersistenceService(sharedPreferences);
  }
}
