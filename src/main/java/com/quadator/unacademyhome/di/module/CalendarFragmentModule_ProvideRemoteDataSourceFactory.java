/*
 * Supplies CalendarRemoteDataSource to the Dagger graph by fetching a CalendarService from its
 * provider and passing it to CalendarFragmentModule.provideRemoteDataSource. get calls
 * serviceProvider.get on every request and keeps no instance itself, so any sharing comes from the
 * providers and scopes around it. The static provideRemoteDataSource applies the same null check
 * when called directly.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.networkingModule.apiServices.CalendarService;
import com.quadator.unacademyhome.calendar.data.remote.CalendarRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarFragmentModule_ProvideRemoteDataSourceFactory implements Factory<CalendarRemoteDataSource> {
  private final CalendarFragmentModule module;

  /**
   * A Provider rather than a service instance, so the service is resolved only when get runs.
   */
  private final Provider<CalendarService> serviceProvider;

  public CalendarFragmentModule_ProvideRemoteDataSourceFactory(CalendarFragmentModule module,
      Provider<CalendarService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CalendarRemoteDataSource get() {
    // Delegates to the static method so that the factory path and the direct path share one null
    // check.
    return provideRemoteDataSource(module, serviceProvider.get());
  }

  public static CalendarFragmentModule_ProvideRemoteDataSourceFactory create(
      CalendarFragmentModule module, Provider<CalendarService> serviceProvider) {
    return new CalendarFragmentModule_ProvideRemoteDataSourceFactory(module, serviceProvider);
  }

  public static CalendarRemoteDataSource provideRemoteDataSource(CalendarFragmentModule instance,
      CalendarService service) {
    // A null returned by the module method fails here with a NullPointerException carrying this
    // message, instead of being handed to whatever depends on the data source.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
