/*
 * Supplies CommunityRepository, the binding where the other community network pieces meet. The get
 * method resolves CommunityService, CommunityCmsService, CommunityCache, Moshi and
 * RemoteCacheProviderInterface from five providers and passes them to
 * CommunityRepositoryModule.providesCommunityRepository. The two service types are the ones that
 * the client and CMS client factories in this package produce.
 */
package com.quadator.community.dagger;

import com.squareup.moshi.Moshi;
import com.quadator.community.network.service.CommunityCmsService;
import com.quadator.community.network.service.CommunityService;
import com.quadator.community.repository.CommunityRepository;
import com.quadator.community.utils.CommunityCache;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityRepositoryModule_ProvidesCommunityRepositoryFactory implements Factory<CommunityRepository> {
  private final CommunityRepositoryModule module;

  private final Provider<CommunityService> communityServiceProvider;

  private final Provider<CommunityCmsService> communityCmsServiceProvider;

  private final Provider<CommunityCache> communityCacheProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

  public CommunityRepositoryModule_ProvidesCommunityRepositoryFactory(
      CommunityRepositoryModule module, Provider<CommunityService> communityServiceProvider,
      Provider<CommunityCmsService> communityCmsServiceProvider,
      Provider<CommunityCache> communityCacheProvider, Provider<Moshi> moshiProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    this.module = module;
    this.communityServiceProvider = communityServiceProvider;
    this.communityCmsServiceProvider = communityCmsServiceProvider;
    this.communityCacheProvider = communityCacheProvider;
    this.moshiProvider = moshiProvider;
    this.remoteCacheProvider = remoteCacheProvider;
  }

  @Override
  public CommunityRepository get() {
    // All five providers are queried on every call, left to right in parameter order, so each
    // repository built here gets fresh lookups; whether the repository or its inputs are shared
    // depends on how those providers are scoped.
    return providesCommunityRepository(module, communityServiceProvider.get(), communityCmsServiceProvider.get(), communityCacheProvider.get(), moshiProvider.get(), remoteCacheProvider.get());
  }

  public static CommunityRepository providesCommunityRepository(CommunityRepositoryModule instance,
      CommunityService communityService, CommunityCmsService communityCmsService,
      CommunityCache communityCache, Moshi moshi, RemoteCacheProviderInterface remoteCache) {
    // A null repository from the module triggers a NullPointerException before anything receives
    // it.
    return Preconditions.checkNotNullFromProvides(instance.providesCommunityRepository(communityService, communityCmsService, communityCache, moshi, remoteCache));
  }

  public static CommunityRepositoryModule_ProvidesCommunityRepositoryFactory create(CommunityRepositoryModule module, Provider<CommunityService> communityServiceProvider, Provider<CommunityCmsService> communityCmsServiceProvider, Provider<CommunityCache> communityCacheProvider, Provider<Moshi> moshiProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    // Only stores the module and the five providers; none of them is resolved until get runs.
    return new CommunityRepositoryModule_ProvidesCommunityRepositoryFactory(module, communityServiceProvider, communityCmsServiceProvider, communityCacheProvider, moshiProvider, remoteCacheProvider);
  }
}
