/*
 * Contributes TwoFactorViewModel to two class-keyed Dagger maps: KeyModule puts true under its
 * class key, and BindsModule maps that key to the view model, widened to ViewModel.
 */
package de.zalterel.ms.agent.service.dialogs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TwoFactorViewModel_HiltModules {
  private TwoFactorViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    /**
     * Dagger reads only the annotated methods, so no module instance is ever needed.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TwoFactorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TwoFactorViewModel.class)
    public abstract ViewModel binds(TwoFactorViewModel viewModel);
  }
}
