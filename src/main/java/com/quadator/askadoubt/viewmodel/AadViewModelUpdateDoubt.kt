/*
 * Sends a doubt update request and reports its progress on the given LiveData: first Loading, then
 * either Success with the response body or Error with error data.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.askadoubt.helper.NetworkError
import com.quadator.askadoubt.model.doubtSubmit.UpdateDoubtRequest
import com.quadator.askadoubt.model.doubtSubmit.UpdateDoubtResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal class AadViewModelUpdateDoubt(
    private val doubtUpdateLiveData: MutableLiveData<ApiState<UpdateDoubtResponse>>,
    private val model: AadViewModel,
    private val updateDoubtRequest: UpdateDoubtRequest,
) {
    suspend operator fun invoke() {
        // Loading is posted before the suspending call so observers can show progress while the
        // request is in flight.
        doubtUpdateLiveData.postValue(ApiState.Loading)
        when (val response = model.aadRepository.updateDoubt(updateDoubtRequest)) {
            is NetworkResponse.Success -> {
                doubtUpdateLiveData.postValue(ApiState.Success(response.body))
            }
            is NetworkResponse.ServerError -> {
                doubtUpdateLiveData.postValue(
                    ApiState.Error(
                        if (response.code == NetworkError.TOO_MANY_REQUESTS.code) {
                            val body = response.body
                            NetworkResponse.ErrorData(
                                body?.message.toString(),
                                errorCode = response.code.toString()
                            )
                        } else {
                            response.errorData
                        }
                    )
                )
            }
            else -> {
                doubtUpdateLiveData.postValue(ApiState.Error(response.errorData))
            }
        }
    }
}
