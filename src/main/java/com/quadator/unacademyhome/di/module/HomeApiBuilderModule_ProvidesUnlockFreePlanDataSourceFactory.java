/*
 * Exposes the module's UnlockFreePlanDataSource binding as a Factory, so each get() asks
 * HomeApiBuilderModule for the data source, with no dependencies of its own.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.data.UnlockFreePlanDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvidesUnlockFreePlanDataSourceFactory implements Factory<UnlockFreePlanDataSource> {
  private final HomeApiBuilderModule module;

  public HomeApiBuilderModule_ProvidesUnlockFreePlanDataSourceFactory(HomeApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public UnlockFreePlanDataSource get() {
    return providesUnlockFreePlanDataSource(module);
  }

  public static UnlockFreePlanDataSource providesUnlockFreePlanDataSource(
      HomeApiBuilderModule instance) {
    // Fails fast with a NullPointerException if the module returns null, so consumers never
    // receive a missing data source.
    return Preconditions.checkNotNullFromProvides(instance.providesUnlockFreePlanDataSource());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static HomeApiBuilderModule_ProvidesUnlockFreePlanDataSourceFactory create(HomeApiBuilderModule module) {
    return new HomeApiBuilderModule_ProvidesUnlockFreePlanDataSourceFactory(module);
  }
}
