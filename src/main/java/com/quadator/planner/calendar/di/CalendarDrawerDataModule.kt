/*
 * Supplies the calendar drawer's refresh and platform-goal use cases to Dagger, each built around
 * its data source. The data source providers are scoped @Singleton, while the use case providers
 * have no scope. Every injection therefore gets a new use case object that wraps the same data
 * source instance.
 */
package com.quadator.planner.calendar.di

import com.quadator.planner.calendar.usecase.CalendarDrawerDataRefreshDataSource
import com.quadator.planner.calendar.usecase.CalendarDrawerDataRefreshUseCase
import com.quadator.planner.calendar.usecase.CalendarDrawerPlatformGoalDataSource
import com.quadator.planner.calendar.usecase.CalendarDrawerPlatformGoalUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The data sources are app-wide, so that the planner that signals a refresh and the drawer that collects it share one.
 */
@Module
class CalendarDrawerDataModule {
    @Provides
    @Singleton
    fun provideCalendarDrawerDataRefreshDataSource(): CalendarDrawerDataRefreshDataSource {
        return CalendarDrawerDataRefreshDataSource()
    }

    /**
     * Unscoped, so each injection point gets its own use case; any sharing comes only from the
     * injected data source.
     */
    @Provides
    fun provideCalendarDrawerDataRefreshUseCase(
        dataSource: CalendarDrawerDataRefreshDataSource
    ): CalendarDrawerDataRefreshUseCase {
        return CalendarDrawerDataRefreshUseCase(dataSource)
    }

    @Provides
    @Singleton
    fun provideCalendarDrawerPlatformGoalDataSource(): CalendarDrawerPlatformGoalDataSource {
        return CalendarDrawerPlatformGoalDataSource()
    }

    @Provides
    fun provideCalendarDrawerPlatformGoalUseCase(
        dataSource: CalendarDrawerPlatformGoalDataSource
    ): CalendarDrawerPlatformGoalUseCase {
        return CalendarDrawerPlatformGoalUseCase(dataSource)
    }
}
