/*
 * Builds DefaultRestrictionsResolver objects for Dagger's dependency graph out of eight injected
 * Providers. The constructor or the static create method only stores the Providers. Each call to
 * get then asks every Provider for one value and passes the eight values to newInstance, which
 * calls the resolver's constructor. No dependency is fetched while the factory is being built, and
 * the factory holds no state other than the Provider references.
 */
package de.zalterel.ms.agent.utils;

import android.content.Context;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.service.AppConfigService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.service.ProcessProfileDownloadService;
import de.zalterel.ms.agent.service.RestrictionsFeedbackService;

import javax.inject.Provider;

/**
 * Because it implements Dagger's Factory, which extends javax.inject.Provider, an instance can be
 * passed wherever a Provider<DefaultRestrictionsResolver> is expected.
 */
public final class DefaultRestrictionsResolver_Factory implements Factory<DefaultRestrictionsResolver> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  private final Provider<ProcessProfileDownloadService> processProfileDownloadServiceProvider;

  private final Provider<LoggingService> loggingProvider;

  private final Provider<RestrictionsFeedbackService> restrictionsFeedbackServiceProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<MobSecProfileDeleter> mobSecProfileDeleterProvider;

  private final Provider<UnifiedNetworksProfileDeleter> unifiedNetworksProfileDeleterProvider;

  public DefaultRestrictionsResolver_Factory(Provider<Context> contextProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<ProcessProfileDownloadService> processProfileDownloadServiceProvider,
      Provider<LoggingService> loggingProvider,
      Provider<RestrictionsFeedbackService> restrictionsFeedbackServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<MobSecProfileDeleter> mobSecProfileDeleterProvider,
      Provider<UnifiedNetworksProfileDeleter> unifiedNetworksProfileDeleterProvider) {
    // The constructor only stores the references and checks nothing, so a null Provider is
    // accepted here and shows up later as a NullPointerException on the first call to get.
    this.contextProvider = contextProvider;
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
    this.processProfileDownloadServiceProvider = processProfileDownloadServiceProvider;
    this.loggingProvider = loggingProvider;
    this.restrictionsFeedbackServiceProvider = restrictionsFeedbackServiceProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.mobSecProfileDeleterProvider = mobSecProfileDeleterProvider;
    this.unifiedNetworksProfileDeleterProvider = unifiedNetworksProfileDeleterProvider;
  }

  @Override
  public DefaultRestrictionsResolver get() {
    // Java evaluates arguments left to right, so the Providers are queried in the listed order; if
    // one throws, the later ones are not asked and no resolver is built. Every call constructs a
    // new resolver, but whether its dependencies are shared between calls depends on what each
    // Provider returns.
    return newInstance(
        contextProvider.get(),
        keyValuePersistenceServiceProvider.get(),
        processProfileDownloadServiceProvider.get(),
        loggingProvider.get(),
        restrictionsFeedbackServiceProvider.get(),
        appConfigServiceProvider.get(),
        mobSecProfileDeleterProvider.get(),
        unifiedNetworksProfileDeleterProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight Providers in the same order and
   * returning a new factory each time.
   */
  public static DefaultRestrictionsResolver_Factory create(Provider<Context> contextProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<ProcessProfileDownloadService> processProfileDownloadServiceProvider,
      Provider<LoggingService> loggingProvider,
      Provider<RestrictionsFeedbackService> restrictionsFeedbackServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<MobSecProfileDeleter> mobSecProfileDeleterProvider,
      Provider<UnifiedNetworksProfileDeleter> unifiedNetworksProfileDeleterProvider) {
    return new DefaultRestrictionsResolver_Factory(contextProvider, keyValuePersistenceServiceProvider, processProfileDownloadServiceProvider, loggingProvider, restrictionsFeedbackServiceProvider, appConfigServiceProvider, mobSecProfileDeleterProvider, unifiedNetworksProfileDeleterProvider);
  }

  /**
   * Builds a resolver straight from ready instances without going through any Provider, and get
   * delegates here so that both paths share one constructor call. Arguments are positional and
   * must follow the resolver constructor's parameter order. To add a dependency, the field, both
   * parameter lists, get and this call must all change together, in the same order.
   */
  public static DefaultRestrictionsResolver newInstance(Context context,
      KeyValuePersistenceService keyValuePersistenceService,
      ProcessProfileDownloadService processProfileDownloadService, LoggingService logging,
      RestrictionsFeedbackService restrictionsFeedbackService, AppConfigService appConfigService,
      MobSecProfileDeleter mobSecProfileDeleter,
      UnifiedNetworksProfileDeleter unifiedNetworksProfileDeleter) {
    return new DefaultRestrictionsResolver(context, keyValuePersistenceService, processProfileDownloadService, logging, restrictionsFeedbackService, appConfigService, mobSecProfileDeleter, unifiedNetworksProfileDeleter);
  }
}
