/*
 * Defines the single-method callback that reports a tapped educator and its list position.
 */
package com.quadator.planner.buildplanner.ui.clicklistener

import com.quadator.planner.buildplanner.domain.model.BuildPlannerHomeModel

fun interface BuildPlannerEducatorSearchClickListener {
    fun onEducatorClick(educator: BuildPlannerHomeModel.Educator, position: Int)
}
