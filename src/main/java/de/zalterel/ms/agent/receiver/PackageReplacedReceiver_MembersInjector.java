/*
 * Sets three fields on an existing PackageReplacedReceiver: a Converter, a LoggingService and a
 * ForegroundServiceEvaluator, each taken from its own provider. create() bundles the providers,
 * and injectMembers() fetches one value from each and routes it through a static setter. The
 * setters can also be called alone to wire a receiver by hand.
 */
package de.zalterel.ms.agent.receiver;

import dagger.MembersInjector;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.dataconverter.converter.Converter;
import de.zalterel.ms.agent.service.ForegroundServiceEvaluator;

import javax.inject.Provider;

public final class PackageReplacedReceiver_MembersInjector implements MembersInjector<PackageReplacedReceiver> {
  private final Provider<Converter> converterProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<ForegroundServiceEvaluator> foregroundServiceEvaluatorProvider;

  public PackageReplacedReceiver_MembersInjector(Provider<Converter> converterProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<ForegroundServiceEvaluator> foregroundServiceEvaluatorProvider) {
    this.converterProvider = converterProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.foregroundServiceEvaluatorProvider = foregroundServiceEvaluatorProvider;
  }

  public static MembersInjector<PackageReplacedReceiver> create(
      Provider<Converter> converterProvider, Provider<LoggingService> loggingServiceProvider,
      Provider<ForegroundServiceEvaluator> foregroundServiceEvaluatorProvider) {
    return new PackageReplacedReceiver_MembersInjector(converterProvider, loggingServiceProvider, foregroundServiceEvaluatorProvider);
  }

  @Override
  public void injectMembers(PackageReplacedReceiver instance) {
    // Fields are filled in a fixed order: converter, then logging, then evaluator. Each provider
    // is asked once per injectMembers() call. No setter reads another field, so the order only
    // decides when each provider runs.
    injectConverter(instance, converterProvider.get());
    injectLoggingService(instance, loggingServiceProvider.get());
    injectForegroundServiceEvaluator(instance, foregroundServiceEvaluatorProvider.get());
  }

  /**
   * Each setter assigns its field directly, so all three fields must remain non-private and
   * non-final in PackageReplacedReceiver.
   */
  public static void injectConverter(PackageReplacedReceiver instance, Converter converter) {
    instance.converter = converter;
  }

  public static void injectLoggingService(PackageReplacedReceiver instance,
      LoggingService loggingService) {
    instance.loggingService = loggingService;
  }

  public static void injectForegroundServiceEvaluator(PackageReplacedReceiver instance,
      ForegroundServiceEvaluator foregroundServiceEvaluator) {
    instance.foregroundServiceEvaluator = foregroundServiceEvaluator;
  }
}
