/*
 * Builds an EducatorRepository by taking an EducatorService, a CmsService and a
 * RemoteCacheProviderInterface from their providers and passing them, with the stored
 * EducatorRepositoryModule, to that module's providesEducatorRepository method. create() and the
 * constructor only store these inputs, and nothing is resolved until get() runs. The instance
 * get() path and the static providesEducatorRepository path end in the same null check.
 */
package com.quadator.browse.dagger;

import dagger.internal.Factory;
import com.quadator.browse.repo.EducatorRepository;
import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.apiServices.EducatorService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorRepositoryModule_ProvidesEducatorRepositoryFactory implements Factory<EducatorRepository> {
  /**
   * Module whose providesEducatorRepository method does the actual construction; it is kept for
   * the factory's lifetime.
   */
  private final EducatorRepositoryModule module;

  private final Provider<EducatorService> educatorServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

  public EducatorRepositoryModule_ProvidesEducatorRepositoryFactory(
      EducatorRepositoryModule module, Provider<EducatorService> educatorServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    this.module = module;
    this.educatorServiceProvider = educatorServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.remoteCacheProvider = remoteCacheProvider;
  }

  @Override
  public EducatorRepository get() {
    // No repository is cached here: each call queries all three providers again, left to right,
    // and invokes the module method again.
    return providesEducatorRepository(module, educatorServiceProvider.get(), cmsServiceProvider.get(), remoteCacheProvider.get());
  }

  public static EducatorRepository providesEducatorRepository(EducatorRepositoryModule module,
      EducatorService educatorService, CmsService cmsService,
      RemoteCacheProviderInterface remoteCacheProviderInterface) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(module.providesEducatorRepository(educatorService, cmsService, remoteCacheProviderInterface));
  }


  /**
   * Only wraps the given module and providers.
   */
  public static EducatorRepositoryModule_ProvidesEducatorRepositoryFactory create(
      EducatorRepositoryModule module, Provider<EducatorService> educatorServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {

    return new EducatorRepositoryModule_ProvidesEducatorRepositoryFactory(module, educatorServiceProvider, cmsServiceProvider, remoteCacheProvider);

  }
}
