/*
 * Builds a CalendarDrawerDataRefreshUseCase from CalendarDrawerDataModule, giving it a data source
 * taken from a provider. Each get() first asks dataSourceProvider for a data source, then passes
 * it to the module's provide method and null-checks the result. create() wraps one module and one
 * provider, and nothing is resolved until get().
 */
package com.quadator.planner.calendar.di;

import dagger.internal.Factory;
import com.quadator.planner.calendar.usecase.CalendarDrawerDataRefreshDataSource;
import com.quadator.planner.calendar.usecase.CalendarDrawerDataRefreshUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarDrawerDataModule_ProvideCalendarDrawerDataRefreshUseCaseFactory implements Factory<CalendarDrawerDataRefreshUseCase> {
  private final CalendarDrawerDataModule module;

  private final Provider<CalendarDrawerDataRefreshDataSource> dataSourceProvider;

  public CalendarDrawerDataModule_ProvideCalendarDrawerDataRefreshUseCaseFactory(
      CalendarDrawerDataModule module, Provider<CalendarDrawerDataRefreshDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CalendarDrawerDataRefreshUseCase get() {
    // The data source is fetched before the module method runs, on every call; if that provider
    // builds fresh objects, each use case gets its own data source.
    return provideCalendarDrawerDataRefreshUseCase(module, dataSourceProvider.get());
  }

  /**
   * Because this method is static, callers that already hold a data source can skip the provider,
   * and a null from the module still becomes a NullPointerException here.
   */
  public static CalendarDrawerDataRefreshUseCase provideCalendarDrawerDataRefreshUseCase(
      CalendarDrawerDataModule instance, CalendarDrawerDataRefreshDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDrawerDataRefreshUseCase(dataSource));
  }


  /**
   * Resolves nothing at this point; the provider is only read later, in get().
   */
  public static CalendarDrawerDataModule_ProvideCalendarDrawerDataRefreshUseCaseFactory create(
      CalendarDrawerDataModule module, Provider<CalendarDrawerDataRefreshDataSource> dataSourceProvider) {

    return new CalendarDrawerDataModule_ProvideCalendarDrawerDataRefreshUseCaseFactory(module, dataSourceProvider);

  }
}
