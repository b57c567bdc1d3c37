/*
 * Forwards special-class, educator and CMS requests to three injected services and hands back
 * their NetworkResponse results. Most methods wrap the call in withContext(Dispatchers.IO), so the
 * request runs on the IO dispatcher whatever context the caller is in. The followUser,
 * isClassVersionSupported and fetchNotificationDialogData methods skip that switch and run on the
 * caller's dispatcher. The two External variants reduce the response to a nullable body or a
 * Boolean, so error details are lost. The class keeps no state beyond the service references.
 */
package com.quadator.specialclass.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.notificationPermissionModel.NotificationPermissionData
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.specialclass.api.SpecialClassService
import com.quadator.specialclass.data.CourseEnrollBody
import com.quadator.specialclass.data.CourseItemResponse
import com.quadator.specialclass.data.EnrollProgramResponse
import com.quadator.specialclass.data.FeaturedEducatorResponse
import com.quadator.specialclass.data.IsClassVersionSupportedResponse
import com.quadator.specialclass.data.SpecialClassDetailData
import com.quadator.specialclass.data.SpecialClassHomeData
import com.quadator.specialclass.data.SpecialClassListData
import com.quadator.specialclass.data.SpecialClassListFilters
import com.quadator.specialclass.data.TopologyNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import javax.inject.Inject

/**
 * Each method calls exactly one service method and passes its arguments through unchanged, with no
 * caching or validation here.
 */
class SpecialClassRepository @Inject constructor(
    private val specialClassService: SpecialClassService,
    private val educatorService: EducatorService,
    private val cmsService: CmsService
) {

    suspend fun getSpecialClassHome(goalUid: String, params: Map<String, String>): NetworkResponse<SpecialClassHomeData, ErrorResponse> =
        withContext(Dispatchers.IO) {
            specialClassService.getSpecialClassHome(goalUid, params)
        }

    suspend fun getSpecialClassList(path: String, params: Map<String, String>): NetworkResponse<SpecialClassListData, ErrorResponse> =
        withContext(Dispatchers.IO) {
            specialClassService.getSpecialClassList(path, params)
        }

    suspend fun getFeaturedEducators(path: String, params: Map<String, String>): NetworkResponse<FeaturedEducatorResponse, ErrorResponse> =
        withContext(Dispatchers.IO) {
            specialClassService.getFeaturedEducators(path, params)
        }

    /**
     * A null exp is forwarded to the service as is.
     */
    suspend fun getSpecialClassDetail(classId: String, exp: String?): NetworkResponse<SpecialClassDetailData, ErrorResponse> =
        withContext(Dispatchers.IO) {
            specialClassService.getSpecialClassDetail(classId, exp)
        }

    /**
     * limit is not range-checked here, so zero or negative values reach the service unchanged.
     */
    suspend fun getCourseItems(courseId: String, limit: Int): NetworkResponse<CourseItemResponse, ErrorResponse> =
        withContext(Dispatchers.IO) {
            specialClassService.getCourseItems(courseId, limit)
        }

    /**
     * Keeps the full NetworkResponse, so callers can inspect the error, unlike
     * getSimilarClassesExternal below, which makes the same service call.
     */
    suspend fun getSimilarClasses(courseId: String): NetworkResponse<SpecialClassHomeData, ErrorResponse> =
        withContext(Dispatchers.IO) {
            specialClassService.getSimilarClasses(courseId)
        }

    // Returns the body on success, null on any other response.
    suspend fun getSimilarClassesExternal(courseId: String): SpecialClassHomeData? =
        withContext(Dispatchers.IO) {
            val response = specialClassService.getSimilarClasses(courseId)
            // Every non-Success variant maps to null, so an error response and a failed call look
            // the same to the caller.
            if (response is NetworkResponse.Success) response.body else null
        }

    suspend fun enrollToProgramme(courseId: String): NetworkResponse<EnrollProgramResponse, ErrorResponse> =
        withContext(Dispatchers.IO) {
            specialClassService.enrollToProgramme(courseId)
        }

    suspend fun enrollToProgrammeExternal(courseId: String): Boolean =
        withContext(Dispatchers.IO) {
            val response = specialClassService.enrollToProgramme(courseId)
            // Only NetworkResponse.Success yields true. Any error response gives false, so callers
            // cannot tell why enrolment failed.
            response is NetworkResponse.Success
        }

    suspend fun getTopologyNode(goalUid: String): NetworkResponse<TopologyNode, ErrorResponse> =
        withContext(Dispatchers.IO) {
            specialClassService.getTopologyNode(goalUid)
        }

    suspend fun enrollToPlusCourse(courseId: String, courseEnrollBody: CourseEnrollBody): NetworkResponse<EnrollProgramResponse, ErrorResponse> =
        withContext(Dispatchers.IO) {
            specialClassService.enrollToPlusCourse(courseId, courseEnrollBody)
        }

    /**
     * Unlike most methods here, there is no withContext, so the call starts on the caller's
     * dispatcher. The same holds for the next two methods.
     */
    suspend fun followUser(educatorUid: String): NetworkResponse<JSONObject, ErrorResponse> =
        educatorService.followUser(educatorUid)

    suspend fun isClassVersionSupported(uid: String, version: Int): NetworkResponse<IsClassVersionSupportedResponse, ErrorResponse> =
        specialClassService.isClassVersionSupported(uid, version)

    suspend fun fetchNotificationDialogData(uid: String): NetworkResponse<NotificationPermissionData, ErrorResponse> =
        cmsService.fetchNotificationDialogData(uid)

    suspend fun getSpecialClassFilters(goalUid: String): NetworkResponse<SpecialClassListFilters, ErrorResponse> =
        withContext(Dispatchers.IO) {
            // The repository method name differs from the service method it calls,
            // fetchSpecialClassFilters, which matters when searching for usages.
            specialClassService.fetchSpecialClassFilters(goalUid)
        }

}
