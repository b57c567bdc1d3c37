/*
 * Fetches a doubt's solution from the repository and hands the result, mapped to an ApiState, to
 * processDoubtSolutionResponse under the same doubt id.
 */
package com.quadator.aimentor.viewmodel

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend fun DoubtModeViewModel.fetchDoubtSolutionDetailsBody(doubtUid: String?, goalUid: String?) {
    try {
        // A null doubtUid makes no request and nothing is processed; a null goalUid is sent as an
        // empty string.
        val response = doubtUid?.let { aimRepository.fetchDoubtSolution(true, goalUid.orEmpty(), it, false) }
        if (doubtUid != null) {
            // Results other than Success and ServerError become Error only when they carry
            // errorData; otherwise null is passed on.
            val apiState = when (response) {
                is NetworkResponse.Success -> ApiState.Success(response.body)
                is NetworkResponse.ServerError -> ApiState.Error(response.errorData)
                else -> response?.errorData?.let { ApiState.Error(it) }
            }
            processDoubtSolutionResponse(apiState, doubtUid)
        }
    } catch (e: Exception) {
        // Thrown exceptions are reported as an Error with their message, or "Unknown error" when
        // there is none.
        if (doubtUid != null) {
            processDoubtSolutionResponse(
                ApiState.Error(
                    com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse.ErrorData(
                        e.message ?: "Unknown error"
                    )
                ),
                doubtUid
            )
        }
    }
}
