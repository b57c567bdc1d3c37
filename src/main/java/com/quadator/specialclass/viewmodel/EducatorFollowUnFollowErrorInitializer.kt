/*
 * Creates a MutableLiveData for network error data that starts null, so no error is present until
 * one is set.
 */
package com.quadator.specialclass.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal object EducatorFollowUnFollowErrorInitializer : () -> MutableLiveData<NetworkResponse.ErrorData?> {
    override fun invoke() = MutableLiveData<NetworkResponse.ErrorData?>(null)
}
