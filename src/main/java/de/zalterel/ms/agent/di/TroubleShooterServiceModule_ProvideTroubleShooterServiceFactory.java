/*
 * Supplies TroubleShooterService by resolving TabBarNotificationAdvisorLogic from its Provider and
 * passing it to the module singleton. TabBarNotificationAdvisorLogic needs the logging, storage,
 * translation and profile services. So if that Provider builds a new instance, a get here can pull
 * in that whole chain.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.notifications.TabBarNotificationAdvisorLogic;
import de.zalterel.ms.agent.common.notifications.TroubleShooterService;

import javax.inject.Provider;

public final class TroubleShooterServiceModule_ProvideTroubleShooterServiceFactory implements Factory<TroubleShooterService> {
  /**
   * Requested only inside get, so wiring this factory builds no TabBarNotificationAdvisorLogic.
   */
  private final Provider<TabBarNotificationAdvisorLogic> tabBarNotificationAdvisorLogicProvider;

  public TroubleShooterServiceModule_ProvideTroubleShooterServiceFactory(
      Provider<TabBarNotificationAdvisorLogic> tabBarNotificationAdvisorLogicProvider) {
    this.tabBarNotificationAdvisorLogicProvider = tabBarNotificationAdvisorLogicProvider;
  }

  @Override
  public TroubleShooterService get() {
    return provideTroubleShooterService(tabBarNotificationAdvisorLogicProvider.get());
  }

  public static TroubleShooterServiceModule_ProvideTroubleShooterServiceFactory create(
      Provider<TabBarNotificationAdvisorLogic> tabBarNotificationAdvisorLogicProvider) {
    return new TroubleShooterServiceModule_ProvideTroubleShooterServiceFactory(tabBarNotificationAdvisorLogicProvider);
  }

  /**
   * For callers that already hold the advisor logic; a null from the module raises
   * NullPointerException.
   */
  public static TroubleShooterService provideTroubleShooterService(
      TabBarNotificationAdvisorLogic tabBarNotificationAdvisorLogic) {
    return Preconditions.checkNotNullFromProvides(TroubleShooterServiceModule.INSTANCE.provideTroubleShooterService(tabBarNotificationAdvisorLogic));
  }
}
