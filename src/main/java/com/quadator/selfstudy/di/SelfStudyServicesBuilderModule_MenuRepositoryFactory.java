/*
 * Builds the SelfStudyRepository from three inputs: the self-study remote data store, the CMS
 * service and the remote cache provider. It implements Dagger's typed Factory and adds a static
 * create method that builds an instance from the module and three providers. get() resolves the
 * three providers and delegates to the module's menuRepository.
 */
package com.quadator.selfstudy.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.selfstudy.SelfStudyRepository;
import com.quadator.selfstudy.data.remote.SelfStudyRemoteDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyServicesBuilderModule_MenuRepositoryFactory implements Factory<SelfStudyRepository> {
  private final SelfStudyServicesBuilderModule module;

  private final Provider<SelfStudyRemoteDataStore> remoteDataStoreProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

  public SelfStudyServicesBuilderModule_MenuRepositoryFactory(
      SelfStudyServicesBuilderModule module,
      Provider<SelfStudyRemoteDataStore> remoteDataStoreProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    this.module = module;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.remoteCacheProvider = remoteCacheProvider;
  }

  @Override
  public SelfStudyRepository get() {
    // Every call reads the providers again and calls the module again, so any reuse of one
    // repository comes from scoping outside this class.
    return menuRepository(module, remoteDataStoreProvider.get(), cmsServiceProvider.get(), remoteCacheProvider.get());
  }

  public static SelfStudyRepository menuRepository(SelfStudyServicesBuilderModule instance,
      SelfStudyRemoteDataStore remoteDataStore, CmsService cmsService,
      RemoteCacheProviderInterface remoteCacheProvider) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.menuRepository(remoteDataStore, cmsService, remoteCacheProvider));
  }


  /**
   * Same as the constructor, keeping the argument order: module, data store, CMS service, cache.
   */
  public static SelfStudyServicesBuilderModule_MenuRepositoryFactory create(
      SelfStudyServicesBuilderModule module,
      Provider<SelfStudyRemoteDataStore> remoteDataStoreProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {

    return new SelfStudyServicesBuilderModule_MenuRepositoryFactory(module, remoteDataStoreProvider, cmsServiceProvider, remoteCacheProvider);

  }
}
