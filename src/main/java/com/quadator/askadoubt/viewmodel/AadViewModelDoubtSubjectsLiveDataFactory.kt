/*
 * Produces a fresh MutableLiveData of ApiState over a list of Topology on each call, with no value
 * set initially.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.doubtfilter.Topology
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelDoubtSubjectsLiveDataFactory : () -> MutableLiveData<ApiState<List<Topology>>> {
    override fun invoke(): MutableLiveData<ApiState<List<Topology>>> = MutableLiveData()
}
