package com.quadator.planner.batchrating.data

import com.quadator.consumption.entitiesModule.batchrating.BatchRatingSubmitRequest
import com.quadator.consumption.networkingModule.apiServices.BatchApiService
import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import javax.inject.Inject

/**
 * The batch rating screens' calls: the feedback options of a goal, the topic groups of a batch to
 * rate, and the submission of the ratings.
 */
class BatchRatingRepository @Inject constructor(
    private val batchApiService: BatchApiService,
    private val feedbackService: FeedbackService
) {

    suspend fun fetchFeedbackOptions(goalUid: String) =
        feedbackService.getTopicGroupFeedbackOptions(goalUid)

    suspend fun fetchBatchRatingTopicGroups(batchUid: String) =
        batchApiService.fetchBatchRatingTopicGroups(batchUid)

    suspend fun postFeedbacks(feedbackUid: String, request: BatchRatingSubmitRequest) =
        feedbackService.postFeedback(feedbackUid, request)
}
