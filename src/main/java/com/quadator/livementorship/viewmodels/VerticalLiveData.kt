/*
 * Singleton factory: each invocation returns a new, empty MutableLiveData carrying an ApiState of
 * a single Vertical.
 */
package com.quadator.livementorship.viewmodels

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.livementorship.api.data.remote.response.Vertical

internal object VerticalLiveData : () -> MutableLiveData<ApiState<Vertical>> {
    override operator fun invoke() = MutableLiveData<ApiState<Vertical>>()
}
