/*
 * Builds FolderParser objects from an Android Context that is read from its provider only when get
 * runs. newInstance performs the constructor call, and each get returns a new parser.
 * FileService_Factory takes a FolderParser through one of its providers.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderParser_Factory implements Factory<FolderParser> {
  private final Provider<Context> contextProvider;

  public FolderParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FolderParser get() {
    return newInstance(contextProvider.get());
  }

  public static FolderParser_Factory create(Provider<Context> contextProvider) {
    return new FolderParser_Factory(contextProvider);
  }

  public static FolderParser newInstance(Context context) {
    return new FolderParser(context);
  }
}
