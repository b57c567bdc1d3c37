/*
 * Builds the planner and calendar network services from the shared ClientProvider and wraps the
 * planner service in a PlannerRepository.
 */
package com.quadator.planner.di

import dagger.Module
import dagger.Provides

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.planner.calendar.repository.CalendarClient
import com.quadator.planner.calendar.repository.CalendarService
import com.quadator.planner.repository.PlannerClient
import com.quadator.planner.repository.PlannerRepository
import com.quadator.planner.repository.PlannerService

@Module
class PlannerRepositoryBuilderModule {

    /**
     * Each request creates a new CalendarClient and keeps only its service.
     */
    @Provides
    fun calendarService(clientProvider: ClientProvider): CalendarService =
        CalendarClient(clientProvider).service


    @Provides
    fun plannerService(clientProvider: ClientProvider): PlannerService =
        PlannerClient(clientProvider).plannerService


    /**
     * Receives the PlannerService produced by plannerService above.
     */
    @Provides
    fun providesPlannerRepository(plannerService: PlannerService): PlannerRepository =
        PlannerRepository(plannerService)

}
