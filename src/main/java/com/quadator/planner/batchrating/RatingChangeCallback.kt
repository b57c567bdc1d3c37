/*
 * Reports a new integer rating for the given topic group.
 */
package com.quadator.planner.batchrating

import com.quadator.consumption.entitiesModule.batchrating.TopicGroup

interface RatingChangeCallback {
    fun onRatingChanged(topicGroup: TopicGroup, rating: Int)
}
