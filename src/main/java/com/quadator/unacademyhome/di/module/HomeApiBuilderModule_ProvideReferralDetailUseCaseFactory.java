/*
 * Supplies a ReferralDetailUseCase that HomeApiBuilderModule.provideReferralDetailUseCase builds
 * from a HomeRepository. The repository comes from its provider on each get, and the static method
 * makes the module call and applies the null check.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.ReferralDetailUseCase;
import com.quadator.unacademyhome.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvideReferralDetailUseCaseFactory implements Factory<ReferralDetailUseCase> {
  private final HomeApiBuilderModule module;

  /**
   * Resolved only inside get, so the repository is not requested when the factory is created.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomeApiBuilderModule_ProvideReferralDetailUseCaseFactory(HomeApiBuilderModule module,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ReferralDetailUseCase get() {
    return provideReferralDetailUseCase(module, homeRepositoryProvider.get());
  }

  public static ReferralDetailUseCase provideReferralDetailUseCase(HomeApiBuilderModule instance,
      HomeRepository homeRepository) {
    // The use case receives the repository exactly as the provider gave it. If the module returns
    // null, NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralDetailUseCase(homeRepository));
  }

  public static HomeApiBuilderModule_ProvideReferralDetailUseCaseFactory create(HomeApiBuilderModule module, Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeApiBuilderModule_ProvideReferralDetailUseCaseFactory(module, homeRepositoryProvider);
  }
}
