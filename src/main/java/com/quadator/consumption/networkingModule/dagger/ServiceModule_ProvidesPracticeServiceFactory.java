/*
 * Provides a PracticeService for injection: get pulls a ClientProvider from its Provider and
 * passes it to the ServiceModule's providesPracticeService through the static method of the same
 * name. That static method throws a NullPointerException when the module yields null. create
 * builds the factory from a module and the ClientProvider source.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.PracticeService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesPracticeServiceFactory implements Factory<PracticeService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_ProvidesPracticeServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PracticeService get() {
    // Resolves the dependency and asks the module again on every call, with no result stored here.
    return providesPracticeService(module, clientProvider.get());
  }

  public static PracticeService providesPracticeService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesPracticeService(clientProvider));
  }

  public static ServiceModule_ProvidesPracticeServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_ProvidesPracticeServiceFactory(module, clientProvider);
  }
}
