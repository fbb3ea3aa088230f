/*
 * Builds WebViewViewModel instances from a LegalService and a UiModeService. get() resolves both
 * providers on every call and hands them to newInstance, so each call constructs a new view model.
 * newInstance can also be called directly with ready-made services, which skips the providers.
 */
package de.zalterel.ms.agent.webview;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.service.LegalService;
import de.zalterel.ms.agent.service.UiModeService;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<LegalService> legalServiceProvider;

  private final Provider<UiModeService> uiModeServiceProvider;

  public WebViewViewModel_Factory(Provider<LegalService> legalServiceProvider,
      Provider<UiModeService> uiModeServiceProvider) {
    this.legalServiceProvider = legalServiceProvider;
    this.uiModeServiceProvider = uiModeServiceProvider;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(legalServiceProvider.get(), uiModeServiceProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<LegalService> legalServiceProvider,
      Provider<UiModeService> uiModeServiceProvider) {
    return new WebViewViewModel_Factory(legalServiceProvider, uiModeServiceProvider);
  }

  /**
   * Passes the services through unchanged, in the order WebViewViewModel's constructor takes them.
   */
  public static WebViewViewModel newInstance(LegalService legalService,
      UiModeService uiModeService) {
    return new WebViewViewModel(legalService, uiModeService);
  }
}
