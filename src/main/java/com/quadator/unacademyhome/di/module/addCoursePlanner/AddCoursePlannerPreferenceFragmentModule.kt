/*
 * Dagger module that hands the preference step a new PreferenceController, created with no
 * arguments, on every injection, unshared.
 */
package com.quadator.unacademyhome.di.module.addCoursePlanner

import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller.PreferenceController

import dagger.Module
import dagger.Provides

@Module
class AddCoursePlannerPreferenceFragmentModule {

    @Provides
    fun providePreferenceEpoxyController(): PreferenceController {
        return PreferenceController()
    }
}
