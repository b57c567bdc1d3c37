/*
 * Submits an error report for the shown educator and publishes Loading, then Success or Error,
 * through the model's submit LiveData.
 */
package com.quadator.educatorprofile.v2.viewmodel

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.data.remote.EducatorProfileErrorSubmitModel

internal suspend fun submitErrorLambda(model: EducatorV2ViewModel) {
    // postValue can be called off the main thread, and observers get Loading before the result.
    model._submitResponse.postValue(ApiState.Loading)
    val submitModel = EducatorProfileErrorSubmitModel(
        model.errorDetail, "10", model.educatorHeaderDataState.value?.uid, model.selectedOption
    )
    val response = model.repository.submitError(submitModel)

    // Any response other than Success becomes ApiState.Error.
    when (response) {
        is NetworkResponse.Success -> {
            model._submitResponse.postValue(ApiState.Success(data = response.body))
        }

        else -> {
            model._submitResponse.postValue(ApiState.Error(errorData = response.getErrorData()))
        }
    }
}
