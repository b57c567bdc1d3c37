/*
 * Dagger module that builds a new PreferenceController on each injection, since the provider has
 * no scope annotation.
 */
package com.quadator.planner.addcoursestoplanner.di

import dagger.Module
import dagger.Provides

import com.quadator.planner.addcoursestoplanner.epoxy.controller.PreferenceController

@Module
class AddCoursePlannerPreferenceFragmentModule {
    @Provides
    fun providePreferenceEpoxyController(): PreferenceController {
        return PreferenceController()
    }
}
