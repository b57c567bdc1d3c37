/*
 * Produces a separate MutableLiveData for my-doubts API state on each call, so each caller
 * observes its own holder.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.mydoubts.MyDoubts
import com.quadator.consumption.networkingModule.ApiState

internal object HomeMyDoubtsLiveDataFactory :
    Function0<MutableLiveData<ApiState<MyDoubts>>> {
    override fun invoke(): MutableLiveData<ApiState<MyDoubts>> {
        return MutableLiveData()
    }
}
