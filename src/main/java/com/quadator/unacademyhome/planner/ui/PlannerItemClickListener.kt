/*
 * Callbacks through which the planner list reports item selection, plan renewal or extension, and
 * both feedback ratings.
 */
package com.quadator.unacademyhome.planner.ui

import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem

interface PlannerItemClickListener {
    fun onSelected(item: PlannerItem)
    fun onRenewExtendClick(planId: String)
    fun onLearningFeedbackRatingChanged(rating: Int, feedback: String)
    fun onPlaystoreFeedbackRatingChanged(rating: Boolean, feedback: String)
}
