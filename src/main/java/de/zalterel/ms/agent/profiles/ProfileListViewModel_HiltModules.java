/*
 * Registers ProfileListViewModel in two maps keyed by its class. KeyModule puts a constant true
 * under that key, and BindsModule maps the same key to the injected ProfileListViewModel typed as
 * ViewModel.
 */
package de.zalterel.ms.agent.profiles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileListViewModel_HiltModules {
  private ProfileListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileListViewModel.class)
    public abstract ViewModel binds(ProfileListViewModel vm);
  }
}
