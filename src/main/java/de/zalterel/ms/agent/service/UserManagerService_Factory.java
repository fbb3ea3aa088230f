/*
 * Supplies UserManagerService objects to Dagger: get reads a UserManager from the held Provider
 * and hands it to newInstance, which calls the constructor.
 */
package de.zalterel.ms.agent.service;

import android.os.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagerService_Factory implements Factory<UserManagerService> {
  private final Provider<UserManager> userManagerProvider;

  public UserManagerService_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Nothing is cached here, so each get returns a new UserManagerService built from whatever the
   * provider returns at that moment.
   */
  @Override
  public UserManagerService get() {
    return newInstance(userManagerProvider.get());
  }

  public static UserManagerService_Factory create(Provider<UserManager> userManagerProvider) {
    return new UserManagerService_Factory(userManagerProvider);
  }

  public static UserManagerService newInstance(UserManager userManager) {
    return new UserManagerService(userManager);
  }
}
