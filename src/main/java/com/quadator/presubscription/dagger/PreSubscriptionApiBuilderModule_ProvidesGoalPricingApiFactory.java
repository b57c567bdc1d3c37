/*
 * Supplies a GoalPricingApi that PreSubscriptionApiBuilderModule.providesGoalPricingApi assembles
 * from three repositories: WelcomeRepository, PreSubscriptionRepository and CommonRepository. It
 * keeps one provider per repository and resolves all three on each get() before calling the
 * module, so requesting the API also requests every repository. The static method takes the
 * already-resolved repositories in the same order and applies the same null check.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.presubscription.api.interfaces.GoalPricingApi;
import com.quadator.presubscription.repository.PreSubscriptionRepository;
import com.quadator.presubscription.repository.WelcomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvidesGoalPricingApiFactory implements Factory<GoalPricingApi> {
  private final PreSubscriptionApiBuilderModule module;

  private final Provider<WelcomeRepository> welcomeRepositoryProvider;

  /**
   * Supplies the PreSubscriptionRepository, which is the second argument to the module call.
   */
  private final Provider<PreSubscriptionRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public PreSubscriptionApiBuilderModule_ProvidesGoalPricingApiFactory(
      PreSubscriptionApiBuilderModule module,
      Provider<WelcomeRepository> welcomeRepositoryProvider,
      Provider<PreSubscriptionRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.module = module;
    this.welcomeRepositoryProvider = welcomeRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GoalPricingApi get() {
    // Arguments are resolved left to right: the welcome repository, then the pre-subscription one,
    // then the common one. A failure in one provider stops the later ones from being asked.
    return providesGoalPricingApi(module, welcomeRepositoryProvider.get(), repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static GoalPricingApi providesGoalPricingApi(PreSubscriptionApiBuilderModule instance,
      WelcomeRepository welcomeRepository, PreSubscriptionRepository repository,
      CommonRepository commonRepository) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGoalPricingApi(welcomeRepository, repository, commonRepository));
  }

  public static PreSubscriptionApiBuilderModule_ProvidesGoalPricingApiFactory create(PreSubscriptionApiBuilderModule module, Provider<WelcomeRepository> welcomeRepositoryProvider, Provider<PreSubscriptionRepository> repositoryProvider, Provider<CommonRepository> commonRepositoryProvider) {
    return new PreSubscriptionApiBuilderModule_ProvidesGoalPricingApiFactory(module, welcomeRepositoryProvider, repositoryProvider, commonRepositoryProvider);
  }
}
