/*
 * Returns a new MutableLiveData for doubt-config API state on every call, starting without a value
 * until something is posted.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.doubtconfig.DoubtsConfig
import com.quadator.consumption.networkingModule.ApiState

internal object HomeDoubtConfigFactory :
    Function0<MutableLiveData<ApiState<DoubtsConfig>>> {
    override fun invoke(): MutableLiveData<ApiState<DoubtsConfig>> {
        return MutableLiveData()
    }
}
