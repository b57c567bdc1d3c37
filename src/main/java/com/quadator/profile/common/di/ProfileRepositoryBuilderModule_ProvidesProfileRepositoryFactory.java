/*
 * Supplies a ProfileRepository by delegating to
 * ProfileRepositoryBuilderModule.providesProfileRepository. get() pulls one value from each of the
 * four providers, in the order profile service, educator service, CMS service, remote cache. It
 * hands them, with the stored module, to the static providesProfileRepository, which rejects a
 * null result. create and the constructor only store their arguments, so no dependency is resolved
 * until get() is called.
 */
package com.quadator.profile.common.di;

import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.apiServices.EducatorService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.profile.common.repository.ProfileRepository;
import com.quadator.profile.common.repository.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRepositoryBuilderModule_ProvidesProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final ProfileRepositoryBuilderModule module;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<EducatorService> educatorServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

  public ProfileRepositoryBuilderModule_ProvidesProfileRepositoryFactory(
      ProfileRepositoryBuilderModule module, Provider<ProfileService> profileServiceProvider,
      Provider<EducatorService> educatorServiceProvider, Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    this.module = module;
    this.profileServiceProvider = profileServiceProvider;
    this.educatorServiceProvider = educatorServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.remoteCacheProvider = remoteCacheProvider;
  }

  @Override
  public ProfileRepository get() {
    // Every call resolves all four providers again and calls the module method again. Whether the
    // same repository comes back depends on the module and the providers, not on this factory.
    return providesProfileRepository(module, profileServiceProvider.get(), educatorServiceProvider.get(), cmsServiceProvider.get(), remoteCacheProvider.get());
  }

  public static ProfileRepository providesProfileRepository(ProfileRepositoryBuilderModule instance,
      ProfileService profileService, EducatorService educatorService,
      CmsService cmsService, RemoteCacheProviderInterface remoteCacheProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileRepository(profileService, educatorService, cmsService, remoteCacheProvider));
  }

  public static ProfileRepositoryBuilderModule_ProvidesProfileRepositoryFactory create(ProfileRepositoryBuilderModule module, Provider<ProfileService> profileServiceProvider, Provider<EducatorService> educatorServiceProvider, Provider<CmsService> cmsServiceProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    return new ProfileRepositoryBuilderModule_ProvidesProfileRepositoryFactory(module, profileServiceProvider, educatorServiceProvider, cmsServiceProvider, remoteCacheProvider);
  }
}
