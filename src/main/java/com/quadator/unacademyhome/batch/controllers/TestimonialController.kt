/*
 * Turns each result in the feedback data into one testimonial row of an Epoxy list.
 * AsyncEpoxyController runs buildModels off the main thread and reads userFeedbackData at that
 * time.
 */
package com.quadator.unacademyhome.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userFeedbackGoalWise.UserFeedbackData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.batch.model.BatchesTestimonialItem_

class TestimonialController : AsyncEpoxyController() {

    var userFeedbackData: UserFeedbackData? = null
    var currentGoal: CurrentGoal? = null
    var user: PrivateUser? = null

    override fun buildModels() {
        addTestimonialItem()
    }

    private fun addTestimonialItem() {
        // Null data or null results add no rows. The list index becomes the model id, so each
        // position gets its own distinct id.
        userFeedbackData?.results?.forEachIndexed { index, result ->
            BatchesTestimonialItem_().id(index.toString()).feedBack(result).addTo(this)
        }
    }

}
