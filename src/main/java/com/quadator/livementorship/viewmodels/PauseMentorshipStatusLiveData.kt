/*
 * Singleton factory: each call returns a new, empty MutableLiveData of ApiState wrapping a
 * Boolean.
 */
package com.quadator.livementorship.viewmodels

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.networkingModule.ApiState

internal object PauseMentorshipStatusLiveData : () -> MutableLiveData<ApiState<Boolean>> {
    override operator fun invoke() = MutableLiveData<ApiState<Boolean>>()
}
