package de.zalterel.ms.agent.appwidget;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules for binding the ViewModel.
 *
 * <p>The <VM-Name>_HiltModules.KeyModule nested module provides the key for the
 * ViewModel.
 *
 * <p>The <VM-Name>_HiltModules.BindsModule nested module binds the @IntoMap key.
 */
public final class AppWidgetSettingsViewModel_HiltModules {
  private AppWidgetSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map keyed by its class, so it can be looked up by class alone.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppWidgetSettingsViewModel.class)
    public abstract ViewModel binds(AppWidgetSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class as present in the key map. The value carries no other
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppWidgetSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
