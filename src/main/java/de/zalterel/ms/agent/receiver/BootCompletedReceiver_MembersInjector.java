/*
 * Fills the foregroundServiceEvaluator field of a BootCompletedReceiver that already exists, the
 * path Dagger takes for objects it does not construct itself. injectMembers() takes one evaluator
 * from the provider on each call and hands it to the static setter. Callers can also use that
 * setter directly with an evaluator of their own.
 */
package de.zalterel.ms.agent.receiver;

import dagger.MembersInjector;

import de.zalterel.ms.agent.service.ForegroundServiceEvaluator;

import javax.inject.Provider;

public final class BootCompletedReceiver_MembersInjector implements MembersInjector<BootCompletedReceiver> {
  private final Provider<ForegroundServiceEvaluator> foregroundServiceEvaluatorProvider;

  public BootCompletedReceiver_MembersInjector(
      Provider<ForegroundServiceEvaluator> foregroundServiceEvaluatorProvider) {
    this.foregroundServiceEvaluatorProvider = foregroundServiceEvaluatorProvider;
  }

  public static MembersInjector<BootCompletedReceiver> create(
      Provider<ForegroundServiceEvaluator> foregroundServiceEvaluatorProvider) {
    return new BootCompletedReceiver_MembersInjector(foregroundServiceEvaluatorProvider);
  }

  @Override
  public void injectMembers(BootCompletedReceiver instance) {
    injectForegroundServiceEvaluator(instance, foregroundServiceEvaluatorProvider.get());
  }

  public static void injectForegroundServiceEvaluator(BootCompletedReceiver instance,
      ForegroundServiceEvaluator foregroundServiceEvaluator) {
    // Writes the field directly, so for this package-level assignment to compile, the field must
    // stay non-private and non-final in BootCompletedReceiver.
    instance.foregroundServiceEvaluator = foregroundServiceEvaluator;
  }
}
