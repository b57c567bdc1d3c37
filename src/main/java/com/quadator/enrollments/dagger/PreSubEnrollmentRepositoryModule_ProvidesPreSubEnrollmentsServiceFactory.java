/*
 * Supplies a PreSubEnrollmentService to the dependency graph by passing a ClientProvider from a
 * provider to the module's providesPreSubEnrollmentsService. get() resolves the client provider
 * and delegates to the static method of the same name, which rejects a null result.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.enrollments.repository.PreSubEnrollmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubEnrollmentRepositoryModule_ProvidesPreSubEnrollmentsServiceFactory implements Factory<PreSubEnrollmentService> {
  private final PreSubEnrollmentRepositoryModule module;

  private final Provider<ClientProvider> clientProvider;

  public PreSubEnrollmentRepositoryModule_ProvidesPreSubEnrollmentsServiceFactory(
      PreSubEnrollmentRepositoryModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PreSubEnrollmentService get() {
    // The client provider is resolved on every call, and no service is kept between calls.
    return providesPreSubEnrollmentsService(module, clientProvider.get());
  }

  public static PreSubEnrollmentService providesPreSubEnrollmentsService(
      PreSubEnrollmentRepositoryModule instance, ClientProvider clientProvider) {
    // A null service from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPreSubEnrollmentsService(clientProvider));
  }

  public static PreSubEnrollmentRepositoryModule_ProvidesPreSubEnrollmentsServiceFactory create(PreSubEnrollmentRepositoryModule module, Provider<ClientProvider> clientProvider) {
    return new PreSubEnrollmentRepositoryModule_ProvidesPreSubEnrollmentsServiceFactory(module, clientProvider);
  }
}
