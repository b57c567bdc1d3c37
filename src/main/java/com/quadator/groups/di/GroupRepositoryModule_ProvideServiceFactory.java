/*
 * Supplies the GroupService that GroupRepositoryModule builds from a ClientProvider. Each get()
 * resolves the ClientProvider and hands it to the module.
 */
package com.quadator.groups.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.groups.repository.GroupService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupRepositoryModule_ProvideServiceFactory implements Factory<GroupService> {
  private final GroupRepositoryModule module;

  private final Provider<ClientProvider> clientProvider;

  public GroupRepositoryModule_ProvideServiceFactory(GroupRepositoryModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public GroupService get() {
    // The field is a Provider of ClientProvider, so its get() yields the ClientProvider object the
    // module expects.
    return provideService(module, clientProvider.get());
  }

  public static GroupService provideService(GroupRepositoryModule instance,
      ClientProvider clientProvider) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideService(clientProvider));
  }

  public static GroupRepositoryModule_ProvideServiceFactory create(GroupRepositoryModule module, Provider<ClientProvider> clientProvider) {
    return new GroupRepositoryModule_ProvideServiceFactory(module, clientProvider);
  }
}
