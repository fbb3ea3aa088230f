/*
 * Registers DiagnoseViewModel in two Dagger map multibindings, both keyed by its class. One map
 * gets the ViewModel instance and the other a boolean marker.
 */
package de.zalterel.ms.agent.more.diagnose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiagnoseViewModel_HiltModules {
  private DiagnoseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiagnoseViewModel.class)
    public abstract ViewModel binds(DiagnoseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiagnoseViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
