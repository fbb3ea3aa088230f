/*
 * Declares the single method that injects an existing MainActivity instance.
 */
package de.zalterel.ms.agent;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
