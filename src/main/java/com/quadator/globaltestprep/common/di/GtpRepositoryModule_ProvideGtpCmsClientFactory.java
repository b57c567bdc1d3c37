/*
 * Produces the GtpCmsService by handing a NonAuthenticatedClientProvider to the module's
 * provideGtpCmsClient, unlike the GtpService factory, which passes a ClientProvider.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;
import com.quadator.globaltestprep.network.service.GtpCmsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpRepositoryModule_ProvideGtpCmsClientFactory implements Factory<GtpCmsService> {
  private final GtpRepositoryModule module;

  /**
   * Resolved lazily: nothing is pulled from it until get() is called.
   */
  private final Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider;

  public GtpRepositoryModule_ProvideGtpCmsClientFactory(GtpRepositoryModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    this.module = module;
    this.nonAuthenticatedClientProvider = nonAuthenticatedClientProvider;
  }

  @Override
  public GtpCmsService get() {
    // Each call asks the provider again and invokes the module method again, so whether callers
    // share one service depends on how the providers are scoped.
    return provideGtpCmsClient(module, nonAuthenticatedClientProvider.get());
  }

  public static GtpCmsService provideGtpCmsClient(GtpRepositoryModule instance,
      NonAuthenticatedClientProvider nonAuthenticatedClientProvider) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGtpCmsClient(nonAuthenticatedClientProvider));
  }

  public static GtpRepositoryModule_ProvideGtpCmsClientFactory create(GtpRepositoryModule module, Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    return new GtpRepositoryModule_ProvideGtpCmsClientFactory(module, nonAuthenticatedClientProvider);
  }
}
