/*
 * Supplies the AIDoubtsService, built by AadRepositoryModule.aiDoubtsClientProvider from a
 * ClientProvider. It mirrors the AadService factory in the same package, taking the same kind of
 * client input but calling a different module method.
 */
package com.quadator.askadoubt.di.aadmodules;

import dagger.internal.Factory;
import com.quadator.askadoubt.repository.AIDoubtsService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadRepositoryModule_AiDoubtsClientProviderFactory implements Factory<AIDoubtsService> {
  private final AadRepositoryModule module;

  /**
   * The AadService factory takes this same ClientProvider type; which instance each factory
   * receives is decided by whoever passes the provider to create().
   */
  private final Provider<ClientProvider> clientProvider;

  public AadRepositoryModule_AiDoubtsClientProviderFactory(AadRepositoryModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AIDoubtsService get() {
    return aiDoubtsClientProvider(module, clientProvider.get());
  }

  public static AIDoubtsService aiDoubtsClientProvider(AadRepositoryModule module,
      ClientProvider clientProvider) {
    // Throws a NullPointerException instead of returning a null service.
    return Preconditions.checkNotNullFromProvides(module.aiDoubtsClientProvider(clientProvider));
  }


  public static AadRepositoryModule_AiDoubtsClientProviderFactory create(AadRepositoryModule module,
      Provider<ClientProvider> clientProvider) {

    return new AadRepositoryModule_AiDoubtsClientProviderFactory(module, clientProvider);

  }
}
