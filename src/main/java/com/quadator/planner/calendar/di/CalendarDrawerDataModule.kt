package com.quadator.planner.calendar.di

import com.quadator.planner.calendar.usecase.CalendarDrawerDataRefreshDataSource
import com.quadator.planner.calendar.usecase.CalendarDrawerDataRefreshUseCase
import com.quadator.planner.calendar.usecase.CalendarDrawerPlatformGoalDataSource
import com.quadator.planner.calendar.usecase.CalendarDrawerPlatformGoalUseCase
import dagger.Module
import dagger.Provides

/**
 * None of these providers is scoped, so every injection builds a new instance.
 */
@Module
class CalendarDrawerDataModule {
    @Provides
    fun provideCalendarDrawerDataRefreshDataSource(): CalendarDrawerDataRefreshDataSource {
        return CalendarDrawerDataRefreshDataSource()
    }

    /**
     * The use case receives its data source from the provider above rather than building its own.
     */
    @Provides
    fun provideCalendarDrawerDataRefreshUseCase(
        dataSource: CalendarDrawerDataRefreshDataSource
    ): CalendarDrawerDataRefreshUseCase {
        return CalendarDrawerDataRefreshUseCase(dataSource)
    }

    @Provides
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
