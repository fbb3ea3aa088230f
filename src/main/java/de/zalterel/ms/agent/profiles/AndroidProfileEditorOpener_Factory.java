/*
 * Builds AndroidProfileEditorOpener objects for Dagger from an Android Context provider. get()
 * fetches the Context when called and passes it to newInstance, which invokes the constructor.
 * create() wraps a given provider in a new factory, and every get() returns a new opener.
 */
package de.zalterel.ms.agent.profiles;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidProfileEditorOpener_Factory implements Factory<AndroidProfileEditorOpener> {
  private final Provider<Context> contextProvider;

  public AndroidProfileEditorOpener_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidProfileEditorOpener get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidProfileEditorOpener_Factory create(Provider<Context> contextProvider) {
    return new AndroidProfileEditorOpener_Factory(contextProvider);
  }

  public static AndroidProfileEditorOpener newInstance(Context context) {
    return new AndroidProfileEditorOpener(context);
  }
}
