/*
 * Each page of the add-course-to-planner flow is a singleton object that carries the string
 * resource id for the heading shown on that step.
 */
package com.quadator.planner.addcoursestoplanner.ui

import androidx.annotation.StringRes
import com.quadator.planner.R

sealed class AddCoursePlannerPage(@StringRes val heading: Int) {
    object LEARNING_PREFERENCE : AddCoursePlannerPage(R.string.which_session_would_you_like_to_add_to_plan)
    object PLANNER_DATE : AddCoursePlannerPage(R.string.when_do_you_want_to_start_learning)
    object PLANNER_DAYS : AddCoursePlannerPage(R.string.which_days_you_like_to_learn)
    object PLANNER_TIMES : AddCoursePlannerPage(R.string.when_is_the_best_time)
}
