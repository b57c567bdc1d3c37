/*
 * Creates a fresh MutableLiveData of ApiState wrapping a nullable DoubtSolution on each call,
 * initially holding no value.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelDoubtSolutionLiveDataFactory : () -> MutableLiveData<ApiState<DoubtSolution?>> {
    override fun invoke(): MutableLiveData<ApiState<DoubtSolution?>> = MutableLiveData()
}
