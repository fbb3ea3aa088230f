/*
 * Builds AlarmPermissionStateMachine objects for Dagger from the Android AlarmManager and an
 * ExactAlarmPermissionStorage. get() pulls one of each from the providers stored by create() and
 * forwards them to newInstance(). Every call therefore yields a separate state machine, while the
 * manager and storage are whatever the providers supply.
 */
package de.zalterel.ms.agent.service;

import android.app.AlarmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmPermissionStateMachine_Factory implements Factory<AlarmPermissionStateMachine> {
  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<ExactAlarmPermissionStorage> storageProvider;

  public AlarmPermissionStateMachine_Factory(Provider<AlarmManager> alarmManagerProvider,
      Provider<ExactAlarmPermissionStorage> storageProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AlarmPermissionStateMachine get() {
    return newInstance(alarmManagerProvider.get(), storageProvider.get());
  }

  public static AlarmPermissionStateMachine_Factory create(
      Provider<AlarmManager> alarmManagerProvider,
      Provider<ExactAlarmPermissionStorage> storageProvider) {
    return new AlarmPermissionStateMachine_Factory(alarmManagerProvider, storageProvider);
  }

  /**
   * Callers that already have both dependencies can call this directly and bypass the providers.
   */
  public static AlarmPermissionStateMachine newInstance(AlarmManager alarmManager,
      ExactAlarmPermissionStorage storage) {
    return new AlarmPermissionStateMachine(alarmManager, storage);
  }
}
