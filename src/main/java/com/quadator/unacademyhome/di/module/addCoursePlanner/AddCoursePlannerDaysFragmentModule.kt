/*
 * Dagger module that hands the days step a new DaysController, created with no arguments, on every
 * injection.
 */
package com.quadator.unacademyhome.di.module.addCoursePlanner

import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller.DaysController

import dagger.Module
import dagger.Provides

@Module
class AddCoursePlannerDaysFragmentModule {

    @Provides
    fun provideDaysController(): DaysController {
        return DaysController()
    }
}
