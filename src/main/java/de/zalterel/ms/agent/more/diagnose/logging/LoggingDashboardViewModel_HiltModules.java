/*
 * Two Dagger modules register LoggingDashboardViewModel under the same lazily resolved class key.
 * BindsModule adds the view model itself to a ViewModel map, and KeyModule adds a true entry to a
 * Boolean map. The private constructors keep either module from being instantiated.
 */
package de.zalterel.ms.agent.more.diagnose.logging;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoggingDashboardViewModel_HiltModules {
  private LoggingDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoggingDashboardViewModel.class)
    public abstract ViewModel binds(LoggingDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoggingDashboardViewModel.class)
    public static boolean provide() {
        return true;
    }
  }
}
