/*
 * Registers WireGuardProfileEditorViewModel with Hilt's view-model lookup. BindsModule puts the
 * view model into a ViewModel map keyed by its class, and KeyModule puts a true flag into a
 * separate map under the same class key.
 */
package de.zalterel.ms.agent.profiles.wireguard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WireGuardProfileEditorViewModel_HiltModules {
  private WireGuardProfileEditorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WireGuardProfileEditorViewModel.class)
    public abstract ViewModel binds(WireGuardProfileEditorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WireGuardProfileEditorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
