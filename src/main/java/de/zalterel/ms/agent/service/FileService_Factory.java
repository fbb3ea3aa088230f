/*
 * Produces FileService objects from six dependencies: an Android Context, a FolderParser, a
 * WireGuardConfigFileParser, translations, a ToastService and logging. The FolderParser is the
 * type FolderParser_Factory produces, and it reaches this factory only through a provider. get
 * resolves all six in declaration order and forwards them to newInstance, which runs the
 * constructor, so each call returns a new FileService.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.ToastService;

import javax.inject.Provider;

public final class FileService_Factory implements Factory<FileService> {
  private final Provider<Context> contextProvider;

  private final Provider<FolderParser> folderParserProvider;

  /**
   * Named wireGuardParser in newInstance. It comes from a provider separate from the folder
   * parser's, so the two parsers are resolved independently.
   */
  private final Provider<WireGuardConfigFileParser> wireGuardParserProvider;

  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<LoggingService> loggingProvider;

  public FileService_Factory(Provider<Context> contextProvider,
      Provider<FolderParser> folderParserProvider,
      Provider<WireGuardConfigFileParser> wireGuardParserProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<ToastService> toastServiceProvider, Provider<LoggingService> loggingProvider) {
    this.contextProvider = contextProvider;
    this.folderParserProvider = folderParserProvider;
    this.wireGuardParserProvider = wireGuardParserProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public FileService get() {
    // If any provider throws, the providers after it are not queried and no FileService is built.
    return newInstance(contextProvider.get(), folderParserProvider.get(), wireGuardParserProvider.get(), translationServiceProvider.get(), toastServiceProvider.get(), loggingProvider.get());
  }

  public static FileService_Factory create(Provider<Context> contextProvider,
      Provider<FolderParser> folderParserProvider,
      Provider<WireGuardConfigFileParser> wireGuardParserProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<ToastService> toastServiceProvider, Provider<LoggingService> loggingProvider) {
    return new FileService_Factory(contextProvider, folderParserProvider, wireGuardParserProvider, translationServiceProvider, toastServiceProvider, loggingProvider);
  }

  /**
   * Argument order here mirrors get and the constructor. Neighbouring parameters have different
   * types, so a swapped pair would fail to compile instead of wiring the wrong objects.
   */
  public static FileService newInstance(Context context, FolderParser folderParser,
      WireGuardConfigFileParser wireGuardParser, TranslationService translationService,
      ToastService toastService, LoggingService logging) {
    return new FileService(context, folderParser, wireGuardParser, translationService, toastService, logging);
  }
}
