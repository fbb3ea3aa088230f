/*
 * Assembles a LegalService from the privacy and EULA persistence services. get() obtains both from
 * their providers, privacy first, and passes them to the static provideLegalService. That method
 * forwards to the module's INSTANCE and refuses a null result. The two providers are fixed at
 * construction and no instance is kept between calls, so every get() leads to a fresh module call.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.service.LegalService;
import de.zalterel.ms.agent.common.storage.EulaPersistenceService;
import de.zalterel.ms.agent.common.storage.PrivacyPersistenceService;

import javax.inject.Provider;

public final class LegalServiceModule_ProvideLegalServiceFactory implements Factory<LegalService> {
  private final Provider<PrivacyPersistenceService> privacyPersistenceServiceProvider;

  private final Provider<EulaPersistenceService> eulaPersistenceServiceProvider;

  public LegalServiceModule_ProvideLegalServiceFactory(
      Provider<PrivacyPersistenceService> privacyPersistenceServiceProvider,
      Provider<EulaPersistenceService> eulaPersistenceServiceProvider) {
    this.privacyPersistenceServiceProvider = privacyPersistenceServiceProvider;
    this.eulaPersistenceServiceProvider = eulaPersistenceServiceProvider;
  }

  @Override
  public LegalService get() {
    // The argument order matches the module signature: the privacy service first, then the EULA
    // service.
    return provideLegalService(privacyPersistenceServiceProvider.get(), eulaPersistenceServiceProvider.get());
  }

  public static LegalServiceModule_ProvideLegalServiceFactory create(
      Provider<PrivacyPersistenceService> privacyPersistenceServiceProvider,
      Provider<EulaPersistenceService> eulaPersistenceServiceProvider) {
    // Calling create() is the same as calling the public constructor.
    return new LegalServiceModule_ProvideLegalServiceFactory(privacyPersistenceServiceProvider, eulaPersistenceServiceProvider);
  }

  public static LegalService provideLegalService(
      PrivacyPersistenceService privacyPersistenceService,
      EulaPersistenceService eulaPersistenceService) {
    return Preconditions.checkNotNullFromProvides(LegalServiceModule.INSTANCE.provideLegalService(privacyPersistenceService, eulaPersistenceService));
  }
}
