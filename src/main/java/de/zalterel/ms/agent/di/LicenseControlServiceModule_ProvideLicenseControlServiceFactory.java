/*
 * Builds a LicenseControlService from seven collaborators: REST access, stored license expiration,
 * time, the license API URL source, translations, the legal service and logging. The constructor
 * only stores the seven providers. get() asks each provider in turn and passes the results, in the
 * same order, to the static provideLicenseControlService, which forwards to the module's INSTANCE.
 * That static method rejects a null result with a NullPointerException, so get() either returns a
 * service or throws. Nothing is cached, so each get() resolves all seven dependencies again.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.LegalService;
import de.zalterel.ms.agent.common.service.LicenseApiUrlService;
import de.zalterel.ms.agent.common.service.LicenseControlService;
import de.zalterel.ms.agent.common.service.RestService;
import de.zalterel.ms.agent.common.service.TimeService;
import de.zalterel.ms.agent.common.storage.LicenseExpirationPersistenceService;

import javax.inject.Provider;

public final class LicenseControlServiceModule_ProvideLicenseControlServiceFactory implements Factory<LicenseControlService> {
  private final Provider<RestService> restServiceProvider;

  /**
   * The field is named for storage, but it supplies the LicenseExpirationPersistenceService that
   * the static method receives as licenseExpirationPersistenceService.
   */
  private final Provider<LicenseExpirationPersistenceService> licenseExpirationStorageProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<LicenseApiUrlService> licenseApiUrlServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<LegalService> legalServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  public LicenseControlServiceModule_ProvideLicenseControlServiceFactory(
      Provider<RestService> restServiceProvider,
      Provider<LicenseExpirationPersistenceService> licenseExpirationStorageProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<LicenseApiUrlService> licenseApiUrlServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<LegalService> legalServiceProvider,
      Provider<LoggingService> loggingServiceProvider) {
    this.restServiceProvider = restServiceProvider;
    this.licenseExpirationStorageProvider = licenseExpirationStorageProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.licenseApiUrlServiceProvider = licenseApiUrlServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.legalServiceProvider = legalServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
  }

  @Override
  public LicenseControlService get() {
    // Java evaluates arguments left to right, so restServiceProvider is asked first and
    // loggingServiceProvider last. If an earlier provider throws, the later ones are never asked.
    return provideLicenseControlService(restServiceProvider.get(), licenseExpirationStorageProvider.get(), timeServiceProvider.get(), licenseApiUrlServiceProvider.get(), translationServiceProvider.get(), legalServiceProvider.get(), loggingServiceProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor. All seven element types
   * differ, so a call with the arguments out of order fails to compile rather than wiring the
   * wrong dependency.
   */
  public static LicenseControlServiceModule_ProvideLicenseControlServiceFactory create(
      Provider<RestService> restServiceProvider,
      Provider<LicenseExpirationPersistenceService> licenseExpirationStorageProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<LicenseApiUrlService> licenseApiUrlServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<LegalService> legalServiceProvider,
      Provider<LoggingService> loggingServiceProvider) {
    return new LicenseControlServiceModule_ProvideLicenseControlServiceFactory(restServiceProvider, licenseExpirationStorageProvider, timeServiceProvider, licenseApiUrlServiceProvider, translationServiceProvider, legalServiceProvider, loggingServiceProvider);
  }

  public static LicenseControlService provideLicenseControlService(RestService restService,
      LicenseExpirationPersistenceService licenseExpirationPersistenceService,
      TimeService timeService, LicenseApiUrlService licenseApiUrlService,
      TranslationService translationService, LegalService legalService,
      LoggingService loggingService) {
    // A null from the module method raises a NullPointerException here instead of returning a null
    // service.
    return Preconditions.checkNotNullFromProvides(LicenseControlServiceModule.INSTANCE.provideLicenseControlService(restService, licenseExpirationPersistenceService, timeService, licenseApiUrlService, translationService, legalService, loggingService));
  }
}
