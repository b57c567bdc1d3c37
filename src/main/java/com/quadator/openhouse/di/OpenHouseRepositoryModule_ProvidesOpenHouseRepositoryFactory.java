/*
 * Builds an OpenHouseRepository from an OpenHouseService through OpenHouseRepositoryModule. The
 * service is obtained lazily from its Provider when get() is called, and the repository returned
 * is never null.
 */
package com.quadator.openhouse.di;

import com.quadator.openhouse.repos.OpenHouseRepository;
import com.quadator.openhouse.repos.OpenHouseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenHouseRepositoryModule_ProvidesOpenHouseRepositoryFactory implements Factory<OpenHouseRepository> {
  private final OpenHouseRepositoryModule module;

  /**
   * Lazy source of the service; nothing is read from it until get().
   */
  private final Provider<OpenHouseService> openHouseServiceProvider;

  public OpenHouseRepositoryModule_ProvidesOpenHouseRepositoryFactory(
      OpenHouseRepositoryModule module, Provider<OpenHouseService> openHouseServiceProvider) {
    this.module = module;
    this.openHouseServiceProvider = openHouseServiceProvider;
  }

  @Override
  public OpenHouseRepository get() {
    // Each call pulls a service and asks the module for a repository; this class keeps no instance
    // between calls.
    return providesOpenHouseRepository(module, openHouseServiceProvider.get());
  }

  public static OpenHouseRepository providesOpenHouseRepository(
      OpenHouseRepositoryModule module, OpenHouseService openHouseService) {
    // A null repository from the module raises a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.providesOpenHouseRepository(openHouseService));
  }

  /**
   * Wraps the constructor; calling it resolves neither the service nor the repository.
   */
  public static OpenHouseRepositoryModule_ProvidesOpenHouseRepositoryFactory create(OpenHouseRepositoryModule module, Provider<OpenHouseService> openHouseServiceProvider) {
    return new OpenHouseRepositoryModule_ProvidesOpenHouseRepositoryFactory(module, openHouseServiceProvider);
  }
}
