/*
 * Factory for the ConnectivityManager binding. get reads a Context from the provider and passes it
 * to the static provideConnectivityManager. That method calls the module object and checks the
 * result with checkNotNullFromProvides, so a null fails at once instead of being injected.
 */
package de.zalterel.ms.agent.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityManagerModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  /**
   * Each get call reads this provider again, so the context is not captured at construction.
   */
  private final Provider<Context> contextProvider;

  public ConnectivityManagerModule_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static ConnectivityManagerModule_ProvideConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    // Wraps the provider in a new factory and does no work until get is called.
    return new ConnectivityManagerModule_ProvideConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    // A null from the module throws here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(ConnectivityManagerModule.INSTANCE.provideConnectivityManager(context));
  }
}
