/*
 * Supplies a CalendarDrawerPlatformGoalDataSource from CalendarDrawerDataModule through Dagger's
 * Factory interface. get() routes to the static provide method, which asks the module and throws
 * if the module returns null. create() wraps a module without calling it.
 */
package com.quadator.planner.calendar.di;

import dagger.internal.Factory;
import com.quadator.planner.calendar.usecase.CalendarDrawerPlatformGoalDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarDrawerDataModule_ProvideCalendarDrawerPlatformGoalDataSourceFactory implements Factory<CalendarDrawerPlatformGoalDataSource> {
  private final CalendarDrawerDataModule module;

  public CalendarDrawerDataModule_ProvideCalendarDrawerPlatformGoalDataSourceFactory(
      CalendarDrawerDataModule module) {
    this.module = module;
  }

  /**
   * No caching happens here: each get() asks the module again, so whether one shared data source
   * comes back depends only on the module's method.
   */
  @Override
  public CalendarDrawerPlatformGoalDataSource get() {
    return provideCalendarDrawerPlatformGoalDataSource(module);
  }

  /**
   * The null check turns a null module result into a NullPointerException at the point of
   * provision, rather than later at first use.
   */
  public static CalendarDrawerPlatformGoalDataSource provideCalendarDrawerPlatformGoalDataSource(
      CalendarDrawerDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDrawerPlatformGoalDataSource());
  }


  /**
   * Holds the given module, whose method is first called on get().
   */
  public static CalendarDrawerDataModule_ProvideCalendarDrawerPlatformGoalDataSourceFactory create(
      CalendarDrawerDataModule module) {

    return new CalendarDrawerDataModule_ProvideCalendarDrawerPlatformGoalDataSourceFactory(module);

  }
}
