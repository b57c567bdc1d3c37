/*
 * Supplies a PIPModuleService by asking PIPNetworkingModule to build it from a ClientProvider.
 * get() resolves the client provider and passes it with the module to the static method. That
 * method delegates to the module and throws on a null result. create() wires the module and the
 * client provider source into a new factory.
 */
package com.quadator.payinparts.di.networking;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.payinparts.networking.PIPModuleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PIPNetworkingModule_ProvidePIPModuleServiceFactory implements Factory<PIPModuleService> {
  private final PIPNetworkingModule module;

  private final Provider<ClientProvider> clientProvidesProvider;

  public PIPNetworkingModule_ProvidePIPModuleServiceFactory(PIPNetworkingModule module,
      Provider<ClientProvider> clientProvidesProvider) {
    this.module = module;
    this.clientProvidesProvider = clientProvidesProvider;
  }

  @Override
  public PIPModuleService get() {
    // The ClientProvider is resolved on every call and no service is kept here, so each get()
    // reaches the module again.
    return providePIPModuleService(module, clientProvidesProvider.get());
  }

  public static PIPModuleService providePIPModuleService(PIPNetworkingModule instance,
      ClientProvider clientProvider) {
    // A null service from the module raises a NullPointerException here instead of being handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.providePIPModuleService(clientProvider));
  }

  public static PIPNetworkingModule_ProvidePIPModuleServiceFactory create(PIPNetworkingModule module, Provider<ClientProvider> clientProvidesProvider) {
    return new PIPNetworkingModule_ProvidePIPModuleServiceFactory(module, clientProvidesProvider);
  }
}
