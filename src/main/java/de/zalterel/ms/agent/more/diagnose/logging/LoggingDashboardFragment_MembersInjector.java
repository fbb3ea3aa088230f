/*
 * Fills the logic and ticketDialog fields of an already existing LoggingDashboardFragment.
 * injectMembers asks each provider once, in that order, and writes the results through the static
 * inject methods, which can also be called on their own.
 */
package de.zalterel.ms.agent.more.diagnose.logging;

import dagger.MembersInjector;

import de.zalterel.ms.agent.common.service.dialog.TicketDialog;

import javax.inject.Provider;

public final class LoggingDashboardFragment_MembersInjector implements MembersInjector<LoggingDashboardFragment> {
  private final Provider<AndroidLoggingDashboardLogic> logicProvider;

  private final Provider<TicketDialog> ticketDialogProvider;

  public LoggingDashboardFragment_MembersInjector(
      Provider<AndroidLoggingDashboardLogic> logicProvider,
      Provider<TicketDialog> ticketDialogProvider) {
    this.logicProvider = logicProvider;
    this.ticketDialogProvider = ticketDialogProvider;
  }

  public static MembersInjector<LoggingDashboardFragment> create(
      Provider<AndroidLoggingDashboardLogic> logicProvider,
      Provider<TicketDialog> ticketDialogProvider) {
    return new LoggingDashboardFragment_MembersInjector(logicProvider, ticketDialogProvider);
  }

  /**
   * Each call fetches from the providers again, so injecting the same fragment twice replaces both
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(LoggingDashboardFragment instance) {
    injectLogic(instance, logicProvider.get());
    injectTicketDialog(instance, ticketDialogProvider.get());
  }

  public static void injectLogic(LoggingDashboardFragment instance,
      AndroidLoggingDashboardLogic logic) {
    // A direct field write from this package, so the fragment's logic field cannot be private.
    instance.logic = logic;
  }

  public static void injectTicketDialog(LoggingDashboardFragment instance,
      TicketDialog ticketDialog) {
    // Same rule as logic: ticketDialog must stay visible to this package for this assignment to
    // compile.
    instance.ticketDialog = ticketDialog;
  }
}
