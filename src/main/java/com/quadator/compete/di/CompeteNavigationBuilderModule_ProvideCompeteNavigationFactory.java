/*
 * Builds a CompeteNavigation on demand by passing a CompeteRepository, fetched from an injected
 * provider, to CompeteNavigationBuilderModule.provideCompeteNavigation. get delegates to the
 * static provideCompeteNavigation, which checks the result is not null. create only stores the
 * module and provider, so no repository is fetched until get runs.
 */
package com.quadator.compete.di;

import dagger.internal.Factory;
import com.quadator.compete.api.CompeteNavigation;
import com.quadator.compete.data.repository.CompeteRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompeteNavigationBuilderModule_ProvideCompeteNavigationFactory implements Factory<CompeteNavigation> {
  private final CompeteNavigationBuilderModule module;

  private final Provider<CompeteRepository> competeRepositoryProvider;

  public CompeteNavigationBuilderModule_ProvideCompeteNavigationFactory(
      CompeteNavigationBuilderModule module,
      Provider<CompeteRepository> competeRepositoryProvider) {
    this.module = module;
    this.competeRepositoryProvider = competeRepositoryProvider;
  }

  @Override
  public CompeteNavigation get() {
    // A repository is requested from the provider on each get, so each navigation instance built
    // here gets whatever that provider returns at that moment.
    return provideCompeteNavigation(module, competeRepositoryProvider.get());
  }

  public static CompeteNavigation provideCompeteNavigation(
      CompeteNavigationBuilderModule instance, CompeteRepository competeRepository) {
    // If the module returns null, checkNotNullFromProvides throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCompeteNavigation(competeRepository));
  }


  public static CompeteNavigationBuilderModule_ProvideCompeteNavigationFactory create(
      CompeteNavigationBuilderModule module,
      Provider<CompeteRepository> competeRepositoryProvider) {

    return new CompeteNavigationBuilderModule_ProvideCompeteNavigationFactory(module, competeRepositoryProvider);

  }
}
