/*
 * Builds a Converter from three dependencies: a Context, a KeyValuePersistenceService and a
 * ProfileService, each fetched from its own provider when get() runs. The static provideConverter
 * does the work by delegating to the module's INSTANCE, so callers that already hold plain objects
 * can skip the providers. Nothing is cached here, so two get() calls lead to two module calls.
 */
package de.zalterel.ms.agent.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.dataconverter.converter.Converter;

import javax.inject.Provider;

public final class ConverterModule_ProvideConverterFactory implements Factory<Converter> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public ConverterModule_ProvideConverterFactory(Provider<Context> contextProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.contextProvider = contextProvider;
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public Converter get() {
    // Providers are resolved left to right, so if the context provider throws, the other two are
    // never asked.
    return provideConverter(contextProvider.get(), keyValuePersistenceServiceProvider.get(), profileServiceProvider.get());
  }

  public static ConverterModule_ProvideConverterFactory create(Provider<Context> contextProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new ConverterModule_ProvideConverterFactory(contextProvider, keyValuePersistenceServiceProvider, profileServiceProvider);
  }

  public static Converter provideConverter(Context context,
      KeyValuePersistenceService keyValuePersistenceService, ProfileService profileService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this method never see a null Converter.
    return Preconditions.checkNotNullFromProvides(ConverterModule.INSTANCE.provideConverter(context, keyValuePersistenceService, profileService));
  }
}
