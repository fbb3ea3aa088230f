/*
 * Fills three fields of an already existing SelectedLogFragment: logic, ticketDialog and adapter.
 * injectMembers asks each provider once, in that order, and writes the results through static
 * inject methods, which can also be used one at a time. The adapter is built with an
 * AndroidSelectedLogLogic from its own provider call. It shares the fragment's logic object only
 * if that binding returns the same instance.
 */
package de.zalterel.ms.agent.more.diagnose.logging.selectedlog;

import dagger.MembersInjector;

import de.zalterel.ms.agent.common.service.dialog.TicketDialog;

import javax.inject.Provider;

public final class SelectedLogFragment_MembersInjector implements MembersInjector<SelectedLogFragment> {
  private final Provider<AndroidSelectedLogLogic> logicProvider;

  private final Provider<TicketDialog> ticketDialogProvider;

  private final Provider<SelectedLogRecyclerViewAdapter> adapterProvider;

  public SelectedLogFragment_MembersInjector(Provider<AndroidSelectedLogLogic> logicProvider,
      Provider<TicketDialog> ticketDialogProvider,
      Provider<SelectedLogRecyclerViewAdapter> adapterProvider) {
    this.logicProvider = logicProvider;
    this.ticketDialogProvider = ticketDialogProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SelectedLogFragment> create(
      Provider<AndroidSelectedLogLogic> logicProvider, Provider<TicketDialog> ticketDialogProvider,
      Provider<SelectedLogRecyclerViewAdapter> adapterProvider) {
    return new SelectedLogFragment_MembersInjector(logicProvider, ticketDialogProvider, adapterProvider);
  }

  /**
   * The fields are written after the fragment already exists, so they stay unset during its
   * construction and until this method runs.
   */
  @Override
  public void injectMembers(SelectedLogFragment instance) {
    injectLogic(instance, logicProvider.get());
    injectTicketDialog(instance, ticketDialogProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectLogic(SelectedLogFragment instance, AndroidSelectedLogLogic logic) {
    instance.logic = logic;
  }

  public static void injectTicketDialog(SelectedLogFragment instance, TicketDialog ticketDialog) {
    instance.ticketDialog = ticketDialog;
  }

  public static void injectAdapter(SelectedLogFragment instance,
      SelectedLogRecyclerViewAdapter adapter) {
    // A direct field write from this package, so the adapter field, like logic and ticketDialog,
    // cannot be private.
    instance.adapter = adapter;
  }
}
