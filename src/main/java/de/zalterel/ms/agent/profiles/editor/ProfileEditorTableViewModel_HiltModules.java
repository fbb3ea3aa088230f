/*
 * Declares the two Dagger modules that register ProfileEditorTableViewModel in class-keyed maps.
 * BindsModule adds the view model itself to a map of ViewModel, and KeyModule adds true to a map
 * of Boolean under the same class key.
 */
package de.zalterel.ms.agent.profiles.editor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The private constructor blocks instances; only the nested modules matter.
 */
public final class ProfileEditorTableViewModel_HiltModules {
  private ProfileEditorTableViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by class name, so the class is not loaded just to build the map.
     * The ViewModel instance comes from the class's own injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileEditorTableViewModel.class)
    public abstract ViewModel binds(ProfileEditorTableViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry's key marks the class as present, and the value carries
     * nothing.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileEditorTableViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
