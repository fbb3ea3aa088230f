/*
 * Creates ProfileListRecyclerViewAdapter objects for Dagger from a Context provider and an
 * AndroidProfileListLogic provider. get() resolves the Context first, then the logic, and passes
 * both to newInstance, which calls the adapter constructor. create() wraps the two providers in a
 * new factory.
 */
package de.zalterel.ms.agent.profiles;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileListRecyclerViewAdapter_Factory implements Factory<ProfileListRecyclerViewAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AndroidProfileListLogic> logicProvider;

  public ProfileListRecyclerViewAdapter_Factory(Provider<Context> contextProvider,
      Provider<AndroidProfileListLogic> logicProvider) {
    this.contextProvider = contextProvider;
    this.logicProvider = logicProvider;
  }

  @Override
  public ProfileListRecyclerViewAdapter get() {
    // Each adapter gets whatever logic the provider returns. Whether it shares that instance with
    // the fragment depends on the provider.
    return newInstance(contextProvider.get(), logicProvider.get());
  }

  public static ProfileListRecyclerViewAdapter_Factory create(Provider<Context> contextProvider,
      Provider<AndroidProfileListLogic> logicProvider) {
    return new ProfileListRecyclerViewAdapter_Factory(contextProvider, logicProvider);
  }

  public static ProfileListRecyclerViewAdapter newInstance(Context context,
      AndroidProfileListLogic logic) {
    return new ProfileListRecyclerViewAdapter(context, logic);
  }
}
