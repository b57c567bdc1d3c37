/*
 * Returns a fresh MutableLiveData carrying the API state of a Boolean result, with no value until
 * one is set.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.networkingModule.ApiState

internal object LanguageUpdateLiveDataFactory :
    Function0<MutableLiveData<ApiState<Boolean>>> {
    override fun invoke(): MutableLiveData<ApiState<Boolean>> {
        return MutableLiveData<ApiState<Boolean>>()
    }
}
