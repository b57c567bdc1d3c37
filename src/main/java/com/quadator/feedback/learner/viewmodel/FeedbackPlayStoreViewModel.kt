/*
 * Mirrors the repository's current goal into LiveData, deletes planner items on the IO dispatcher,
 * and records in shared preferences whether the Play Store feedback panel was shown. Goal
 * collection runs from construction until the view model is cleared.
 */
package com.quadator.feedback.learner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackPlayStoreViewModel(
    private val genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperApi,
    private val commonRepo: CommonRepository,
    private val appSharedPreference: AppSharedPreference) : ViewModel() {


    val _currentGoal: MutableLiveData<CurrentGoal> by lazy { MutableLiveData<CurrentGoal>() }

    // Default goal id, or an empty string when none is set
    fun getCurrentGoal(): String = commonRepo.getDefaultGoalId() ?: ""


    val currentGoal: LiveData<CurrentGoal> by lazy { _currentGoal }

    init {
        viewModelScope.launch {
            commonRepo.currentGoalFlow.collect {
                // viewModelScope collects on the main dispatcher, so setting value directly is
                // allowed here, unlike inside the IO coroutine below.
                _currentGoal.value = it
            }
        }
    }

    fun deleteItem(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The goal id is read when this coroutine runs, and an empty string is passed when
            // there is no default goal.
            genericPlannerItemDaoHelper.deleteGenericPlannerItem(id, getCurrentGoal())
        }
    }

    fun setPlayStoreFeedback(panelShown: Boolean){
        appSharedPreference.setBoolean("playstore_feedback_key", panelShown)
    }

}
