/*
 * Declares the single method through which a DiagnoseFragment receives its injected dependencies.
 */
package de.zalterel.ms.agent.more.diagnose;

public interface DiagnoseFragment_GeneratedInjector {
  void injectDiagnoseFragment(DiagnoseFragment diagnoseFragment);
}
