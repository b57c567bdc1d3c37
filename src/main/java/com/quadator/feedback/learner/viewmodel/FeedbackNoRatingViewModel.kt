/*
 * Mirrors the repository's current goal into LiveData for a feedback screen, alongside a mutable
 * rating that starts at 0.
 */
package com.quadator.feedback.learner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.launch

class FeedbackNoRatingViewModel(private val commonRepo: CommonRepository) : ViewModel() {
    var rating = 0

    private val _currentGoal = MutableLiveData<CurrentGoal>()
    val currentGoal: LiveData<CurrentGoal>
    get() = _currentGoal

    init {
        viewModelScope.launch {
            commonRepo.currentGoalFlow.collect {
                // postValue hands the goal to the main thread whatever thread the flow emits on,
                // and quick successive posts keep only the last one.
                _currentGoal.postValue(it)
            }
        }
    }
}
