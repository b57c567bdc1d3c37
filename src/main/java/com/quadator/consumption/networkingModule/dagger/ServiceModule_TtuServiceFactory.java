/*
 * Supplies TtuService to Dagger: get() resolves a ClientProvider and passes it to
 * ServiceModule.ttuService through the static ttuService method, which rejects null. The
 * constructor and create() resolve nothing.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.TtuService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_TtuServiceFactory implements Factory<TtuService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_TtuServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TtuService get() {
    // The ClientProvider is looked up anew on each call.
    return ttuService(module, clientProvider.get());
  }

  public static TtuService ttuService(ServiceModule instance, ClientProvider clientProvider) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.ttuService(clientProvider));
  }

  public static ServiceModule_TtuServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_TtuServiceFactory(module, clientProvider);
  }
}
