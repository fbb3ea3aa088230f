/*
 * Adds NotificationsViewModel to two maps keyed by its class. KeyModule contributes a constant
 * true under that key, and BindsModule binds the injected NotificationsViewModel as a ViewModel
 * under the same key, so the two keys must stay matched.
 */
package de.zalterel.ms.agent.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationsViewModel.class)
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
    @LazyClassKey(NotificationsViewModel.class)
    public abstract ViewModel binds(NotificationsViewModel vm);
  }
}
