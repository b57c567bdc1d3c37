package com.quadator.planner.calendar.di;

import com.quadator.planner.calendar.usecase.CalendarDrawerDataRefreshDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no instance of its own; each get() calls the module method again, giving one data source
 * per call unless the module reuses one.
 */
public final class CalendarDrawerDataModule_ProvideCalendarDrawerDataRefreshDataSourceFactory implements Provider {
  private final CalendarDrawerDataModule module;

  public CalendarDrawerDataModule_ProvideCalendarDrawerDataRefreshDataSourceFactory(
      CalendarDrawerDataModule module) {
    this.module = module;
  }

  @Override
  public CalendarDrawerDataRefreshDataSource get() {
    return provideCalendarDrawerDataRefreshDataSource(module);
  }

  public static CalendarDrawerDataRefreshDataSource provideCalendarDrawerDataRefreshDataSource(
      CalendarDrawerDataModule instance) {
    // Throws NullPointerException if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDrawerDataRefreshDataSource());
  }
}
