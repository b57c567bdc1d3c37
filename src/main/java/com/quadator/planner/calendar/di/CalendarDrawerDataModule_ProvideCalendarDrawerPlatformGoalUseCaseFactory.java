/*
 * Produces a CalendarDrawerPlatformGoalUseCase from CalendarDrawerDataModule, passing in a
 * CalendarDrawerPlatformGoalDataSource drawn from a provider. Control runs from get() to
 * dataSourceProvider.get() and then to the module's provide method, whose result is null-checked.
 * The module and provider are fixed at construction and shared by every get() call.
 */
package com.quadator.planner.calendar.di;

import dagger.internal.Factory;
import com.quadator.planner.calendar.usecase.CalendarDrawerPlatformGoalDataSource;
import com.quadator.planner.calendar.usecase.CalendarDrawerPlatformGoalUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarDrawerDataModule_ProvideCalendarDrawerPlatformGoalUseCaseFactory implements Factory<CalendarDrawerPlatformGoalUseCase> {
  private final CalendarDrawerDataModule module;

  private final Provider<CalendarDrawerPlatformGoalDataSource> dataSourceProvider;

  public CalendarDrawerDataModule_ProvideCalendarDrawerPlatformGoalUseCaseFactory(
      CalendarDrawerDataModule module,
      Provider<CalendarDrawerPlatformGoalDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CalendarDrawerPlatformGoalUseCase get() {
    // The data source is resolved first because the module method needs it as an argument; if
    // dataSourceProvider.get() throws, the module is never called.
    return provideCalendarDrawerPlatformGoalUseCase(module, dataSourceProvider.get());
  }

  /**
   * Usable without a factory instance, and passing a data source directly gives the same null
   * check as get().
   */
  public static CalendarDrawerPlatformGoalUseCase provideCalendarDrawerPlatformGoalUseCase(
      CalendarDrawerDataModule instance, CalendarDrawerPlatformGoalDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDrawerPlatformGoalUseCase(dataSource));
  }


  /**
   * Accepts any Provider of the data-source type and calls nothing until get().
   */
  public static CalendarDrawerDataModule_ProvideCalendarDrawerPlatformGoalUseCaseFactory create(
      CalendarDrawerDataModule module,
      Provider<CalendarDrawerPlatformGoalDataSource> dataSourceProvider) {

    return new CalendarDrawerDataModule_ProvideCalendarDrawerPlatformGoalUseCaseFactory(module, dataSourceProvider);

  }
}
