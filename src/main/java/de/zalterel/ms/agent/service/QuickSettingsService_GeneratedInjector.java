/*
 * Declares one method that takes an existing QuickSettingsService so that its dependencies can be
 * injected.
 */
package de.zalterel.ms.agent.service;

public interface QuickSettingsService_GeneratedInjector {
  void injectQuickSettingsService(QuickSettingsService quickSettingsService);
}
