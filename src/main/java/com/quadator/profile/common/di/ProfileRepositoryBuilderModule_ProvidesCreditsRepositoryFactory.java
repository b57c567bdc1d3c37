/*
 * Produces CreditsRepository objects for injection from a CreditsService and a CmsService, built
 * by ProfileRepositoryBuilderModule. The constructor only stores the module and both providers.
 * Both services are resolved on each get call and passed to the module through the static method,
 * which rejects a null result.
 */
package com.quadator.profile.common.di;

import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.profile.credit.repository.CreditsRepository;
import com.quadator.profile.credit.repository.CreditsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRepositoryBuilderModule_ProvidesCreditsRepositoryFactory implements Factory<CreditsRepository> {
  private final ProfileRepositoryBuilderModule module;

  private final Provider<CreditsService> creditsServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public ProfileRepositoryBuilderModule_ProvidesCreditsRepositoryFactory(
      ProfileRepositoryBuilderModule module, Provider<CreditsService> creditsServiceProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.module = module;
    this.creditsServiceProvider = creditsServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public CreditsRepository get() {
    // Arguments are evaluated left to right, so the credits service is obtained before the CMS
    // service; if the first provider throws, the second is not asked.
    return providesCreditsRepository(module, creditsServiceProvider.get(), cmsServiceProvider.get());
  }

  public static CreditsRepository providesCreditsRepository(ProfileRepositoryBuilderModule instance,
      CreditsService creditsService, CmsService cmsService) {
    // checkNotNullFromProvides throws when the module method returns null, so a repository
    // obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesCreditsRepository(creditsService, cmsService));
  }

  /**
   * Same as the constructor; callers must pass the credits service provider before the CMS service
   * provider.
   */
  public static ProfileRepositoryBuilderModule_ProvidesCreditsRepositoryFactory create(ProfileRepositoryBuilderModule module, Provider<CreditsService> creditsServiceProvider, Provider<CmsService> cmsServiceProvider) {
    return new ProfileRepositoryBuilderModule_ProvidesCreditsRepositoryFactory(module, creditsServiceProvider, cmsServiceProvider);
  }
}
