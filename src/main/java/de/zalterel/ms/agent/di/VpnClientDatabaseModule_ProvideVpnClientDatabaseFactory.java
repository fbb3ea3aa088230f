/*
 * Supplies the VpnClientDatabase binding. get() resolves a Context from its provider and passes it
 * to the static provideVpnClientDatabase, which calls the VpnClientDatabaseModule singleton. The
 * static method can also be called directly with a Context, without going through the provider.
 */
package de.zalterel.ms.agent.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.vpnclient.db.VpnClientDatabase;

import javax.inject.Provider;

public final class VpnClientDatabaseModule_ProvideVpnClientDatabaseFactory implements Factory<VpnClientDatabase> {
  private final Provider<Context> contextProvider;

  public VpnClientDatabaseModule_ProvideVpnClientDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnClientDatabase get() {
    return provideVpnClientDatabase(contextProvider.get());
  }

  public static VpnClientDatabaseModule_ProvideVpnClientDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new VpnClientDatabaseModule_ProvideVpnClientDatabaseFactory(contextProvider);
  }

  public static VpnClientDatabase provideVpnClientDatabase(Context context) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(VpnClientDatabaseModule.INSTANCE.provideVpnClientDatabase(context));
  }
}
