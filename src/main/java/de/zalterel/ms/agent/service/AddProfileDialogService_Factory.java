/*
 * Creates AddProfileDialogService instances for Dagger from a ProfileService and a FileService,
 * each read from its provider when get() runs. create() stores the two providers. newInstance() is
 * the direct path, used both by get() and by callers that already hold the objects.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.service.ProfileService;

import javax.inject.Provider;

public final class AddProfileDialogService_Factory implements Factory<AddProfileDialogService> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  public AddProfileDialogService_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<FileService> fileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public AddProfileDialogService get() {
    // The argument order, profile service then file service, must match the
    // AddProfileDialogService constructor.
    return newInstance(profileServiceProvider.get(), fileServiceProvider.get());
  }

  public static AddProfileDialogService_Factory create(
      Provider<ProfileService> profileServiceProvider, Provider<FileService> fileServiceProvider) {
    return new AddProfileDialogService_Factory(profileServiceProvider, fileServiceProvider);
  }

  public static AddProfileDialogService newInstance(ProfileService profileService,
      FileService fileService) {
    return new AddProfileDialogService(profileService, fileService);
  }
}
