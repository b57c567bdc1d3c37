/*
 * Wraps three network services and a remote cache behind suspend calls that each return a
 * NetworkResponse carrying either data or an ErrorResponse. Most methods switch to Dispatchers.IO
 * and forward their arguments unchanged to BatchGroupService or BatchApiService. The FAQ fetch
 * goes through the cache provider, with CmsService supplying the request. Two non-suspending
 * methods build paging data source factories around the same BatchGroupService. The class holds no
 * state beyond its injected services, so its calls need no particular order.
 */
package com.quadator.platformbatches.data

import com.quadator.consumption.entitiesModule.batchGroup.BatchGroupListData
import com.quadator.consumption.entitiesModule.batchGroupDetail.BatchGroupDetail
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClasses
import com.quadator.consumption.entitiesModule.curriculumModel.BatchGroupGuidedResponse
import com.quadator.consumption.entitiesModule.curriculumModel.LessonGroupResponse
import com.quadator.consumption.entitiesModule.curriculumModel.LessonsResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.networkingModule.apiServices.BatchApiService
import com.quadator.consumption.networkingModule.apiServices.BatchGroupService
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.constants.getSubscriptionFAQSCacheKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.platformbatches.datasource.BatchesGroupDataSourceFactory
import com.quadator.platformbatches.datasource.EnrollmentDataSourceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BatchGroupRepository @Inject constructor(private val service: BatchGroupService, private val batchApiService: BatchApiService, val cmsService: CmsService, private val remoteCacheProvider: RemoteCacheProviderInterface) {

    /**
     * Returns a new factory on every call, so page and pageSize are fixed when the factory is
     * built; a different page needs a new factory.
     */
    fun getBatchesDataSourceFactory(goalUid: String, page: Int, pageSize: Int): BatchesGroupDataSourceFactory =
        BatchesGroupDataSourceFactory(service, goalUid, page, pageSize)

    /**
     * Here groupType is a String, while getBatchGroupList and getEnrolledBatchGroupData take it as
     * an Int.
     */
    fun getEnrollmentDataSourceFactory(goalUid: String, groupType: String): EnrollmentDataSourceFactory =
        EnrollmentDataSourceFactory(service, goalUid, groupType)

    suspend fun getBatchGroupList(goalUid: String, groupType: Int): NetworkResponse<List<BatchGroupListData>, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            service.getBatchesGroupList(goalUid, groupType)
        }
    }

    /**
     * Unlike its sibling methods, this does not wrap the call in withContext, so the service call
     * runs on whichever dispatcher the caller uses.
     */
    suspend fun fetchBatchGroupDetails(batchUid: String): NetworkResponse<BatchGroupDetail, ErrorResponse> {
        return service.fetchBatchGroupDetails(batchUid)
    }

    /**
     * The same key both builds the cache key and is sent to the CMS request, so each key gets its
     * own cached entry.
     */
    suspend fun fetchBatchFaq(key: String): NetworkResponse<FaqData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            // cached entry expires one hour from now
            remoteCacheProvider.hitWithCache(
                getSubscriptionFAQSCacheKey(key),
                System.currentTimeMillis() + 3600000,
                "SUBSCRIPTION_FAQS_CMS_EVICT_KEY",
                responseClass = FaqData::class.java) {
                    cmsService.fetchBatchFaq(key)
                }
        }
    }

    suspend fun fetchTrialClasses(batchUid: String): NetworkResponse<TrialClasses, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.fetchTrialClasses(batchUid)
        }
    }

    suspend fun notifyUser(batchUid: String): NetworkResponse<Map<String, Any?>, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            batchApiService.notifyUser(batchUid)
        }
    }

    /**
     * The nullable offset and the limit reach the service unchecked, so paging rules such as the
     * first-page offset are the service's to enforce.
     */
    suspend fun fetchLessonGroups(batchUid: String, limit: Int, offset: Long?, classType: Int): NetworkResponse<LessonGroupResponse, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            service.fetchLessonGroups(batchUid, limit, offset, classType)
        }
    }

    suspend fun fetchLessonGroupClasses(batchUid: String, limit: Int, offset: Long?, lessonGroupID: String, classType: Int): NetworkResponse<LessonsResponse, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            // Only lessonGroupId is passed by name, so the other positional arguments must keep
            // matching the service's parameter order.
            service.fetchLessonGroupClasses(
                batchUid,
                limit,
                offset,
                classType,
                lessonGroupId = lessonGroupID
            )
        }
    }

    suspend fun getEnrolledBatchGroupData(goalUid: String, groupType: Int, timezoneDifference: Int): NetworkResponse<List<BatchGroupListData>, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            // timezoneDifference is forwarded untouched; its unit and sign are whatever the
            // service expects.
            service.getEnrolledBatchGroupData(goalUid, groupType, timezoneDifference)
        }
    }

    suspend fun fetchGuidedSection(batchUid: String, classType: Int): NetworkResponse<BatchGroupGuidedResponse, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            service.fetchGuidedSection(batchUid, classType)
        }
    }
}
