/*
 * Creates AndroidConnectionStateService objects for Dagger, each wrapping the Android
 * ConnectivityManager fetched from the provider when get() runs. newInstance() builds one from a
 * manager the caller already has.
 */
package de.zalterel.ms.agent.service;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidConnectionStateService_Factory implements Factory<AndroidConnectionStateService> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public AndroidConnectionStateService_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public AndroidConnectionStateService get() {
    // The ConnectivityManager is fetched on each call rather than when the factory is created, so
    // no lookup happens until a service is requested.
    return newInstance(connectivityManagerProvider.get());
  }

  public static AndroidConnectionStateService_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AndroidConnectionStateService_Factory(connectivityManagerProvider);
  }

  public static AndroidConnectionStateService newInstance(
      ConnectivityManager connectivityManager) {
    return new AndroidConnectionStateService(connectivityManager);
  }
}
