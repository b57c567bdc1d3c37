/*
 * Assembles an IconicOnboardingRepository by calling the module's providesIconicOnboardingService
 * with an IconicOnboardingService, a CmsService and a RemoteCacheProviderInterface. Each of the
 * three is read from its own provider when get() runs. Despite the Service in the method and class
 * names, the result type is the repository. The constructor and create hold the providers without
 * reading them, so no dependency is built until the first get().
 */
package com.quadator.consumption.setup.iconicOnboarding.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.consumption.setup.iconicOnboarding.repository.IconicOnboardingRepository;
import com.quadator.consumption.setup.iconicOnboarding.repository.IconicOnboardingService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IconicOnboardingRepositoryModule_ProvidesIconicOnboardingServiceFactory implements Factory<IconicOnboardingRepository> {
  private final IconicOnboardingRepositoryModule module;

  private final Provider<IconicOnboardingService> iconicOnboardingServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

  public IconicOnboardingRepositoryModule_ProvidesIconicOnboardingServiceFactory(
      IconicOnboardingRepositoryModule module,
      Provider<IconicOnboardingService> iconicOnboardingServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    this.module = module;
    this.iconicOnboardingServiceProvider = iconicOnboardingServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.remoteCacheProvider = remoteCacheProvider;
  }

  @Override
  public IconicOnboardingRepository get() {
    // Arguments are fetched in the order service, CMS service, then remote cache, so their
    // creation happens in that order on each call. Nothing is kept between calls.
    return providesIconicOnboardingService(module, iconicOnboardingServiceProvider.get(), cmsServiceProvider.get(), remoteCacheProvider.get());
  }

  public static IconicOnboardingRepository providesIconicOnboardingService(
      IconicOnboardingRepositoryModule instance, IconicOnboardingService iconicOnboardingService,
      CmsService cmsService, RemoteCacheProviderInterface remoteCacheProvider) {
    // A null from the module method is turned into a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesIconicOnboardingService(iconicOnboardingService, cmsService, remoteCacheProvider));
  }


  public static IconicOnboardingRepositoryModule_ProvidesIconicOnboardingServiceFactory create(
      IconicOnboardingRepositoryModule module,
      Provider<IconicOnboardingService> iconicOnboardingServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {

    // create only forwards to the constructor, giving callers a static entry point that takes the
    // same arguments.
    return new IconicOnboardingRepositoryModule_ProvidesIconicOnboardingServiceFactory(module, iconicOnboardingServiceProvider, cmsServiceProvider, remoteCacheProvider);

  }
}
