/*
 * Wraps three networking services in suspend functions that screens call for batch details,
 * schedules, topic topology, lessons, FAQs, trial and demo classes, enrolment, feedback and store
 * SKUs. Each method forwards its arguments to one service call and returns that call's
 * NetworkResponse unchanged, so the caller handles both the success payload and the ErrorResponse.
 * Most methods run the call inside withContext(Dispatchers.IO), which moves the work off the
 * caller's dispatcher and resumes there with the result. Two methods call their service directly
 * instead. Apart from the injected services the class holds no state, so its methods can be called
 * in any order.
 */
package com.quadator.unacademyhome.batch.repository

import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackModel
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.batchGroupDetail.MultiBatchJoinedStatusResponse
import com.quadator.consumption.entitiesModule.batchScheduleEpoch.BatchScheduleEpochData
import com.quadator.consumption.entitiesModule.batchScheduleModel.BatchScheduleData
import com.quadator.consumption.entitiesModule.batchTopicTopologyChildrenModel.TopologyChildrenData
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.TopologyData
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClasses
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.lessonsInConcept.LessonsInConceptData
import com.quadator.consumption.entitiesModule.lessonsInProgramme.LessonsProgrammeData
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.entitiesModule.userFeedbackGoalWise.UserFeedbackData
import com.quadator.consumption.networkingModule.apiServices.BatchApiService
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.batch.helpers.DateHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Whoever creates the repository supplies the three services. batchApiService backs most methods,
 * feedbackService backs the feedback methods, and cmsService backs only the FAQ lookup.
 */
class BatchRepository constructor(
    private val batchApiService: BatchApiService,
    private val feedbackService: FeedbackService,
    private val cmsService: CmsService,
) {

    suspend fun fetchBatchDetails(batchUid: String): NetworkResponse<BatchDetailData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchBatchDetails(batchUid = batchUid)
        }
    }

    /**
     * Pages through the schedule with limit, offset and rank. offset and rank are nullable, so a
     * request can omit them. The time-zone offset is read from DateHelpers inside this method, not
     * taken from the caller.
     */
    suspend fun fetchBatchScheduleData(
        batchUid: String,
        limit: Int,
        offset: Long?,
        rank: Int?,
    ): NetworkResponse<BatchScheduleData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchBatchSchedule(
                batchUid = batchUid,
                limit = limit,
                offset = offset,
                rank = rank,
                timeZoneOffset = DateHelpers.timeZoneOffset,
            )
        }
    }

    /**
     * A successful response may still carry a null list, so callers must check the payload as well
     * as the response type.
     */
    suspend fun fetchBatchTopicTopology(batchUid: String): NetworkResponse<List<TopologyData>?, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchBatchTopicTopology(batchUid = batchUid)
        }
    }

    /**
     * FAQ content comes from the CMS service and is looked up by key, not by batch uid.
     */
    suspend fun fetchBatchFaq(key: String): NetworkResponse<FaqData?, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            cmsService.fetchBatchFaq(key)
        }
    }

    suspend fun fetchTrialClasses(batchUid: String): NetworkResponse<TrialClasses?, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchTrialClasses(batchUid = batchUid)
        }
    }

    suspend fun fetchDemoClasses(batchUid: String): NetworkResponse<Datum?, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchDemoClasses(batchUid = batchUid)
        }
    }

    /**
     * Asks for the children of one topology node, named by parentUid, within the given batch. The
     * payload is a nullable MutableList.
     */
    suspend fun fetchTopologyChildren(
        batchUid: String,
        parentUid: String
    ): NetworkResponse<MutableList<TopologyChildrenData>?, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchTopologyChildren(batchUid = batchUid, parentUid = parentUid)
        }
    }

    /**
     * A null limit or offset is forwarded as null. The repository sets no default page size.
     */
    suspend fun fetchLessonsInConcept(
        batchUid: String,
        conceptUid: String,
        limit: Int?, offset: Int?
    ): NetworkResponse<LessonsInConceptData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchLessonsInConcept(
                batchUid = batchUid, conceptUid = conceptUid, offset = offset, limit = limit
            )
        }
    }

    suspend fun fetchLessonOfConceptsInProgramme(
        batchUid: String,
        conceptUid: String,
        collectionUid: String,
        limit: Int?, offset: Int?
    ): NetworkResponse<LessonsProgrammeData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchLessonOfConceptsInProgramme(
                batchUid = batchUid,
                conceptUid = conceptUid,
                collectionUid = collectionUid,
                offset = offset,
                limit = limit
            )
        }
    }

    /**
     * There is no withContext here, so the service call runs on whatever dispatcher the calling
     * coroutine is using.
     */
    suspend fun fetchUserFeedbackGoalWise(goalUid: String): NetworkResponse<UserFeedbackData?, ErrorResponse> {
        return feedbackService.getUserFeedbackGoalWise(goalUid = goalUid)
    }

    /**
     * One method covers both enrolling and unenrolling. The repository adds nothing to dataMap and
     * forwards it with the batch uid. The response payload is a nullable untyped map.
     */
    suspend fun enrollOrUnenrollInBatch(
        batchUid: String,
        dataMap: Map<String, Any?>
    ): NetworkResponse<Map<String, Any>?, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.enrollOrUnenrollInBatch(batchUid = batchUid, dataMap = dataMap)
        }
    }

    /**
     * Here epochTime and timezoneDiff are strings, unlike the Int timezoneDifference in
     * fetchScheduleFilter. Both are forwarded without conversion.
     */
    suspend fun fetchBatchScheduleEpoch(
        batchUid: String,
        epochTime: String, timezoneDiff: String
    ): NetworkResponse<BatchScheduleEpochData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchBatchScheduleEpoch(
                batchUid = batchUid, epochTime = epochTime, timeZoneDifference = timezoneDiff
            )
        }
    }

    /**
     * Unlike fetchBatchScheduleData, this method takes the time-zone difference from the caller.
     * The nullable past, rank and batchItemFilter values are forwarded exactly as given.
     */
    suspend fun fetchScheduleFilter(
        batchUid: String,
        past: Boolean?,
        timezoneDifference: Int,
        limit: Int?, offset: Long?,
        rank: Int?,
        batchItemFilter: Int?
    ): NetworkResponse<BatchScheduleData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchScheduleFilter(
                batchUid = batchUid,
                past = past,
                timeZoneDifference = timezoneDifference,
                limit = limit,
                offset = offset,
                rank = rank,
                batchItemFilter = batchItemFilter
            )
        }
    }

    suspend fun fetchFeedbackOptions(
        type: Int,
        objectUid: String
    ): NetworkResponse<BatchFeedbackModel?, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            // type 1 asks for the leave-batch feedback options, anything else for joining multiple batches
            val feedbackType = if (type == 1) "leave_batch" else "join_multiple_batch"
            // Only an exact match counts. For example, type 1 gives "leave_batch", while 0, 2 or
            // -1 all give "join_multiple_batch".
            feedbackService.getBatchFeedbackOptions(feedbackType = feedbackType, objectUid = objectUid)
        }
    }

    /**
     * Submits the feedback body through feedbackService on the IO dispatcher. A successful
     * response may carry a null SuccessResponse.
     */
    suspend fun postBatchFeedback(
        uid: String,
        feedback: BatchFeedbackSubmitModel
    ): NetworkResponse<SuccessResponse?, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            feedbackService.saveBatchFeedback(feedbackType = uid, feedback = feedback)
        }
    }

    /**
     * A null goalUid is forwarded as null. Like fetchUserFeedbackGoalWise, this method does not
     * switch dispatchers.
     */
    suspend fun fetchIsMultiBatchLearner(goalUid: String?): NetworkResponse<MultiBatchJoinedStatusResponse, ErrorResponse> {
        return batchApiService.fetchIsMultiBatchLearner(goalUid = goalUid)

    }

    /**
     * The sendExtraDetails flag is passed to the service as its isMultipleOffering argument.
     * contentTypeId may also be null and is forwarded unchanged.
     */
    suspend fun getStoreSku(
        contentTypeId: Int?, objectUid: String,
        goalUid: String,
        sendExtraDetails: Boolean?
    ): NetworkResponse<StoreSkuData?, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.getStoreSku(
                contentTypeId = contentTypeId,
                objectUid = objectUid,
                goalUid = goalUid,
                isMultipleOffering = sendExtraDetails
            )
        }
    }

}
