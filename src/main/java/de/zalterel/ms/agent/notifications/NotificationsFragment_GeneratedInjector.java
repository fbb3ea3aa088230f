/*
 * Declares the hook through which a NotificationsFragment receives its injected members.
 */
package de.zalterel.ms.agent.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
