/*
 * Turns a ClientProvider into an AimService by calling AimRepositoryModule.aimClientProvider.
 * get() resolves the ClientProvider and forwards it, with the module, to the static
 * aimClientProvider, which rejects a null result with NullPointerException.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.repository.AimService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AimRepositoryModule_AimClientProviderFactory implements Factory<AimService> {
  @NotNull
  private final AimRepositoryModule module;

  /**
   * Source of the ClientProvider; it is not touched until get() runs.
   */
  @NotNull
  private final Provider<ClientProvider> clientProvider;

  public AimRepositoryModule_AimClientProviderFactory(@NotNull AimRepositoryModule module,
      @NotNull Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AimService get() {
    // The ClientProvider is looked up on every call; this factory keeps no AimService between
    // calls.
    return aimClientProvider(module, clientProvider.get());
  }

  @NotNull
  public static AimService aimClientProvider(@NotNull AimRepositoryModule instance,
      @NotNull ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.aimClientProvider(clientProvider));
  }

  public static AimRepositoryModule_AimClientProviderFactory create(@NotNull AimRepositoryModule module, @NotNull Provider<ClientProvider> clientProvider) {
    return new AimRepositoryModule_AimClientProviderFactory(module, clientProvider);
  }
}
