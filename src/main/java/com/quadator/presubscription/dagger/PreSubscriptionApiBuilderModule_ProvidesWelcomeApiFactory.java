/*
 * Builds a WelcomeApi from a WelcomeRepository. get() pulls the repository from its provider and
 * hands it to the module's providesWelcomeApi. The repository is fetched on every get(), and
 * whatever the module returns is checked for null before it is handed out.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.api.interfaces.WelcomeApi;
import com.quadator.presubscription.repository.WelcomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvidesWelcomeApiFactory implements Factory<WelcomeApi> {
  private final PreSubscriptionApiBuilderModule module;

  private final Provider<WelcomeRepository> welcomeRepositoryProvider;

  public PreSubscriptionApiBuilderModule_ProvidesWelcomeApiFactory(
      PreSubscriptionApiBuilderModule module,
      Provider<WelcomeRepository> welcomeRepositoryProvider) {
    this.module = module;
    this.welcomeRepositoryProvider = welcomeRepositoryProvider;
  }

  @Override
  public WelcomeApi get() {
    // The provider is resolved here rather than in the constructor, so the repository is only
    // requested when a WelcomeApi is actually asked for.
    return providesWelcomeApi(module, welcomeRepositoryProvider.get());
  }

  public static WelcomeApi providesWelcomeApi(PreSubscriptionApiBuilderModule module,
      WelcomeRepository welcomeRepository) {
    // A null WelcomeApi from the module throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.providesWelcomeApi(welcomeRepository));
  }

  public static PreSubscriptionApiBuilderModule_ProvidesWelcomeApiFactory create(PreSubscriptionApiBuilderModule module, Provider<WelcomeRepository> welcomeRepositoryProvider) {
    return new PreSubscriptionApiBuilderModule_ProvidesWelcomeApiFactory(module, welcomeRepositoryProvider);
  }
}
