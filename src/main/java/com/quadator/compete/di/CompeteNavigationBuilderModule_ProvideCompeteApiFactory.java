/*
 * Builds a CompeteApi on demand from CompeteNavigationBuilderModule.provideCompeteApi, feeding it
 * a CompeteRepository taken from an injected provider. get routes through the static
 * provideCompeteApi, which rejects a null result. create wires a factory from a module and
 * provider without calling either.
 */
package com.quadator.compete.di;

import dagger.internal.Factory;
import com.quadator.compete.api.CompeteApi;
import com.quadator.compete.data.repository.CompeteRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompeteNavigationBuilderModule_ProvideCompeteApiFactory implements Factory<CompeteApi> {
  private final CompeteNavigationBuilderModule module;

  private final Provider<CompeteRepository> competeRepositoryProvider;

  public CompeteNavigationBuilderModule_ProvideCompeteApiFactory(
      CompeteNavigationBuilderModule module,
      Provider<CompeteRepository> competeRepositoryProvider) {
    this.module = module;
    this.competeRepositoryProvider = competeRepositoryProvider;
  }

  @Override
  public CompeteApi get() {
    // The repository provider is asked on every call, so whether the API receives a shared
    // repository depends on that provider's scoping.
    return provideCompeteApi(module, competeRepositoryProvider.get());
  }

  public static CompeteApi provideCompeteApi(CompeteNavigationBuilderModule instance,
      CompeteRepository competeRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCompeteApi(competeRepository));
  }


  public static CompeteNavigationBuilderModule_ProvideCompeteApiFactory create(
      CompeteNavigationBuilderModule module,
      Provider<CompeteRepository> competeRepositoryProvider) {

    return new CompeteNavigationBuilderModule_ProvideCompeteApiFactory(module, competeRepositoryProvider);

  }
}
