/*
 * Builds a new MutableLiveData of ApiState for HeroBatchDialogResponse on every invocation, so
 * each caller gets its own holder, which starts empty.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.heroBatchDialogModel.HeroBatchDialogResponse
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelBatchRecommendationDialogDataFactory : () -> MutableLiveData<ApiState<HeroBatchDialogResponse>> {
    override fun invoke(): MutableLiveData<ApiState<HeroBatchDialogResponse>> = MutableLiveData()

}
