/*
 * Assembles a GtpRepository from three dependencies (a GtpService, a GtpCmsService and a Moshi
 * instance) by resolving each provider and passing the results to the module's
 * provideGtpRepository. Construction and the null check live in the static helper, which get() and
 * any direct caller share.
 */
package com.quadator.globaltestprep.common.di;

import com.squareup.moshi.Moshi;
import com.quadator.globaltestprep.network.service.GtpCmsService;
import com.quadator.globaltestprep.network.service.GtpService;
import com.quadator.globaltestprep.repository.GtpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpRepositoryModule_ProvideGtpRepositoryFactory implements Factory<GtpRepository> {
  private final GtpRepositoryModule module;

  private final Provider<GtpService> gtpServiceProvider;

  private final Provider<GtpCmsService> gtpCmsServiceProvider;

  private final Provider<Moshi> moshiProvider;

  public GtpRepositoryModule_ProvideGtpRepositoryFactory(GtpRepositoryModule module,
      Provider<GtpService> gtpServiceProvider, Provider<GtpCmsService> gtpCmsServiceProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.gtpServiceProvider = gtpServiceProvider;
    this.gtpCmsServiceProvider = gtpCmsServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public GtpRepository get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the order
    // service, CMS service, then Moshi. If any of them throws, the remaining providers and the
    // module are never called.
    return provideGtpRepository(module, gtpServiceProvider.get(), gtpCmsServiceProvider.get(), moshiProvider.get());
  }

  public static GtpRepository provideGtpRepository(GtpRepositoryModule instance,
      GtpService gtpService, GtpCmsService gtpCmsService, Moshi moshi) {
    // Rejects a null repository with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGtpRepository(gtpService, gtpCmsService, moshi));
  }

  public static GtpRepositoryModule_ProvideGtpRepositoryFactory create(GtpRepositoryModule module, Provider<GtpService> gtpServiceProvider, Provider<GtpCmsService> gtpCmsServiceProvider, Provider<Moshi> moshiProvider) {
    return new GtpRepositoryModule_ProvideGtpRepositoryFactory(module, gtpServiceProvider, gtpCmsServiceProvider, moshiProvider);
  }
}
