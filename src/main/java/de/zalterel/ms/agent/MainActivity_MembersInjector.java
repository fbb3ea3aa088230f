/*
 * Fills the dependency fields of an existing MainActivity from twelve javax.inject providers. The
 * constructor, or the static create factory, keeps the providers. Each injectMembers call then
 * asks each provider for a value and writes it through the matching static inject method, which
 * assigns the field directly. Nothing here constructs the activity. It works on an instance it is
 * given, so that instance's dependency fields stay unset until injectMembers has run.
 */
package de.zalterel.ms.agent;

import dagger.MembersInjector;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.storage.EulaPersistenceService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.common.storage.PrivacyPersistenceService;
import de.zalterel.ms.agent.common.utils.StartStopLogic;
import de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic;
import de.zalterel.ms.agent.receiver.AppRestrictionsReceiver;
import de.zalterel.ms.agent.service.FileService;
import de.zalterel.ms.agent.service.ProcessProfileDownloadService;
import de.zalterel.ms.agent.service.UserManagerService;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it can be handed to any code that injects a MainActivity
 * through that interface.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each field keeps a Provider rather than a value, so the lookup happens at injection time.
   * Whether get() returns a fresh object or a shared one depends on how that provider is bound,
   * not on this class.
   */
  private final Provider<LoggingService> loggingProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  private final Provider<ProcessProfileDownloadService> processProfileDownloadServiceProvider;

  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  private final Provider<EulaPersistenceService> eulaPersistenceServiceProvider;

  private final Provider<PrivacyPersistenceService> privacyPersistenceServiceProvider;

  private final Provider<AppRestrictionsReceiver> appRestrictionsReceiverProvider;

  private final Provider<StartStopLogic> startStopLogicProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<UserManagerService> userManagerServiceProvider;

  private final Provider<AndroidProfileEditorLogic> editorLogicProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency objects. Nothing is validated here, nulls included.
   */
  public MainActivity_MembersInjector(Provider<LoggingService> loggingProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<ProcessProfileDownloadService> processProfileDownloadServiceProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<EulaPersistenceService> eulaPersistenceServiceProvider,
      Provider<PrivacyPersistenceService> privacyPersistenceServiceProvider,
      Provider<AppRestrictionsReceiver> appRestrictionsReceiverProvider,
      Provider<StartStopLogic> startStopLogicProvider, Provider<FileService> fileServiceProvider,
      Provider<UserManagerService> userManagerServiceProvider,
      Provider<AndroidProfileEditorLogic> editorLogicProvider) {
    this.loggingProvider = loggingProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.processProfileDownloadServiceProvider = processProfileDownloadServiceProvider;
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
    this.eulaPersistenceServiceProvider = eulaPersistenceServiceProvider;
    this.privacyPersistenceServiceProvider = privacyPersistenceServiceProvider;
    this.appRestrictionsReceiverProvider = appRestrictionsReceiverProvider;
    this.startStopLogicProvider = startStopLogicProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.userManagerServiceProvider = userManagerServiceProvider;
    this.editorLogicProvider = editorLogicProvider;
  }

  /**
   * Forwards its twelve arguments to the constructor in the same order. Each parameter has a
   * distinct type, so swapping two would fail to compile rather than wire a provider to the wrong
   * field.
   */
  public static MembersInjector<MainActivity> create(Provider<LoggingService> loggingProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<ProcessProfileDownloadService> processProfileDownloadServiceProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<EulaPersistenceService> eulaPersistenceServiceProvider,
      Provider<PrivacyPersistenceService> privacyPersistenceServiceProvider,
      Provider<AppRestrictionsReceiver> appRestrictionsReceiverProvider,
      Provider<StartStopLogic> startStopLogicProvider, Provider<FileService> fileServiceProvider,
      Provider<UserManagerService> userManagerServiceProvider,
      Provider<AndroidProfileEditorLogic> editorLogicProvider) {
    return new MainActivity_MembersInjector(loggingProvider, profileServiceProvider, vpnManagementServiceProvider, processProfileDownloadServiceProvider, keyValuePersistenceServiceProvider, eulaPersistenceServiceProvider, privacyPersistenceServiceProvider, appRestrictionsReceiverProvider, startStopLogicProvider, fileServiceProvider, userManagerServiceProvider, editorLogicProvider);
  }

  /**
   * Resolves and assigns the dependencies one at a time in the order listed. If a get() call
   * throws, the fields already assigned keep their new values and the later ones stay as they
   * were. For example, a failure in the fourth provider leaves logging, profileService and
   * vpnManagementService set, while the other fields are untouched.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // No null check is made: whatever a provider returns, null included, is stored in the field.
    injectLogging(instance, loggingProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectVpnManagementService(instance, vpnManagementServiceProvider.get());
    injectProcessProfileDownloadService(instance, processProfileDownloadServiceProvider.get());
    injectKeyValuePersistenceService(instance, keyValuePersistenceServiceProvider.get());
    injectEulaPersistenceService(instance, eulaPersistenceServiceProvider.get());
    injectPrivacyPersistenceService(instance, privacyPersistenceServiceProvider.get());
    injectAppRestrictionsReceiver(instance, appRestrictionsReceiverProvider.get());
    injectStartStopLogic(instance, startStopLogicProvider.get());
    injectFileService(instance, fileServiceProvider.get());
    injectUserManagerService(instance, userManagerServiceProvider.get());
    injectEditorLogic(instance, editorLogicProvider.get());
  }

  /**
   * Each static inject method assigns one field directly, so the MainActivity fields must be
   * visible from this package; making one private would stop this class from compiling. Any of
   * these methods can be called alone to set a single dependency without the full injector.
   */
  public static void injectLogging(MainActivity instance, LoggingService logging) {
    instance.logging = logging;
  }

  public static void injectProfileService(MainActivity instance, ProfileService profileService) {
    instance.profileService = profileService;
  }

  public static void injectVpnManagementService(MainActivity instance,
      VpnManagementService vpnManagementService) {
    instance.vpnManagementService = vpnManagementService;
  }

  public static void injectProcessProfileDownloadService(MainActivity instance,
      ProcessProfileDownloadService processProfileDownloadService) {
    instance.processProfileDownloadService = processProfileDownloadService;
  }

  public static void injectKeyValuePersistenceService(MainActivity instance,
      KeyValuePersistenceService keyValuePersistenceService) {
    instance.keyValuePersistenceService = keyValuePersistenceService;
  }

  public static void injectEulaPersistenceService(MainActivity instance,
      EulaPersistenceService eulaPersistenceService) {
    instance.eulaPersistenceService = eulaPersistenceService;
  }

  public static void injectPrivacyPersistenceService(MainActivity instance,
      PrivacyPersistenceService privacyPersistenceService) {
    instance.privacyPersistenceService = privacyPersistenceService;
  }

  public static void injectAppRestrictionsReceiver(MainActivity instance,
      AppRestrictionsReceiver appRestrictionsReceiver) {
    instance.appRestrictionsReceiver = appRestrictionsReceiver;
  }

  public static void injectStartStopLogic(MainActivity instance, StartStopLogic startStopLogic) {
    instance.startStopLogic = startStopLogic;
  }

  public static void injectFileService(MainActivity instance, FileService fileService) {
    instance.fileService = fileService;
  }

  public static void injectUserManagerService(MainActivity instance,
      UserManagerService userManagerService) {
    instance.userManagerService = userManagerService;
  }

  /**
   * Assigned last in injectMembers. Like the other fields, it overwrites any value it already
   * held, so calling injectMembers twice replaces all twelve dependencies.
   */
  public static void injectEditorLogic(MainActivity instance, AndroidProfileEditorLogic editorLogic) {
    instance.editorLogic = editorLogic;
  }
}
