/*
 * Produces a CompeteFeatureApiService by handing a ClientProvider, fetched from an injected
 * provider, to CompeteRepositoryBuilderModule.provideCompeteApiService. get calls the static
 * provideCompeteApiService, which fails on a null result. The CompeteRepository factory in this
 * package takes this service through a provider of the same type.
 */
package com.quadator.compete.di;

import dagger.internal.Factory;
import com.quadator.compete.data.repository.CompeteFeatureApiService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompeteRepositoryBuilderModule_ProvideCompeteApiServiceFactory implements Factory<CompeteFeatureApiService> {
  private final CompeteRepositoryBuilderModule module;

  private final Provider<ClientProvider> clientProvider;

  public CompeteRepositoryBuilderModule_ProvideCompeteApiServiceFactory(
      CompeteRepositoryBuilderModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CompeteFeatureApiService get() {
    // The client provider is resolved on every get, not once at construction time.
    return provideCompeteApiService(module, clientProvider.get());
  }

  public static CompeteFeatureApiService provideCompeteApiService(
      CompeteRepositoryBuilderModule instance, ClientProvider clientProvider) {
    // checkNotNullFromProvides throws when the module method returns null, so callers never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideCompeteApiService(clientProvider));
  }


  public static CompeteRepositoryBuilderModule_ProvideCompeteApiServiceFactory create(
      CompeteRepositoryBuilderModule module, Provider<ClientProvider> clientProvider) {

    return new CompeteRepositoryBuilderModule_ProvideCompeteApiServiceFactory(module, clientProvider);

  }
}
