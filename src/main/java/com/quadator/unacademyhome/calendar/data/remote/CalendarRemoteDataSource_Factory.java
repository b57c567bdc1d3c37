/*
 * Supplies CalendarRemoteDataSource objects to Dagger. create stores a provider of
 * CalendarService, and each get() asks that provider for a service and passes it to the data
 * source constructor through newInstance.
 */
package com.quadator.unacademyhome.calendar.data.remote;

import com.quadator.consumption.networkingModule.apiServices.CalendarService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarRemoteDataSource_Factory implements Factory<CalendarRemoteDataSource> {
  private final Provider<CalendarService> serviceProvider;

  public CalendarRemoteDataSource_Factory(Provider<CalendarService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CalendarRemoteDataSource get() {
    // The service is requested at this point, so a failure in its binding shows up here and not
    // when the factory is made.
    return newInstance(serviceProvider.get());
  }

  public static CalendarRemoteDataSource_Factory create(
      Provider<CalendarService> serviceProvider) {
    return new CalendarRemoteDataSource_Factory(serviceProvider);
  }

  public static CalendarRemoteDataSource newInstance(CalendarService service) {
    return new CalendarRemoteDataSource(service);
  }
}
