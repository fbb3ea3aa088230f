/*
 * Provides the single LicenseControlService. It is assembled from the REST client,
 * license-expiration storage, time source, license URL service, translations, LegalService and
 * logging, all resolved by Hilt from the other modules.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.LegalService
import de.zalterel.ms.agent.common.service.LicenseApiUrlService
import de.zalterel.ms.agent.common.service.LicenseControlService
import de.zalterel.ms.agent.common.service.RestService
import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.storage.LicenseExpirationPersistenceService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LicenseControlServiceModule {
    /**
     * The constructor arguments are positional, so the order in the call below must match
     * LicenseControlService's constructor, while the order of this function's parameters does not
     * matter to Hilt. LegalService is unscoped, so this singleton keeps the one LegalService that
     * was created for it.
     */
    @Provides
    @Singleton
    fun provideLicenseControlService(
        restService: RestService,
        licenseExpirationStorage: LicenseExpirationPersistenceService,
        timeService: TimeService,
        licenseApiUrlService: LicenseApiUrlService,
        translationService: TranslationService,
        legalService: LegalService,
        loggingService: LoggingService
    ) = LicenseControlService(
        restService,
        licenseExpirationStorage,
        timeService,
        licenseApiUrlService,
        translationService,
        legalService,
        loggingService
    )
}
