/*
 * Assembles the app's object graph as a tree of Hilt components: one SingletonCImpl per
 * application and, beneath it, retained-activity, activity, fragment, view, view-model and service
 * components, each created by a builder that demands one seed object. Every component keeps
 * Provider fields whose int id selects a constructor call inside that component's
 * SwitchingProvider. A DoubleCheck wrapper makes the result one per component, while plain helper
 * methods build a new object on each call. Children keep references to all their parents and reach
 * upward for wider-lived objects. Framework classes call the inject methods, which fill fields
 * through the MembersInjector helpers.
 */
package de.zalterel.ms.agent;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Service;
import android.app.UiModeManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.os.UserManager;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.enterprise.feedback.KeyedAppStatesReporter;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import de.zalterel.ms.agent.appwidget.AppWidgetService;
import de.zalterel.ms.agent.appwidget.AppWidgetService_MembersInjector;
import de.zalterel.ms.agent.appwidget.AppWidgetSettingsActivity;
import de.zalterel.ms.agent.appwidget.AppWidgetSettingsViewModel;
import de.zalterel.ms.agent.appwidget.AppWidgetSettingsViewModel_HiltModules;
import de.zalterel.ms.agent.appwidget.VpnClientAppWidget;
import de.zalterel.ms.agent.appwidget.VpnClientAppWidget_MembersInjector;
import de.zalterel.ms.agent.common.dashboard.CredentialsDialogLogic;
import de.zalterel.ms.agent.common.dashboard.SuspendHelper;
import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.notifications.TabBarNotificationAdvisorLogic;
import de.zalterel.ms.agent.common.notifications.TroubleShooterService;
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorUiStateBridge;
import de.zalterel.ms.agent.common.resource.string.LanguageResolver;
import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.AppConfigService;
import de.zalterel.ms.agent.common.service.DNSService;
import de.zalterel.ms.agent.common.service.LegalService;
import de.zalterel.ms.agent.common.service.LicenseApiUrlService;
import de.zalterel.ms.agent.common.service.LicenseControlService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.RestService;
import de.zalterel.ms.agent.common.service.SunConfigRequestService;
import de.zalterel.ms.agent.common.service.TelnetService;
import de.zalterel.ms.agent.common.service.TimeService;
import de.zalterel.ms.agent.common.service.TimeServiceHelper;
import de.zalterel.ms.agent.common.service.Validator;
import de.zalterel.ms.agent.common.statistic.StatisticService;
import de.zalterel.ms.agent.common.storage.EulaPersistenceService;
import de.zalterel.ms.agent.common.storage.LicenseExpirationPersistenceService;
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService;
import de.zalterel.ms.agent.common.storage.PowerSaverPersistenceService;
import de.zalterel.ms.agent.common.storage.PrivacyPersistenceService;
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService;
import de.zalterel.ms.agent.common.utils.StartStopLogic;
import de.zalterel.ms.agent.dashboard.AndroidDashboardLogic;
import de.zalterel.ms.agent.dashboard.DashboardFragment;
import de.zalterel.ms.agent.dashboard.DashboardFragment_MembersInjector;
import de.zalterel.ms.agent.dashboard.DashboardViewModel;
import de.zalterel.ms.agent.dashboard.DashboardViewModel_HiltModules;
import de.zalterel.ms.agent.dataconverter.converter.Converter;
import de.zalterel.ms.agent.di.AlarmManagerModule_ProvideAlarmManagerFactory;
import de.zalterel.ms.agent.di.AppConfigServiceModule_ProvideAppConfigServiceFactory;
import de.zalterel.ms.agent.di.ConnectivityManagerModule_ProvideConnectivityManagerFactory;
import de.zalterel.ms.agent.di.ConverterModule_ProvideConverterFactory;
import de.zalterel.ms.agent.di.CredentialsDialogLogicModule_ProvideCredentialsDialogLogicFactory;
import de.zalterel.ms.agent.di.DisableFragmentGetContextFixModule;
import de.zalterel.ms.agent.di.EulaPersistenceServiceModule_ProvideEulaPersistenceServiceFactory;
import de.zalterel.ms.agent.di.KeyedAppStatesReporterModule_ProvideKeyedAppStatesReporterFactory;
import de.zalterel.ms.agent.di.LegalServiceModule_ProvideLegalServiceFactory;
import de.zalterel.ms.agent.di.LicenseControlServiceModule_ProvideLicenseControlServiceFactory;
import de.zalterel.ms.agent.di.LicenseExpirationPersistenceServiceModule_ProvideLicenseExpirationPersistenceServiceFactory;
import de.zalterel.ms.agent.di.LoggingEnabledPersistenceServiceModule_ProvideLoggingEnabledPersistenceServiceFactory;
import de.zalterel.ms.agent.di.LoggingServiceModule_ProvideLoggingServiceFactory;
import de.zalterel.ms.agent.di.NotificationManagerModule_ProvideNotificationManagerFactory;
import de.zalterel.ms.agent.di.PowerSaverPersistenceServiceModule_ProvidePowerSaverPersistenceServiceFactory;
import de.zalterel.ms.agent.di.PrivacyPersistenceServiceModule_ProvidePrivacyPersistenceServiceFactory;
import de.zalterel.ms.agent.di.ProfileEditorUiStateBridgeModule_ProvideProfileEditorUiStateBridgeFactory;
import de.zalterel.ms.agent.di.RestServiceModule_ProvideRestServiceFactory;
import de.zalterel.ms.agent.di.SharedPreferencesModule_ProvidePrivacyPersistenceServiceFactory;
import de.zalterel.ms.agent.di.StartStopLogicModule_ProvideStartStopLogicFactory;
import de.zalterel.ms.agent.di.StatisticServiceModule_ProvideStatisticServiceFactory;
import de.zalterel.ms.agent.di.SunConfigRequestServiceModule_ProvideSunConfigRequestServiceFactory;
import de.zalterel.ms.agent.di.SuspendHelperModule_ProvideSuspendHelperFactory;
import de.zalterel.ms.agent.di.TabBarNotificationAdvisorLogicModule_ProvideTabBarNotificationAdvisorLogicFactory;
import de.zalterel.ms.agent.di.TimeServiceHelperModule_ProvideTimeServiceHelperFactory;
import de.zalterel.ms.agent.di.TimeServiceModule_ProvideTimeServiceFactory;
import de.zalterel.ms.agent.di.TranslationServiceModule_ProvideTranslationServiceFactory;
import de.zalterel.ms.agent.di.TroubleShooterServiceModule_ProvideTroubleShooterServiceFactory;
import de.zalterel.ms.agent.di.ValidatorModule_ProvideValidatorFactory;
import de.zalterel.ms.agent.di.VpnClientDatabaseModule_ProvideVpnClientDatabaseFactory;
import de.zalterel.ms.agent.di.VpnSuspensionPersistenceServiceModule_ProvideVpnSuspensionPersistenceServiceFactory;
import de.zalterel.ms.agent.di.WorkManagerModule_ProvideWorkManagerFactory;
import de.zalterel.ms.agent.more.diagnose.AndroidDiagnoseLogic;
import de.zalterel.ms.agent.more.diagnose.AndroidReportBrowserOpener;
import de.zalterel.ms.agent.more.diagnose.DiagnoseFragment;
import de.zalterel.ms.agent.more.diagnose.DiagnoseFragment_MembersInjector;
import de.zalterel.ms.agent.more.diagnose.DiagnoseViewModel;
import de.zalterel.ms.agent.more.diagnose.DiagnoseViewModel_HiltModules;
import de.zalterel.ms.agent.more.diagnose.logging.AndroidLoggingDashboardLogic;
import de.zalterel.ms.agent.more.diagnose.logging.AndroidReportOpener;
import de.zalterel.ms.agent.more.diagnose.logging.LoggingDashboardFragment;
import de.zalterel.ms.agent.more.diagnose.logging.LoggingDashboardFragment_MembersInjector;
import de.zalterel.ms.agent.more.diagnose.logging.LoggingDashboardViewModel;
import de.zalterel.ms.agent.more.diagnose.logging.LoggingDashboardViewModel_HiltModules;
import de.zalterel.ms.agent.more.diagnose.logging.selectedlog.AndroidSelectedLogLogic;
import de.zalterel.ms.agent.more.diagnose.logging.selectedlog.SelectedLogFragment;
import de.zalterel.ms.agent.more.diagnose.logging.selectedlog.SelectedLogFragment_MembersInjector;
import de.zalterel.ms.agent.more.diagnose.logging.selectedlog.SelectedLogRecyclerViewAdapter;
import de.zalterel.ms.agent.more.settings.AndroidSettingsLogic;
import de.zalterel.ms.agent.more.settings.SettingsFragment;
import de.zalterel.ms.agent.more.settings.SettingsViewModel;
import de.zalterel.ms.agent.more.settings.SettingsViewModel_HiltModules;
import de.zalterel.ms.agent.notifications.NotificationPermissionInfoStorage;
import de.zalterel.ms.agent.notifications.NotificationsFragment;
import de.zalterel.ms.agent.notifications.NotificationsViewModel;
import de.zalterel.ms.agent.notifications.NotificationsViewModel_HiltModules;
import de.zalterel.ms.agent.notifications.UnknownSsidNotification;
import de.zalterel.ms.agent.profiles.AndroidProfileEditorOpener;
import de.zalterel.ms.agent.profiles.AndroidProfileListLogic;
import de.zalterel.ms.agent.profiles.AndroidWireGuardEditorOpener;
import de.zalterel.ms.agent.profiles.ProfileListFragment;
import de.zalterel.ms.agent.profiles.ProfileListFragment_MembersInjector;
import de.zalterel.ms.agent.profiles.ProfileListViewModel;
import de.zalterel.ms.agent.profiles.ProfileListViewModel_HiltModules;
import de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic;
import de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorTableLogic;
import de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorTableOpener;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorFragment;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorFragment_MembersInjector;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorTableFragment;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorTableFragment_MembersInjector;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorTableViewModel;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorTableViewModel_HiltModules;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel_HiltModules;
import de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileEditorFragment;
import de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileEditorFragment_MembersInjector;
import de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileEditorViewModel;
import de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileEditorViewModel_HiltModules;
import de.zalterel.ms.agent.profiles.wireguard.scan.ScanFragment;
import de.zalterel.ms.agent.profiles.wireguard.scan.ScanFragment_MembersInjector;
import de.zalterel.ms.agent.profiles.wireguard.scan.ScanViewModel;
import de.zalterel.ms.agent.profiles.wireguard.scan.ScanViewModel_HiltModules;
import de.zalterel.ms.agent.profiles.worker.DownloadWorker;
import de.zalterel.ms.agent.profiles.worker.DownloadWorker_AssistedFactory;
import de.zalterel.ms.agent.receiver.AppRestrictionsReceiver;
import de.zalterel.ms.agent.receiver.BootCompletedReceiver;
import de.zalterel.ms.agent.receiver.BootCompletedReceiver_MembersInjector;
import de.zalterel.ms.agent.receiver.PackageReplacedReceiver;
import de.zalterel.ms.agent.receiver.PackageReplacedReceiver_MembersInjector;
import de.zalterel.ms.agent.service.ActiveProfileManager;
import de.zalterel.ms.agent.service.AddProfileDialogService;
import de.zalterel.ms.agent.service.AlarmPermissionStateMachine;
import de.zalterel.ms.agent.service.AndroidConnectionStateService;
import de.zalterel.ms.agent.service.AndroidDeviceInfoService;
import de.zalterel.ms.agent.service.AndroidDnsService;
import de.zalterel.ms.agent.service.AndroidEmailService;
import de.zalterel.ms.agent.service.AndroidKeyValuePersistenceService;
import de.zalterel.ms.agent.service.AndroidLanguageResolver;
import de.zalterel.ms.agent.service.AndroidLicenseApiUrlService;
import de.zalterel.ms.agent.service.AndroidProfileService;
import de.zalterel.ms.agent.service.AndroidTelnetService;
import de.zalterel.ms.agent.service.AndroidTimeFormatter;
import de.zalterel.ms.agent.service.AndroidToastService;
import de.zalterel.ms.agent.service.AndroidVpnManagmentService;
import de.zalterel.ms.agent.service.AndroidVpnSuspensionService;
import de.zalterel.ms.agent.service.AndroidWifiManager;
import de.zalterel.ms.agent.service.CertificateService;
import de.zalterel.ms.agent.service.DefaultBuildVersionWrapper;
import de.zalterel.ms.agent.service.DefaultPowerManager;
import de.zalterel.ms.agent.service.DevicePolicyManagerModule_ProvideDevicePolicyManagerFactory;
import de.zalterel.ms.agent.service.DevicePolicyManagerService;
import de.zalterel.ms.agent.service.DownloadService;
import de.zalterel.ms.agent.service.EnvironmentalStateService;
import de.zalterel.ms.agent.service.EnvironmentalStateServiceLogic;
import de.zalterel.ms.agent.service.ExactAlarmPermissionStorage;
import de.zalterel.ms.agent.service.FileService;
import de.zalterel.ms.agent.service.FolderParser;
import de.zalterel.ms.agent.service.ForegroundServiceEvaluator;
import de.zalterel.ms.agent.service.KeyedAppStateService;
import de.zalterel.ms.agent.service.LocationPermissionInfoStorageService;
import de.zalterel.ms.agent.service.LocationPermissionService;
import de.zalterel.ms.agent.service.LocationPermissionStateMachine;
import de.zalterel.ms.agent.service.MonitoringService;
import de.zalterel.ms.agent.service.PowerManagerModule_ProvidePowerManagerFactory;
import de.zalterel.ms.agent.service.ProcessProfileDownloadService;
import de.zalterel.ms.agent.service.ProfileFetcher;
import de.zalterel.ms.agent.service.ProfileFetcherModule_ProvideProfileFetcherFactory;
import de.zalterel.ms.agent.service.QuickSettingsService;
import de.zalterel.ms.agent.service.QuickSettingsService_MembersInjector;
import de.zalterel.ms.agent.service.RestrictionsFeedbackService;
import de.zalterel.ms.agent.service.UiModeManagerModule_ProvideUiModeManagerFactory;
import de.zalterel.ms.agent.service.UiModeService;
import de.zalterel.ms.agent.service.UserManagerModule_ProvideUserManagerFactory;
import de.zalterel.ms.agent.service.UserManagerService;
import de.zalterel.ms.agent.service.UuidGenerator;
import de.zalterel.ms.agent.service.WifiManagerModule_ProvideWifiManagerFactory;
import de.zalterel.ms.agent.service.WireGuardConfigFileParser;
import de.zalterel.ms.agent.service.dialogs.AndroidCredentialsDialog;
import de.zalterel.ms.agent.service.dialogs.AndroidDialogService;
import de.zalterel.ms.agent.service.dialogs.AndroidTicketDialog;
import de.zalterel.ms.agent.service.dialogs.AndroidTwoFactorDialog;
import de.zalterel.ms.agent.service.dialogs.CredentialsDialogViewModel;
import de.zalterel.ms.agent.service.dialogs.CredentialsDialogViewModel_HiltModules;
import de.zalterel.ms.agent.service.dialogs.LocationPermissionRationaleDialogFragment;
import de.zalterel.ms.agent.service.dialogs.TicketDialogFragment;
import de.zalterel.ms.agent.service.dialogs.TicketDialogFragment_MembersInjector;
import de.zalterel.ms.agent.service.dialogs.TicketDialogViewModel;
import de.zalterel.ms.agent.service.dialogs.TicketDialogViewModel_HiltModules;
import de.zalterel.ms.agent.service.dialogs.TwoFactorViewModel;
import de.zalterel.ms.agent.service.dialogs.TwoFactorViewModel_HiltModules;
import de.zalterel.ms.agent.utils.DefaultRestrictionsResolver;
import de.zalterel.ms.agent.utils.MobSecProfileDeleter;
import de.zalterel.ms.agent.utils.UnifiedNetworksProfileDeleter;
import de.zalterel.ms.agent.vpn.ForegroundServiceNotificationService;
import de.zalterel.ms.agent.webview.WebViewFragment;
import de.zalterel.ms.agent.webview.WebViewFragment_MembersInjector;
import de.zalterel.ms.agent.webview.WebViewViewModel;
import de.zalterel.ms.agent.webview.WebViewViewModel_HiltModules;
import de.zalterel.ms.openvpn.OpenVpnService;
import de.zalterel.ms.openvpn.OpenVpnService_MembersInjector;
import de.zalterel.ms.vpnclient.db.VpnClientDatabase;
import de.zalterel.ms.wireguard.DelayDurationInjector;
import de.zalterel.ms.wireguard.StatisticsPublisher;
import de.zalterel.ms.wireguard.SunKeyWorker;
import de.zalterel.ms.wireguard.SunKeyWorker_AssistedFactory;
import de.zalterel.ms.wireguard.WireGuardVpnService;
import de.zalterel.ms.wireguard.WireGuardVpnService_MembersInjector;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Raw and unchecked casts run through the whole class: each SwitchingProvider returns T by casting
 * a concrete object, and typed providers are cast to raw Provider to fit map value types and the
 * bind-style aliases.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVpnClientApplication_HiltComponents_SingletonC {
  // No instance is ever created; callers use only the static builder() and the nested component
  // classes it leads to.
  private DaggerVpnClientApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a new Builder, and each build() makes a separate SingletonCImpl with its own
  // DoubleCheck caches, so two builds would give two unrelated sets of app-wide objects, for
  // example two AndroidKeyValuePersistenceService instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one input the application graph needs before build() may run.
  public static final class Builder {
    /**
     * Source of the application Context; every
     * ApplicationContextModule_ProvideContextFactory.provideContext call in SingletonCImpl,
     * ActivityCImpl and ServiceCImpl reads it through SingletonCImpl.applicationContextModule.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here with a NullPointerException, at the setter rather than later
      // inside build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public VpnClientApplication_HiltComponents.SingletonC build() {
      // If the setter was never called the field is still null and this throws
      // IllegalStateException naming ApplicationContextModule, before any provider exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Construction only assigns provider fields; nothing in the graph is built until the first
      // get(), so a successful build() has not yet touched SharedPreferences, the database or any
      // system service.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builder for one retained-activity component; SingletonCImpl.retainedComponentBuilder() creates
  // it with the singleton as its only parent.
  private static final class ActivityRetainedCBuilder implements VpnClientApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required seed; build() refuses to proceed while it is null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null at once, so the check in build() only catches a setter that was never called.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public VpnClientApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when savedStateHandleHolder() was skipped.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The new component keeps the singleton as parent, so the activity and view-model components
      // built beneath it can reach every app-wide provider.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builder for one activity component; ActivityRetainedCImpl.activityComponentBuilder() makes a
  // fresh one with both ancestors already fixed, so only the Activity is left to supply.
  private static final class ActivityCBuilder implements VpnClientApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here; the Activity becomes the receiver for every activity-bound helper
      // built later, such as AndroidToastService and AndroidDialogService.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public VpnClientApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A missing activity() call fails with IllegalStateException; otherwise the component is
      // built with the same singleton and retained component that created this builder.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for one fragment component, made by ActivityCImpl.fragmentComponentBuilder() with
  // singleton, retained and activity parents already bound.
  private static final class FragmentCBuilder implements VpnClientApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public VpnClientApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment() was not called, before the component and its
      // three fragment-level providers exist.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for a view component that sits under a fragment;
  // FragmentCImpl.viewWithFragmentComponentBuilder() returns a new one each call with all four
  // parents filled in.
  private static final class ViewWithFragmentCBuilder implements VpnClientApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VpnClientApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException if view() was skipped; otherwise all four parents pass
      // through unchanged.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for a view component directly under an activity, with no fragment parent;
  // ActivityCImpl.viewComponentBuilder() makes it.
  private static final class ViewCBuilder implements VpnClientApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VpnClientApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for one view-model component. Its parents are the singleton and the retained component
  // only, so the ViewModelCImpl it builds cannot reach any activity-level provider such as
  // FileService or AndroidDialogService.
  private static final class ViewModelCBuilder implements VpnClientApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public VpnClientApplication_HiltComponents.ViewModelC build() {
      // Both seeds are required: a skipped savedStateHandle() throws first, then a skipped
      // viewModelLifecycle() throws, each with IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for one service component; SingletonCImpl.serviceComponentBuilder() makes it with just
  // the singleton as parent, so services see no activity or fragment objects.
  private static final class ServiceCBuilder implements VpnClientApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public VpnClientApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A skipped service() call throws IllegalStateException before ServiceCImpl exists.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for views hosted in a fragment; it keeps references to its four parents and defines
  // no bindings of its own.
  private static final class ViewWithFragmentCImpl extends VpnClientApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component. It builds fragment-scoped diagnose-logging objects, per-call helpers
  // that wrap the host Activity, and inject methods that fill each supported fragment's fields
  // from its own, the activity's and the singleton's providers.
  private static final class FragmentCImpl extends VpnClientApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference so initialize can hand this component to SwitchingProvider under the same
     * name used for the parent fields.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Once wrapped in DoubleCheck in initialize, this and the next two providers each hold at most
     * one instance per fragment component.
     */
    private Provider<AndroidLoggingDashboardLogic> androidLoggingDashboardLogicProvider;

    private Provider<AndroidSelectedLogLogic> androidSelectedLogLogicProvider;

    /**
     * The adapter built through this provider reads androidSelectedLogLogicProvider, so adapter
     * and SelectedLogFragment share one AndroidSelectedLogLogic.
     */
    private Provider<SelectedLogRecyclerViewAdapter> selectedLogRecyclerViewAdapterProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      // Runs after the three parent fields are set: initialize passes those fields into each
      // SwitchingProvider, and calling it earlier would capture nulls that would fail only later
      // inside get().
      initialize(fragmentParam);

    }

    /**
     * New on every call, built from the singleton ProfileService and the activity's cached
     * FileService, so several fragments in one activity get separate dialog services over the same
     * FileService.
     */
    private AddProfileDialogService addProfileDialogService() {
      return new AddProfileDialogService(singletonCImpl.bindProfileServiceProvider.get(), activityCImpl.fileServiceProvider.get());
    }

    /**
     * New on every call, wrapping the one app-wide AndroidKeyValuePersistenceService, so separate
     * instances share that store.
     */
    private NotificationPermissionInfoStorage notificationPermissionInfoStorage() {
      return new NotificationPermissionInfoStorage(singletonCImpl.androidKeyValuePersistenceServiceProvider.get());
    }

    /**
     * Wraps the host Activity, not the application context, so each instance holds a reference to
     * that activity.
     */
    private AndroidReportBrowserOpener androidReportBrowserOpener() {
      return new AndroidReportBrowserOpener(activityCImpl.activity);
    }

    /**
     * Built fresh each time DiagnoseFragment is injected, with twelve constructor arguments: a new
     * browser opener and a new AndroidDialogService from the activity, singleton telnet, DNS,
     * connection, profile, logging, VPN, translation and REST services, and a new
     * CredentialsDialogLogic from credentialsDialogLogic().
     */
    private AndroidDiagnoseLogic androidDiagnoseLogic() {
      return new AndroidDiagnoseLogic(androidReportBrowserOpener(), singletonCImpl.bindTelnetServiceProvider.get(), singletonCImpl.bindDNSServiceProvider.get(), singletonCImpl.androidConnectionStateServiceProvider.get(), singletonCImpl.bindProfileServiceProvider.get(), singletonCImpl.provideLoggingServiceProvider.get(), singletonCImpl.provideLoggingEnabledPersistenceServiceProvider.get(), singletonCImpl.androidVpnManagmentServiceProvider.get(), activityCImpl.androidDialogService(), singletonCImpl.provideTranslationServiceProvider.get(), singletonCImpl.credentialsDialogLogic(), singletonCImpl.provideRestServiceProvider.get());
    }

    private AndroidReportOpener androidReportOpener() {
      return new AndroidReportOpener(activityCImpl.activity);
    }

    /**
     * Both editor openers wrap the host Activity; androidProfileListLogic() makes new ones each
     * time it runs.
     */
    private AndroidWireGuardEditorOpener androidWireGuardEditorOpener() {
      return new AndroidWireGuardEditorOpener(activityCImpl.activity);
    }

    private AndroidProfileEditorOpener androidProfileEditorOpener() {
      return new AndroidProfileEditorOpener(activityCImpl.activity);
    }

    /**
     * New on every call; ProfileListFragment receives a fresh AndroidProfileListLogic, a fresh
     * AddProfileDialogService and fresh openers at each injection, while license, translation,
     * key-value, profile, logging and app-config services are the shared singletons.
     */
    private AndroidProfileListLogic androidProfileListLogic() {
      return new AndroidProfileListLogic(addProfileDialogService(), singletonCImpl.provideLicenseControlServiceProvider.get(), singletonCImpl.provideTranslationServiceProvider.get(), androidWireGuardEditorOpener(), singletonCImpl.androidKeyValuePersistenceServiceProvider.get(), singletonCImpl.bindProfileServiceProvider.get(), androidProfileEditorOpener(), singletonCImpl.provideLoggingServiceProvider.get(), singletonCImpl.provideAppConfigServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // Ids 0, 1 and 2 must match the case labels in the nested SwitchingProvider.get(); a
      // mismatch would hand out an object of another type through the unchecked cast, failing only
      // where it is used.
      this.androidLoggingDashboardLogicProvider = DoubleCheck.provider(new SwitchingProvider<AndroidLoggingDashboardLogic>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.androidSelectedLogLogicProvider = DoubleCheck.provider(new SwitchingProvider<AndroidSelectedLogLogic>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      // The adapter's case reads androidSelectedLogLogicProvider from this component, so
      // DoubleCheck on both providers is what makes adapter and fragment see the same logic
      // object.
      this.selectedLogRecyclerViewAdapterProvider = DoubleCheck.provider(new SwitchingProvider<SelectedLogRecyclerViewAdapter>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
    }

    /**
     * Each public inject method forwards to a private helper with the suffix 2 that sets the
     * fields one MembersInjector call at a time.
     */
    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @Override
    public void injectDiagnoseFragment(DiagnoseFragment diagnoseFragment) {
      injectDiagnoseFragment2(diagnoseFragment);
    }

    @Override
    public void injectLoggingDashboardFragment(LoggingDashboardFragment loggingDashboardFragment) {
      injectLoggingDashboardFragment2(loggingDashboardFragment);
    }

    @Override
    public void injectSelectedLogFragment(SelectedLogFragment selectedLogFragment) {
      injectSelectedLogFragment2(selectedLogFragment);
    }

    @Override
    public void injectProfileListFragment(ProfileListFragment profileListFragment) {
      injectProfileListFragment2(profileListFragment);
    }

    @Override
    public void injectProfileEditorFragment(ProfileEditorFragment profileEditorFragment) {
      injectProfileEditorFragment2(profileEditorFragment);
    }

    @Override
    public void injectProfileEditorTableFragment(
        ProfileEditorTableFragment profileEditorTableFragment) {
      injectProfileEditorTableFragment2(profileEditorTableFragment);
    }

    @Override
    public void injectWireGuardProfileEditorFragment(
        WireGuardProfileEditorFragment wireGuardProfileEditorFragment) {
      injectWireGuardProfileEditorFragment2(wireGuardProfileEditorFragment);
    }

    @Override
    public void injectScanFragment(ScanFragment scanFragment) {
      injectScanFragment2(scanFragment);
    }

    /**
     * Sets nothing; this dialog fragment receives no member injection from the component.
     */
    @Override
    public void injectLocationPermissionRationaleDialogFragment(
        LocationPermissionRationaleDialogFragment locationPermissionRationaleDialogFragment) {
    }

    @Override
    public void injectTicketDialogFragment(TicketDialogFragment ticketDialogFragment) {
      injectTicketDialogFragment2(ticketDialogFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    /**
     * No fields are set for NotificationsFragment by this method.
     */
    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
    }

    /**
     * As with NotificationsFragment, nothing is injected into SettingsFragment here.
     */
    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    /**
     * Delegates to the activity, so fragment view models use the activity's key map and a
     * ViewModelCBuilder bound to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // New builder per call, carrying this fragment and its three ancestors so view components
      // built from it can reach every wider provider.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The AddProfileDialogService and NotificationPermissionInfoStorage are new per injection,
     * while the dashboard logic and location-permission state machine come from activity
     * DoubleCheck providers, so every DashboardFragment in one activity shares those two.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectAddProfileDialogService(instance, addProfileDialogService());
      DashboardFragment_MembersInjector.injectDashboardLogic(instance, activityCImpl.androidDashboardLogicProvider.get());
      DashboardFragment_MembersInjector.injectLocationPermissionStateMachine(instance, activityCImpl.locationPermissionStateMachineProvider.get());
      DashboardFragment_MembersInjector.injectNotificationPermissionInfoStorage(instance, notificationPermissionInfoStorage());
      return instance;
    }

    private DiagnoseFragment injectDiagnoseFragment2(DiagnoseFragment instance) {
      // A new AndroidDiagnoseLogic per injection, so a recreated fragment gets a fresh logic
      // object each time.
      DiagnoseFragment_MembersInjector.injectLogic(instance, androidDiagnoseLogic());
      DiagnoseFragment_MembersInjector.injectTranslator(instance, singletonCImpl.provideTranslationServiceProvider.get());
      return instance;
    }

    private LoggingDashboardFragment injectLoggingDashboardFragment2(
        LoggingDashboardFragment instance) {
      // The first get() builds the logging dashboard logic through case 0; later reads from the
      // same fragment component reuse it.
      LoggingDashboardFragment_MembersInjector.injectLogic(instance, androidLoggingDashboardLogicProvider.get());
      // The ticket dialog is one per activity, the same instance that case 0 passes into
      // AndroidLoggingDashboardLogic.
      LoggingDashboardFragment_MembersInjector.injectTicketDialog(instance, activityCImpl.androidTicketDialogProvider.get());
      return instance;
    }

    private SelectedLogFragment injectSelectedLogFragment2(SelectedLogFragment instance) {
      // The logic get() runs first, so the adapter's get() below finds it cached instead of
      // building it; with the order reversed the adapter would build it, and the fragment would
      // still receive the same instance.
      SelectedLogFragment_MembersInjector.injectLogic(instance, androidSelectedLogLogicProvider.get());
      SelectedLogFragment_MembersInjector.injectTicketDialog(instance, activityCImpl.androidTicketDialogProvider.get());
      SelectedLogFragment_MembersInjector.injectAdapter(instance, selectedLogRecyclerViewAdapterProvider.get());
      return instance;
    }

    private ProfileListFragment injectProfileListFragment2(ProfileListFragment instance) {
      // A fresh list logic per injection, built by androidProfileListLogic().
      ProfileListFragment_MembersInjector.injectLogic(instance, androidProfileListLogic());
      return instance;
    }

    private ProfileEditorFragment injectProfileEditorFragment2(ProfileEditorFragment instance) {
      // The editor logic is one per activity and is also injected into MainActivity and
      // WireGuardProfileEditorFragment, so all three see the same AndroidProfileEditorLogic within
      // an activity.
      ProfileEditorFragment_MembersInjector.injectLogic(instance, activityCImpl.androidProfileEditorLogicProvider.get());
      ProfileEditorFragment_MembersInjector.injectFileService(instance, activityCImpl.fileServiceProvider.get());
      ProfileEditorFragment_MembersInjector.injectLocationPermissionStateMachine(instance, activityCImpl.locationPermissionStateMachineProvider.get());
      ProfileEditorFragment_MembersInjector.injectProfileService(instance, singletonCImpl.bindProfileServiceProvider.get());
      return instance;
    }

    private ProfileEditorTableFragment injectProfileEditorTableFragment2(
        ProfileEditorTableFragment instance) {
      // Table logic is an app-wide singleton, the same instance ProfileEditorTableViewModel
      // receives in case 7, so it outlives the fragment and the activity.
      ProfileEditorTableFragment_MembersInjector.injectLogic(instance, singletonCImpl.androidProfileEditorTableLogicProvider.get());
      return instance;
    }

    private WireGuardProfileEditorFragment injectWireGuardProfileEditorFragment2(
        WireGuardProfileEditorFragment instance) {
      WireGuardProfileEditorFragment_MembersInjector.injectLogic(instance, activityCImpl.androidProfileEditorLogicProvider.get());
      // Toast and dialog services are new per call and wrap the host Activity.
      WireGuardProfileEditorFragment_MembersInjector.injectToastService(instance, activityCImpl.androidToastService());
      WireGuardProfileEditorFragment_MembersInjector.injectTranslator(instance, singletonCImpl.provideTranslationServiceProvider.get());
      WireGuardProfileEditorFragment_MembersInjector.injectDialogService(instance, activityCImpl.androidDialogService());
      return instance;
    }

    private ScanFragment injectScanFragment2(ScanFragment instance) {
      ScanFragment_MembersInjector.injectTranslator(instance, singletonCImpl.provideTranslationServiceProvider.get());
      ScanFragment_MembersInjector.injectToast(instance, activityCImpl.androidToastService());
      return instance;
    }

    private TicketDialogFragment injectTicketDialogFragment2(TicketDialogFragment instance) {
      TicketDialogFragment_MembersInjector.injectTicketDialog(instance, activityCImpl.androidTicketDialogProvider.get());
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectDialogService(instance, activityCImpl.androidDialogService());
      // legalService() builds a new LegalService on each call from the two singleton persistence
      // services.
      WebViewFragment_MembersInjector.injectLegalService(instance, singletonCImpl.legalService());
      WebViewFragment_MembersInjector.injectKeyedAppStateService(instance, singletonCImpl.keyedAppStateServiceProvider.get());
      WebViewFragment_MembersInjector.injectRestrictionsResolver(instance, singletonCImpl.defaultRestrictionsResolverProvider.get());
      // The profile fetcher is the singleton built in case 52 from the restrictions resolver and
      // profile service.
      WebViewFragment_MembersInjector.injectProfileFetcher(instance, singletonCImpl.provideProfileFetcherProvider.get());
      return instance;
    }

    /**
     * One provider class serves every fragment-level binding: the int id picks which object get()
     * constructs, and the four component references let each case reach any wider-lived
     * dependency.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: androidSelectedLogLogicProvider was created with id 1, so its first get()
        // through DoubleCheck lands on case 1 and constructs AndroidSelectedLogLogic with nine
        // dependencies.
        switch (id) {
          case 0: // de.zalterel.ms.agent.more.diagnose.logging.AndroidLoggingDashboardLogic 
          // Receives a new AndroidDialogService, AndroidEmailService and AndroidReportOpener, but
          // the activity's shared AndroidTicketDialog and the singleton logging, time,
          // translation, device-info and profile services; DoubleCheck keeps the result for this
          // fragment component.
          return (T) new AndroidLoggingDashboardLogic(singletonCImpl.provideLoggingServiceProvider.get(), singletonCImpl.provideLoggingEnabledPersistenceServiceProvider.get(), activityCImpl.androidDialogService(), activityCImpl.androidEmailService(), singletonCImpl.androidTimeFormatterProvider.get(), singletonCImpl.provideTranslationServiceProvider.get(), singletonCImpl.androidDeviceInfoServiceProvider.get(), singletonCImpl.bindProfileServiceProvider.get(), singletonCImpl.provideTimeServiceProvider.get(), fragmentCImpl.androidReportOpener(), activityCImpl.androidTicketDialogProvider.get());

          case 1: // de.zalterel.ms.agent.more.diagnose.logging.selectedlog.AndroidSelectedLogLogic 
          return (T) new AndroidSelectedLogLogic(singletonCImpl.provideLoggingServiceProvider.get(), activityCImpl.androidDialogService(), activityCImpl.androidEmailService(), singletonCImpl.androidTimeFormatterProvider.get(), singletonCImpl.androidDeviceInfoServiceProvider.get(), singletonCImpl.provideTranslationServiceProvider.get(), singletonCImpl.bindProfileServiceProvider.get(), singletonCImpl.provideTimeServiceProvider.get(), activityCImpl.androidTicketDialogProvider.get());

          case 2: // de.zalterel.ms.agent.more.diagnose.logging.selectedlog.SelectedLogRecyclerViewAdapter 
          // Reads the fragment's DoubleCheck logic provider, so this adapter and
          // SelectedLogFragment hold one logic instance.
          return (T) new SelectedLogRecyclerViewAdapter(fragmentCImpl.androidSelectedLogLogicProvider.get());

          // Reached only for an id with no case, such as 3; the AssertionError carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // View component directly under an activity; it holds its three parents and provides nothing
  // itself.
  private static final class ViewCImpl extends VpnClientApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. Six DoubleCheck providers give one FileService, editor logic,
  // dashboard logic, location-permission service, state machine and ticket dialog per activity;
  // helpers wrapping the Activity are rebuilt on each call; it also answers requests for
  // view-model keys, view-model factories and child fragment and view builders.
  private static final class ActivityCImpl extends VpnClientApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The host Activity; the helper methods and cases 0, 4 and 5 pass it to constructors, so those
     * objects keep a reference to it for as long as they are referenced.
     */
    private final Activity activity;

    private final ActivityCImpl activityCImpl = this;

    /**
     * This and the next five providers are DoubleCheck-wrapped in initialize, so each yields one
     * instance per activity component.
     */
    private Provider<FileService> fileServiceProvider;

    private Provider<AndroidProfileEditorLogic> androidProfileEditorLogicProvider;

    private Provider<AndroidDashboardLogic> androidDashboardLogicProvider;

    private Provider<LocationPermissionService> locationPermissionServiceProvider;

    private Provider<LocationPermissionStateMachine> locationPermissionStateMachineProvider;

    private Provider<AndroidTicketDialog> androidTicketDialogProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      // Must follow the field assignments above, since initialize hands singletonCImpl and
      // activityRetainedCImpl to every SwitchingProvider.
      initialize(activityParam);

    }

    /**
     * New on every call from the singleton restrictions resolver and logging service; ServiceCImpl
     * has a twin that builds the same kind of receiver for services.
     */
    private AppRestrictionsReceiver appRestrictionsReceiver() {
      return new AppRestrictionsReceiver(singletonCImpl.defaultRestrictionsResolverProvider.get(), singletonCImpl.provideLoggingServiceProvider.get());
    }

    /**
     * Built with the application Context rather than the Activity, even though it is created
     * within the activity component; the FileService case takes a new one each time it runs.
     */
    private WireGuardConfigFileParser wireGuardConfigFileParser() {
      return new WireGuardConfigFileParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Every call makes a new toast service over the host Activity; callers such as FileService and
     * AndroidProfileEditorLogic each get their own.
     */
    private AndroidToastService androidToastService() {
      return new AndroidToastService(activity);
    }

    private AndroidProfileEditorTableOpener androidProfileEditorTableOpener() {
      return new AndroidProfileEditorTableOpener(activity);
    }

    /**
     * Every call makes a new AndroidDialogService bound to the host Activity; no instance is
     * shared between callers.
     */
    private AndroidDialogService androidDialogService() {
      return new AndroidDialogService(activity);
    }

    /**
     * New per call over the shared key-value store; only the location-permission state machine in
     * case 3 takes one.
     */
    private LocationPermissionInfoStorageService locationPermissionInfoStorageService() {
      return new LocationPermissionInfoStorageService(singletonCImpl.androidKeyValuePersistenceServiceProvider.get());
    }

    /**
     * New per call over the host Activity; the two diagnose-logging logic cases in the fragment
     * component each take one.
     */
    private AndroidEmailService androidEmailService() {
      return new AndroidEmailService(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Each id must match its case label in this class's SwitchingProvider.get(); ids 0 to 5 are
      // each used once.
      this.fileServiceProvider = DoubleCheck.provider(new SwitchingProvider<FileService>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.androidProfileEditorLogicProvider = DoubleCheck.provider(new SwitchingProvider<AndroidProfileEditorLogic>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.androidDashboardLogicProvider = DoubleCheck.provider(new SwitchingProvider<AndroidDashboardLogic>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.locationPermissionServiceProvider = DoubleCheck.provider(new SwitchingProvider<LocationPermissionService>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      // Id order need not follow dependency order: the state machine (id 3) depends on the
      // permission service (id 4), which works because get() reads
      // locationPermissionServiceProvider only when called, after initialize has finished.
      this.locationPermissionStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<LocationPermissionStateMachine>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.androidTicketDialogProvider = DoubleCheck.provider(new SwitchingProvider<AndroidTicketDialog>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Nothing is injected into AppWidgetSettingsActivity by this component.
     */
    @Override
    public void injectAppWidgetSettingsActivity(
        AppWidgetSettingsActivity appWidgetSettingsActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call makes a new factory holder from the current key map and a new ViewModelCBuilder
      // bound to this activity's retained component, so view models built through it get the
      // retained component, never this activity, as parent.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Rebuilt on each call: sixteen class-name keys, matching the builder's expected size of 16,
      // each paired with the value from that view model's KeyModule. Example: asking for
      // DashboardViewModel compares its fully qualified name with the strings held in
      // LazyClassKeyProvider.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(16).put(LazyClassKeyProvider.de_zalterel_ms_agent_appwidget_AppWidgetSettingsViewModel, AppWidgetSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_service_dialogs_CredentialsDialogViewModel, CredentialsDialogViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_dashboard_DashboardViewModel, DashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_more_diagnose_DiagnoseViewModel, DiagnoseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_more_diagnose_logging_LoggingDashboardViewModel, LoggingDashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_notifications_NotificationsViewModel, NotificationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_profiles_editor_ProfileEditorTableViewModel, ProfileEditorTableViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_profiles_editor_ProfileEditorViewModel, ProfileEditorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_profiles_ProfileListViewModel, ProfileListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_profiles_wireguard_scan_ScanViewModel, ScanViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_more_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_service_dialogs_TicketDialogViewModel, TicketDialogViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_service_dialogs_TwoFactorViewModel, TwoFactorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_webview_WebViewViewModel, WebViewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_zalterel_ms_agent_profiles_wireguard_WireGuardProfileEditorViewModel, WireGuardProfileEditorViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh ViewModelCBuilder per call; it still needs a SavedStateHandle and a
      // ViewModelLifecycle before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per fragment, carrying all three ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Twelve fields are set, mostly from singletons; the FileService and editor logic come from
     * this activity's DoubleCheck providers, so fragments of the same activity share those two
     * with MainActivity.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingServiceProvider.get());
      MainActivity_MembersInjector.injectProfileService(instance, singletonCImpl.bindProfileServiceProvider.get());
      MainActivity_MembersInjector.injectVpnManagementService(instance, singletonCImpl.androidVpnManagmentServiceProvider.get());
      MainActivity_MembersInjector.injectProcessProfileDownloadService(instance, singletonCImpl.processProfileDownloadServiceProvider.get());
      MainActivity_MembersInjector.injectKeyValuePersistenceService(instance, singletonCImpl.androidKeyValuePersistenceServiceProvider.get());
      MainActivity_MembersInjector.injectEulaPersistenceService(instance, singletonCImpl.provideEulaPersistenceServiceProvider.get());
      // The provider with suffix 2 supplies PrivacyPersistenceService, whereas
      // providePrivacyPersistenceServiceProvider without the suffix supplies the SharedPreferences
      // behind the key-value store.
      MainActivity_MembersInjector.injectPrivacyPersistenceService(instance, singletonCImpl.providePrivacyPersistenceServiceProvider2.get());
      // A new AppRestrictionsReceiver per injection.
      MainActivity_MembersInjector.injectAppRestrictionsReceiver(instance, appRestrictionsReceiver());
      // startStopLogic() builds a new StartStopLogic, with its own new CredentialsDialogLogic, for
      // each injection.
      MainActivity_MembersInjector.injectStartStopLogic(instance, singletonCImpl.startStopLogic());
      MainActivity_MembersInjector.injectFileService(instance, fileServiceProvider.get());
      MainActivity_MembersInjector.injectUserManagerService(instance, singletonCImpl.userManagerServiceProvider.get());
      MainActivity_MembersInjector.injectEditorLogic(instance, androidProfileEditorLogicProvider.get());
      return instance;
    }

    /**
     * Key strings for getViewModelKeys. LazyClassKeyMap matches a requested Class by its name, so
     * each value must equal the fully qualified name of the class it stands for; renaming a
     * view-model class without changing its string here would break the lookup.
     */
    private static final class LazyClassKeyProvider {
      static String de_zalterel_ms_agent_appwidget_AppWidgetSettingsViewModel = "de.zalterel.ms.agent.appwidget.AppWidgetSettingsViewModel";

      static String de_zalterel_ms_agent_service_dialogs_CredentialsDialogViewModel = "de.zalterel.ms.agent.service.dialogs.CredentialsDialogViewModel";

      static String de_zalterel_ms_agent_dashboard_DashboardViewModel = "de.zalterel.ms.agent.dashboard.DashboardViewModel";

      static String de_zalterel_ms_agent_more_diagnose_DiagnoseViewModel = "de.zalterel.ms.agent.more.diagnose.DiagnoseViewModel";

      static String de_zalterel_ms_agent_more_diagnose_logging_LoggingDashboardViewModel = "de.zalterel.ms.agent.more.diagnose.logging.LoggingDashboardViewModel";

      static String de_zalterel_ms_agent_MainViewModel = "de.zalterel.ms.agent.MainViewModel";

      static String de_zalterel_ms_agent_notifications_NotificationsViewModel = "de.zalterel.ms.agent.notifications.NotificationsViewModel";

      static String de_zalterel_ms_agent_profiles_editor_ProfileEditorTableViewModel = "de.zalterel.ms.agent.profiles.editor.ProfileEditorTableViewModel";

      static String de_zalterel_ms_agent_profiles_editor_ProfileEditorViewModel = "de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel";

      static String de_zalterel_ms_agent_profiles_ProfileListViewModel = "de.zalterel.ms.agent.profiles.ProfileListViewModel";

      static String de_zalterel_ms_agent_profiles_wireguard_scan_ScanViewModel = "de.zalterel.ms.agent.profiles.wireguard.scan.ScanViewModel";

      static String de_zalterel_ms_agent_more_settings_SettingsViewModel = "de.zalterel.ms.agent.more.settings.SettingsViewModel";

      static String de_zalterel_ms_agent_service_dialogs_TicketDialogViewModel = "de.zalterel.ms.agent.service.dialogs.TicketDialogViewModel";

      static String de_zalterel_ms_agent_service_dialogs_TwoFactorViewModel = "de.zalterel.ms.agent.service.dialogs.TwoFactorViewModel";

      static String de_zalterel_ms_agent_webview_WebViewViewModel = "de.zalterel.ms.agent.webview.WebViewViewModel";

      static String de_zalterel_ms_agent_profiles_wireguard_WireGuardProfileEditorViewModel = "de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileEditorViewModel";

      AppWidgetSettingsViewModel de_zalterel_ms_agent_appwidget_AppWidgetSettingsViewModel2;

      CredentialsDialogViewModel de_zalterel_ms_agent_service_dialogs_CredentialsDialogViewModel2;

      DashboardViewModel de_zalterel_ms_agent_dashboard_DashboardViewModel2;

      DiagnoseViewModel de_zalterel_ms_agent_more_diagnose_DiagnoseViewModel2;

      LoggingDashboardViewModel de_zalterel_ms_agent_more_diagnose_logging_LoggingDashboardViewModel2;

      MainViewModel de_zalterel_ms_agent_MainViewModel2;

      NotificationsViewModel de_zalterel_ms_agent_notifications_NotificationsViewModel2;

      ProfileEditorTableViewModel de_zalterel_ms_agent_profiles_editor_ProfileEditorTableViewModel2;

      ProfileEditorViewModel de_zalterel_ms_agent_profiles_editor_ProfileEditorViewModel2;

      ProfileListViewModel de_zalterel_ms_agent_profiles_ProfileListViewModel2;

      ScanViewModel de_zalterel_ms_agent_profiles_wireguard_scan_ScanViewModel2;

      SettingsViewModel de_zalterel_ms_agent_more_settings_SettingsViewModel2;

      TicketDialogViewModel de_zalterel_ms_agent_service_dialogs_TicketDialogViewModel2;

      TwoFactorViewModel de_zalterel_ms_agent_service_dialogs_TwoFactorViewModel2;

      WebViewViewModel de_zalterel_ms_agent_webview_WebViewViewModel2;

      WireGuardProfileEditorViewModel de_zalterel_ms_agent_profiles_wireguard_WireGuardProfileEditorViewModel2;
    }

    /**
     * Activity-level provider class: the id chooses which of six objects get() builds, and the
     * stored component references give each case access to activity, retained and singleton
     * providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // de.zalterel.ms.agent.service.FileService 
          // FileService mixes scopes: the host Activity, a singleton FolderParser, translation and
          // logging services, and a new WireGuardConfigFileParser and AndroidToastService;
          // DoubleCheck then keeps the result for the activity.
          return (T) new FileService(activityCImpl.activity, singletonCImpl.folderParserProvider.get(), activityCImpl.wireGuardConfigFileParser(), singletonCImpl.provideTranslationServiceProvider.get(), activityCImpl.androidToastService(), singletonCImpl.provideLoggingServiceProvider.get());

          case 1: // de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic 
          // Receives a new table opener, toast service and dialog service bound to the Activity,
          // plus the singleton ProfileEditorUiStateBridge that AndroidProfileEditorTableLogic also
          // receives, so editor and table logic hold one shared bridge object.
          return (T) new AndroidProfileEditorLogic(singletonCImpl.bindProfileServiceProvider.get(), singletonCImpl.provideProfileEditorUiStateBridgeProvider.get(), activityCImpl.androidProfileEditorTableOpener(), singletonCImpl.provideValidatorProvider.get(), activityCImpl.androidToastService(), singletonCImpl.provideTranslationServiceProvider.get(), singletonCImpl.provideLoggingServiceProvider.get(), singletonCImpl.androidVpnManagmentServiceProvider.get(), activityCImpl.androidDialogService());

          case 2: // de.zalterel.ms.agent.dashboard.AndroidDashboardLogic 
          // Twelve dependencies, including a new AndroidDialogService; startStopLogic() makes a
          // new StartStopLogic here, but since this case runs once per activity under DoubleCheck,
          // the dashboard logic keeps that one instance.
          return (T) new AndroidDashboardLogic(singletonCImpl.androidConnectionStateServiceProvider.get(), singletonCImpl.androidVpnManagmentServiceProvider.get(), activityCImpl.androidDialogService(), singletonCImpl.provideTranslationServiceProvider.get(), singletonCImpl.provideVpnSuspensionPersistenceServiceProvider.get(), singletonCImpl.provideLoggingServiceProvider.get(), singletonCImpl.provideLicenseControlServiceProvider.get(), singletonCImpl.defaultRestrictionsResolverProvider.get(), singletonCImpl.bindProfileServiceProvider.get(), singletonCImpl.startStopLogic(), singletonCImpl.provideAppConfigServiceProvider.get(), singletonCImpl.alarmPermissionStateMachineProvider.get());

          case 3: // de.zalterel.ms.agent.service.LocationPermissionStateMachine 
          // Reads the permission service through its DoubleCheck provider, so the state machine
          // and any other reader in the activity share one LocationPermissionService; the
          // DefaultBuildVersionWrapper is created inline for each build.
          return (T) new LocationPermissionStateMachine(activityCImpl.locationPermissionServiceProvider.get(), singletonCImpl.bindProfileServiceProvider.get(), activityCImpl.locationPermissionInfoStorageService(), new DefaultBuildVersionWrapper());

          case 4: // de.zalterel.ms.agent.service.LocationPermissionService 
          return (T) new LocationPermissionService(activityCImpl.activity);

          case 5: // de.zalterel.ms.agent.service.dialogs.AndroidTicketDialog 
          return (T) new AndroidTicketDialog(activityCImpl.activity);

          // Ids outside 0 to 5 end here with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-view-model component built by ViewModelCBuilder. It holds sixteen providers, one per
  // supported view model, and exposes them as a class-keyed map; every dependency its cases pass
  // comes from the singleton.
  private static final class ViewModelCImpl extends VpnClientApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AppWidgetSettingsViewModel> appWidgetSettingsViewModelProvider;

    private Provider<CredentialsDialogViewModel> credentialsDialogViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DiagnoseViewModel> diagnoseViewModelProvider;

    private Provider<LoggingDashboardViewModel> loggingDashboardViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<ProfileEditorTableViewModel> profileEditorTableViewModelProvider;

    private Provider<ProfileEditorViewModel> profileEditorViewModelProvider;

    private Provider<ProfileListViewModel> profileListViewModelProvider;

    private Provider<ScanViewModel> scanViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<TicketDialogViewModel> ticketDialogViewModelProvider;

    private Provider<TwoFactorViewModel> twoFactorViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    private Provider<WireGuardProfileEditorViewModel> wireGuardProfileEditorViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Parent fields are assigned first because initialize passes them into each
      // SwitchingProvider.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // These providers are not DoubleCheck-wrapped: each get() constructs a new view model, so
      // any caching happens outside this component; ids 0 to 15 follow map order and match the
      // case labels.
      this.appWidgetSettingsViewModelProvider = new SwitchingProvider<AppWidgetSettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.credentialsDialogViewModelProvider = new SwitchingProvider<CredentialsDialogViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.dashboardViewModelProvider = new SwitchingProvider<DashboardViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.diagnoseViewModelProvider = new SwitchingProvider<DiagnoseViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.loggingDashboardViewModelProvider = new SwitchingProvider<LoggingDashboardViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.notificationsViewModelProvider = new SwitchingProvider<NotificationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.profileEditorTableViewModelProvider = new SwitchingProvider<ProfileEditorTableViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.profileEditorViewModelProvider = new SwitchingProvider<ProfileEditorViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.profileListViewModelProvider = new SwitchingProvider<ProfileListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.scanViewModelProvider = new SwitchingProvider<ScanViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.ticketDialogViewModelProvider = new SwitchingProvider<TicketDialogViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.twoFactorViewModelProvider = new SwitchingProvider<TwoFactorViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.webViewViewModelProvider = new SwitchingProvider<WebViewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.wireGuardProfileEditorViewModelProvider = new SwitchingProvider<WireGuardProfileEditorViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Rebuilt on every call with sixteen entries, matching the builder's size hint. Each typed
      // provider is cast to raw Provider to fit the javax.inject.Provider<ViewModel> value type.
      // Example: a request for ScanViewModel finds scanViewModelProvider, whose id 10 makes get()
      // run case 10.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(16).put(LazyClassKeyProvider.de_zalterel_ms_agent_appwidget_AppWidgetSettingsViewModel, ((Provider) appWidgetSettingsViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_service_dialogs_CredentialsDialogViewModel, ((Provider) credentialsDialogViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_dashboard_DashboardViewModel, ((Provider) dashboardViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_more_diagnose_DiagnoseViewModel, ((Provider) diagnoseViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_more_diagnose_logging_LoggingDashboardViewModel, ((Provider) loggingDashboardViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_notifications_NotificationsViewModel, ((Provider) notificationsViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_profiles_editor_ProfileEditorTableViewModel, ((Provider) profileEditorTableViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_profiles_editor_ProfileEditorViewModel, ((Provider) profileEditorViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_profiles_ProfileListViewModel, ((Provider) profileListViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_profiles_wireguard_scan_ScanViewModel, ((Provider) scanViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_more_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_service_dialogs_TicketDialogViewModel, ((Provider) ticketDialogViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_service_dialogs_TwoFactorViewModel, ((Provider) twoFactorViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_webview_WebViewViewModel, ((Provider) webViewViewModelProvider)).put(LazyClassKeyProvider.de_zalterel_ms_agent_profiles_wireguard_WireGuardProfileEditorViewModel, ((Provider) wireGuardProfileEditorViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Always empty: none of the sixteen view models here is created through an assisted factory.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Same sixteen class names as ActivityCImpl's key provider, keying the provider map above;
     * each string must equal its class's fully qualified name for LazyClassKeyMap to match it.
     */
    private static final class LazyClassKeyProvider {
      static String de_zalterel_ms_agent_appwidget_AppWidgetSettingsViewModel = "de.zalterel.ms.agent.appwidget.AppWidgetSettingsViewModel";

      static String de_zalterel_ms_agent_service_dialogs_CredentialsDialogViewModel = "de.zalterel.ms.agent.service.dialogs.CredentialsDialogViewModel";

      static String de_zalterel_ms_agent_dashboard_DashboardViewModel = "de.zalterel.ms.agent.dashboard.DashboardViewModel";

      static String de_zalterel_ms_agent_more_diagnose_DiagnoseViewModel = "de.zalterel.ms.agent.more.diagnose.DiagnoseViewModel";

      static String de_zalterel_ms_agent_more_diagnose_logging_LoggingDashboardViewModel = "de.zalterel.ms.agent.more.diagnose.logging.LoggingDashboardViewModel";

      static String de_zalterel_ms_agent_MainViewModel = "de.zalterel.ms.agent.MainViewModel";

      static String de_zalterel_ms_agent_notifications_NotificationsViewModel = "de.zalterel.ms.agent.notifications.NotificationsViewModel";

      static String de_zalterel_ms_agent_profiles_editor_ProfileEditorTableViewModel = "de.zalterel.ms.agent.profiles.editor.ProfileEditorTableViewModel";

      static String de_zalterel_ms_agent_profiles_editor_ProfileEditorViewModel = "de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel";

      static String de_zalterel_ms_agent_profiles_ProfileListViewModel = "de.zalterel.ms.agent.profiles.ProfileListViewModel";

      static String de_zalterel_ms_agent_profiles_wireguard_scan_ScanViewModel = "de.zalterel.ms.agent.profiles.wireguard.scan.ScanViewModel";

      static String de_zalterel_ms_agent_more_settings_SettingsViewModel = "de.zalterel.ms.agent.more.settings.SettingsViewModel";

      static String de_zalterel_ms_agent_service_dialogs_TicketDialogViewModel = "de.zalterel.ms.agent.service.dialogs.TicketDialogViewModel";

      static String de_zalterel_ms_agent_service_dialogs_TwoFactorViewModel = "de.zalterel.ms.agent.service.dialogs.TwoFactorViewModel";

      static String de_zalterel_ms_agent_webview_WebViewViewModel = "de.zalterel.ms.agent.webview.WebViewViewModel";

      static String de_zalterel_ms_agent_profiles_wireguard_WireGuardProfileEditorViewModel = "de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileEditorViewModel";

      AppWidgetSettingsViewModel de_zalterel_ms_agent_appwidget_AppWidgetSettingsViewModel2;

      CredentialsDialogViewModel de_zalterel_ms_agent_service_dialogs_CredentialsDialogViewModel2;

      DashboardViewModel de_zalterel_ms_agent_dashboard_DashboardViewModel2;

      DiagnoseViewModel de_zalterel_ms_agent_more_diagnose_DiagnoseViewModel2;

      LoggingDashboardViewModel de_zalterel_ms_agent_more_diagnose_logging_LoggingDashboardViewModel2;

      MainViewModel de_zalterel_ms_agent_MainViewModel2;

      NotificationsViewModel de_zalterel_ms_agent_notifications_NotificationsViewModel2;

      ProfileEditorTableViewModel de_zalterel_ms_agent_profiles_editor_ProfileEditorTableViewModel2;

      ProfileEditorViewModel de_zalterel_ms_agent_profiles_editor_ProfileEditorViewModel2;

      ProfileListViewModel de_zalterel_ms_agent_profiles_ProfileListViewModel2;

      ScanViewModel de_zalterel_ms_agent_profiles_wireguard_scan_ScanViewModel2;

      SettingsViewModel de_zalterel_ms_agent_more_settings_SettingsViewModel2;

      TicketDialogViewModel de_zalterel_ms_agent_service_dialogs_TicketDialogViewModel2;

      TwoFactorViewModel de_zalterel_ms_agent_service_dialogs_TwoFactorViewModel2;

      WebViewViewModel de_zalterel_ms_agent_webview_WebViewViewModel2;

      WireGuardProfileEditorViewModel de_zalterel_ms_agent_profiles_wireguard_WireGuardProfileEditorViewModel2;
    }

    /**
     * View-model provider class: one instance per view model, with the id picking the constructor
     * in get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // de.zalterel.ms.agent.appwidget.AppWidgetSettingsViewModel 
          // Receives the same key-value store instance and profile service that VpnClientAppWidget
          // is injected with.
          return (T) new AppWidgetSettingsViewModel(singletonCImpl.androidKeyValuePersistenceServiceProvider.get(), singletonCImpl.bindProfileServiceProvider.get());

          case 1: // de.zalterel.ms.agent.service.dialogs.CredentialsDialogViewModel 
          // The credentials dialog here is the singleton one built with the application Context,
          // the same instance credentialsDialogLogic() uses.
          return (T) new CredentialsDialogViewModel(singletonCImpl.androidCredentialsDialogProvider.get(), singletonCImpl.provideTranslationServiceProvider.get());

          case 2: // de.zalterel.ms.agent.dashboard.DashboardViewModel 
          return (T) new DashboardViewModel(singletonCImpl.bindProfileServiceProvider.get(), singletonCImpl.provideTranslationServiceProvider.get(), singletonCImpl.provideLicenseControlServiceProvider.get(), singletonCImpl.provideStatisticServiceProvider.get());

          case 3: // de.zalterel.ms.agent.more.diagnose.DiagnoseViewModel 
          return (T) new DiagnoseViewModel(singletonCImpl.provideTranslationServiceProvider.get());

          case 4: // de.zalterel.ms.agent.more.diagnose.logging.LoggingDashboardViewModel 
          // No dependencies; each get() simply makes a new instance.
          return (T) new LoggingDashboardViewModel();

          case 5: // de.zalterel.ms.agent.MainViewModel 
          // Thirteen dependencies, all singletons except LegalService, which legalService() builds
          // anew for each MainViewModel.
          return (T) new MainViewModel(singletonCImpl.bindProfileServiceProvider.get(), singletonCImpl.androidVpnManagmentServiceProvider.get(), singletonCImpl.provideConverterProvider.get(), singletonCImpl.provideLoggingServiceProvider.get(), singletonCImpl.defaultRestrictionsResolverProvider.get(), singletonCImpl.environmentalStateServiceProvider.get(), singletonCImpl.androidConnectionStateServiceProvider.get(), singletonCImpl.provideVpnSuspensionPersistenceServiceProvider.get(), singletonCImpl.keyedAppStateServiceProvider.get(), singletonCImpl.provideTroubleShooterServiceProvider.get(), singletonCImpl.legalService(), singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.androidKeyValuePersistenceServiceProvider.get());

          case 6: // de.zalterel.ms.agent.notifications.NotificationsViewModel 
          return (T) new NotificationsViewModel(singletonCImpl.environmentalStateServiceProvider.get(), singletonCImpl.androidVpnManagmentServiceProvider.get(), singletonCImpl.provideTranslationServiceProvider.get(), singletonCImpl.androidConnectionStateServiceProvider.get(), singletonCImpl.provideVpnSuspensionPersistenceServiceProvider.get(), singletonCImpl.provideTroubleShooterServiceProvider.get());

          case 7: // de.zalterel.ms.agent.profiles.editor.ProfileEditorTableViewModel 
          // Shares the singleton table logic with ProfileEditorTableFragment.
          return (T) new ProfileEditorTableViewModel(singletonCImpl.androidProfileEditorTableLogicProvider.get());

          case 8: // de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel 
          return (T) new ProfileEditorViewModel(singletonCImpl.provideTranslationServiceProvider.get());

          case 9: // de.zalterel.ms.agent.profiles.ProfileListViewModel 
          return (T) new ProfileListViewModel();

          case 10: // de.zalterel.ms.agent.profiles.wireguard.scan.ScanViewModel 
          return (T) new ScanViewModel(singletonCImpl.bindProfileServiceProvider.get());

          case 11: // de.zalterel.ms.agent.more.settings.SettingsViewModel 
          // Receives the shared key-value store plus the singleton AndroidSettingsLogic,
          // power-saver persistence, translation service and restrictions resolver.
          return (T) new SettingsViewModel(singletonCImpl.androidKeyValuePersistenceServiceProvider.get(), singletonCImpl.provideTranslationServiceProvider.get(), singletonCImpl.defaultRestrictionsResolverProvider.get(), singletonCImpl.androidSettingsLogicProvider.get(), singletonCImpl.providePowerSaverPersistenceServiceProvider.get());

          case 12: // de.zalterel.ms.agent.service.dialogs.TicketDialogViewModel 
          return (T) new TicketDialogViewModel(singletonCImpl.provideTranslationServiceProvider.get());

          case 13: // de.zalterel.ms.agent.service.dialogs.TwoFactorViewModel 
          return (T) new TwoFactorViewModel(singletonCImpl.androidTwoFactorDialogProvider.get(), singletonCImpl.provideTranslationServiceProvider.get());

          case 14: // de.zalterel.ms.agent.webview.WebViewViewModel 
          // A new LegalService per WebViewViewModel, paired with the singleton UiModeService.
          return (T) new WebViewViewModel(singletonCImpl.legalService(), singletonCImpl.uiModeServiceProvider.get());

          case 15: // de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileEditorViewModel 
          return (T) new WireGuardProfileEditorViewModel(singletonCImpl.bindProfileServiceProvider.get());

          // Ids outside 0 to 15 fail with the id as message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // App-wide component. Its providers, almost all DoubleCheck-wrapped, build each service, storage
  // wrapper and system manager at most once for the application; helper methods build per-call
  // objects such as LegalService and StartStopLogic; it also injects the application, widget and
  // receivers and hands out retained and service builders.
  private static final class SingletonCImpl extends VpnClientApplication_HiltComponents.SingletonC {
    /**
     * Kept so every case needing the application Context, here and in child components, can call
     * provideContext on it.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Supplies SharedPreferences (case 3), the storage wrapped by
     * AndroidKeyValuePersistenceService; the PrivacyPersistenceService is in
     * providePrivacyPersistenceServiceProvider2.
     */
    private Provider<SharedPreferences> providePrivacyPersistenceServiceProvider;

    /**
     * The one key-value store of the app graph: every persistence case (13, 15, 24, 25, 26, 42,
     * 45, 58) and many other objects are given this same instance.
     */
    private Provider<AndroidKeyValuePersistenceService> androidKeyValuePersistenceServiceProvider;

    private Provider<FolderParser> folderParserProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<AndroidConnectionStateService> androidConnectionStateServiceProvider;

    private Provider<VpnClientDatabase> provideVpnClientDatabaseProvider;

    private Provider<TimeServiceHelper> provideTimeServiceHelperProvider;

    private Provider<TimeService> provideTimeServiceProvider;

    private Provider<LoggingEnabledPersistenceService> provideLoggingEnabledPersistenceServiceProvider;

    private Provider<LoggingService> provideLoggingServiceProvider;

    private Provider<AndroidVpnManagmentService> androidVpnManagmentServiceProvider;

    private Provider<VpnSuspensionPersistenceService> provideVpnSuspensionPersistenceServiceProvider;

    private Provider<AndroidTimeFormatter> androidTimeFormatterProvider;

    /**
     * Raw provider for the language resolver; it is read only through
     * bindLanguageResolverProvider, which adds the DoubleCheck cache.
     */
    private Provider<AndroidLanguageResolver> androidLanguageResolverProvider;

    private Provider<LanguageResolver> bindLanguageResolverProvider;

    private Provider<TranslationService> provideTranslationServiceProvider;

    private Provider<AlarmManager> provideAlarmManagerProvider;

    private Provider<AndroidVpnSuspensionService> androidVpnSuspensionServiceProvider;

    /**
     * Raw provider behind bindProfileServiceProvider; it is never read directly.
     */
    private Provider<AndroidProfileService> androidProfileServiceProvider;

    /**
     * Every consumer of ProfileService in this class tree reads this cached alias, so
     * AndroidProfileService is built once through case 5.
     */
    private Provider<ProfileService> bindProfileServiceProvider;

    private Provider<RestService> provideRestServiceProvider;

    private Provider<DevicePolicyManager> provideDevicePolicyManagerProvider;

    private Provider<DevicePolicyManagerService> devicePolicyManagerServiceProvider;

    private Provider<CertificateService> certificateServiceProvider;

    private Provider<AppConfigService> provideAppConfigServiceProvider;

    private Provider<PrivacyPersistenceService> providePrivacyPersistenceServiceProvider2;

    private Provider<EulaPersistenceService> provideEulaPersistenceServiceProvider;

    private Provider<SunConfigRequestService> provideSunConfigRequestServiceProvider;

    private Provider<KeyedAppStateService> keyedAppStateServiceProvider;

    private Provider<KeyedAppStatesReporter> provideKeyedAppStatesReporterProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<ProcessProfileDownloadService> processProfileDownloadServiceProvider;

    /**
     * SingleCheck rather than DoubleCheck: the factory is cached without locking, so a race on the
     * first get() could build two factories; each is an anonymous class that declares no fields of
     * its own.
     */
    private Provider<DownloadWorker_AssistedFactory> downloadWorker_AssistedFactoryProvider;

    private Provider<SunKeyWorker_AssistedFactory> sunKeyWorker_AssistedFactoryProvider;

    private Provider<AndroidCredentialsDialog> androidCredentialsDialogProvider;

    private Provider<AndroidTwoFactorDialog> androidTwoFactorDialogProvider;

    private Provider<SuspendHelper> provideSuspendHelperProvider;

    private Provider<Converter> provideConverterProvider;

    private Provider<DefaultRestrictionsResolver> defaultRestrictionsResolverProvider;

    private Provider<UserManagerService> userManagerServiceProvider;

    private Provider<UserManager> provideUserManagerProvider;

    private Provider<ProfileEditorUiStateBridge> provideProfileEditorUiStateBridgeProvider;

    private Provider<Validator> provideValidatorProvider;

    private Provider<LicenseExpirationPersistenceService> provideLicenseExpirationPersistenceServiceProvider;

    private Provider<AndroidLicenseApiUrlService> androidLicenseApiUrlServiceProvider;

    private Provider<LicenseApiUrlService> bindLicenseApiUrlServiceProvider;

    private Provider<LicenseControlService> provideLicenseControlServiceProvider;

    private Provider<ExactAlarmPermissionStorage> exactAlarmPermissionStorageProvider;

    private Provider<AlarmPermissionStateMachine> alarmPermissionStateMachineProvider;

    private Provider<AndroidTelnetService> androidTelnetServiceProvider;

    private Provider<TelnetService> bindTelnetServiceProvider;

    private Provider<AndroidDnsService> androidDnsServiceProvider;

    private Provider<DNSService> bindDNSServiceProvider;

    private Provider<AndroidDeviceInfoService> androidDeviceInfoServiceProvider;

    private Provider<WifiManager> provideWifiManagerProvider;

    private Provider<AndroidWifiManager> androidWifiManagerProvider;

    private Provider<AndroidProfileEditorTableLogic> androidProfileEditorTableLogicProvider;

    private Provider<ProfileFetcher> provideProfileFetcherProvider;

    private Provider<StatisticService> provideStatisticServiceProvider;

    private Provider<EnvironmentalStateService> environmentalStateServiceProvider;

    private Provider<PowerManager> providePowerManagerProvider;

    private Provider<DefaultPowerManager> defaultPowerManagerProvider;

    private Provider<PowerSaverPersistenceService> providePowerSaverPersistenceServiceProvider;

    private Provider<EnvironmentalStateServiceLogic> environmentalStateServiceLogicProvider;

    private Provider<TabBarNotificationAdvisorLogic> provideTabBarNotificationAdvisorLogicProvider;

    private Provider<TroubleShooterService> provideTroubleShooterServiceProvider;

    private Provider<AndroidSettingsLogic> androidSettingsLogicProvider;

    private Provider<UiModeManager> provideUiModeManagerProvider;

    private Provider<UiModeService> uiModeServiceProvider;

    private Provider<NotificationManagerCompat> provideNotificationManagerProvider;

    /**
     * Boxed delay duration from case 65; DoubleCheck asks DelayDurationInjector only once, so all
     * StatisticsPublisher instances get the same value.
     */
    private Provider<Long> provideDelayDurationProvider;

    /**
     * The three initialize methods must run in this order: initialize3 wraps
     * androidTelnetServiceProvider, which initialize2 assigns last. All providers exist before the
     * constructor returns, and none of the initialize methods calls get().
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);
      initialize3(applicationContextModuleParam);

    }

    /**
     * A new ActiveProfileManager on every call over the shared key-value store; cases 5 and 6,
     * ForegroundServiceNotificationService and both VPN service injections each receive their own
     * instance.
     */
    private ActiveProfileManager activeProfileManager() {
      return new ActiveProfileManager(androidKeyValuePersistenceServiceProvider.get());
    }

    /**
     * New per call; ProcessProfileDownloadService (case 1) takes one, and DoubleCheck on that case
     * means the app keeps just that one.
     */
    private DownloadService downloadService() {
      return new DownloadService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideRestServiceProvider.get());
    }

    /**
     * Not cached: every caller, including ProcessProfileDownloadService, KeyedAppStateService,
     * LicenseControlService, both VPN services, two view models and WebViewFragment, gets a
     * separate LegalService over the same privacy and EULA persistence singletons.
     */
    private LegalService legalService() {
      return LegalServiceModule_ProvideLegalServiceFactory.provideLegalService(providePrivacyPersistenceServiceProvider2.get(), provideEulaPersistenceServiceProvider.get());
    }

    /**
     * New per call; ProcessProfileDownloadService and DefaultRestrictionsResolver each take their
     * own, both built over shared singletons.
     */
    private UnifiedNetworksProfileDeleter unifiedNetworksProfileDeleter() {
      return new UnifiedNetworksProfileDeleter(bindProfileServiceProvider.get(), keyedAppStateServiceProvider.get(), provideLoggingServiceProvider.get(), provideTimeServiceProvider.get(), androidTimeFormatterProvider.get());
    }

    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Two entries keyed by the full worker class names. HiltWorkerFactory looks a worker up by
      // the class name WorkManager passes in, so a renamed DownloadWorker or SunKeyWorker needs
      // its key string changed too; a DownloadWorker request selects
      // downloadWorker_AssistedFactoryProvider, whose case 0 factory builds it.
      return MapBuilder.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(2).put("de.zalterel.ms.agent.profiles.worker.DownloadWorker", ((Provider) downloadWorker_AssistedFactoryProvider)).put("de.zalterel.ms.wireguard.SunKeyWorker", ((Provider) sunKeyWorker_AssistedFactoryProvider)).build();
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // New factory per call over a freshly built map; only injectVpnClientApplication2 calls it,
      // so the application holds one.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private CredentialsDialogLogic credentialsDialogLogic() {
      // New per call; it pairs the singleton profile service with the two singleton dialogs built
      // on the application Context.
      return CredentialsDialogLogicModule_ProvideCredentialsDialogLogicFactory.provideCredentialsDialogLogic(bindProfileServiceProvider.get(), androidCredentialsDialogProvider.get(), androidTwoFactorDialogProvider.get());
    }

    private StartStopLogic startStopLogic() {
      // Unscoped: every call builds a new StartStopLogic and a new CredentialsDialogLogic inside
      // it; MainActivity, the widget, the dashboard logic, QuickSettingsService and
      // ForegroundServiceNotificationService each get their own, sharing only the singletons
      // passed in.
      return StartStopLogicModule_ProvideStartStopLogicFactory.provideStartStopLogic(provideLoggingServiceProvider.get(), androidVpnManagmentServiceProvider.get(), credentialsDialogLogic(), bindProfileServiceProvider.get(), androidVpnSuspensionServiceProvider.get(), provideSuspendHelperProvider.get(), androidKeyValuePersistenceServiceProvider.get());
    }

    private ForegroundServiceEvaluator foregroundServiceEvaluator() {
      // New per call; BootCompletedReceiver and PackageReplacedReceiver each get their own
      // instance at injection.
      return new ForegroundServiceEvaluator(bindProfileServiceProvider.get(), provideVpnSuspensionPersistenceServiceProvider.get(), androidVpnSuspensionServiceProvider.get(), androidVpnManagmentServiceProvider.get(), provideLoggingServiceProvider.get());
    }

    private RestrictionsFeedbackService restrictionsFeedbackService() {
      return new RestrictionsFeedbackService(keyedAppStateServiceProvider.get());
    }

    private MobSecProfileDeleter mobSecProfileDeleter() {
      return new MobSecProfileDeleter(bindProfileServiceProvider.get(), keyedAppStateServiceProvider.get(), provideLoggingServiceProvider.get(), provideTimeServiceProvider.get(), androidTimeFormatterProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids are not assigned in creation order; what ties a field to its constructor is the id,
      // for example 3 for SharedPreferences and 2 for the key-value store wrapping it. Because
      // SwitchingProvider reads sibling fields only inside get(), assignment order here matters
      // only where one field wraps another directly.
      this.providePrivacyPersistenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 3));
      this.androidKeyValuePersistenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<AndroidKeyValuePersistenceService>(singletonCImpl, 2));
      this.folderParserProvider = DoubleCheck.provider(new SwitchingProvider<FolderParser>(singletonCImpl, 4));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(singletonCImpl, 8));
      this.androidConnectionStateServiceProvider = DoubleCheck.provider(new SwitchingProvider<AndroidConnectionStateService>(singletonCImpl, 7));
      this.provideVpnClientDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<VpnClientDatabase>(singletonCImpl, 10));
      this.provideTimeServiceHelperProvider = DoubleCheck.provider(new SwitchingProvider<TimeServiceHelper>(singletonCImpl, 12));
      this.provideTimeServiceProvider = DoubleCheck.provider(new SwitchingProvider<TimeService>(singletonCImpl, 11));
      this.provideLoggingEnabledPersistenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoggingEnabledPersistenceService>(singletonCImpl, 13));
      this.provideLoggingServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoggingService>(singletonCImpl, 9));
      this.androidVpnManagmentServiceProvider = DoubleCheck.provider(new SwitchingProvider<AndroidVpnManagmentService>(singletonCImpl, 6));
      this.provideVpnSuspensionPersistenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<VpnSuspensionPersistenceService>(singletonCImpl, 15));
      this.androidTimeFormatterProvider = DoubleCheck.provider(new SwitchingProvider<AndroidTimeFormatter>(singletonCImpl, 16));
      // Must precede the next line, which wraps this field in DoubleCheck; swapping them would
      // pass null to DoubleCheck.provider.
      this.androidLanguageResolverProvider = new SwitchingProvider<>(singletonCImpl, 18);
      this.bindLanguageResolverProvider = DoubleCheck.provider((Provider) androidLanguageResolverProvider);
      this.provideTranslationServiceProvider = DoubleCheck.provider(new SwitchingProvider<TranslationService>(singletonCImpl, 17));
      this.provideAlarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<AlarmManager>(singletonCImpl, 19));
      this.androidVpnSuspensionServiceProvider = DoubleCheck.provider(new SwitchingProvider<AndroidVpnSuspensionService>(singletonCImpl, 14));
      // Same ordering rule: assigned before bindProfileServiceProvider wraps it.
      this.androidProfileServiceProvider = new SwitchingProvider<>(singletonCImpl, 5);
      this.bindProfileServiceProvider = DoubleCheck.provider((Provider) androidProfileServiceProvider);
      this.provideRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<RestService>(singletonCImpl, 20));
      this.provideDevicePolicyManagerProvider = DoubleCheck.provider(new SwitchingProvider<DevicePolicyManager>(singletonCImpl, 23));
      this.devicePolicyManagerServiceProvider = DoubleCheck.provider(new SwitchingProvider<DevicePolicyManagerService>(singletonCImpl, 22));
      this.certificateServiceProvider = DoubleCheck.provider(new SwitchingProvider<CertificateService>(singletonCImpl, 21));
      this.provideAppConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigService>(singletonCImpl, 24));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.providePrivacyPersistenceServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<PrivacyPersistenceService>(singletonCImpl, 25));
      this.provideEulaPersistenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<EulaPersistenceService>(singletonCImpl, 26));
      this.provideSunConfigRequestServiceProvider = DoubleCheck.provider(new SwitchingProvider<SunConfigRequestService>(singletonCImpl, 27));
      this.provideKeyedAppStatesReporterProvider = DoubleCheck.provider(new SwitchingProvider<KeyedAppStatesReporter>(singletonCImpl, 29));
      this.keyedAppStateServiceProvider = DoubleCheck.provider(new SwitchingProvider<KeyedAppStateService>(singletonCImpl, 28));
      this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 30));
      this.processProfileDownloadServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProcessProfileDownloadService>(singletonCImpl, 1));
      // The worker factories are assigned after processProfileDownloadServiceProvider, though
      // their create() methods read it only when a worker is built.
      this.downloadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DownloadWorker_AssistedFactory>(singletonCImpl, 0));
      this.sunKeyWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SunKeyWorker_AssistedFactory>(singletonCImpl, 31));
      this.androidCredentialsDialogProvider = DoubleCheck.provider(new SwitchingProvider<AndroidCredentialsDialog>(singletonCImpl, 32));
      this.androidTwoFactorDialogProvider = DoubleCheck.provider(new SwitchingProvider<AndroidTwoFactorDialog>(singletonCImpl, 33));
      this.provideSuspendHelperProvider = DoubleCheck.provider(new SwitchingProvider<SuspendHelper>(singletonCImpl, 34));
      this.provideConverterProvider = DoubleCheck.provider(new SwitchingProvider<Converter>(singletonCImpl, 35));
      this.defaultRestrictionsResolverProvider = DoubleCheck.provider(new SwitchingProvider<DefaultRestrictionsResolver>(singletonCImpl, 36));
      this.provideUserManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(singletonCImpl, 38));
      this.userManagerServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserManagerService>(singletonCImpl, 37));
      this.provideProfileEditorUiStateBridgeProvider = DoubleCheck.provider(new SwitchingProvider<ProfileEditorUiStateBridge>(singletonCImpl, 39));
      this.provideValidatorProvider = DoubleCheck.provider(new SwitchingProvider<Validator>(singletonCImpl, 40));
      this.provideLicenseExpirationPersistenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<LicenseExpirationPersistenceService>(singletonCImpl, 42));
      // Assigned before its DoubleCheck alias on the next line; LicenseControlService (case 41)
      // reads only the alias.
      this.androidLicenseApiUrlServiceProvider = new SwitchingProvider<>(singletonCImpl, 43);
      this.bindLicenseApiUrlServiceProvider = DoubleCheck.provider((Provider) androidLicenseApiUrlServiceProvider);
      this.provideLicenseControlServiceProvider = DoubleCheck.provider(new SwitchingProvider<LicenseControlService>(singletonCImpl, 41));
      this.exactAlarmPermissionStorageProvider = DoubleCheck.provider(new SwitchingProvider<ExactAlarmPermissionStorage>(singletonCImpl, 45));
      this.alarmPermissionStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<AlarmPermissionStateMachine>(singletonCImpl, 44));
      // The last step of initialize2; its alias is created at the start of initialize3, which is
      // why the constructor calls initialize2 before initialize3.
      this.androidTelnetServiceProvider = new SwitchingProvider<>(singletonCImpl, 46);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationContextModule applicationContextModuleParam) {
      this.bindTelnetServiceProvider = DoubleCheck.provider((Provider) androidTelnetServiceProvider);
      this.androidDnsServiceProvider = new SwitchingProvider<>(singletonCImpl, 47);
      this.bindDNSServiceProvider = DoubleCheck.provider((Provider) androidDnsServiceProvider);
      this.androidDeviceInfoServiceProvider = DoubleCheck.provider(new SwitchingProvider<AndroidDeviceInfoService>(singletonCImpl, 48));
      this.provideWifiManagerProvider = DoubleCheck.provider(new SwitchingProvider<WifiManager>(singletonCImpl, 50));
      this.androidWifiManagerProvider = DoubleCheck.provider(new SwitchingProvider<AndroidWifiManager>(singletonCImpl, 49));
      this.androidProfileEditorTableLogicProvider = DoubleCheck.provider(new SwitchingProvider<AndroidProfileEditorTableLogic>(singletonCImpl, 51));
      this.provideProfileFetcherProvider = DoubleCheck.provider(new SwitchingProvider<ProfileFetcher>(singletonCImpl, 52));
      this.provideStatisticServiceProvider = DoubleCheck.provider(new SwitchingProvider<StatisticService>(singletonCImpl, 53));
      this.providePowerManagerProvider = DoubleCheck.provider(new SwitchingProvider<PowerManager>(singletonCImpl, 57));
      this.defaultPowerManagerProvider = DoubleCheck.provider(new SwitchingProvider<DefaultPowerManager>(singletonCImpl, 56));
      this.providePowerSaverPersistenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<PowerSaverPersistenceService>(singletonCImpl, 58));
      this.environmentalStateServiceLogicProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentalStateServiceLogic>(singletonCImpl, 55));
      this.environmentalStateServiceProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentalStateService>(singletonCImpl, 54));
      this.provideTabBarNotificationAdvisorLogicProvider = DoubleCheck.provider(new SwitchingProvider<TabBarNotificationAdvisorLogic>(singletonCImpl, 60));
      this.provideTroubleShooterServiceProvider = DoubleCheck.provider(new SwitchingProvider<TroubleShooterService>(singletonCImpl, 59));
      this.androidSettingsLogicProvider = DoubleCheck.provider(new SwitchingProvider<AndroidSettingsLogic>(singletonCImpl, 61));
      this.provideUiModeManagerProvider = DoubleCheck.provider(new SwitchingProvider<UiModeManager>(singletonCImpl, 63));
      this.uiModeServiceProvider = DoubleCheck.provider(new SwitchingProvider<UiModeService>(singletonCImpl, 62));
      this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManagerCompat>(singletonCImpl, 64));
      this.provideDelayDurationProvider = DoubleCheck.provider(new SwitchingProvider<Long>(singletonCImpl, 65));
    }

    @Override
    public void injectVpnClientApplication(VpnClientApplication vpnClientApplication) {
      injectVpnClientApplication2(vpnClientApplication);
    }

    @Override
    public void injectVpnClientAppWidget(VpnClientAppWidget vpnClientAppWidget) {
      injectVpnClientAppWidget2(vpnClientAppWidget);
    }

    @Override
    public void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver) {
      injectBootCompletedReceiver2(bootCompletedReceiver);
    }

    /**
     * AppRestrictionsReceiver gets no fields from here; the activity and service components
     * construct it directly with its dependencies instead.
     */
    @Override
    public void injectAppRestrictionsReceiver(AppRestrictionsReceiver appRestrictionsReceiver) {
    }

    @Override
    public void injectPackageReplacedReceiver(PackageReplacedReceiver packageReplacedReceiver) {
      injectPackageReplacedReceiver2(packageReplacedReceiver);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns a one-element set holding the boolean from the module's INSTANCE.
      return Collections.<Boolean>singleton(DisableFragmentGetContextFixModule.INSTANCE.provideDisableFragmentGetContextFix());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call starts a new retained-activity component chain; the singleton stays shared
      // beneath all of them.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // New service builder per call, with the singleton as parent.
      return new ServiceCBuilder(singletonCImpl);
    }

    private VpnClientApplication injectVpnClientApplication2(VpnClientApplication instance) {
      // The application receives the HiltWorkerFactory built over the two assisted worker
      // factories.
      VpnClientApplication_MembersInjector.injectHiltWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    private VpnClientAppWidget injectVpnClientAppWidget2(VpnClientAppWidget instance) {
      // The widget shares the key-value store, profile service, suspension storage and app-config
      // service with the rest of the app, but its StartStopLogic is new.
      VpnClientAppWidget_MembersInjector.injectKeyValuePersistenceService(instance, androidKeyValuePersistenceServiceProvider.get());
      VpnClientAppWidget_MembersInjector.injectProfileService(instance, bindProfileServiceProvider.get());
      VpnClientAppWidget_MembersInjector.injectVpnSuspensionStorage(instance, provideVpnSuspensionPersistenceServiceProvider.get());
      VpnClientAppWidget_MembersInjector.injectStartStopLogic(instance, startStopLogic());
      VpnClientAppWidget_MembersInjector.injectAppConfigService(instance, provideAppConfigServiceProvider.get());
      return instance;
    }

    private BootCompletedReceiver injectBootCompletedReceiver2(BootCompletedReceiver instance) {
      // Receives a fresh ForegroundServiceEvaluator per injection.
      BootCompletedReceiver_MembersInjector.injectForegroundServiceEvaluator(instance, foregroundServiceEvaluator());
      return instance;
    }

    private PackageReplacedReceiver injectPackageReplacedReceiver2(
        PackageReplacedReceiver instance) {
      // The Converter is the singleton from case 35; the evaluator set two lines below is new per
      // injection.
      PackageReplacedReceiver_MembersInjector.injectConverter(instance, provideConverterProvider.get());
      PackageReplacedReceiver_MembersInjector.injectLoggingService(instance, provideLoggingServiceProvider.get());
      PackageReplacedReceiver_MembersInjector.injectForegroundServiceEvaluator(instance, foregroundServiceEvaluator());
      return instance;
    }

    /**
     * App-wide provider class: ids 0 to 65 each name one constructor or module call in get(), and
     * singletonCImpl gives every case access to the other providers and the application Context.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example trace: the first bindProfileServiceProvider.get() reaches case 5, which calls
        // androidKeyValuePersistenceServiceProvider.get() (case 2), which calls case 3 for
        // SharedPreferences; each result is cached by its DoubleCheck, so later calls anywhere
        // return the stored objects without entering this switch.
        switch (id) {
          case 0: // de.zalterel.ms.agent.profiles.worker.DownloadWorker_AssistedFactory 
          // The factory declares no state; each create() makes a new DownloadWorker from the
          // Context and WorkerParameters it is handed, plus the singleton download-processing and
          // profile services.
          return (T) new DownloadWorker_AssistedFactory() {
            @Override
            public DownloadWorker create(Context context, WorkerParameters workerParams) {
              return new DownloadWorker(context, workerParams, singletonCImpl.processProfileDownloadServiceProvider.get(), singletonCImpl.bindProfileServiceProvider.get());
            }
          };

          case 1: // de.zalterel.ms.agent.service.ProcessProfileDownloadService 
          // Thirteen dependencies. downloadService(), legalService() and
          // unifiedNetworksProfileDeleter() are built fresh in this call, but DoubleCheck runs it
          // once, so the service keeps those three for the app's life; DownloadWorker,
          // SunKeyWorker and DefaultRestrictionsResolver all reach this same instance.
          return (T) new ProcessProfileDownloadService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.androidKeyValuePersistenceServiceProvider.get(), singletonCImpl.folderParserProvider.get(), singletonCImpl.bindProfileServiceProvider.get(), singletonCImpl.downloadService(), singletonCImpl.androidVpnManagmentServiceProvider.get(), singletonCImpl.provideLoggingServiceProvider.get(), singletonCImpl.certificateServiceProvider.get(), singletonCImpl.provideAppConfigServiceProvider.get(), singletonCImpl.legalService(), singletonCImpl.provideSunConfigRequestServiceProvider.get(), singletonCImpl.unifiedNetworksProfileDeleter(), singletonCImpl.provideWorkManagerProvider.get());

          case 2: // de.zalterel.ms.agent.service.AndroidKeyValuePersistenceService 
          // The key-value store wraps the SharedPreferences from case 3.
          return (T) new AndroidKeyValuePersistenceService(singletonCImpl.providePrivacyPersistenceServiceProvider.get());

          case 3: // android.content.SharedPreferences 
          // The module receives the application Context; the preferences instance it returns is
          // cached for the app.
          return (T) SharedPreferencesModule_ProvidePrivacyPersistenceServiceFactory.providePrivacyPersistenceService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // de.zalterel.ms.agent.service.FolderParser 
          return (T) new FolderParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // de.zalterel.ms.agent.service.AndroidProfileService 
          // Six dependencies; activeProfileManager() contributes a new ActiveProfileManager, while
          // key-value, suspension, VPN-management and logging services are singletons. This case
          // runs once because every reader goes through bindProfileServiceProvider.
          return (T) new AndroidProfileService(singletonCImpl.androidKeyValuePersistenceServiceProvider.get(), singletonCImpl.activeProfileManager(), singletonCImpl.androidVpnManagmentServiceProvider.get(), singletonCImpl.androidVpnSuspensionServiceProvider.get(), singletonCImpl.provideVpnSuspensionPersistenceServiceProvider.get(), singletonCImpl.provideLoggingServiceProvider.get());

          case 6: // de.zalterel.ms.agent.service.AndroidVpnManagmentService 
          // Gets its own ActiveProfileManager, separate from the one inside AndroidProfileService,
          // though both wrap the same key-value store.
          return (T) new AndroidVpnManagmentService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.activeProfileManager(), singletonCImpl.androidConnectionStateServiceProvider.get(), singletonCImpl.provideLoggingServiceProvider.get());

          case 7: // de.zalterel.ms.agent.service.AndroidConnectionStateService 
          return (T) new AndroidConnectionStateService(singletonCImpl.provideConnectivityManagerProvider.get());

          case 8: // android.net.ConnectivityManager 
          return (T) ConnectivityManagerModule_ProvideConnectivityManagerFactory.provideConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // de.zalterel.ms.agent.common.logging.LoggingService 
          // Logging depends on the database, time service and logging-enabled store, so its first
          // get() builds all three if they do not exist yet.
          return (T) LoggingServiceModule_ProvideLoggingServiceFactory.provideLoggingService(singletonCImpl.provideVpnClientDatabaseProvider.get(), singletonCImpl.provideTimeServiceProvider.get(), singletonCImpl.provideLoggingEnabledPersistenceServiceProvider.get());

          case 10: // de.zalterel.ms.vpnclient.db.VpnClientDatabase 
          return (T) VpnClientDatabaseModule_ProvideVpnClientDatabaseFactory.provideVpnClientDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // de.zalterel.ms.agent.common.service.TimeService 
          return (T) TimeServiceModule_ProvideTimeServiceFactory.provideTimeService(singletonCImpl.provideTimeServiceHelperProvider.get());

          case 12: // de.zalterel.ms.agent.common.service.TimeServiceHelper 
          return (T) TimeServiceHelperModule_ProvideTimeServiceHelperFactory.provideTimeServiceHelper();

          case 13: // de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService 
          return (T) LoggingEnabledPersistenceServiceModule_ProvideLoggingEnabledPersistenceServiceFactory.provideLoggingEnabledPersistenceService(singletonCImpl.androidKeyValuePersistenceServiceProvider.get());

          case 14: // de.zalterel.ms.agent.service.AndroidVpnSuspensionService 
          // Eight dependencies including the AlarmManager from case 19; AndroidProfileService
          // (case 5) pulls this in, so the first profile-service get() also creates this
          // suspension service.
          return (T) new AndroidVpnSuspensionService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideVpnSuspensionPersistenceServiceProvider.get(), singletonCImpl.androidVpnManagmentServiceProvider.get(), singletonCImpl.provideLoggingServiceProvider.get(), singletonCImpl.androidTimeFormatterProvider.get(), singletonCImpl.provideTimeServiceProvider.get(), singletonCImpl.provideTranslationServiceProvider.get(), singletonCImpl.provideAlarmManagerProvider.get());

          case 15: // de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService 
          return (T) VpnSuspensionPersistenceServiceModule_ProvideVpnSuspensionPersistenceServiceFactory.provideVpnSuspensionPersistenceService(singletonCImpl.androidKeyValuePersistenceServiceProvider.get());

          case 16: // de.zalterel.ms.agent.service.AndroidTimeFormatter 
          return (T) new AndroidTimeFormatter();

          case 17: // de.zalterel.ms.agent.common.resource.string.TranslationService 
          // Reads the DoubleCheck alias, so the language resolver from case 18 is built once and
          // shared.
          return (T) TranslationServiceModule_ProvideTranslationServiceFactory.provideTranslationService(singletonCImpl.bindLanguageResolverProvider.get());

          case 18: // de.zalterel.ms.agent.service.AndroidLanguageResolver 
          return (T) new AndroidLanguageResolver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // android.app.AlarmManager 
          return (T) AlarmManagerModule_ProvideAlarmManagerFactory.provideAlarmManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // de.zalterel.ms.agent.common.service.RestService 
          return (T) RestServiceModule_ProvideRestServiceFactory.provideRestService();

          case 21: // de.zalterel.ms.agent.service.CertificateService 
          return (T) new CertificateService(singletonCImpl.devicePolicyManagerServiceProvider.get(), singletonCImpl.provideLoggingServiceProvider.get());

          case 22: // de.zalterel.ms.agent.service.DevicePolicyManagerService 
          return (T) new DevicePolicyManagerService(singletonCImpl.provideDevicePolicyManagerProvider.get());

          case 23: // android.app.admin.DevicePolicyManager 
          return (T) DevicePolicyManagerModule_ProvideDevicePolicyManagerFactory.provideDevicePolicyManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24: // de.zalterel.ms.agent.common.service.AppConfigService 
          return (T) AppConfigServiceModule_ProvideAppConfigServiceFactory.provideAppConfigService(singletonCImpl.androidKeyValuePersistenceServiceProvider.get());

          case 25: // de.zalterel.ms.agent.common.storage.PrivacyPersistenceService 
          return (T) PrivacyPersistenceServiceModule_ProvidePrivacyPersistenceServiceFactory.providePrivacyPersistenceService(singletonCImpl.androidKeyValuePersistenceServiceProvider.get());

          case 26: // de.zalterel.ms.agent.common.storage.EulaPersistenceService 
          return (T) EulaPersistenceServiceModule_ProvideEulaPersistenceServiceFactory.provideEulaPersistenceService(singletonCImpl.androidKeyValuePersistenceServiceProvider.get());

          case 27: // de.zalterel.ms.agent.common.service.SunConfigRequestService 
          return (T) SunConfigRequestServiceModule_ProvideSunConfigRequestServiceFactory.provideSunConfigRequestService();

          case 28: // de.zalterel.ms.agent.service.KeyedAppStateService 
          // A new UuidGenerator and a new LegalService are made inline, but DoubleCheck keeps this
          // service as one instance, so those two stay fixed for it.
          return (T) new KeyedAppStateService(singletonCImpl.androidKeyValuePersistenceServiceProvider.get(), singletonCImpl.provideKeyedAppStatesReporterProvider.get(), new UuidGenerator(), singletonCImpl.provideLoggingServiceProvider.get(), singletonCImpl.legalService());

          case 29: // androidx.enterprise.feedback.KeyedAppStatesReporter 
          return (T) KeyedAppStatesReporterModule_ProvideKeyedAppStatesReporterFactory.provideKeyedAppStatesReporter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // androidx.work.WorkManager 
          return (T) WorkManagerModule_ProvideWorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // de.zalterel.ms.wireguard.SunKeyWorker_AssistedFactory 
          // Same pattern as case 0: create() builds a new SunKeyWorker per request with the
          // singleton key-value, download-processing, config-request and logging services.
          return (T) new SunKeyWorker_AssistedFactory() {
            @Override
            public SunKeyWorker create(Context context, WorkerParameters workerParams) {
              return new SunKeyWorker(context, workerParams, singletonCImpl.androidKeyValuePersistenceServiceProvider.get(), singletonCImpl.processProfileDownloadServiceProvider.get(), singletonCImpl.provideSunConfigRequestServiceProvider.get(), singletonCImpl.provideLoggingServiceProvider.get());
            }
          };

          case 32: // de.zalterel.ms.agent.service.dialogs.AndroidCredentialsDialog 
          // Both dialog services are app-wide and built on the application Context, not an
          // Activity.
          return (T) new AndroidCredentialsDialog(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 33: // de.zalterel.ms.agent.service.dialogs.AndroidTwoFactorDialog 
          return (T) new AndroidTwoFactorDialog(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // de.zalterel.ms.agent.common.dashboard.SuspendHelper 
          return (T) SuspendHelperModule_ProvideSuspendHelperFactory.provideSuspendHelper(singletonCImpl.provideTimeServiceProvider.get());

          case 35: // de.zalterel.ms.agent.dataconverter.converter.Converter 
          // The Converter gets the application Context plus the shared key-value store and profile
          // service.
          return (T) ConverterModule_ProvideConverterFactory.provideConverter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.androidKeyValuePersistenceServiceProvider.get(), singletonCImpl.bindProfileServiceProvider.get());

          case 36: // de.zalterel.ms.agent.utils.DefaultRestrictionsResolver 
          // Eight dependencies; restrictionsFeedbackService(), mobSecProfileDeleter() and
          // unifiedNetworksProfileDeleter() are new here but fixed for the app once DoubleCheck
          // caches the resolver. Its first get() also builds ProcessProfileDownloadService if
          // needed.
          return (T) new DefaultRestrictionsResolver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.androidKeyValuePersistenceServiceProvider.get(), singletonCImpl.processProfileDownloadServiceProvider.get(), singletonCImpl.provideLoggingServiceProvider.get(), singletonCImpl.restrictionsFeedbackService(), singletonCImpl.provideAppConfigServiceProvider.get(), singletonCImpl.mobSecProfileDeleter(), singletonCImpl.unifiedNetworksProfileDeleter());

          case 37: // de.zalterel.ms.agent.service.UserManagerService 
          return (T) new UserManagerService(singletonCImpl.provideUserManagerProvider.get());

          case 38: // android.os.UserManager 
          return (T) UserManagerModule_ProvideUserManagerFactory.provideUserManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 39: // de.zalterel.ms.agent.common.profiles.editor.ProfileEditorUiStateBridge 
          return (T) ProfileEditorUiStateBridgeModule_ProvideProfileEditorUiStateBridgeFactory.provideProfileEditorUiStateBridge();

          case 40: // de.zalterel.ms.agent.common.service.Validator 
          return (T) ValidatorModule_ProvideValidatorFactory.provideValidator(singletonCImpl.provideTranslationServiceProvider.get());

          case 41: // de.zalterel.ms.agent.common.service.LicenseControlService 
          // Reads the license URL service through bindLicenseApiUrlServiceProvider; legalService()
          // adds a new LegalService that this cached instance then keeps.
          return (T) LicenseControlServiceModule_ProvideLicenseControlServiceFactory.provideLicenseControlService(singletonCImpl.provideRestServiceProvider.get(), singletonCImpl.provideLicenseExpirationPersistenceServiceProvider.get(), singletonCImpl.provideTimeServiceProvider.get(), singletonCImpl.bindLicenseApiUrlServiceProvider.get(), singletonCImpl.provideTranslationServiceProvider.get(), singletonCImpl.legalService(), singletonCImpl.provideLoggingServiceProvider.get());

          case 42: // de.zalterel.ms.agent.common.storage.LicenseExpirationPersistenceService 
          return (T) LicenseExpirationPersistenceServiceModule_ProvideLicenseExpirationPersistenceServiceFactory.provideLicenseExpirationPersistenceService(singletonCImpl.androidKeyValuePersistenceServiceProvider.get(), singletonCImpl.provideTimeServiceProvider.get());

          case 43: // de.zalterel.ms.agent.service.AndroidLicenseApiUrlService 
          return (T) new AndroidLicenseApiUrlService(singletonCImpl.provideLoggingServiceProvider.get(), singletonCImpl.provideAppConfigServiceProvider.get());

          case 44: // de.zalterel.ms.agent.service.AlarmPermissionStateMachine 
          // Both dependencies are singletons, so every reader shares one alarm permission state
          // machine and its storage.
          return (T) new AlarmPermissionStateMachine(singletonCImpl.provideAlarmManagerProvider.get(), singletonCImpl.exactAlarmPermissionStorageProvider.get());

          case 45: // de.zalterel.ms.agent.service.ExactAlarmPermissionStorage 
          return (T) new ExactAlarmPermissionStorage(singletonCImpl.androidKeyValuePersistenceServiceProvider.get());

          case 46: // de.zalterel.ms.agent.service.AndroidTelnetService 
          return (T) new AndroidTelnetService();

          case 47: // de.zalterel.ms.agent.service.AndroidDnsService 
          return (T) new AndroidDnsService();

          case 48: // de.zalterel.ms.agent.service.AndroidDeviceInfoService 
          // Nine dependencies; its first get() may also build the Wi-Fi, device-policy and
          // user-manager wrappers and their system managers.
          return (T) new AndroidDeviceInfoService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.androidKeyValuePersistenceServiceProvider.get(), singletonCImpl.provideLicenseExpirationPersistenceServiceProvider.get(), singletonCImpl.provideTranslationServiceProvider.get(), singletonCImpl.provideAppConfigServiceProvider.get(), singletonCImpl.androidTimeFormatterProvider.get(), singletonCImpl.androidWifiManagerProvider.get(), singletonCImpl.devicePolicyManagerServiceProvider.get(), singletonCImpl.userManagerServiceProvider.get());

          case 49: // de.zalterel.ms.agent.service.AndroidWifiManager 
          return (T) new AndroidWifiManager(singletonCImpl.provideWifiManagerProvider.get());

          case 50: // android.net.wifi.WifiManager 
          return (T) WifiManagerModule_ProvideWifiManagerFactory.provideWifiManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 51: // de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorTableLogic 
          return (T) new AndroidProfileEditorTableLogic(singletonCImpl.provideProfileEditorUiStateBridgeProvider.get(), singletonCImpl.provideValidatorProvider.get(), singletonCImpl.provideTranslationServiceProvider.get());

          case 52: // de.zalterel.ms.agent.service.ProfileFetcher 
          return (T) ProfileFetcherModule_ProvideProfileFetcherFactory.provideProfileFetcher(singletonCImpl.defaultRestrictionsResolverProvider.get(), singletonCImpl.bindProfileServiceProvider.get());

          case 53: // de.zalterel.ms.agent.common.statistic.StatisticService 
          return (T) StatisticServiceModule_ProvideStatisticServiceFactory.provideStatisticService(singletonCImpl.provideVpnClientDatabaseProvider.get());

          case 54: // de.zalterel.ms.agent.service.EnvironmentalStateService 
          // Combines the application Context, ConnectivityManager, profile service and the logic
          // from case 55, which in turn needs the power-manager wrapper, power-saver storage,
          // Wi-Fi wrapper and key-value store.
          return (T) new EnvironmentalStateService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConnectivityManagerProvider.get(), singletonCImpl.bindProfileServiceProvider.get(), singletonCImpl.environmentalStateServiceLogicProvider.get());

          case 55: // de.zalterel.ms.agent.service.EnvironmentalStateServiceLogic 
          return (T) new EnvironmentalStateServiceLogic(singletonCImpl.defaultPowerManagerProvider.get(), singletonCImpl.providePowerSaverPersistenceServiceProvider.get(), singletonCImpl.androidWifiManagerProvider.get(), singletonCImpl.androidKeyValuePersistenceServiceProvider.get());

          case 56: // de.zalterel.ms.agent.service.DefaultPowerManager 
          return (T) new DefaultPowerManager(singletonCImpl.providePowerManagerProvider.get());

          case 57: // android.os.PowerManager 
          return (T) PowerManagerModule_ProvidePowerManagerFactory.providePowerManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 58: // de.zalterel.ms.agent.common.storage.PowerSaverPersistenceService 
          return (T) PowerSaverPersistenceServiceModule_ProvidePowerSaverPersistenceServiceFactory.providePowerSaverPersistenceService(singletonCImpl.androidKeyValuePersistenceServiceProvider.get());

          case 59: // de.zalterel.ms.agent.common.notifications.TroubleShooterService 
          // The troubleshooter wraps the advisor logic from case 60; both are app-wide.
          return (T) TroubleShooterServiceModule_ProvideTroubleShooterServiceFactory.provideTroubleShooterService(singletonCImpl.provideTabBarNotificationAdvisorLogicProvider.get());

          case 60: // de.zalterel.ms.agent.common.notifications.TabBarNotificationAdvisorLogic 
          return (T) TabBarNotificationAdvisorLogicModule_ProvideTabBarNotificationAdvisorLogicFactory.provideTabBarNotificationAdvisorLogic(singletonCImpl.provideLoggingServiceProvider.get(), singletonCImpl.provideLoggingEnabledPersistenceServiceProvider.get(), singletonCImpl.provideTranslationServiceProvider.get(), singletonCImpl.bindProfileServiceProvider.get());

          case 61: // de.zalterel.ms.agent.more.settings.AndroidSettingsLogic 
          return (T) new AndroidSettingsLogic(singletonCImpl.provideLicenseExpirationPersistenceServiceProvider.get(), singletonCImpl.provideTimeServiceProvider.get(), singletonCImpl.provideAppConfigServiceProvider.get());

          case 62: // de.zalterel.ms.agent.service.UiModeService 
          return (T) new UiModeService(singletonCImpl.provideUiModeManagerProvider.get());

          case 63: // android.app.UiModeManager 
          return (T) UiModeManagerModule_ProvideUiModeManagerFactory.provideUiModeManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 64: // androidx.core.app.NotificationManagerCompat 
          return (T) NotificationManagerModule_ProvideNotificationManagerFactory.provideNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 65: // java.lang.Long 
          // Boxed once; DoubleCheck stores the Long so DelayDurationInjector is asked only on the
          // first get().
          return (T) Long.valueOf(DelayDurationInjector.INSTANCE.provideDelayDuration());

          // An id outside 0 to 65 fails with the id as message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-service component. It injects the widget, quick-settings and both VPN services, mostly
  // with singletons; it keeps no providers of its own, so every helper method builds a new object
  // per call.
  private static final class ServiceCImpl extends VpnClientApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * New per call on the application Context; each ForegroundServiceNotificationService gets its
     * own.
     */
    private UnknownSsidNotification unknownSsidNotification() {
      return new UnknownSsidNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ForegroundServiceNotificationService foregroundServiceNotificationService() {
      // Twelve dependencies; besides singletons it receives a new StartStopLogic,
      // UnknownSsidNotification and ActiveProfileManager. Each VPN service injection calls this
      // once, so OpenVpnService and WireGuardVpnService never share one.
      return new ForegroundServiceNotificationService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideNotificationManagerProvider.get(), singletonCImpl.androidConnectionStateServiceProvider.get(), singletonCImpl.androidVpnManagmentServiceProvider.get(), singletonCImpl.provideVpnSuspensionPersistenceServiceProvider.get(), singletonCImpl.bindProfileServiceProvider.get(), singletonCImpl.provideAppConfigServiceProvider.get(), singletonCImpl.startStopLogic(), singletonCImpl.provideTranslationServiceProvider.get(), singletonCImpl.environmentalStateServiceProvider.get(), unknownSsidNotification(), singletonCImpl.activeProfileManager());
    }

    private AppRestrictionsReceiver appRestrictionsReceiver() {
      // Twin of ActivityCImpl.appRestrictionsReceiver(); each VPN service injection gets a new
      // receiver.
      return new AppRestrictionsReceiver(singletonCImpl.defaultRestrictionsResolverProvider.get(), singletonCImpl.provideLoggingServiceProvider.get());
    }

    private MonitoringService monitoringService() {
      // New per call with six singleton dependencies.
      return new MonitoringService(singletonCImpl.androidConnectionStateServiceProvider.get(), singletonCImpl.androidVpnManagmentServiceProvider.get(), singletonCImpl.provideLoggingServiceProvider.get(), singletonCImpl.provideVpnSuspensionPersistenceServiceProvider.get(), singletonCImpl.environmentalStateServiceProvider.get(), singletonCImpl.bindProfileServiceProvider.get());
    }

    private StatisticsPublisher statisticsPublisher() {
      // Pairs the singleton statistic service with the cached delay Long; a new publisher per VPN
      // service injection.
      return new StatisticsPublisher(singletonCImpl.provideStatisticServiceProvider.get(), singletonCImpl.provideDelayDurationProvider.get());
    }

    @Override
    public void injectAppWidgetService(AppWidgetService appWidgetService) {
      injectAppWidgetService2(appWidgetService);
    }

    @Override
    public void injectQuickSettingsService(QuickSettingsService quickSettingsService) {
      injectQuickSettingsService2(quickSettingsService);
    }

    @Override
    public void injectOpenVpnService(OpenVpnService openVpnService) {
      injectOpenVpnService2(openVpnService);
    }

    @Override
    public void injectWireGuardVpnService(WireGuardVpnService wireGuardVpnService) {
      injectWireGuardVpnService2(wireGuardVpnService);
    }

    /**
     * The widget service gets only the singleton VPN-management and profile services.
     */
    private AppWidgetService injectAppWidgetService2(AppWidgetService instance) {
      AppWidgetService_MembersInjector.injectVpnManagementService(instance, singletonCImpl.androidVpnManagmentServiceProvider.get());
      AppWidgetService_MembersInjector.injectProfileService(instance, singletonCImpl.bindProfileServiceProvider.get());
      return instance;
    }

    private QuickSettingsService injectQuickSettingsService2(QuickSettingsService instance) {
      QuickSettingsService_MembersInjector.injectProfileService(instance, singletonCImpl.bindProfileServiceProvider.get());
      QuickSettingsService_MembersInjector.injectVpnManagementService(instance, singletonCImpl.androidVpnManagmentServiceProvider.get());
      QuickSettingsService_MembersInjector.injectVpnSuspensionStorage(instance, singletonCImpl.provideVpnSuspensionPersistenceServiceProvider.get());
      // A new StartStopLogic per QuickSettingsService injection; the other four fields are
      // singletons.
      QuickSettingsService_MembersInjector.injectStartStopLogic(instance, singletonCImpl.startStopLogic());
      QuickSettingsService_MembersInjector.injectAppConfigService(instance, singletonCImpl.provideAppConfigServiceProvider.get());
      return instance;
    }

    /**
     * Seventeen fields. Database, time, license, logging, suspension and connection services are
     * the app-wide instances shared with the rest of the graph, while LegalService, the
     * notification service, restrictions receiver, monitoring service, statistics publisher and
     * ActiveProfileManager are new for this service instance.
     */
    private OpenVpnService injectOpenVpnService2(OpenVpnService instance) {
      OpenVpnService_MembersInjector.injectProfileService(instance, singletonCImpl.bindProfileServiceProvider.get());
      OpenVpnService_MembersInjector.injectLoggingService(instance, singletonCImpl.provideLoggingServiceProvider.get());
      OpenVpnService_MembersInjector.injectVpnClientDatabase(instance, singletonCImpl.provideVpnClientDatabaseProvider.get());
      OpenVpnService_MembersInjector.injectTimeService(instance, singletonCImpl.provideTimeServiceProvider.get());
      OpenVpnService_MembersInjector.injectAppConfigService(instance, singletonCImpl.provideAppConfigServiceProvider.get());
      OpenVpnService_MembersInjector.injectLicenseControlService(instance, singletonCImpl.provideLicenseControlServiceProvider.get());
      OpenVpnService_MembersInjector.injectLicenseExpirationPersistenceService(instance, singletonCImpl.provideLicenseExpirationPersistenceServiceProvider.get());
      OpenVpnService_MembersInjector.injectLoggingEnabledPersistenceService(instance, singletonCImpl.provideLoggingEnabledPersistenceServiceProvider.get());
      OpenVpnService_MembersInjector.injectVpnManagementService(instance, singletonCImpl.androidVpnManagmentServiceProvider.get());
      OpenVpnService_MembersInjector.injectVpnSuspensionStorage(instance, singletonCImpl.provideVpnSuspensionPersistenceServiceProvider.get());
      OpenVpnService_MembersInjector.injectLegalService(instance, singletonCImpl.legalService());
      OpenVpnService_MembersInjector.injectConnectionStateService(instance, singletonCImpl.androidConnectionStateServiceProvider.get());
      OpenVpnService_MembersInjector.injectForegroundserviceNotificationService(instance, foregroundServiceNotificationService());
      OpenVpnService_MembersInjector.injectAppRestrictionsReceiver(instance, appRestrictionsReceiver());
      OpenVpnService_MembersInjector.injectMonitoringService(instance, monitoringService());
      OpenVpnService_MembersInjector.injectStatisticsPublisher(instance, statisticsPublisher());
      OpenVpnService_MembersInjector.injectActiveProfileManager(instance, singletonCImpl.activeProfileManager());
      return instance;
    }

    /**
     * Ten fields, set in a different order from OpenVpnService; notification, publisher,
     * monitoring, receiver, ActiveProfileManager and LegalService are new per injection.
     */
    private WireGuardVpnService injectWireGuardVpnService2(WireGuardVpnService instance) {
      WireGuardVpnService_MembersInjector.injectNotification(instance, foregroundServiceNotificationService());
      WireGuardVpnService_MembersInjector.injectPublisher(instance, statisticsPublisher());
      WireGuardVpnService_MembersInjector.injectProfiles(instance, singletonCImpl.bindProfileServiceProvider.get());
      WireGuardVpnService_MembersInjector.injectLog(instance, singletonCImpl.provideLoggingServiceProvider.get());
      WireGuardVpnService_MembersInjector.injectVpnManagementService(instance, singletonCImpl.androidVpnManagmentServiceProvider.get());
      WireGuardVpnService_MembersInjector.injectMonitoringService(instance, monitoringService());
      WireGuardVpnService_MembersInjector.injectAppRestrictionsReceiver(instance, appRestrictionsReceiver());
      WireGuardVpnService_MembersInjector.injectVpnSuspensionStorage(instance, singletonCImpl.provideVpnSuspensionPersistenceServiceProvider.get());
      WireGuardVpnService_MembersInjector.injectActiveProfileManager(instance, singletonCImpl.activeProfileManager());
      WireGuardVpnService_MembersInjector.injectLegalService(instance, singletonCImpl.legalService());
      return instance;
    }
  }

  // Retained-activity component: parent of activity and view-model components, owning one
  // ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends VpnClientApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck gives one lifecycle object per retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Repeated calls return the same lifecycle instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider class for this component; id 0 is its only valid value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from Hilt's own module factory, not from this app's classes.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
