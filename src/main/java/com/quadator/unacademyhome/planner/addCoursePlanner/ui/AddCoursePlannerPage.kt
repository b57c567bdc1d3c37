/*
 * Defines the four planner steps as a closed set, each carrying a string resource id. The pager
 * adapter uses that id as the heading passed to the step's fragment.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.ui

import com.quadator.unacademyhome.R

sealed class AddCoursePlannerPage(val heading: Int) {
    object LEARNING_PREFERENCE : AddCoursePlannerPage(R.string.which_session_would_you_like_to_add_to_plan)
    object PLANNER_DATE : AddCoursePlannerPage(R.string.when_do_you_want_to_start_learning)
    object PLANNER_DAYS : AddCoursePlannerPage(R.string.which_days_you_like_to_learn)
    object PLANNER_TIMES : AddCoursePlannerPage(R.string.when_is_the_best_time)
}
