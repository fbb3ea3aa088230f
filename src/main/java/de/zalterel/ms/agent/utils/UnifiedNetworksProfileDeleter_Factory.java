/*
 * Produces UnifiedNetworksProfileDeleter instances for Dagger from the same five kinds of
 * dependency that the MobSecProfileDeleter factory uses: profile, keyed app state, logging, time
 * and time-formatting services. Building the factory only records the Providers. Every call to get
 * pulls one value from each Provider and hands them to newInstance, which calls the deleter's
 * constructor.
 */
package de.zalterel.ms.agent.utils;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.TimeService;
import de.zalterel.ms.agent.service.AndroidTimeFormatter;
import de.zalterel.ms.agent.service.KeyedAppStateService;

import javax.inject.Provider;

/**
 * Implementing Factory makes this usable wherever a Provider<UnifiedNetworksProfileDeleter> is
 * required.
 */
public final class UnifiedNetworksProfileDeleter_Factory implements Factory<UnifiedNetworksProfileDeleter> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<KeyedAppStateService> keyedAppStateServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<AndroidTimeFormatter> timeFormatterProvider;

  public UnifiedNetworksProfileDeleter_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<KeyedAppStateService> keyedAppStateServiceProvider,
      Provider<LoggingService> loggingServiceProvider, Provider<TimeService> timeServiceProvider,
      Provider<AndroidTimeFormatter> timeFormatterProvider) {
    // The Providers are stored without validation, so a null one causes a NullPointerException at
    // get time, not here.
    this.profileServiceProvider = profileServiceProvider;
    this.keyedAppStateServiceProvider = keyedAppStateServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public UnifiedNetworksProfileDeleter get() {
    // Each call yields a new deleter. The five Providers are asked left to right, and if one
    // throws, no deleter is created.
    return newInstance(
        profileServiceProvider.get(),
        keyedAppStateServiceProvider.get(),
        loggingServiceProvider.get(),
        timeServiceProvider.get(),
        timeFormatterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with parameters in the same order.
   */
  public static UnifiedNetworksProfileDeleter_Factory create(
      Provider<ProfileService> profileServiceProvider,
      Provider<KeyedAppStateService> keyedAppStateServiceProvider,
      Provider<LoggingService> loggingServiceProvider, Provider<TimeService> timeServiceProvider,
      Provider<AndroidTimeFormatter> timeFormatterProvider) {
    return new UnifiedNetworksProfileDeleter_Factory(profileServiceProvider, keyedAppStateServiceProvider, loggingServiceProvider, timeServiceProvider, timeFormatterProvider);
  }

  /**
   * Constructs the deleter directly from instances. Its argument order must match the deleter
   * constructor's, and get relies on this method to do that.
   */
  public static UnifiedNetworksProfileDeleter newInstance(ProfileService profileService,
      KeyedAppStateService keyedAppStateService, LoggingService loggingService,
      TimeService timeService, AndroidTimeFormatter timeFormatter) {
    return new UnifiedNetworksProfileDeleter(profileService, keyedAppStateService, loggingService, timeService, timeFormatter);
  }
}
