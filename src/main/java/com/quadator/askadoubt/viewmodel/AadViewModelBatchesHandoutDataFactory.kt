/*
 * Returns a new, initially empty MutableLiveData carrying ApiState of a list whose
 * BatchHandoutsData entries may be null.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.classdoubts.BatchHandoutsData
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelBatchesHandoutDataFactory : () -> MutableLiveData<ApiState<List<BatchHandoutsData?>>> {
    override fun invoke(): MutableLiveData<ApiState<List<BatchHandoutsData?>>> = MutableLiveData()
}
