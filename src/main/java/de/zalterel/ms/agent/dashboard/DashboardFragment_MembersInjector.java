/*
 * Fills four injected fields of a DashboardFragment: the add-profile dialog service, the dashboard
 * logic, the location permission state machine and the notification permission info storage.
 * injectMembers asks each stored provider once, in that order. It hands each value to a public
 * static setter that writes the fragment field directly, so the fields can also be set one at a
 * time without a provider.
 */
package de.zalterel.ms.agent.dashboard;

import dagger.MembersInjector;

import de.zalterel.ms.agent.notifications.NotificationPermissionInfoStorage;
import de.zalterel.ms.agent.service.AddProfileDialogService;
import de.zalterel.ms.agent.service.LocationPermissionStateMachine;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<AddProfileDialogService> addProfileDialogServiceProvider;

  /**
   * Supplies an AndroidDashboardLogic. If this provider is backed by the factory in this package,
   * each get builds a new logic object from twelve services, unless the binding is scoped.
   */
  private final Provider<AndroidDashboardLogic> dashboardLogicProvider;

  private final Provider<LocationPermissionStateMachine> locationPermissionStateMachineProvider;

  private final Provider<NotificationPermissionInfoStorage> notificationPermissionInfoStorageProvider;

  public DashboardFragment_MembersInjector(
      Provider<AddProfileDialogService> addProfileDialogServiceProvider,
      Provider<AndroidDashboardLogic> dashboardLogicProvider,
      Provider<LocationPermissionStateMachine> locationPermissionStateMachineProvider,
      Provider<NotificationPermissionInfoStorage> notificationPermissionInfoStorageProvider) {
    this.addProfileDialogServiceProvider = addProfileDialogServiceProvider;
    this.dashboardLogicProvider = dashboardLogicProvider;
    this.locationPermissionStateMachineProvider = locationPermissionStateMachineProvider;
    this.notificationPermissionInfoStorageProvider = notificationPermissionInfoStorageProvider;
  }

  /**
   * Only stores the providers; none is resolved until injectMembers runs.
   */
  public static MembersInjector<DashboardFragment> create(
      Provider<AddProfileDialogService> addProfileDialogServiceProvider,
      Provider<AndroidDashboardLogic> dashboardLogicProvider,
      Provider<LocationPermissionStateMachine> locationPermissionStateMachineProvider,
      Provider<NotificationPermissionInfoStorage> notificationPermissionInfoStorageProvider) {
    return new DashboardFragment_MembersInjector(addProfileDialogServiceProvider, dashboardLogicProvider, locationPermissionStateMachineProvider, notificationPermissionInfoStorageProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // get is called during injection, so asking for the dashboard logic can build its whole
    // dependency chain at this point.
    injectAddProfileDialogService(instance, addProfileDialogServiceProvider.get());
    injectDashboardLogic(instance, dashboardLogicProvider.get());
    injectLocationPermissionStateMachine(instance, locationPermissionStateMachineProvider.get());
    injectNotificationPermissionInfoStorage(instance, notificationPermissionInfoStorageProvider.get());
  }

  public static void injectAddProfileDialogService(DashboardFragment instance,
      AddProfileDialogService addProfileDialogService) {
    instance.addProfileDialogService = addProfileDialogService;
  }

  /**
   * The parameter type is AndroidDashboardLogic, so the fragment's dashboardLogic field must
   * accept that concrete class.
   */
  public static void injectDashboardLogic(DashboardFragment instance,
      AndroidDashboardLogic dashboardLogic) {
    instance.dashboardLogic = dashboardLogic;
  }

  public static void injectLocationPermissionStateMachine(DashboardFragment instance,
      LocationPermissionStateMachine locationPermissionStateMachine) {
    instance.locationPermissionStateMachine = locationPermissionStateMachine;
  }

  /**
   * Stores the argument as given, including null.
   */
  public static void injectNotificationPermissionInfoStorage(DashboardFragment instance,
      NotificationPermissionInfoStorage notificationPermissionInfoStorage) {
    instance.notificationPermissionInfoStorage = notificationPermissionInfoStorage;
  }
}
