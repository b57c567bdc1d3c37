/*
 * Dagger module that builds a new DaysController on each injection, since the provider has no
 * scope.
 */
package com.quadator.planner.addcoursestoplanner.di

import dagger.Module
import dagger.Provides

import com.quadator.planner.addcoursestoplanner.epoxy.controller.DaysController

@Module
class AddCoursePlannerDaysFragmentModule {
    @Provides
    fun provideDaysController(): DaysController {
        return DaysController()
    }
}
