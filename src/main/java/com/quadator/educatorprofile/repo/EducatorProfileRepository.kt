/*
 * Exposes the educator profile network calls through one EducatorProfileService passed to the
 * constructor. Each suspend method forwards its arguments unchanged and returns the service's
 * NetworkResponse as is, so success and error handling stay with the caller. The repository keeps
 * no state of its own and adds no caching, retry or mapping.
 */
package com.quadator.educatorprofile.repo

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.models.EducatorProfileFollowResponse
import com.quadator.educatorprofile.data.remote.EdV2BatchResponse
import com.quadator.educatorprofile.data.remote.EdV2CourseResponse
import com.quadator.educatorprofile.data.remote.EdV2FreeClassResponse
import com.quadator.educatorprofile.data.remote.EdV2LiveClassResponse
import com.quadator.educatorprofile.data.remote.EducatorFollowedResponseItem
import com.quadator.educatorprofile.data.remote.EducatorProfileErrorSubmitModel
import com.quadator.educatorprofile.data.remote.EducatorProfileHeaderResponse
import com.quadator.educatorprofile.data.remote.EducatorProfileUnfollowResponse
import com.quadator.educatorprofile.data.remote.ReportProfileResponse
import com.quadator.educatorprofile.network.EducatorProfileService
import com.quadator.specialclass.data.EnrollProgramResponse
import okhttp3.ResponseBody

/**
 * The service is its only dependency, and any implementation of the interface can be passed, such
 * as the one EducatorProfileClient creates.
 */
class EducatorProfileRepository constructor(
    private val educatorProfileService: EducatorProfileService
) {

    /**
     * Calls the unfollow endpoint, and the community flag reaches the query string unchecked.
     */
    suspend fun unfollowEducator(
        userName: String,
        isCommunityAssEnabled: Boolean
    ): NetworkResponse<EducatorProfileUnfollowResponse, ErrorResponse> =
        educatorProfileService.unfollowEducator(userName, isCommunityAssEnabled)

    suspend fun followEducator(
        userName: String,
        isCommunityAssEnabled: Boolean
    ): NetworkResponse<EducatorProfileFollowResponse, ErrorResponse> =
        educatorProfileService.followEducator(userName, isCommunityAssEnabled)

    suspend fun fetchReportProfileOptions(type: Int): NetworkResponse<List<ReportProfileResponse>, ErrorResponse> =
        educatorProfileService.fetchReportProfileOptions(type)

    suspend fun submitError(model: EducatorProfileErrorSubmitModel): NetworkResponse<ResponseBody, ErrorResponse> =
        educatorProfileService.submitError(model)

    /**
     * The courseId is inserted into the enrolment URL path as given.
     */
    suspend fun enrollToProgramme(courseId: String): NetworkResponse<EnrollProgramResponse, ErrorResponse> =
        educatorProfileService.enrollToProgramme(courseId)

    suspend fun fetchProfileHeader(username: String): NetworkResponse<EducatorProfileHeaderResponse, ErrorResponse> =
        educatorProfileService.fetchProfileHeader(username)

    /**
     * Named differently from the service method it calls, fetchFollowedEducatorList, and takes no
     * arguments.
     */
    suspend fun fetchEducatorFollowedList(): NetworkResponse<List<EducatorFollowedResponseItem>, ErrorResponse> =
        educatorProfileService.fetchFollowedEducatorList()

    /**
     * Nullable paging and type arguments pass straight through, and Retrofit drops any null one
     * from the query.
     */
    suspend fun fetchEducatorV2FreeClasses(
        username: String,
        offset: Int?,
        limit: Int?,
        type: String?
    ): NetworkResponse<EdV2FreeClassResponse, ErrorResponse> =
        educatorProfileService.fetchEducatorV2FreeClasses(username, offset, limit, type)

    suspend fun fetchEducatorV2Courses(
        username: String,
        offset: Int?,
        limit: Int?,
        type: String?
    ): NetworkResponse<EdV2CourseResponse, ErrorResponse> =
        educatorProfileService.fetchEducatorV2Courses(username, offset, limit, type)

    /**
     * Unlike the free-class and course lists, batches accept no type argument.
     */
    suspend fun fetchEducatorV2Batches(
        username: String,
        offset: Int?,
        limit: Int?
    ): NetworkResponse<EdV2BatchResponse, ErrorResponse> =
        educatorProfileService.fetchEducatorV2Batches(username, offset, limit)

    /**
     * Only the username is sent, and this list has no offset or limit.
     */
    suspend fun fetchEducatorV2LiveClasses(
        username: String,
    ): NetworkResponse<EdV2LiveClassResponse, ErrorResponse> =
        educatorProfileService.fetchEducatorV2LiveClasses(username)

    /**
     * Keyed by educator uid rather than username, and the result is a list of bare strings.
     */
    suspend fun fetchEducatorV2NotifiedUsers(
        educatorUid: String
    ): NetworkResponse<List<String>, ErrorResponse> =
        educatorProfileService.fetchEducatorV2NotifiedUsers(educatorUid)
}
