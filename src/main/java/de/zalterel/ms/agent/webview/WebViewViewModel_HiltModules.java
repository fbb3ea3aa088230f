/*
 * Registers WebViewViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule adds the injected view model to a ViewModel map, and KeyModule adds true to a
 * Boolean map for that key.
 */
package de.zalterel.ms.agent.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(WebViewViewModel.class)
    public abstract ViewModel binds(WebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(WebViewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
