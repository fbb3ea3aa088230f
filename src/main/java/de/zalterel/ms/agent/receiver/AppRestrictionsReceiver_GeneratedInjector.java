/*
 * Declares the hook through which Dagger fills the injected members of an AppRestrictionsReceiver.
 */
package de.zalterel.ms.agent.receiver;

public interface AppRestrictionsReceiver_GeneratedInjector {
  void injectAppRestrictionsReceiver(AppRestrictionsReceiver appRestrictionsReceiver);
}
