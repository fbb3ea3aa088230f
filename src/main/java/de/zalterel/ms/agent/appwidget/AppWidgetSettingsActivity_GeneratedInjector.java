/*
 * Injection method a Dagger component implements to fill an AppWidgetSettingsActivity's fields.
 */
package de.zalterel.ms.agent.appwidget;

public interface AppWidgetSettingsActivity_GeneratedInjector {
  void injectAppWidgetSettingsActivity(AppWidgetSettingsActivity appWidgetSettingsActivity);
}
