/*
 * Receives every home-screen click as a single BuildPlannerHomeClickData value.
 */
package com.quadator.planner.buildplanner.ui.clicklistener

fun interface BuildPlannerHomeClickListener {
    fun onItemClick(clickData: BuildPlannerHomeClickData)
}
