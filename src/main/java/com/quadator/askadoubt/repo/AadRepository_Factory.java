/*
 * Builds AadRepository objects for Dagger: get() takes an AadService from the stored provider and
 * passes it to newInstance, which calls the repository constructor, while create() only wraps a
 * provider and resolves nothing yet.
 */
package com.quadator.askadoubt.repo;

import com.quadator.consumption.networkingModule.apiServices.AadService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AadRepository_Factory implements Factory<AadRepository> {
  private final Provider<AadService> serviceProvider;

  public AadRepository_Factory(Provider<AadService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AadRepository get() {
    // Each call asks the provider again and builds a new repository, so nothing is cached in this
    // factory.
    return newInstance(serviceProvider.get());
  }

  public static AadRepository_Factory create(Provider<AadService> serviceProvider) {
    return new AadRepository_Factory(serviceProvider);
  }

  public static AadRepository newInstance(AadService service) {
    return new AadRepository(service);
  }
}
