/*
 * Exposes batch, feedback and CMS data to callers as suspend functions, each forwarding its
 * arguments to exactly one injected service call. Most methods switch to Dispatchers.IO first.
 * fetchUserFeedbackGoalWise, fetchIsMultiBatchLearner, fetchRecordedBatchSchedule and
 * fetchBatchPdpShareText run in the caller's coroutine context instead. Results come back as
 * NetworkResponse, so failures reach the caller as values. Only fetchBatchFaq goes through the
 * remote cache provider, and only the two share-content methods reduce the response to a nullable
 * body. No state is kept between calls beyond the four constructor dependencies, so the methods
 * can be called in any order.
 */
package com.quadator.batch.repository

import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailDataV3
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackModel
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchShareContentResponse
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchType
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchUserDetailData
import com.quadator.consumption.entitiesModule.batchGroupDetail.MultiBatchJoinedStatusResponse
import com.quadator.consumption.entitiesModule.batchPlaylistTest.BatchPlaylistTestResponse
import com.quadator.consumption.entitiesModule.batchScheduleEpoch.BatchScheduleEpochData
import com.quadator.consumption.entitiesModule.batchScheduleModel.BatchScheduleData
import com.quadator.consumption.entitiesModule.batchScheduleModel.BatchTimeTable
import com.quadator.consumption.entitiesModule.batchScheduleModel.RecordedBatchScheduleResponse
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusConceptData
import com.quadator.consumption.entitiesModule.batchTopicTopologyChildrenModel.TopologyChildrenData
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.TopologyData
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClasses
import com.quadator.consumption.entitiesModule.cmsPoliciesModel.PoliciesData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.lessonsInConcept.LessonsInConceptData
import com.quadator.consumption.entitiesModule.lessonsInProgramme.LessonsProgrammeData
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.entitiesModule.userFeedbackGoalWise.UserFeedbackData
import com.quadator.consumption.networkingModule.apiServices.BatchApiService
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.consumption.networkingModule.constants.getSubscriptionFAQSCacheKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The four services are injected and never reassigned. Each public method touches one of them,
 * apart from fetchBatchFaq, which uses both the cache provider and cmsService.
 */
class BatchRepository(
    private val batchApiService: BatchApiService,
    private val feedbackService: FeedbackService,
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface,
) {

    suspend fun fetchBatchDetailsV3(batchUid: String): NetworkResponse<BatchDetailDataV3, ErrorResponse> {
        // withContext moves the service call onto the IO dispatcher and resumes the caller with
        // the same NetworkResponse. The same pattern repeats in every method that opens with
        // withContext.
        return withContext(Dispatchers.IO) {
            batchApiService.fetchBatchDetailsV3(batchUid)
        }
    }

    suspend fun fetchBatchUserDetails(batchUid: String): NetworkResponse<BatchUserDetailData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchBatchUserDetails(batchUid)
        }
    }

    /**
     * The epoch arrives already formatted as a String and is forwarded with the goal and batch ids
     * unchanged.
     */
    suspend fun fetchBatchTimeTable(batchUid: String, goalUid: String, epoch: String): NetworkResponse<BatchTimeTable, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchScheduleTimeTable(batchUid, goalUid, epoch)
        }
    }

    suspend fun fetchBatchTopicTopology(batchUid: String): NetworkResponse<List<TopologyData>, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchBatchTopicTopology(batchUid)
        }
    }

    /**
     * The raw key is used twice: getSubscriptionFAQSCacheKey turns it into the cache key, and
     * cmsService receives it unchanged for the network request.
     */
    suspend fun fetchBatchFaq(key: String): NetworkResponse<FaqData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            // duration is an absolute time, not a length: the current time plus 60 * 60 * 1000 =
            // 3,600,000 ms. For example, a call at 1,000 ms passes 3,601,000, one hour ahead.
            remoteCacheProvider.hitWithCache(
                key = getSubscriptionFAQSCacheKey(key),
                duration = System.currentTimeMillis() + 60 * 60 * 1000,
                tag = "SUBSCRIPTION_FAQS_CMS_EVICT_KEY",
                responseClass = FaqData::class.java
            ) {
                // The trailing lambda supplies the CMS request that hitWithCache can run.
                // responseClass tells the provider which type to read the result as.
                cmsService.fetchBatchFaq(key)
            }
        }
    }

    suspend fun fetchSpecialClasses(batchUid: String): NetworkResponse<TrialClasses, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchSpecialClasses(batchUid)
        }
    }

    /**
     * limit and offset are non-null here and are passed as-is for paging. This layer does not
     * check their range.
     */
    suspend fun fetchPlaylistTests(batchUid: String, limit: Int, offset: Int): NetworkResponse<BatchPlaylistTestResponse, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchPlaylistTests(batchUid, limit, offset)
        }
    }

    suspend fun fetchTopologyChildren(
        batchUid: String, parentUid: String
    ): NetworkResponse<List<TopologyChildrenData>, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchTopologyChildren(
                batchUid, parentUid
            )
        }
    }

    /**
     * Nullable paging values are forwarded as null rather than being replaced with defaults.
     * Whatever the service does with a missing limit or offset applies.
     */
    suspend fun fetchLessonsInConcept(
        batchUid: String,
        conceptUid: String,
        limit: Int?,
        offset: Int?
    ): NetworkResponse<LessonsInConceptData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchLessonsInConcept(
                batchUid,
                conceptUid, limit, offset
            )
        }
    }

    /**
     * Same as fetchLessonsInConcept, but with an extra collectionUid that identifies the
     * programme.
     */
    suspend fun fetchLessonOfConceptsInProgramme(
        batchUid: String,
        conceptUid: String,
        collectionUid: String,
        limit: Int?,
        offset: Int?
    ): NetworkResponse<LessonsProgrammeData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchLessonOfConceptsInProgramme(
                batchUid, conceptUid, collectionUid, limit, offset
            )
        }
    }

    suspend fun fetchUserFeedbackGoalWise(goalUid: String): NetworkResponse<UserFeedbackData, ErrorResponse> {
        // No dispatcher switch, so the call runs on whatever context the caller is using.
        return feedbackService.getUserFeedbackGoalWise(goalUid = goalUid)
    }

    /**
     * Enrolling and unenrolling share this one call. The repository does not read dataMap and
     * passes it through unchanged.
     */
    suspend fun enrollOrUnenrollInBatch(
        batchUid: String,
        dataMap: Map<String, Any>
    ): NetworkResponse<Map<String, Any?>, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.enrollOrUnenrollInBatch(batchUid, dataMap)
        }
    }

    suspend fun fetchBatchScheduleEpoch(
        batchUid: String, epochTime: String, timezoneDiff: String
    ): NetworkResponse<BatchScheduleEpochData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchBatchScheduleEpoch(
                batchUid, epochTime, timezoneDiff
            )
        }
    }

    /**
     * Most filters are nullable and are forwarded untouched. offset is a Long while limit is an
     * Int, so callers must keep those types when paging.
     */
    suspend fun fetchScheduleFilter(
        batchUid: String,
        past: Boolean?,
        timezoneDifference: Int,
        limit: Int?,
        offset: Long?,
        rank: Int?,
        batchItemFilter: Int?
    ): NetworkResponse<BatchScheduleData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchScheduleFilter(
                batchUid, past, timezoneDifference, limit, offset, rank, batchItemFilter
            )
        }
    }

    /**
     * type is mapped to a feedback category string before the call.
     */
    suspend fun fetchFeedbackOptions(type: Int, objectUid: String): NetworkResponse<BatchFeedbackModel, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            feedbackService.getBatchFeedbackOptions(
                when (type) {
                    // Only 1 selects "leave_batch". Every other value, such as 0, 2 or -1, falls
                    // to "join_multiple_batch".
                    1 -> "leave_batch"
                    else -> "join_multiple_batch"
                },
                objectUid
            )
        }
    }

    /**
     * uid and the submitted model go straight to saveBatchFeedback, and the success or error comes
     * back unchanged.
     */
    suspend fun postBatchFeedback(uid: String,feedback: BatchFeedbackSubmitModel): NetworkResponse<SuccessResponse, ErrorResponse>{
        return withContext(Dispatchers.IO){
            feedbackService.saveBatchFeedback(uid, feedback)
        }
    }

    suspend fun fetchIsMultiBatchLearner(batchUid: String): NetworkResponse<MultiBatchJoinedStatusResponse, ErrorResponse> {
        // Unlike most methods here, this one does not switch to the IO dispatcher.
        return batchApiService.fetchIsMultiBatchLearner(batchUid)
    }

    suspend fun getStoreSku(contentTypeId: Int?, objectUid: String?, goalUid: String?, sendExtraDetails: Boolean?): NetworkResponse<StoreSkuData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            // The fifth argument is fixed at true, so callers can't change it through this method.
            // The other four nullable arguments pass through as given.
            batchApiService.getStoreSku(contentTypeId, objectUid, goalUid, sendExtraDetails, true)
        }
    }

    suspend fun getBatchType(batchUid: String): NetworkResponse<BatchType, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.getBatchType(batchUid)
        }
    }

    suspend fun fetchRecordedBatchSchedule(batchUid: String, offset: Int?): NetworkResponse<RecordedBatchScheduleResponse, ErrorResponse> {
        // Runs without withContext. offset may be null and is forwarded as such.
        return batchApiService.getRecordedBatchSchedule(batchUid, offset)
    }

    suspend fun fetchTopicConceptData(topicUid: String, contentTypeId: Int, batchUid: String): NetworkResponse<SyllabusConceptData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.getTopicConceptData(topicUid, contentTypeId, batchUid)
        }
    }

    /**
     * Returns a plain nullable value instead of a NetworkResponse.
     */
    suspend fun fetchBatchShareContent(): BatchShareContentResponse? {
        return withContext(Dispatchers.IO) {
            val shareContentData = batchApiService.getBatchShareContents()
            // Only NetworkResponse.Success yields its body. Any other response becomes null, so
            // callers can't tell a failure apart from any other non-success.
            when (shareContentData) {
                is NetworkResponse.Success -> {
                    shareContentData.body
                }
                else -> null
            }
        }
    }

    suspend fun fetchBatchPdpShareText(): PoliciesData? {
        // Same Success-or-null reduction as fetchBatchShareContent, but it stays in the caller's
        // context and queries cmsService instead of batchApiService.
        val shareContentData = cmsService.getBatchPdpShareText()
        return when (shareContentData) {
            is NetworkResponse.Success -> {
                shareContentData.body
            }
            else -> null
        }
    }

    companion object {
        private const val BATCH_PLAYLIST_PRODUCT_CONTENT_TYPE = 500
    }
}
