/*
 * Creates a new MutableLiveData of ApiState for UpdateDoubtResponse on each call, and the holder
 * may also be set to null.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.doubtSubmit.UpdateDoubtResponse
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelDoubtUpdateLiveDataFactory : () -> MutableLiveData<ApiState<UpdateDoubtResponse>?> {
    override fun invoke(): MutableLiveData<ApiState<UpdateDoubtResponse>?> = MutableLiveData()
}
