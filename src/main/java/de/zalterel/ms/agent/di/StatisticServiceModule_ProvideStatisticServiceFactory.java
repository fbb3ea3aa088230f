/*
 * Supplies StatisticService backed by a VpnClientDatabase. get resolves the database from its
 * Provider and passes it to the module singleton, whose result must not be null.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.statistic.StatisticService;
import de.zalterel.ms.vpnclient.db.VpnClientDatabase;

import javax.inject.Provider;

public final class StatisticServiceModule_ProvideStatisticServiceFactory implements Factory<StatisticService> {
  /**
   * The database is fetched only when get runs, so wiring this factory does not request it.
   */
  private final Provider<VpnClientDatabase> vpnClientDatabaseProvider;

  public StatisticServiceModule_ProvideStatisticServiceFactory(
      Provider<VpnClientDatabase> vpnClientDatabaseProvider) {
    this.vpnClientDatabaseProvider = vpnClientDatabaseProvider;
  }

  @Override
  public StatisticService get() {
    return provideStatisticService(vpnClientDatabaseProvider.get());
  }

  public static StatisticServiceModule_ProvideStatisticServiceFactory create(
      Provider<VpnClientDatabase> vpnClientDatabaseProvider) {
    return new StatisticServiceModule_ProvideStatisticServiceFactory(vpnClientDatabaseProvider);
  }

  /**
   * Usable with an existing database instance; a null result from the module throws
   * NullPointerException.
   */
  public static StatisticService provideStatisticService(VpnClientDatabase vpnClientDatabase) {
    return Preconditions.checkNotNullFromProvides(StatisticServiceModule.INSTANCE.provideStatisticService(vpnClientDatabase));
  }
}
