/*
 * Lets Dagger obtain a CalendarDrawerDataRefreshDataSource from CalendarDrawerDataModule. get()
 * delegates to the static provide method, which calls the module and rejects a null result.
 * create() is the static way to build the factory around one module instance.
 */
package com.quadator.planner.calendar.di;

import dagger.internal.Factory;
import com.quadator.planner.calendar.usecase.CalendarDrawerDataRefreshDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarDrawerDataModule_ProvideCalendarDrawerDataRefreshDataSourceFactory implements Factory<CalendarDrawerDataRefreshDataSource> {
  private final CalendarDrawerDataModule module;

  public CalendarDrawerDataModule_ProvideCalendarDrawerDataRefreshDataSourceFactory(
      CalendarDrawerDataModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on every call and caches nothing, so repeated calls return whatever the
   * module returns each time.
   */
  @Override
  public CalendarDrawerDataRefreshDataSource get() {
    return provideCalendarDrawerDataRefreshDataSource(module);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
   * returns null, so a null data source never reaches callers.
   */
  public static CalendarDrawerDataRefreshDataSource provideCalendarDrawerDataRefreshDataSource(
      CalendarDrawerDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDrawerDataRefreshDataSource());
  }


  /**
   * Same as calling the constructor, and the module reference is kept as passed.
   */
  public static CalendarDrawerDataModule_ProvideCalendarDrawerDataRefreshDataSourceFactory create(
      CalendarDrawerDataModule module) {

    return new CalendarDrawerDataModule_ProvideCalendarDrawerDataRefreshDataSourceFactory(module);

  }
}
