package com.quadator.planner.addcoursestoplanner.di

import com.quadator.planner.addcoursestoplanner.epoxy.controller.DateController

class AddCoursePlannerDateFragmentModule {
    /**
     * Returns a new controller on every call.
     */
    fun provideDateController(): DateController {
        return DateController()
    }
}
