/*
 * Supplies the AimServiceSSE by handing a ClientProvider to
 * AimRepositoryModule.aimClientProvidersse. It follows the same shape as the AimService factory in
 * this package and differs only in the module method called and the type returned. get() resolves
 * the client provider, and the static aimClientProvidersse does the null check.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.repository.AimServiceSSE;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AimRepositoryModule_AimClientProvidersseFactory implements Factory<AimServiceSSE> {
  @NotNull
  private final AimRepositoryModule module;

  @NotNull
  private final Provider<ClientProvider> clientProvider;

  public AimRepositoryModule_AimClientProvidersseFactory(@NotNull AimRepositoryModule module,
      @NotNull Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AimServiceSSE get() {
    // A new module call happens on each get(); any sharing of the service is up to the module or
    // the caller.
    return aimClientProvidersse(module, clientProvider.get());
  }

  @NotNull
  public static AimServiceSSE aimClientProvidersse(@NotNull AimRepositoryModule instance,
      @NotNull ClientProvider clientProvider) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.aimClientProvidersse(clientProvider));
  }

  public static AimRepositoryModule_AimClientProvidersseFactory create(@NotNull AimRepositoryModule module, @NotNull Provider<ClientProvider> clientProvider) {
    return new AimRepositoryModule_AimClientProvidersseFactory(module, clientProvider);
  }
}
