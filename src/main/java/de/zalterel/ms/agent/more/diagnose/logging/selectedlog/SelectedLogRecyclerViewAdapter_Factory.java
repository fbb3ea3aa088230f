/*
 * Builds SelectedLogRecyclerViewAdapter around an AndroidSelectedLogLogic. get reads the logic
 * provider on every call, and newInstance always constructs a new adapter, so one factory can
 * produce many adapters.
 */
package de.zalterel.ms.agent.more.diagnose.logging.selectedlog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedLogRecyclerViewAdapter_Factory implements Factory<SelectedLogRecyclerViewAdapter> {
  private final Provider<AndroidSelectedLogLogic> logicProvider;

  public SelectedLogRecyclerViewAdapter_Factory(Provider<AndroidSelectedLogLogic> logicProvider) {
    this.logicProvider = logicProvider;
  }

  @Override
  public SelectedLogRecyclerViewAdapter get() {
    // The logic comes from a fresh provider call, made apart from the one
    // SelectedLogFragment_MembersInjector makes for the fragment's own logic field.
    return newInstance(logicProvider.get());
  }

  public static SelectedLogRecyclerViewAdapter_Factory create(
      Provider<AndroidSelectedLogLogic> logicProvider) {
    return new SelectedLogRecyclerViewAdapter_Factory(logicProvider);
  }

  public static SelectedLogRecyclerViewAdapter newInstance(AndroidSelectedLogLogic logic) {
    return new SelectedLogRecyclerViewAdapter(logic);
  }
}
