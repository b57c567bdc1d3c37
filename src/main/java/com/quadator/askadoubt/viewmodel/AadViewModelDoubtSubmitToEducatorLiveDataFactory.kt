/*
 * Returns a new, empty MutableLiveData of ApiState whose payload is typed as non-null Any.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelDoubtSubmitToEducatorLiveDataFactory : () -> MutableLiveData<ApiState<Any>> {
    override fun invoke(): MutableLiveData<ApiState<Any>> = MutableLiveData()
}
