/*
 * Declares the hook through which Dagger fills the injected members of a PackageReplacedReceiver.
 */
package de.zalterel.ms.agent.receiver;

public interface PackageReplacedReceiver_GeneratedInjector {
  void injectPackageReplacedReceiver(PackageReplacedReceiver packageReplacedReceiver);
}
