/*
 * Builds AndroidProfileEditorTableOpener from a single Android Context provider. The Context is
 * fetched on each get() call, not when the factory is constructed, and each call returns a new
 * opener.
 */
package de.zalterel.ms.agent.profiles.editor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidProfileEditorTableOpener_Factory implements Factory<AndroidProfileEditorTableOpener> {
  private final Provider<Context> contextProvider;

  public AndroidProfileEditorTableOpener_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidProfileEditorTableOpener get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidProfileEditorTableOpener_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidProfileEditorTableOpener_Factory(contextProvider);
  }

  /**
   * The Context is passed through unchanged, so its lifetime is whatever the provider supplied.
   */
  public static AndroidProfileEditorTableOpener newInstance(Context context) {
    return new AndroidProfileEditorTableOpener(context);
  }
}
