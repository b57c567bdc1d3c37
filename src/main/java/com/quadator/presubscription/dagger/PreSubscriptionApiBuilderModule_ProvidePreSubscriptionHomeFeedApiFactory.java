/*
 * Supplies a PreSubscriptionApi by combining a PreSubscriptionViewModel and a
 * PreSubscriptionRepository through
 * PreSubscriptionApiBuilderModule.providePreSubscriptionHomeFeedApi. get() queries the two
 * providers in a fixed order, view model first and then repository, before the module call. No
 * value is kept between calls, and a null from the module becomes a NullPointerException.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.api.interfaces.PreSubscriptionApi;
import com.quadator.presubscription.repository.PreSubscriptionRepository;
import com.quadator.presubscription.viewModel.PreSubscriptionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvidePreSubscriptionHomeFeedApiFactory implements Factory<PreSubscriptionApi> {
  private final PreSubscriptionApiBuilderModule module;

  /**
   * Queried first in get(); an exception thrown here stops the call before the repository is
   * requested.
   */
  private final Provider<PreSubscriptionViewModel> preSubscriptionViewModelProvider;

  private final Provider<PreSubscriptionRepository> preSubscriptionRepositoryProvider;

  public PreSubscriptionApiBuilderModule_ProvidePreSubscriptionHomeFeedApiFactory(
      PreSubscriptionApiBuilderModule module,
      Provider<PreSubscriptionViewModel> preSubscriptionViewModelProvider,
      Provider<PreSubscriptionRepository> preSubscriptionRepositoryProvider) {
    this.module = module;
    this.preSubscriptionViewModelProvider = preSubscriptionViewModelProvider;
    this.preSubscriptionRepositoryProvider = preSubscriptionRepositoryProvider;
  }

  @Override
  public PreSubscriptionApi get() {
    // Java evaluates arguments left to right, so the view model is resolved before the repository.
    // Reordering the arguments would change which dependency is built first.
    return providePreSubscriptionHomeFeedApi(module, preSubscriptionViewModelProvider.get(), preSubscriptionRepositoryProvider.get());
  }

  public static PreSubscriptionApi providePreSubscriptionHomeFeedApi(
      PreSubscriptionApiBuilderModule instance,
      PreSubscriptionViewModel preSubscriptionViewModel,
      PreSubscriptionRepository preSubscriptionRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePreSubscriptionHomeFeedApi(preSubscriptionViewModel, preSubscriptionRepository));
  }

  public static PreSubscriptionApiBuilderModule_ProvidePreSubscriptionHomeFeedApiFactory create(PreSubscriptionApiBuilderModule module, Provider<PreSubscriptionViewModel> preSubscriptionViewModelProvider, Provider<PreSubscriptionRepository> preSubscriptionRepositoryProvider) {
    return new PreSubscriptionApiBuilderModule_ProvidePreSubscriptionHomeFeedApiFactory(module, preSubscriptionViewModelProvider, preSubscriptionRepositoryProvider);
  }
}
