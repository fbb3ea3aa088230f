/*
 * Gives Dagger WireGuardConfigFileParser objects, each built from the Context that the held
 * Provider returns when get runs.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WireGuardConfigFileParser_Factory implements Factory<WireGuardConfigFileParser> {
  private final Provider<Context> contextProvider;

  public WireGuardConfigFileParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched when get is called, not when the factory is built, so the provider is
   * asked once for each parser made.
   */
  @Override
  public WireGuardConfigFileParser get() {
    return newInstance(contextProvider.get());
  }

  public static WireGuardConfigFileParser_Factory create(Provider<Context> contextProvider) {
    return new WireGuardConfigFileParser_Factory(contextProvider);
  }

  public static WireGuardConfigFileParser newInstance(Context context) {
    return new WireGuardConfigFileParser(context);
  }
}
