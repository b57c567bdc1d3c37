/*
 * Creates the SelfStudyService by passing a ClientProvider, fetched from its provider on each
 * get(), to the module's menuService. The SelfStudyService type it yields is the input that
 * SelfStudyServicesBuilderModule_UserRemoteDataStoreFactory asks for.
 */
package com.quadator.selfstudy.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.selfstudy.repo.SelfStudyService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyServicesBuilderModule_MenuServiceFactory implements Factory<SelfStudyService> {
  private final SelfStudyServicesBuilderModule module;

  private final Provider<ClientProvider> clientProvider;

  public SelfStudyServicesBuilderModule_MenuServiceFactory(SelfStudyServicesBuilderModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SelfStudyService get() {
    return menuService(module, clientProvider.get());
  }

  public static SelfStudyService menuService(SelfStudyServicesBuilderModule instance,
      ClientProvider clientProvider) {
    // A null service from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.menuService(clientProvider));
  }


  /**
   * Static builder matching the constructor, taking the module and the client provider.
   */
  public static SelfStudyServicesBuilderModule_MenuServiceFactory create(SelfStudyServicesBuilderModule module,
      Provider<ClientProvider> clientProvider) {

    return new SelfStudyServicesBuilderModule_MenuServiceFactory(module, clientProvider);

  }
}
