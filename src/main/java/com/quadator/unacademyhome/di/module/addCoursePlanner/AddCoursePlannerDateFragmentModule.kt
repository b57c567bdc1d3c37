/*
 * Dagger module that hands the date step a new DateController, created with no arguments, on every
 * injection.
 */
package com.quadator.unacademyhome.di.module.addCoursePlanner

import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller.DateController

import dagger.Module
import dagger.Provides

@Module
class AddCoursePlannerDateFragmentModule {

    @Provides
    fun provideDateController(): DateController {
        return DateController()
    }
}
