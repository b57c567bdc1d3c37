/*
 * Builds a BookClassService for injection from the ServiceModule's bookClassService, fed a
 * ClientProvider resolved in get. The static bookClassService method can be called without a
 * factory instance. It throws a NullPointerException when the module yields null. create is the
 * static constructor used to wire the module and provider.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.BookClassService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_BookClassServiceFactory implements Factory<BookClassService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_BookClassServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BookClassService get() {
    // Every get call asks the provider again for its ClientProvider before delegating.
    return bookClassService(module, clientProvider.get());
  }

  public static BookClassService bookClassService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.bookClassService(clientProvider));
  }

  public static ServiceModule_BookClassServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_BookClassServiceFactory(module, clientProvider);
  }
}
