/*
 * Declares the app's Dagger component tree. SingletonC is the root, with ActivityRetainedC and
 * ServiceC below it, ActivityC and ViewModelC below ActivityRetainedC, FragmentC and ViewC below
 * ActivityC, and ViewWithFragmentC below FragmentC. A parent gains a child only through the
 * builder module named in its own modules list, and that module's @Binds exposes the child's
 * Builder under the Hilt builder type the component managers request. Each component implements
 * the injector interfaces of the Android classes at its level, so those classes are injected there
 * and see bindings from every ancestor.
 */
package de.zalterel.ms.agent;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import de.zalterel.ms.agent.appwidget.AppWidgetService_GeneratedInjector;
import de.zalterel.ms.agent.appwidget.AppWidgetSettingsActivity_GeneratedInjector;
import de.zalterel.ms.agent.appwidget.AppWidgetSettingsViewModel_HiltModules;
import de.zalterel.ms.agent.appwidget.VpnClientAppWidget_GeneratedInjector;
import de.zalterel.ms.agent.dashboard.DashboardFragment_GeneratedInjector;
import de.zalterel.ms.agent.dashboard.DashboardViewModel_HiltModules;
import de.zalterel.ms.agent.di.AlarmManagerModule;
import de.zalterel.ms.agent.di.AppConfigServiceModule;
import de.zalterel.ms.agent.di.ConnectionStateServiceModule;
import de.zalterel.ms.agent.di.ConnectivityManagerModule;
import de.zalterel.ms.agent.di.ConverterModule;
import de.zalterel.ms.agent.di.CredentialsDialogLogicModule;
import de.zalterel.ms.agent.di.DisableFragmentGetContextFixModule;
import de.zalterel.ms.agent.di.EulaPersistenceServiceModule;
import de.zalterel.ms.agent.di.KeyValuePersistenceServiceModule;
import de.zalterel.ms.agent.di.KeyedAppStatesReporterModule;
import de.zalterel.ms.agent.di.LanguageResolverModule;
import de.zalterel.ms.agent.di.LegalServiceModule;
import de.zalterel.ms.agent.di.LicenseApiUrlServiceModule;
import de.zalterel.ms.agent.di.LicenseControlServiceModule;
import de.zalterel.ms.agent.di.LicenseExpirationPersistenceServiceModule;
import de.zalterel.ms.agent.di.LoggingEnabledPersistenceServiceModule;
import de.zalterel.ms.agent.di.LoggingServiceModule;
import de.zalterel.ms.agent.di.NotificationManagerModule;
import de.zalterel.ms.agent.di.PowerSaverPersistenceServiceModule;
import de.zalterel.ms.agent.di.PrivacyPersistenceServiceModule;
import de.zalterel.ms.agent.di.ProfileEditorUiStateBridgeModule;
import de.zalterel.ms.agent.di.ProfileServiceModule;
import de.zalterel.ms.agent.di.RestServiceModule;
import de.zalterel.ms.agent.di.SelectedLogLogicModule;
import de.zalterel.ms.agent.di.SharedPreferencesModule;
import de.zalterel.ms.agent.di.StartStopLogicModule;
import de.zalterel.ms.agent.di.StatisticServiceModule;
import de.zalterel.ms.agent.di.SunConfigRequestServiceModule;
import de.zalterel.ms.agent.di.SuspendHelperModule;
import de.zalterel.ms.agent.di.TabBarNotificationAdvisorLogicModule;
import de.zalterel.ms.agent.di.TimeServiceHelperModule;
import de.zalterel.ms.agent.di.TimeServiceModule;
import de.zalterel.ms.agent.di.TranslationServiceModule;
import de.zalterel.ms.agent.di.TroubleShooterServiceModule;
import de.zalterel.ms.agent.di.ValidatorModule;
import de.zalterel.ms.agent.di.VpnClientDatabaseModule;
import de.zalterel.ms.agent.di.VpnManagementServiceModule;
import de.zalterel.ms.agent.di.VpnSuspensionPersistenceServiceModule;
import de.zalterel.ms.agent.di.VpnSuspensionServiceModule;
import de.zalterel.ms.agent.di.WorkManagerModule;
import de.zalterel.ms.agent.more.diagnose.DiagnoseFragment_GeneratedInjector;
import de.zalterel.ms.agent.more.diagnose.DiagnoseViewModel_HiltModules;
import de.zalterel.ms.agent.more.diagnose.ReportBrowserOpenerModule;
import de.zalterel.ms.agent.more.diagnose.logging.LoggingDashboardFragment_GeneratedInjector;
import de.zalterel.ms.agent.more.diagnose.logging.LoggingDashboardViewModel_HiltModules;
import de.zalterel.ms.agent.more.diagnose.logging.ReportOpenerModule;
import de.zalterel.ms.agent.more.diagnose.logging.selectedlog.SelectedLogFragment_GeneratedInjector;
import de.zalterel.ms.agent.more.settings.SettingsFragment_GeneratedInjector;
import de.zalterel.ms.agent.more.settings.SettingsViewModel_HiltModules;
import de.zalterel.ms.agent.notifications.NotificationsFragment_GeneratedInjector;
import de.zalterel.ms.agent.notifications.NotificationsViewModel_HiltModules;
import de.zalterel.ms.agent.profiles.ProfileEditorOpenerModule;
import de.zalterel.ms.agent.profiles.ProfileListFragment_GeneratedInjector;
import de.zalterel.ms.agent.profiles.ProfileListViewModel_HiltModules;
import de.zalterel.ms.agent.profiles.WireGuardEditorOpenerModule;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorFragment_GeneratedInjector;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorTableFragment_GeneratedInjector;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorTableOpenerModule;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorTableViewModel_HiltModules;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel_HiltModules;
import de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileEditorFragment_GeneratedInjector;
import de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileEditorViewModel_HiltModules;
import de.zalterel.ms.agent.profiles.wireguard.scan.ScanFragment_GeneratedInjector;
import de.zalterel.ms.agent.profiles.wireguard.scan.ScanViewModel_HiltModules;
import de.zalterel.ms.agent.profiles.worker.DownloadWorker_HiltModule;
import de.zalterel.ms.agent.receiver.AppRestrictionsReceiver_GeneratedInjector;
import de.zalterel.ms.agent.receiver.BootCompletedReceiver_GeneratedInjector;
import de.zalterel.ms.agent.receiver.PackageReplacedReceiver_GeneratedInjector;
import de.zalterel.ms.agent.service.AndroidDeviceInfoServiceModule;
import de.zalterel.ms.agent.service.BuildVersionWrapperModule;
import de.zalterel.ms.agent.service.DNSServiceModule;
import de.zalterel.ms.agent.service.DevicePolicyManagerModule;
import de.zalterel.ms.agent.service.EmailServiceModule;
import de.zalterel.ms.agent.service.LocationPermissionApiWrapperModule;
import de.zalterel.ms.agent.service.PowerManagerModule;
import de.zalterel.ms.agent.service.PowerManagerWrapperModule;
import de.zalterel.ms.agent.service.ProfileFetcherModule;
import de.zalterel.ms.agent.service.QuickSettingsService_GeneratedInjector;
import de.zalterel.ms.agent.service.TelnetServiceModule;
import de.zalterel.ms.agent.service.TimeFormatterModule;
import de.zalterel.ms.agent.service.ToastServiceModule;
import de.zalterel.ms.agent.service.UiModeManagerModule;
import de.zalterel.ms.agent.service.UserManagerModule;
import de.zalterel.ms.agent.service.WifiManagerModule;
import de.zalterel.ms.agent.service.WifiManagerServiceModule;
import de.zalterel.ms.agent.service.dialogs.CredentialsDialogModule;
import de.zalterel.ms.agent.service.dialogs.CredentialsDialogViewModel_HiltModules;
import de.zalterel.ms.agent.service.dialogs.DialogServiceModule;
import de.zalterel.ms.agent.service.dialogs.LocationPermissionRationaleDialogFragment_GeneratedInjector;
import de.zalterel.ms.agent.service.dialogs.TicketDialogFragment_GeneratedInjector;
import de.zalterel.ms.agent.service.dialogs.TicketDialogModule;
import de.zalterel.ms.agent.service.dialogs.TicketDialogViewModel_HiltModules;
import de.zalterel.ms.agent.service.dialogs.TwoFactorDialogModule;
import de.zalterel.ms.agent.service.dialogs.TwoFactorViewModel_HiltModules;
import de.zalterel.ms.agent.utils.RestrictionsResolverModule;
import de.zalterel.ms.agent.webview.WebViewFragment_GeneratedInjector;
import de.zalterel.ms.agent.webview.WebViewViewModel_HiltModules;
import de.zalterel.ms.openvpn.OpenVpnService_GeneratedInjector;
import de.zalterel.ms.wireguard.DelayDurationInjector;
import de.zalterel.ms.wireguard.SunKeyWorker_HiltModule;
import de.zalterel.ms.wireguard.WireGuardVpnService_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Holder for the component and builder-module types; nothing here keeps state, and the tree exists
 * only through the cross-references between the modules lists below.
 */
public final class VpnClientApplication_HiltComponents {

  /**
   * Per-activity component, a child of ActivityRetainedC through ActivityCBuilderModule, that
   * injects MainActivity and AppWidgetSettingsActivity with its own modules plus every
   * activity-retained and singleton binding. FragmentCBuilderModule and ViewCBuilderModule in this
   * list make FragmentC and ViewC its children and supply the builders that its two
   * ComponentBuilderEntryPoint interfaces return. DefaultViewModelFactories.ActivityEntryPoint is
   * how the activity obtains its Hilt view-model factory.
   */
  @Subcomponent(
      modules = {
          DialogServiceModule.class,
          EmailServiceModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          LocationPermissionApiWrapperModule.class,
          ProfileEditorTableOpenerModule.class,
          TicketDialogModule.class,
          ToastServiceModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class}
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      AppWidgetSettingsActivity_GeneratedInjector,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    // Extends ActivityComponentBuilder so that ActivityCBuilderModule can bind it, which lets the
    // activity component manager create an ActivityC without knowing this concrete type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC via FragmentCBuilderModule, serving the fourteen
   * fragment injectors it implements; ViewWithFragmentCBuilderModule makes ViewWithFragmentC its
   * child. The opener and logic modules listed here are visible to fragments and their child views
   * but not to activities, which sit above this level.
   */
  @Subcomponent(
      modules = {
          ProfileEditorOpenerModule.class,
          ReportBrowserOpenerModule.class,
          ReportOpenerModule.class,
          SelectedLogLogicModule.class,
          ViewWithFragmentCBuilderModule.class,
          WireGuardEditorOpenerModule.class}
  )
  public abstract static class FragmentC implements DashboardFragment_GeneratedInjector,
      DiagnoseFragment_GeneratedInjector,
      LoggingDashboardFragment_GeneratedInjector,
      SelectedLogFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      ProfileListFragment_GeneratedInjector,
      ProfileEditorFragment_GeneratedInjector,
      ProfileEditorTableFragment_GeneratedInjector,
      WireGuardProfileEditorFragment_GeneratedInjector,
      ScanFragment_GeneratedInjector,
      LocationPermissionRationaleDialogFragment_GeneratedInjector,
      TicketDialogFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      FragmentComponent, GeneratedComponent,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.FragmentEntryPoint {
    // Satisfies FragmentCBuilderModule's binding, letting the fragment component manager, reached
    // through ActivityC's FragmentComponentBuilderEntryPoint, build a FragmentC for each fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity; it has no modules or injector interfaces
   * of its own, so it offers views only what ActivityC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound by ViewCBuilderModule, which ActivityC installs, so ActivityC can hand out this
     * builder through ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views whose context is a fragment; like ViewC it installs nothing, so such views
   * see FragmentC's bindings on top of everything ViewC would see.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound by ViewWithFragmentCBuilderModule inside FragmentC and returned through FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-view-model component, a child of ActivityRetainedC through ViewModelCBuilderModule, so
   * view models can use activity-retained and singleton bindings but nothing from ActivityC or
   * FragmentC. Each BindsModule adds one view model to the map that HiltViewModelFactory reads via
   * ViewModelFactoriesEntryPoint. The same sixteen view models appear as KeyModule entries in
   * ActivityRetainedC, and both lists change together when a view model is added or removed.
   */
  @Subcomponent(
      modules = {
          AppWidgetSettingsViewModel_HiltModules.BindsModule.class,
          CredentialsDialogViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DiagnoseViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoggingDashboardViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          ProfileEditorTableViewModel_HiltModules.BindsModule.class,
          ProfileEditorViewModel_HiltModules.BindsModule.class,
          ProfileListViewModel_HiltModules.BindsModule.class,
          ScanViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          TicketDialogViewModel_HiltModules.BindsModule.class,
          TwoFactorViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class,
          WireGuardProfileEditorViewModel_HiltModules.BindsModule.class}
  )
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent, GeneratedComponent {
    // Bound by ViewModelCBuilderModule; the view-model factory uses it to build a fresh ViewModelC
    // for each view model it creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-service component, a child of SingletonC via ServiceCBuilderModule. It lists no modules,
   * so the four services injected here, both VPN services among them, receive only bindings from
   * SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements AppWidgetService_GeneratedInjector,
      QuickSettingsService_GeneratedInjector, OpenVpnService_GeneratedInjector,
      WireGuardVpnService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Obtained through the ServiceComponentBuilderEntryPoint that SingletonC implements, once per
     * service instance.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component that outlives an activity's configuration changes. It is a child of SingletonC
   * through ActivityRetainedCBuilderModule and the parent of ActivityC and ViewModelC through the
   * two builder modules in this list. Placing the KeyModule entries here, above both children,
   * lets the activity-level factory and each ViewModelC agree on which view models are
   * Hilt-managed.
   */
  @Subcomponent(
      modules = {
          AppWidgetSettingsViewModel_HiltModules.KeyModule.class,
          CredentialsDialogViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DiagnoseViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LoggingDashboardViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          ProfileEditorTableViewModel_HiltModules.KeyModule.class,
          ProfileEditorViewModel_HiltModules.KeyModule.class,
          ProfileListViewModel_HiltModules.KeyModule.class,
          ScanViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          TicketDialogViewModel_HiltModules.KeyModule.class,
          TwoFactorViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          WebViewViewModel_HiltModules.KeyModule.class,
          WireGuardProfileEditorViewModel_HiltModules.KeyModule.class}
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound by ActivityRetainedCBuilderModule and reached through SingletonC's
    // ActivityRetainedComponentBuilderEntryPoint, which the activity-retained component manager
    // uses to create this component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Singleton
  @dagger.Component(
      modules = {
          AlarmManagerModule.class,
          AndroidDeviceInfoServiceModule.class,
          AppConfigServiceModule.class,
          ApplicationContextModule.class,
          BuildVersionWrapperModule.class,
          ConnectionStateServiceModule.class,
          ConnectivityManagerModule.class,
          ConverterModule.class,
          CredentialsDialogLogicModule.class,
          CredentialsDialogModule.class,
          DNSServiceModule.class,
          DelayDurationInjector.class,
          DevicePolicyManagerModule.class,
          DisableFragmentGetContextFixModule.class,
          DownloadWorker_HiltModule.class,
          EulaPersistenceServiceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          KeyValuePersistenceServiceModule.class,
          KeyedAppStatesReporterModule.class,
          LanguageResolverModule.class,
          LegalServiceModule.class,
          LicenseApiUrlServiceModule.class,
          LicenseControlServiceModule.class,
          LicenseExpirationPersistenceServiceModule.class,
          LoggingEnabledPersistenceServiceModule.class,
          LoggingServiceModule.class,
          NotificationManagerModule.class,
          PowerManagerModule.class,
          PowerManagerWrapperModule.class,
          PowerSaverPersistenceServiceModule.class,
          PrivacyPersistenceServiceModule.class,
          ProfileEditorUiStateBridgeModule.class,
          ProfileFetcherModule.class,
          ProfileServiceModule.class,
          RestServiceModule.class,
          RestrictionsResolverModule.class,
          SharedPreferencesModule.class,
          StartStopLogicModule.class,
          StatisticServiceModule.class,
          SunConfigRequestServiceModule.class,
          SunKeyWorker_HiltModule.class,
          SuspendHelperModule.class,
          TabBarNotificationAdvisorLogicModule.class,
          TelnetServiceModule.class,
          TimeFormatterModule.class,
          TimeServiceHelperModule.class,
          TimeServiceModule.class,
          TranslationServiceModule.class,
          TroubleShooterServiceModule.class,
          TwoFactorDialogModule.class,
          UiModeManagerModule.class,
          UserManagerModule.class,
          ValidatorModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          VpnClientDatabaseModule.class,
          VpnManagementServiceModule.class,
          VpnSuspensionPersistenceServiceModule.class,
          VpnSuspensionServiceModule.class,
          WifiManagerModule.class,
          WifiManagerServiceModule.class,
          WorkManagerModule.class}
  )
  public abstract static class SingletonC implements VpnClientApplication_GeneratedInjector,
      VpnClientAppWidget_GeneratedInjector, AppRestrictionsReceiver_GeneratedInjector,
      BootCompletedReceiver_GeneratedInjector, PackageReplacedReceiver_GeneratedInjector,
      SingletonComponent, GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  }

  /**
   * Installed in ActivityRetainedC, which registers ActivityC as that component's child.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentBuilderEntryPoint, which ActivityRetainedC implements, return an
     * ActivityC.Builder typed as ActivityComponentBuilder; without it that entry point has no
     * binding to return.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC its child.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Supplies the FragmentComponentBuilder returned by ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC its child and backing ViewComponentBuilderEntryPoint.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, making ViewWithFragmentC its child and backing
   * ViewWithFragmentComponentBuilderEntryPoint.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, which is why view models cannot depend
   * on activity- or fragment-scoped bindings.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC its child and backing
   * ServiceComponentBuilderEntryPoint.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC its child and backing the
   * ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Serves only as a namespace for the nested types, so it cannot be instantiated.
   */
  private VpnClientApplication_HiltComponents() {
  }
}
