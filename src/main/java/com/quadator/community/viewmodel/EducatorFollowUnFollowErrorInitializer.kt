/*
 * Creates the educator follow/unfollow error holder, explicitly set to null so observers get an
 * immediate null callback, unlike a holder built with no argument.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal object EducatorFollowUnFollowErrorInitializer : kotlin.Function0<androidx.lifecycle.MutableLiveData<com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse.ErrorData?>> {
    override fun invoke(): androidx.lifecycle.MutableLiveData<NetworkResponse.ErrorData?> {
        return MutableLiveData(null)
    }
}
