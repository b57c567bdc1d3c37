/*
 * Supplies a fresh, empty MutableLiveData for catalogue API state each time it is invoked as a
 * no-argument function.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.Catalogue
import com.quadator.consumption.networkingModule.ApiState

internal object EducatorListLiveDataFactory :
    Function0<MutableLiveData<ApiState<Catalogue>>> {
    override fun invoke(): MutableLiveData<ApiState<Catalogue>> {
        return MutableLiveData<ApiState<Catalogue>>()
    }
}
