/*
 * Supplies an EnrollmentsService to the dependency graph by giving the module a ClientProvider
 * taken from a provider. get() resolves that provider and delegates to the static
 * providesEnrolmentsService, which rejects a null result from the module.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.enrollments.repository.EnrollmentsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentsRepositoryModule_ProvidesEnrolmentsServiceFactory implements Factory<EnrollmentsService> {
  private final EnrollmentsRepositoryModule module;

  private final Provider<ClientProvider> clientProvider;

  public EnrollmentsRepositoryModule_ProvidesEnrolmentsServiceFactory(
      EnrollmentsRepositoryModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public EnrollmentsService get() {
    // Runs the module method again on every call; any single instance must come from scoping
    // outside this class.
    return providesEnrolmentsService(module, clientProvider.get());
  }

  public static EnrollmentsService providesEnrolmentsService(EnrollmentsRepositoryModule instance,
      ClientProvider clientProvider) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesEnrolmentsService(clientProvider));
  }

  public static EnrollmentsRepositoryModule_ProvidesEnrolmentsServiceFactory create(EnrollmentsRepositoryModule module, Provider<ClientProvider> clientProvider) {
    return new EnrollmentsRepositoryModule_ProvidesEnrolmentsServiceFactory(module, clientProvider);
  }
}
