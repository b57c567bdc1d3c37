/*
 * Builds a ReferralRepository from three dependencies: a ReferralService, a CmsService and a
 * RemoteCacheProviderInterface. The factory stores the module and one provider for each
 * dependency. get resolves all three and forwards them to the static method. That method calls the
 * module and throws NullPointerException on a null result.
 */
package com.quadator.referral.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.referral.networking.ReferralService;
import com.quadator.referral.repository.ReferralRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralRepositoryModule_ProvidesReferralRepositoryFactory implements Factory<ReferralRepository> {
  private final ReferralRepositoryModule module;

  private final Provider<ReferralService> referralServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

  public ReferralRepositoryModule_ProvidesReferralRepositoryFactory(
      ReferralRepositoryModule module, Provider<ReferralService> referralServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    this.module = module;
    this.referralServiceProvider = referralServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.remoteCacheProvider = remoteCacheProvider;
  }

  @Override
  public ReferralRepository get() {
    // Providers are resolved left to right: referral service, then CMS service, then remote cache.
    // If one throws, the later ones are not resolved and no repository is built.
    return providesReferralRepository(module, referralServiceProvider.get(), cmsServiceProvider.get(), remoteCacheProvider.get());
  }

  /**
   * The static form lets callers that already hold the three dependencies build a repository
   * without going through providers, with the same null check on the result.
   */
  public static ReferralRepository providesReferralRepository(ReferralRepositoryModule instance,
      ReferralService referralService, CmsService cmsService,
      RemoteCacheProviderInterface remoteCacheProviderInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesReferralRepository(referralService, cmsService, remoteCacheProviderInterface));
  }


  public static ReferralRepositoryModule_ProvidesReferralRepositoryFactory create(
      ReferralRepositoryModule module, Provider<ReferralService> referralServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {

    return new ReferralRepositoryModule_ProvidesReferralRepositoryFactory(module, referralServiceProvider, cmsServiceProvider, remoteCacheProvider);

  }
}
