/*
 * Declares one method that takes a SelectedLogFragment to be injected.
 */
package de.zalterel.ms.agent.more.diagnose.logging.selectedlog;

public interface SelectedLogFragment_GeneratedInjector {
  void injectSelectedLogFragment(SelectedLogFragment selectedLogFragment);
}
