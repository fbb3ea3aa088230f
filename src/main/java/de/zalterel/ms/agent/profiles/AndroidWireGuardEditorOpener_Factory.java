/*
 * Builds AndroidWireGuardEditorOpener objects for Dagger from an Android Context provider. get()
 * pulls the Context when called and hands it to newInstance, which calls the constructor. create()
 * wraps a provider in a new factory, and each get() produces a separate opener instance.
 */
package de.zalterel.ms.agent.profiles;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidWireGuardEditorOpener_Factory implements Factory<AndroidWireGuardEditorOpener> {
  private final Provider<Context> contextProvider;

  public AndroidWireGuardEditorOpener_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidWireGuardEditorOpener get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidWireGuardEditorOpener_Factory create(Provider<Context> contextProvider) {
    return new AndroidWireGuardEditorOpener_Factory(contextProvider);
  }

  public static AndroidWireGuardEditorOpener newInstance(Context context) {
    return new AndroidWireGuardEditorOpener(context);
  }
}
