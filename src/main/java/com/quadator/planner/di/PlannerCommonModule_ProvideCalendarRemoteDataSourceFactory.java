/*
 * Supplies a CalendarRemoteDataSource on demand by taking a CalendarService from its provider and
 * handing it to PlannerCommonModule.provideCalendarRemoteDataSource. get() and the static method
 * share one path, so a caller that already holds a service can skip the provider. A null result
 * from the module is turned into an exception.
 */
package com.quadator.planner.di;

import com.quadator.planner.calendar.repository.CalendarRemoteDataSource;
import com.quadator.planner.calendar.repository.CalendarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerCommonModule_ProvideCalendarRemoteDataSourceFactory implements Factory<CalendarRemoteDataSource> {
  private final PlannerCommonModule module;

  private final Provider<CalendarService> serviceProvider;

  public PlannerCommonModule_ProvideCalendarRemoteDataSourceFactory(PlannerCommonModule module,
      Provider<CalendarService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CalendarRemoteDataSource get() {
    // The service is fetched here and not in the constructor, so it is resolved at each get() call
    // and this class caches nothing.
    return provideCalendarRemoteDataSource(module, serviceProvider.get());
  }

  public static CalendarRemoteDataSource provideCalendarRemoteDataSource(
      PlannerCommonModule instance, CalendarService service) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarRemoteDataSource(service));
  }

  public static PlannerCommonModule_ProvideCalendarRemoteDataSourceFactory create(PlannerCommonModule module, Provider<CalendarService> serviceProvider) {
    return new PlannerCommonModule_ProvideCalendarRemoteDataSourceFactory(module, serviceProvider);
  }
}
