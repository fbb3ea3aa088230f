/*
 * Declares the hook through which a component injects dependencies into a given
 * LocationPermissionRationaleDialogFragment.
 */
package de.zalterel.ms.agent.service.dialogs;

public interface LocationPermissionRationaleDialogFragment_GeneratedInjector {
  void injectLocationPermissionRationaleDialogFragment(
      LocationPermissionRationaleDialogFragment locationPermissionRationaleDialogFragment);
}
