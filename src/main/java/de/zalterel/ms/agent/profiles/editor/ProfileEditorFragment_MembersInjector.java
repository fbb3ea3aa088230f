/*
 * Fills four fields on an existing ProfileEditorFragment: logic, fileService,
 * locationPermissionStateMachine and profileService. injectMembers resolves one provider per field
 * and assigns the values in that fixed order, each through a static setter. The setters assign the
 * fragment's fields directly, so those fields cannot be private. The static setters can also be
 * called on their own to set a single field.
 */
package de.zalterel.ms.agent.profiles.editor;

import dagger.MembersInjector;

import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.service.FileService;
import de.zalterel.ms.agent.service.LocationPermissionStateMachine;

import javax.inject.Provider;

/**
 * Holds only providers; the fragment's fields stay unset until injectMembers is called on it.
 */
public final class ProfileEditorFragment_MembersInjector implements MembersInjector<ProfileEditorFragment> {
  private final Provider<AndroidProfileEditorLogic> logicProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<LocationPermissionStateMachine> locationPermissionStateMachineProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public ProfileEditorFragment_MembersInjector(Provider<AndroidProfileEditorLogic> logicProvider,
      Provider<FileService> fileServiceProvider,
      Provider<LocationPermissionStateMachine> locationPermissionStateMachineProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.logicProvider = logicProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.locationPermissionStateMachineProvider = locationPermissionStateMachineProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, wrapping the four providers
   * unchanged.
   */
  public static MembersInjector<ProfileEditorFragment> create(
      Provider<AndroidProfileEditorLogic> logicProvider,
      Provider<FileService> fileServiceProvider,
      Provider<LocationPermissionStateMachine> locationPermissionStateMachineProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new ProfileEditorFragment_MembersInjector(logicProvider, fileServiceProvider, locationPermissionStateMachineProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(ProfileEditorFragment instance) {
    injectLogic(instance, logicProvider.get());
    injectFileService(instance, fileServiceProvider.get());
    injectLocationPermissionStateMachine(instance, locationPermissionStateMachineProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null clears the fragment's logic field.
   */
  public static void injectLogic(ProfileEditorFragment instance,
      AndroidProfileEditorLogic logic) {
    instance.logic = logic;
  }

  public static void injectFileService(ProfileEditorFragment instance, FileService fileService) {
    instance.fileService = fileService;
  }

  public static void injectLocationPermissionStateMachine(ProfileEditorFragment instance,
      LocationPermissionStateMachine locationPermissionStateMachine) {
    instance.locationPermissionStateMachine = locationPermissionStateMachine;
  }

  public static void injectProfileService(ProfileEditorFragment instance,
      ProfileService profileService) {
    instance.profileService = profileService;
  }
}
