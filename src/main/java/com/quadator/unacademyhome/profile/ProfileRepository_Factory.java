/*
 * Builds ProfileRepository objects for Dagger from three service providers. The constructor only
 * stores the providers, and each get() asks all three for a ProfileService, CmsService and
 * GLOService and hands them to newInstance, which calls the repository constructor. create wraps
 * given providers in a new factory, while newInstance builds a repository from ready service
 * objects with no providers involved.
 */
package com.quadator.unacademyhome.profile;

import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.apiServices.GLOService;
import com.quadator.consumption.networkingModule.apiServices.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<GLOService> gloServiceProvider;

  public ProfileRepository_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<CmsService> cmsServiceProvider, Provider<GLOService> gloServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.gloServiceProvider = gloServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    // The factory caches nothing, so every call builds a new repository and asks each provider
    // again; whether the services are shared depends on the providers passed in.
    return newInstance(profileServiceProvider.get(), cmsServiceProvider.get(), gloServiceProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ProfileService> profileServiceProvider,
      Provider<CmsService> cmsServiceProvider, Provider<GLOService> gloServiceProvider) {
    return new ProfileRepository_Factory(profileServiceProvider, cmsServiceProvider, gloServiceProvider);
  }

  /**
   * Argument order must match the ProfileRepository constructor: ProfileService, then CmsService,
   * then GLOService.
   */
  public static ProfileRepository newInstance(ProfileService profileService, CmsService cmsService,
      GLOService gloService) {
    return new ProfileRepository(profileService, cmsService, gloService);
  }
}
