/*
 * Builds AndroidTroubleShooterService objects by taking a TabBarNotificationAdvisorLogic from a
 * Provider and passing it to the service's constructor. The static create method wraps a provider
 * in a factory, get resolves the dependency at call time, and newInstance holds the plain
 * constructor call that get delegates to.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.notifications.TabBarNotificationAdvisorLogic;

import javax.inject.Provider;

public final class AndroidTroubleShooterService_Factory implements Factory<AndroidTroubleShooterService> {
  private final Provider<TabBarNotificationAdvisorLogic> tabBarNotificationAdvisorLogicProvider;

  public AndroidTroubleShooterService_Factory(
      Provider<TabBarNotificationAdvisorLogic> tabBarNotificationAdvisorLogicProvider) {
    this.tabBarNotificationAdvisorLogicProvider = tabBarNotificationAdvisorLogicProvider;
  }

  @Override
  public AndroidTroubleShooterService get() {
    // The provider is resolved on every call and nothing is cached, so each get builds a fresh
    // service.
    return newInstance(tabBarNotificationAdvisorLogicProvider.get());
  }

  public static AndroidTroubleShooterService_Factory create(
      Provider<TabBarNotificationAdvisorLogic> tabBarNotificationAdvisorLogicProvider) {
    return new AndroidTroubleShooterService_Factory(tabBarNotificationAdvisorLogicProvider);
  }

  public static AndroidTroubleShooterService newInstance(
      TabBarNotificationAdvisorLogic tabBarNotificationAdvisorLogic) {
    return new AndroidTroubleShooterService(tabBarNotificationAdvisorLogic);
  }
}
