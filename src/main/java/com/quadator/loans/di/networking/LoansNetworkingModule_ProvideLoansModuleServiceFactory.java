/*
 * Supplies a LoansModuleService to dependency injection. get() pulls a ClientProvider from the
 * injected provider and passes it, with the stored module, to the static
 * provideLoansModuleService. That method delegates to the module and rejects a null result, and it
 * can also be called directly without a factory instance.
 */
package com.quadator.loans.di.networking;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.loans.networking.LoansModuleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoansNetworkingModule_ProvideLoansModuleServiceFactory implements Factory<LoansModuleService> {
  private final LoansNetworkingModule module;

  private final Provider<ClientProvider> clientProvidesProvider;

  public LoansNetworkingModule_ProvideLoansModuleServiceFactory(LoansNetworkingModule module,
      Provider<ClientProvider> clientProvidesProvider) {
    this.module = module;
    this.clientProvidesProvider = clientProvidesProvider;
  }

  @Override
  public LoansModuleService get() {
    // Nothing is kept between calls: every get() fetches the ClientProvider again and asks the
    // module for a service again.
    return provideLoansModuleService(module, clientProvidesProvider.get());
  }

  public static LoansModuleService provideLoansModuleService(LoansNetworkingModule module,
      ClientProvider clientProvides) {
    // If the module method returns null, this throws NullPointerException rather than handing the
    // null on to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideLoansModuleService(clientProvides));
  }

  public static LoansNetworkingModule_ProvideLoansModuleServiceFactory create(LoansNetworkingModule module, Provider<ClientProvider> clientProvidesProvider) {
    return new LoansNetworkingModule_ProvideLoansModuleServiceFactory(module, clientProvidesProvider);
  }
}
