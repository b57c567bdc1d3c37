/*
 * Creates a new MutableLiveData of ApiState over a list of Language on each call, starting with no
 * value.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.doubtfilter.Language
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelDoubtLanguagesLiveDataFactory : () -> MutableLiveData<ApiState<List<Language>>> {
    override fun invoke(): MutableLiveData<ApiState<List<Language>>> = MutableLiveData()
}
