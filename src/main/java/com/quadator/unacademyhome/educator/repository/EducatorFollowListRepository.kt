/*
 * Forwards educator list and follow requests directly to the injected service. Each
 * NetworkResponse comes back unchanged, so callers branch on success or error themselves.
 */
package com.quadator.unacademyhome.educator.repository

import com.quadator.consumption.entitiesModule.educatorListModel.EducatorListModel
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import org.json.JSONObject

class EducatorFollowListRepository(private val educatorService: EducatorService) {

    /**
     * offset and query may be null and are passed through as given. No paging state is kept here,
     * so the caller supplies the next offset each time.
     */
    suspend fun fetchSpecialClassEducators(
        slug: String,
        limit: Int,
        offset: Int?,
        query: String?
    ): NetworkResponse<EducatorListModel, ErrorResponse> {
        return educatorService.fetchSpecialClassEducators(slug, limit, offset, query)
    }

    suspend fun followUser(educatorUid: String): NetworkResponse<JSONObject, ErrorResponse> {
        return educatorService.followUser(educatorUid)
    }
}
