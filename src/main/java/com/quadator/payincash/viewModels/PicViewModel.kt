/*
 * Keeps the latest current goal emitted by the common repository, collecting its flow from
 * creation until the view model's scope is cancelled.
 */
package com.quadator.payincash.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.launch
import javax.inject.Inject

class PicViewModel @Inject constructor(
    val commonRepository: CommonRepository,
) : ViewModel() {

    private var currentGoal: CurrentGoal? = null

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                setCurrentGoal(it)
            }
        }
    }

    fun setCurrentGoal(currentGoal: CurrentGoal?) {
        this.currentGoal = currentGoal
    }
}
