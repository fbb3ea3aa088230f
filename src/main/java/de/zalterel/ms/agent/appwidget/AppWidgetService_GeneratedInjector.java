/*
 * Injection method a Dagger component implements to fill an AppWidgetService's fields.
 */
package de.zalterel.ms.agent.appwidget;

public interface AppWidgetService_GeneratedInjector {
  void injectAppWidgetService(AppWidgetService appWidgetService);
}
