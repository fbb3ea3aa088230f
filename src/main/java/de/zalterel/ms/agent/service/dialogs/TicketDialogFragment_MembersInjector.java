/*
 * Fills the ticketDialog field of a TicketDialogFragment: injectMembers fetches an
 * AndroidTicketDialog from the held Provider and passes it to the static setter
 * injectTicketDialog.
 */
package de.zalterel.ms.agent.service.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketDialogFragment_MembersInjector implements MembersInjector<TicketDialogFragment> {
  private final Provider<AndroidTicketDialog> ticketDialogProvider;

  public TicketDialogFragment_MembersInjector(
      Provider<AndroidTicketDialog> ticketDialogProvider) {
    this.ticketDialogProvider = ticketDialogProvider;
  }

  public static MembersInjector<TicketDialogFragment> create(
      Provider<AndroidTicketDialog> ticketDialogProvider) {
    return new TicketDialogFragment_MembersInjector(ticketDialogProvider);
  }

  @Override
  public void injectMembers(TicketDialogFragment instance) {
    injectTicketDialog(instance, ticketDialogProvider.get());
  }

  /**
   * Writes the field directly, so ticketDialog must be visible from this package, and any earlier
   * value is overwritten.
   */
  public static void injectTicketDialog(TicketDialogFragment instance,
      AndroidTicketDialog ticketDialog) {
    instance.ticketDialog = ticketDialog;
  }
}
