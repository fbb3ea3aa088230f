/*
 * Declares the hook through which a ProfileListFragment receives its injected members.
 */
package de.zalterel.ms.agent.profiles;

public interface ProfileListFragment_GeneratedInjector {
  void injectProfileListFragment(ProfileListFragment profileListFragment);
}
