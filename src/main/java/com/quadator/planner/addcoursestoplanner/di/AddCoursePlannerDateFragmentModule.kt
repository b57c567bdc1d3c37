/*
 * Dagger module that builds a new DateController on each injection, since the provider has no
 * scope.
 */
package com.quadator.planner.addcoursestoplanner.di

import dagger.Module
import dagger.Provides

import com.quadator.planner.addcoursestoplanner.epoxy.controller.DateController

@Module
class AddCoursePlannerDateFragmentModule {
    @Provides
    fun provideDateController(): DateController {
        return DateController()
    }
}
