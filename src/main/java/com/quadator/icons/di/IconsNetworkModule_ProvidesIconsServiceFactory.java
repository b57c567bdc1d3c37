/*
 * Dagger factory that builds an IconsService: get pulls a ClientProvider from its provider and
 * hands it to the module's providesIconsService. No result is cached here, so every get reaches
 * the module anew.
 */
package com.quadator.icons.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.icons.network.api.IconsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IconsNetworkModule_ProvidesIconsServiceFactory implements Factory<IconsService> {
  private final IconsNetworkModule module;

  private final Provider<ClientProvider> clientProvider;

  public IconsNetworkModule_ProvidesIconsServiceFactory(IconsNetworkModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IconsService get() {
    return providesIconsService(module, clientProvider.get());
  }

  public static IconsService providesIconsService(IconsNetworkModule instance,
      ClientProvider clientProvider) {
    // Throws if the module returns null, so the failure points at this provides method.
    return Preconditions.checkNotNullFromProvides(instance.providesIconsService(clientProvider));
  }


  /**
   * Only stores the two references; the provider is not called until get runs.
   */
  public static IconsNetworkModule_ProvidesIconsServiceFactory create(IconsNetworkModule module,
      Provider<ClientProvider> clientProvider) {

    return new IconsNetworkModule_ProvidesIconsServiceFactory(module, clientProvider);

  }
}
