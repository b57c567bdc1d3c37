package com.quadator.planner.addcoursestoplanner.di

import com.quadator.planner.addcoursestoplanner.epoxy.controller.DaysController

class AddCoursePlannerDaysFragmentModule {
    /**
     * Returns a new controller on every call.
     */
    fun provideDaysController(): DaysController {
        return DaysController()
    }
}
