/*
 * Supplies the VpnSuspensionPersistenceService binding on top of a KeyValuePersistenceService.
 * create() wraps a provider in a new factory. get() asks that provider for a store on each call
 * and forwards it through the static provideVpnSuspensionPersistenceService. That static method is
 * where the VpnSuspensionPersistenceServiceModule singleton builds the service.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService;

import javax.inject.Provider;

public final class VpnSuspensionPersistenceServiceModule_ProvideVpnSuspensionPersistenceServiceFactory implements Factory<VpnSuspensionPersistenceService> {
  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  public VpnSuspensionPersistenceServiceModule_ProvideVpnSuspensionPersistenceServiceFactory(
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider) {
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
  }

  @Override
  public VpnSuspensionPersistenceService get() {
    // The provider is read at get() time rather than in the constructor, so the key-value store is
    // not resolved until this service is requested.
    return provideVpnSuspensionPersistenceService(keyValuePersistenceServiceProvider.get());
  }

  public static VpnSuspensionPersistenceServiceModule_ProvideVpnSuspensionPersistenceServiceFactory create(
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider) {
    return new VpnSuspensionPersistenceServiceModule_ProvideVpnSuspensionPersistenceServiceFactory(keyValuePersistenceServiceProvider);
  }

  public static VpnSuspensionPersistenceService provideVpnSuspensionPersistenceService(
      KeyValuePersistenceService keyValuePersistenceService) {
    // Module output is null-checked before it is returned. A null throws a NullPointerException
    // instead of propagating.
    return Preconditions.checkNotNullFromProvides(VpnSuspensionPersistenceServiceModule.INSTANCE.provideVpnSuspensionPersistenceService(keyValuePersistenceService));
  }
}
