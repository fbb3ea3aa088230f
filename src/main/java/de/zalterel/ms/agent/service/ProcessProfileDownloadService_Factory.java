/*
 * Creates ProcessProfileDownloadService objects from thirteen dependencies, among them an Android
 * Context, a WorkManager, key-value storage, a folder parser, download, certificate, VPN
 * management and configuration services. Each dependency has its own provider held in a final
 * field. get pulls one value from every provider, in field order, and passes all thirteen to
 * newInstance, the single place where the service constructor is called. create wraps the
 * constructor so that a component can build the factory once and reuse it.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.service.AppConfigService;
import de.zalterel.ms.agent.common.service.LegalService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.SunConfigRequestService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.utils.UnifiedNetworksProfileDeleter;

import javax.inject.Provider;

public final class ProcessProfileDownloadService_Factory implements Factory<ProcessProfileDownloadService> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  /**
   * FolderParser, DownloadService and CertificateService live in this package and need no import,
   * unlike the common services next to them.
   */
  private final Provider<FolderParser> folderParserProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  private final Provider<LoggingService> loggingProvider;

  private final Provider<CertificateService> certificateServiceProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<LegalService> legalServiceProvider;

  private final Provider<SunConfigRequestService> sunConfigRequestServiceProvider;

  /**
   * UnifiedNetworksProfileDeleter comes from the agent utils package and WorkManager from the
   * AndroidX work library. Both are resolved on every get call, like the other dependencies.
   */
  private final Provider<UnifiedNetworksProfileDeleter> unifiedNetworksProfileDeleterProvider;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * Parameters are stored unchanged. Nothing is resolved until get runs, so building the factory
   * does not touch any dependency.
   */
  public ProcessProfileDownloadService_Factory(Provider<Context> contextProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<FolderParser> folderParserProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<LoggingService> loggingProvider,
      Provider<CertificateService> certificateServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<LegalService> legalServiceProvider,
      Provider<SunConfigRequestService> sunConfigRequestServiceProvider,
      Provider<UnifiedNetworksProfileDeleter> unifiedNetworksProfileDeleterProvider,
      Provider<WorkManager> workManagerProvider) {
    this.contextProvider = contextProvider;
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
    this.folderParserProvider = folderParserProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.loggingProvider = loggingProvider;
    this.certificateServiceProvider = certificateServiceProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.legalServiceProvider = legalServiceProvider;
    this.sunConfigRequestServiceProvider = sunConfigRequestServiceProvider;
    this.unifiedNetworksProfileDeleterProvider = unifiedNetworksProfileDeleterProvider;
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * All thirteen get calls run left to right before the constructor starts. If any provider
   * throws, for example the WorkManager one, the whole construction is abandoned and the values
   * already fetched from earlier providers are discarded.
   */
  @Override
  public ProcessProfileDownloadService get() {
    return newInstance(contextProvider.get(), keyValuePersistenceServiceProvider.get(), folderParserProvider.get(), profileServiceProvider.get(), downloadServiceProvider.get(), vpnManagementServiceProvider.get(), loggingProvider.get(), certificateServiceProvider.get(), appConfigServiceProvider.get(), legalServiceProvider.get(), sunConfigRequestServiceProvider.get(), unifiedNetworksProfileDeleterProvider.get(), workManagerProvider.get());
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor. It adds no caching, so
   * two create calls yield two independent factories.
   */
  public static ProcessProfileDownloadService_Factory create(Provider<Context> contextProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<FolderParser> folderParserProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<LoggingService> loggingProvider,
      Provider<CertificateService> certificateServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<LegalService> legalServiceProvider,
      Provider<SunConfigRequestService> sunConfigRequestServiceProvider,
      Provider<UnifiedNetworksProfileDeleter> unifiedNetworksProfileDeleterProvider,
      Provider<WorkManager> workManagerProvider) {
    return new ProcessProfileDownloadService_Factory(contextProvider, keyValuePersistenceServiceProvider, folderParserProvider, profileServiceProvider, downloadServiceProvider, vpnManagementServiceProvider, loggingProvider, certificateServiceProvider, appConfigServiceProvider, legalServiceProvider, sunConfigRequestServiceProvider, unifiedNetworksProfileDeleterProvider, workManagerProvider);
  }

  /**
   * Parameter order must stay in step with both get and the ProcessProfileDownloadService
   * constructor. All thirteen types are distinct, so a reordering mistake fails to compile. Check
   * the order by hand if a new dependency repeats an existing type.
   */
  public static ProcessProfileDownloadService newInstance(Context context,
      KeyValuePersistenceService keyValuePersistenceService, FolderParser folderParser,
      ProfileService profileService, DownloadService downloadService,
      VpnManagementService vpnManagementService, LoggingService loggingService,
      CertificateService certificateService, AppConfigService appConfigService,
      LegalService legalService, SunConfigRequestService sunConfigRequestService,
      UnifiedNetworksProfileDeleter unifiedNetworksProfileDeleter, WorkManager workManager) {
    return new ProcessProfileDownloadService(context, keyValuePersistenceService, folderParser, profileService, downloadService, vpnManagementService, loggingService, certificateService, appConfigService, legalService, sunConfigRequestService, unifiedNetworksProfileDeleter, workManager);
  }
}
