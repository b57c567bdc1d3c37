/*
 * Supplies a GroupClient for dependency injection. get() pulls a ClientProvider from the injected
 * provider and hands it, with the module, to the static provideClient, which delegates to the
 * module. Nothing is cached here, so each get() asks the module again.
 */
package com.quadator.groups.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.groups.repository.GroupClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupRepositoryModule_ProvideClientFactory implements Provider {
  private final GroupRepositoryModule module;
  private final Provider<ClientProvider> clientProvider;

  public GroupRepositoryModule_ProvideClientFactory(GroupRepositoryModule groupRepositoryModule,
      Provider<ClientProvider> provider) {
    this.module = groupRepositoryModule;
    this.clientProvider = provider;
  }

  @Override
  public GroupClient get() {
    return provideClient(this.module, this.clientProvider.get());
  }

  public static GroupClient provideClient(GroupRepositoryModule groupRepositoryModule,
      ClientProvider clientProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(
        groupRepositoryModule.provideClient(clientProvider));
  }
}
