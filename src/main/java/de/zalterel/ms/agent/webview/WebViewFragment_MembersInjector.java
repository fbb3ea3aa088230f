/*
 * Fills the five service fields of a WebViewFragment from javax.inject providers stored at
 * construction. Nothing is resolved until injectMembers runs, which fetches each provider once and
 * passes the value to one static setter per field, in a fixed order. The static setters can also
 * be called on their own with a value already in hand. They write WebViewFragment's fields
 * directly, so those fields must stay visible to this package.
 */
package de.zalterel.ms.agent.webview;

import dagger.MembersInjector;

import de.zalterel.ms.agent.common.service.DialogService;
import de.zalterel.ms.agent.common.service.LegalService;
import de.zalterel.ms.agent.service.KeyedAppStateService;
import de.zalterel.ms.agent.service.ProfileFetcher;
import de.zalterel.ms.agent.utils.RestrictionsResolver;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * Held unresolved, because get() is called on each provider only inside injectMembers, so
   * building this injector creates no services.
   */
  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<LegalService> legalServiceProvider;

  private final Provider<KeyedAppStateService> keyedAppStateServiceProvider;

  private final Provider<RestrictionsResolver> restrictionsResolverProvider;

  private final Provider<ProfileFetcher> profileFetcherProvider;

  public WebViewFragment_MembersInjector(Provider<DialogService> dialogServiceProvider,
      Provider<LegalService> legalServiceProvider,
      Provider<KeyedAppStateService> keyedAppStateServiceProvider,
      Provider<RestrictionsResolver> restrictionsResolverProvider,
      Provider<ProfileFetcher> profileFetcherProvider) {
    this.dialogServiceProvider = dialogServiceProvider;
    this.legalServiceProvider = legalServiceProvider;
    this.keyedAppStateServiceProvider = keyedAppStateServiceProvider;
    this.restrictionsResolverProvider = restrictionsResolverProvider;
    this.profileFetcherProvider = profileFetcherProvider;
  }

  /**
   * Static entry point that only wraps the constructor and resolves none of the providers.
   */
  public static MembersInjector<WebViewFragment> create(
      Provider<DialogService> dialogServiceProvider, Provider<LegalService> legalServiceProvider,
      Provider<KeyedAppStateService> keyedAppStateServiceProvider,
      Provider<RestrictionsResolver> restrictionsResolverProvider,
      Provider<ProfileFetcher> profileFetcherProvider) {
    return new WebViewFragment_MembersInjector(dialogServiceProvider, legalServiceProvider, keyedAppStateServiceProvider, restrictionsResolverProvider, profileFetcherProvider);
  }

  /**
   * Each call fetches a value from every provider and overwrites the fragment's fields, so calling
   * it twice re-resolves all five. If one provider's get() throws, the fields set before it keep
   * their new values and the rest stay as they were.
   */
  @Override
  public void injectMembers(WebViewFragment instance) {
    injectDialogService(instance, dialogServiceProvider.get());
    injectLegalService(instance, legalServiceProvider.get());
    injectKeyedAppStateService(instance, keyedAppStateServiceProvider.get());
    injectRestrictionsResolver(instance, restrictionsResolverProvider.get());
    injectProfileFetcher(instance, profileFetcherProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the fragment's dialogService
   * null.
   */
  public static void injectDialogService(WebViewFragment instance, DialogService dialogService) {
    instance.dialogService = dialogService;
  }

  public static void injectLegalService(WebViewFragment instance, LegalService legalService) {
    instance.legalService = legalService;
  }

  public static void injectKeyedAppStateService(WebViewFragment instance,
      KeyedAppStateService keyedAppStateService) {
    instance.keyedAppStateService = keyedAppStateService;
  }

  public static void injectRestrictionsResolver(WebViewFragment instance,
      RestrictionsResolver restrictionsResolver) {
    instance.restrictionsResolver = restrictionsResolver;
  }

  public static void injectProfileFetcher(WebViewFragment instance, ProfileFetcher profileFetcher) {
    instance.profileFetcher = profileFetcher;
  }
}
