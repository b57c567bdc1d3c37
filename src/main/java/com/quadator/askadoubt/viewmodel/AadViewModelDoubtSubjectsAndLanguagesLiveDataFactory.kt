/*
 * Creates a new, empty MutableLiveData of ApiState carrying a Pair, with the Topology list first
 * and the Language list second, so both lists arrive in one value.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.doubtfilter.Language
import com.quadator.askadoubt.model.doubtfilter.Topology
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelDoubtSubjectsAndLanguagesLiveDataFactory : () -> MutableLiveData<ApiState<Pair<List<Topology>, List<Language>>>> {
    override fun invoke(): MutableLiveData<ApiState<Pair<List<Topology>, List<Language>>>> = MutableLiveData()
}
