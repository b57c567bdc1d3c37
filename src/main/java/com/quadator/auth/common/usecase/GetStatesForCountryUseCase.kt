/*
 * Fetches the states of one country through AuthRepository and maps the network outcome to a
 * Result. Success carries the response body, while server, network and unknown errors all become
 * the same StateNetworkError, so callers cannot tell them apart. Data wraps the country code
 * passed to fetchStates.
 */
package com.quadator.auth.common.usecase

import com.quadator.auth.common.repository.AuthRepository
import com.quadator.consumption.entitiesModule.authModel.StateInfo
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.Failure
import com.quadator.core.Result
import com.quadator.core.usecase.BaseUseCase

class GetStatesForCountryUseCase(
    private val authRepository: AuthRepository
) : BaseUseCase<GetStatesForCountryUseCase.Data, List<StateInfo>>() {
    override suspend fun createSuspend(data: Data): Result<List<StateInfo>, Failure> {
        return when (val response = authRepository.fetchStates(data.countryCode)) {
            is NetworkResponse.Success -> {
                Result.success(response.body)
            }
            is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                Result.failure(StateNetworkError())
            }
        }
    }

    class StateNetworkError : Failure
    data class Data(val countryCode: String)
}
