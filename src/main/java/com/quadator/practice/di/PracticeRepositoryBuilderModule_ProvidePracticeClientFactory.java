/*
 * Builds a PracticeFeatureApiService from a ClientProvider through
 * PracticeRepositoryBuilderModule. The ClientProvider is held behind a Provider and resolved only
 * inside get(). That value is passed to the static providePracticeClient, which invokes the module
 * and rejects a null result. create() wires a module and the provider together without resolving
 * anything.
 */
package com.quadator.practice.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.practice.data.repository.PracticeFeatureApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeRepositoryBuilderModule_ProvidePracticeClientFactory implements Factory<PracticeFeatureApiService> {
  private final PracticeRepositoryBuilderModule module;

  private final Provider<ClientProvider> clientProvider;

  public PracticeRepositoryBuilderModule_ProvidePracticeClientFactory(
      PracticeRepositoryBuilderModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PracticeFeatureApiService get() {
    // The ClientProvider is fetched at call time, not in the constructor, so building this factory
    // does not require that dependency to be available yet.
    return providePracticeClient(module, clientProvider.get());
  }

  public static PracticeFeatureApiService providePracticeClient(
      PracticeRepositoryBuilderModule instance, ClientProvider clientProvider) {
    // A null service from the module fails here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providePracticeClient(clientProvider));
  }


  public static PracticeRepositoryBuilderModule_ProvidePracticeClientFactory create(
      PracticeRepositoryBuilderModule module, Provider<ClientProvider> clientProvider) {

    return new PracticeRepositoryBuilderModule_ProvidePracticeClientFactory(module, clientProvider);

  }
}
