/*
 * Creates a new, value-less MutableLiveData of Event-wrapped nullable DoubtSolution on each call,
 * and its type also lets the holder be set to null.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.askadoubt.ui.Event

internal object AadViewModelAiDoubtSolutionLiveDataFactory : () -> MutableLiveData<Event<DoubtSolution?>?> {
    override fun invoke(): MutableLiveData<Event<DoubtSolution?>?> = MutableLiveData()
}
