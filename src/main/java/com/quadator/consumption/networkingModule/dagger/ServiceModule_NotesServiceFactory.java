/*
 * Dagger factory for NotesService: get() takes a ClientProvider from its Provider and hands it to
 * ServiceModule.notesService.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.NotesService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores no service instance; every get() call fetches a ClientProvider and invokes the module
 * method again.
 */
public final class ServiceModule_NotesServiceFactory implements Factory<NotesService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_NotesServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public NotesService get() {
    return notesService(module, clientProvider.get());
  }

  /**
   * Builds a factory from the same module and provider the constructor takes.
   */
  public static ServiceModule_NotesServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    return new ServiceModule_NotesServiceFactory(module, clientProvider);
  }

  /**
   * A null result from the module method makes checkNotNull throw a NullPointerException carrying
   * the message shown, so the return is never null.
   */
  public static NotesService notesService(ServiceModule instance, ClientProvider clientProvider) {
    return Preconditions.checkNotNull(instance.notesService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
