/*
 * Dagger module for planner objects built on a private preferences file, the planner service and
 * the calendar service. PlannerPreference wraps the "planner_pref" file.
 * LanguageSelectionRepository and PlannerItemClickRepository both read through that wrapper. The
 * calendar chain runs from CalendarService to CalendarRemoteDataSource to CalendarRepository.
 */
package com.quadator.planner.di

import android.app.Application
import android.content.Context
import com.quadator.planner.api.PlannerItemClickApi
import com.quadator.planner.calendar.repository.CalendarRemoteDataSource
import com.quadator.planner.calendar.repository.CalendarRepository
import com.quadator.planner.calendar.repository.CalendarService
import com.quadator.planner.languageselection.repository.LanguageSelectionRepository
import com.quadator.planner.repository.PlannerPreference
import com.quadator.planner.repository.PlannerService
import com.quadator.planner.ui.PlannerItemClickRepository
import dagger.Module
import dagger.Provides

@Module

class PlannerCommonModule {
    /**
     * File name of the planner's preferences. Changing it points PlannerPreference at a different,
     * empty file, and earlier stored values are no longer read.
     */
    private val PLANNER_PREF = "planner_pref"

    @Provides
    fun providesPlannerItemClickRepository(
        plannerService: PlannerService,
        plannerPreference: PlannerPreference,
    ): PlannerItemClickRepository {
        return PlannerItemClickRepository(plannerService, plannerPreference)
    }

    @Provides
    fun providesPlannerPref(application: Application): PlannerPreference {
        // Each call builds a new PlannerPreference. Android returns the same SharedPreferences
        // object for the same name within a process, so every wrapper sees the same data.
        // MODE_PRIVATE limits the file to this app.
        return PlannerPreference(application.getSharedPreferences(PLANNER_PREF, Context.MODE_PRIVATE)!!)
    }

    @Provides
    fun providesLanguageSelectionRepository(plannerPreference: PlannerPreference): LanguageSelectionRepository {
        return LanguageSelectionRepository(plannerPreference)
    }

    @Provides
    fun provideCalendarRepository(remoteDataStore: CalendarRemoteDataSource): CalendarRepository {
        // Unscoped, so each injection builds a new repository and data source over the provided
        // CalendarService.
        return CalendarRepository(remoteDataStore)
    }
    @Provides
    fun provideCalendarRemoteDataSource(service: CalendarService): CalendarRemoteDataSource {
        return CalendarRemoteDataSource(service)
    }

    @Provides
    fun providesPlannerItemClickApi(plannerItemClickRepository: PlannerItemClickRepository): PlannerItemClickApi {
        // The API is the repository itself under its interface type. Because the binding is
        // unscoped, each request for PlannerItemClickApi builds a new PlannerItemClickRepository.
        return plannerItemClickRepository
    }
}
