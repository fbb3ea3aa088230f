/*
 * Declares the component method that injects dependencies into a TicketDialogFragment.
 */
package de.zalterel.ms.agent.service.dialogs;

public interface TicketDialogFragment_GeneratedInjector {
  void injectTicketDialogFragment(TicketDialogFragment ticketDialogFragment);
}
