/*
 * Sends a user-check request through AuthRepository.checkUserV3 and turns the NetworkResponse into
 * a Result: the body on success, otherwise one of two Failure types. It holds no state beyond the
 * repository, so each call stands alone.
 */
package com.quadator.auth.common.usecase

import com.quadator.auth.common.repository.AuthRepository
import com.quadator.consumption.entitiesModule.authModel.UserCheckRequest
import com.quadator.consumption.entitiesModule.authModel.UserCheckResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.Failure
import com.quadator.core.Result
import com.quadator.core.usecase.BaseUseCase

class OTPRequestUseCase(private val authRepository: AuthRepository) : BaseUseCase<UserCheckRequest, UserCheckResponse>() {
    /**
     * Nothing is caught here, so any exception that checkUserV3 throws goes straight to the
     * caller.
     */
    override suspend fun createSuspend(request: UserCheckRequest): Result<UserCheckResponse, out Failure> {
        val response = authRepository.checkUserV3(request)
        // Network and unknown errors both become OTPRequestError; only a server error keeps its
        // response body, as a nullable ErrorResponse.
        return when (response) {
            is NetworkResponse.Success -> Result.success(response.body)
            is NetworkResponse.NetworkError -> Result.failure(OTPRequestError(response.errorData))
            is NetworkResponse.ServerError -> Result.failure(OTPRequestServiceError(response.body))
            is NetworkResponse.UnknownError -> Result.failure(OTPRequestError(response.errorData))
        }
    }
}
