/*
 * Returns a new MutableLiveData of ApiState for UpdateDoubtResponse per invocation, and its type
 * lets the holder itself be set to null.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.doubtSubmit.UpdateDoubtResponse
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelDoubtSubjectUpdateLiveDataFactory : () -> MutableLiveData<ApiState<UpdateDoubtResponse>?> {
    override fun invoke(): MutableLiveData<ApiState<UpdateDoubtResponse>?> = MutableLiveData()
}
