/*
 * Supplies a NotificationManagerCompat for a Context taken from its provider on each get(). The
 * module does the construction, and a null result is rejected with a NullPointerException.
 */
package de.zalterel.ms.agent.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationManagerModule_ProvideNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final Provider<Context> contextProvider;

  public NotificationManagerModule_ProvideNotificationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManager(contextProvider.get());
  }

  public static NotificationManagerModule_ProvideNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    return new NotificationManagerModule_ProvideNotificationManagerFactory(contextProvider);
  }

  /**
   * Lets callers that already have a Context build the manager without a provider, with the same
   * non-null guarantee as get().
   */
  public static NotificationManagerCompat provideNotificationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(NotificationManagerModule.INSTANCE.provideNotificationManager(context));
  }
}
