/*
 * Contract for handling planner item events: item selection, renew or extend by goal id, learning
 * feedback card taps and ratings whose card details may be null, and store rating changes, plus
 * two yes/no queries about the learner.
 */
package com.quadator.planner.ui

import com.quadator.planner.api.data.local.PlannerItem
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails

interface PlannerItemClickListener {
    fun onSelected(item: PlannerItem)
    fun onRenewExtendClick(goalId: String)

    fun onLearningFeedbackCardClick(feedbackId: String, feedbackCardDetails: PlannerItemDetails.FeedbackCardDetails?)
    fun onLearningFeedbackClickedWithRating(rating: Int, feedbackId: String, feedbackCardDetails: PlannerItemDetails.FeedbackCardDetails?)
    fun onPlayStoreFeedbackRatingChanged(isUserRated: Boolean, feedbackId: String)
    fun isOfflineCentreLearner(): Boolean
    fun isItemSupportedForFreeLearner(plannerItem: PlannerItem): Boolean
}
