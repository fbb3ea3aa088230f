/*
 * Dagger factory for the UserManager binding. On each get() it takes a Context from its provider
 * and runs the module's provide method.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;
import android.os.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final Provider<Context> contextProvider;

  public UserManagerModule_ProvideUserManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserManager get() {
    // No caching happens here, so each call repeats the service lookup.
    return provideUserManager(contextProvider.get());
  }

  public static UserManagerModule_ProvideUserManagerFactory create(
      Provider<Context> contextProvider) {
    return new UserManagerModule_ProvideUserManagerFactory(contextProvider);
  }

  public static UserManager provideUserManager(Context context) {
    // Throws if the module yields null, so callers never receive a null UserManager.
    return Preconditions.checkNotNullFromProvides(UserManagerModule.INSTANCE.provideUserManager(context));
  }
}
