/*
 * Declares the two Dagger modules that register ProfileEditorViewModel in class-keyed maps.
 * BindsModule puts the view model into the ViewModel map, and KeyModule puts true into the Boolean
 * map under the same key.
 */
package de.zalterel.ms.agent.profiles.editor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileEditorViewModel_HiltModules {
  private ProfileEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class name, so the view model class is loaded only when this entry is
     * actually used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileEditorViewModel.class)
    public abstract ViewModel binds(ProfileEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A constant true; only the presence of the key carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileEditorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
