/*
 * Declares the hook through which Dagger fills the injected members of a BootCompletedReceiver.
 */
package de.zalterel.ms.agent.receiver;

public interface BootCompletedReceiver_GeneratedInjector {
  void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver);
}
