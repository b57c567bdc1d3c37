/*
 * Builds a new MutableLiveData with no value for network error data each time it is invoked with
 * no arguments.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal object HomeErrorLiveDataFactory :
    Function0<MutableLiveData<NetworkResponse.ErrorData>> {
    override fun invoke(): MutableLiveData<NetworkResponse.ErrorData> {
        return MutableLiveData()
    }
}
