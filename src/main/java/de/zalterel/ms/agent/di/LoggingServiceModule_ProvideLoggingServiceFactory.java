/*
 * Provides a LoggingService wired to a VpnClientDatabase, a TimeService and a
 * LoggingEnabledPersistenceService. get() asks the three providers in that order and passes the
 * results to the static provideLoggingService, which delegates to the module's INSTANCE. The
 * static method throws a NullPointerException if the module returns null. Nothing is cached, so
 * whether LoggingService instances share one database depends on how the database provider
 * behaves.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.service.TimeService;
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService;
import de.zalterel.ms.vpnclient.db.VpnClientDatabase;

import javax.inject.Provider;

public final class LoggingServiceModule_ProvideLoggingServiceFactory implements Factory<LoggingService> {
  /**
   * This is the only dependency taken from the vpnclient database package; the other two come from
   * the agent's common service and storage packages.
   */
  private final Provider<VpnClientDatabase> vpnClientDatabaseProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<LoggingEnabledPersistenceService> loggingEnabledPersistenceServiceProvider;

  public LoggingServiceModule_ProvideLoggingServiceFactory(
      Provider<VpnClientDatabase> vpnClientDatabaseProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<LoggingEnabledPersistenceService> loggingEnabledPersistenceServiceProvider) {
    this.vpnClientDatabaseProvider = vpnClientDatabaseProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.loggingEnabledPersistenceServiceProvider = loggingEnabledPersistenceServiceProvider;
  }

  @Override
  public LoggingService get() {
    // Arguments are evaluated left to right. If the database provider throws, the time and
    // logging-enabled providers are never asked.
    return provideLoggingService(vpnClientDatabaseProvider.get(), timeServiceProvider.get(), loggingEnabledPersistenceServiceProvider.get());
  }

  public static LoggingServiceModule_ProvideLoggingServiceFactory create(
      Provider<VpnClientDatabase> vpnClientDatabaseProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<LoggingEnabledPersistenceService> loggingEnabledPersistenceServiceProvider) {
    return new LoggingServiceModule_ProvideLoggingServiceFactory(vpnClientDatabaseProvider, timeServiceProvider, loggingEnabledPersistenceServiceProvider);
  }

  public static LoggingService provideLoggingService(VpnClientDatabase vpnClientDatabase,
      TimeService timeService,
      LoggingEnabledPersistenceService loggingEnabledPersistenceService) {
    return Preconditions.checkNotNullFromProvides(LoggingServiceModule.INSTANCE.provideLoggingService(vpnClientDatabase, timeService, loggingEnabledPersistenceService));
  }
}
