package com.quadator.planner.addcoursestoplanner.di

import com.quadator.planner.addcoursestoplanner.epoxy.controller.PreferenceController

class AddCoursePlannerPreferenceFragmentModule {
    /**
     * Returns a new controller on every call.
     */
    fun providePreferenceEpoxyController(): PreferenceController {
        return PreferenceController()
    }
}
