/*
 * Supplies MobSecProfileDeleter instances to the Dagger graph from five injected Providers:
 * profile, keyed app state, logging, time and time-formatting services. The Providers are stored
 * once. Each call to get asks all five for a value and passes them, in order, to newInstance,
 * which invokes the deleter's constructor.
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
 * As a Dagger Factory this also serves as a Provider<MobSecProfileDeleter>.
 */
public final class MobSecProfileDeleter_Factory implements Factory<MobSecProfileDeleter> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<KeyedAppStateService> keyedAppStateServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<AndroidTimeFormatter> timeFormatterProvider;

  public MobSecProfileDeleter_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<KeyedAppStateService> keyedAppStateServiceProvider,
      Provider<LoggingService> loggingServiceProvider, Provider<TimeService> timeServiceProvider,
      Provider<AndroidTimeFormatter> timeFormatterProvider) {
    // The constructor makes no null check, so a missing Provider fails only when get is first
    // called.
    this.profileServiceProvider = profileServiceProvider;
    this.keyedAppStateServiceProvider = keyedAppStateServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public MobSecProfileDeleter get() {
    // Returns a new deleter on every call. Each service is fetched again from its Provider, in
    // argument order, and an exception from any Provider stops construction.
    return newInstance(
        profileServiceProvider.get(),
        keyedAppStateServiceProvider.get(),
        loggingServiceProvider.get(),
        timeServiceProvider.get(),
        timeFormatterProvider.get());
  }

  /**
   * Static form of the constructor, with a matching parameter order.
   */
  public static MobSecProfileDeleter_Factory create(
      Provider<ProfileService> profileServiceProvider,
      Provider<KeyedAppStateService> keyedAppStateServiceProvider,
      Provider<LoggingService> loggingServiceProvider, Provider<TimeService> timeServiceProvider,
      Provider<AndroidTimeFormatter> timeFormatterProvider) {
    return new MobSecProfileDeleter_Factory(profileServiceProvider, keyedAppStateServiceProvider, loggingServiceProvider, timeServiceProvider, timeFormatterProvider);
  }

  /**
   * Lets a caller that already holds the concrete services build a deleter without any Providers.
   * get also goes through here, so the constructor call exists in one place only.
   */
  public static MobSecProfileDeleter newInstance(ProfileService profileService,
      KeyedAppStateService keyedAppStateService, LoggingService loggingService,
      TimeService timeService, AndroidTimeFormatter timeFormatter) {
    return new MobSecProfileDeleter(profileService, keyedAppStateService, loggingService, timeService, timeFormatter);
  }
}
