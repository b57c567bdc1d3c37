/*
 * Dagger factory for GroupService: get() fetches a ClientProvider from its Provider and passes it
 * to ServiceModule.groupService.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.GroupService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores no service instance; every get() call asks the module again with a newly fetched
 * ClientProvider.
 */
public final class ServiceModule_GroupServiceFactory implements Factory<GroupService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_GroupServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public GroupService get() {
    return groupService(module, clientProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same two arguments.
   */
  public static ServiceModule_GroupServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    return new ServiceModule_GroupServiceFactory(module, clientProvider);
  }

  /**
   * A null result from the module method makes checkNotNull throw a NullPointerException carrying
   * the message shown.
   */
  public static GroupService groupService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNull(instance.groupService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
