/*
 * Produces the FeatureActivationService by taking a ClientProvider from its provider and handing
 * it to the module's provideFeatureActivationClient method. Dagger's null check rejects a null
 * result.
 */
package com.quadator.featureactivation.common.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.featureactivation.common.repository.FeatureActivationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureActivationRepositoryBuilderModule_ProvideFeatureActivationClientFactory implements Factory<FeatureActivationService> {
  private final FeatureActivationRepositoryBuilderModule module;

  /**
   * Despite its name, this field holds a Provider of ClientProvider; calling get() on it returns
   * the ClientProvider that is passed to the module.
   */
  private final Provider<ClientProvider> clientProvider;

  public FeatureActivationRepositoryBuilderModule_ProvideFeatureActivationClientFactory(
      FeatureActivationRepositoryBuilderModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public FeatureActivationService get() {
    // The ClientProvider is resolved on every call, so the module receives whatever instance that
    // provider returns at that moment.
    return provideFeatureActivationClient(module, clientProvider.get());
  }

  public static FeatureActivationService provideFeatureActivationClient(
      FeatureActivationRepositoryBuilderModule instance, ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureActivationClient(clientProvider));
  }

  public static FeatureActivationRepositoryBuilderModule_ProvideFeatureActivationClientFactory create(FeatureActivationRepositoryBuilderModule module, Provider<ClientProvider> clientProvider) {
    return new FeatureActivationRepositoryBuilderModule_ProvideFeatureActivationClientFactory(module, clientProvider);
  }
}
