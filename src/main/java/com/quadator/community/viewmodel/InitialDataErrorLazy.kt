/*
 * Creates a LiveData of a nullable pair of NetworkResponse.ErrorData and a no-argument callback.
 * Its value reads as null until a pair is set, and null can be set again later.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlin.Pair
import kotlin.Unit

internal object InitialDataErrorLazy :
        Function0<MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>?>> {
    override fun invoke(): MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>?> {
        return MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>?>()
    }
}
