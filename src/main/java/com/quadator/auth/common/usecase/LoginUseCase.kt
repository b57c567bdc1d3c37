/*
 * Logs in through AuthRepository and, on success, stores the access token and loads the user
 * profile before it reports success. A server error becomes LoginServiceError with the server
 * body. Network and unknown errors become LoginError with their error data.
 */
package com.quadator.auth.common.usecase

import com.quadator.auth.common.repository.AuthRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.authModel.LoginRequest
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.Failure
import com.quadator.core.Result
import com.quadator.core.usecase.BaseUseCase

class LoginUseCase(
    private val authRepository: AuthRepository,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val userRepository: UserRepository
) : BaseUseCase<LoginRequest, LoginResponse>() {

    override suspend fun createSuspend(request: LoginRequest): Result<LoginResponse, Failure> {
        return when (val response = authRepository.login(request)) {
            is NetworkResponse.Success -> {
                // The token is stored before fetchUserFromRemote runs, so that fetch runs with the
                // new token already saved.
                sharedPreferenceSingleton.setAccessToken(response.body.toAccessToken())
                userRepository.fetchUserFromRemote()?.let {
                    sharedPreferenceSingleton.setPrivateUser(it)
                } ?: run {
                    sharedPreferenceSingleton.clearAccessToken()
                    return Result.failure(LoginError(NetworkResponse.ErrorData()))
                }
                Result.success(response.body)
            }
            is NetworkResponse.ServerError -> {
                Result.failure(LoginServiceError(response.body))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(LoginError(response.errorData))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(LoginError(response.errorData))
            }
        }
    }
}
