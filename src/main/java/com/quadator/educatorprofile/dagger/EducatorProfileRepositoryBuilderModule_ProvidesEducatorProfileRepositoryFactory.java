/*
 * An EducatorProfileService taken from its provider is passed to the module's
 * providesEducatorProfileRepository, and the returned EducatorProfileRepository is handed out
 * after a null check. Since the service provider is queried on every get(), building a repository
 * also triggers whatever that provider does to produce a service. No instance is kept here, and a
 * null from the module throws NullPointerException.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.network.EducatorProfileService;
import com.quadator.educatorprofile.repo.EducatorProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorProfileRepositoryBuilderModule_ProvidesEducatorProfileRepositoryFactory implements Factory<EducatorProfileRepository> {
  private final EducatorProfileRepositoryBuilderModule module;

  private final Provider<EducatorProfileService> educatorProfileServiceProvider;

  public EducatorProfileRepositoryBuilderModule_ProvidesEducatorProfileRepositoryFactory(
      EducatorProfileRepositoryBuilderModule module,
      Provider<EducatorProfileService> educatorProfileServiceProvider) {
    this.module = module;
    this.educatorProfileServiceProvider = educatorProfileServiceProvider;
  }

  @Override
  public EducatorProfileRepository get() {
    // The service is fetched before the module is called, so a failure while building it prevents
    // the repository from being made.
    return providesEducatorProfileRepository(module, educatorProfileServiceProvider.get());
  }

  public static EducatorProfileRepository providesEducatorProfileRepository(
      EducatorProfileRepositoryBuilderModule module,
      EducatorProfileService educatorProfileService) {
    return Preconditions.checkNotNullFromProvides(module.providesEducatorProfileRepository(educatorProfileService));
  }

  public static EducatorProfileRepositoryBuilderModule_ProvidesEducatorProfileRepositoryFactory create(EducatorProfileRepositoryBuilderModule module, Provider<EducatorProfileService> educatorProfileServiceProvider) {
    return new EducatorProfileRepositoryBuilderModule_ProvidesEducatorProfileRepositoryFactory(module, educatorProfileServiceProvider);
  }
}
