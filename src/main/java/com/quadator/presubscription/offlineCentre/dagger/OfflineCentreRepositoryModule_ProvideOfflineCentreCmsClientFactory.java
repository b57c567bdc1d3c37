/*
 * Supplies OfflineCentreCmsService built on a NonAuthenticatedClientProvider. get() reads that
 * client provider from its Dagger Provider and hands it to the module's
 * provideOfflineCentreCmsClient method, which returns the service. As in the other factories, a
 * null result is rejected.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;
import com.quadator.presubscription.offlineCentre.networking.services.OfflineCentreCmsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreRepositoryModule_ProvideOfflineCentreCmsClientFactory implements Factory<OfflineCentreCmsService> {
  private final OfflineCentreRepositoryModule module;

  private final Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider;

  public OfflineCentreRepositoryModule_ProvideOfflineCentreCmsClientFactory(
      OfflineCentreRepositoryModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    this.module = module;
    this.nonAuthenticatedClientProvider = nonAuthenticatedClientProvider;
  }

  @Override
  public OfflineCentreCmsService get() {
    // The field is a Dagger Provider of a NonAuthenticatedClientProvider, so get() here unwraps
    // one level to reach the client provider.
    return provideOfflineCentreCmsClient(module, nonAuthenticatedClientProvider.get());
  }

  public static OfflineCentreCmsService provideOfflineCentreCmsClient(
      OfflineCentreRepositoryModule instance,
      NonAuthenticatedClientProvider nonAuthenticatedClientProvider) {
    // The module builds the service from the non-authenticated client; this line only adds the
    // null check.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineCentreCmsClient(nonAuthenticatedClientProvider));
  }

  /**
   * Stores the module and provider; no client or service exists until get() runs.
   */
  public static OfflineCentreRepositoryModule_ProvideOfflineCentreCmsClientFactory create(OfflineCentreRepositoryModule module, Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    return new OfflineCentreRepositoryModule_ProvideOfflineCentreCmsClientFactory(module, nonAuthenticatedClientProvider);
  }
}
