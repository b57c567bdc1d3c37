/*
 * Wraps PreSubEnrollmentService for the pre-subscription enrollment home feed and for enrolling in
 * a programme, returning each NetworkResponse unchanged.
 */
package com.quadator.enrollments.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.EnrollProgramResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.enrollments.data.remote.PreSubEnrollmentHomeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreSubEnrollmentRepository(private val preSubEnrollmentService: PreSubEnrollmentService) {

    suspend fun fetchPreSubEnrollmentHome(
        goalUid: String, limit: Int, offset: Int
    ): NetworkResponse<PreSubEnrollmentHomeData, ErrorResponse> =
        preSubEnrollmentService.fetchPreSubEnrollmentHome(goalUid, limit, offset)

    /**
     * Unlike the home fetch, this call is moved to Dispatchers.IO; the caller suspends until the
     * service returns and gets its response as is.
     */
    suspend fun enrollToProgramme(courseId: String): NetworkResponse<EnrollProgramResponse, ErrorResponse> =
        withContext(Dispatchers.IO) {
            preSubEnrollmentService.enrollToProgramme(courseId)
        }
}
