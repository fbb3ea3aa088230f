/*
 * Declares the hook through which a SettingsFragment receives its injected members.
 */
package de.zalterel.ms.agent.more.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
