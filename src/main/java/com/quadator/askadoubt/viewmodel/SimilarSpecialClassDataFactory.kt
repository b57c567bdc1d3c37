/*
 * Supplies a new MutableLiveData for the API state of special class home data each time it is
 * called, with no initial value set.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.specialclass.data.SpecialClassHomeData

internal object SimilarSpecialClassDataFactory :
    Function0<MutableLiveData<ApiState<SpecialClassHomeData>>> {
    override fun invoke(): MutableLiveData<ApiState<SpecialClassHomeData>> {
        return MutableLiveData<ApiState<SpecialClassHomeData>>()
    }
}
