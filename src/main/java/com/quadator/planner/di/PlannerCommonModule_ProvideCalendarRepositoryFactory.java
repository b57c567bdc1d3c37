/*
 * Builds a CalendarRepository from a CalendarRemoteDataSource. get() asks the stored provider for
 * the data source, then delegates to the module's provideCalendarRepository through the static
 * helper, which rejects a null result. The calendar data source factory in this package yields the
 * type this provider expects, so the two can be chained.
 */
package com.quadator.planner.di;

import com.quadator.planner.calendar.repository.CalendarRemoteDataSource;
import com.quadator.planner.calendar.repository.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerCommonModule_ProvideCalendarRepositoryFactory implements Factory<CalendarRepository> {
  private final PlannerCommonModule module;

  private final Provider<CalendarRemoteDataSource> remoteDataStoreProvider;

  public PlannerCommonModule_ProvideCalendarRepositoryFactory(PlannerCommonModule module,
      Provider<CalendarRemoteDataSource> remoteDataStoreProvider) {
    this.module = module;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public CalendarRepository get() {
    // Each call runs the module method again with a newly requested data source; whether that
    // yields a new or shared instance depends on the module and the supplied provider.
    return provideCalendarRepository(module, remoteDataStoreProvider.get());
  }

  public static CalendarRepository provideCalendarRepository(PlannerCommonModule instance,
      CalendarRemoteDataSource remoteDataStore) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarRepository(remoteDataStore));
  }

  public static PlannerCommonModule_ProvideCalendarRepositoryFactory create(PlannerCommonModule module, Provider<CalendarRemoteDataSource> remoteDataStoreProvider) {
    return new PlannerCommonModule_ProvideCalendarRepositoryFactory(module, remoteDataStoreProvider);
  }
}
