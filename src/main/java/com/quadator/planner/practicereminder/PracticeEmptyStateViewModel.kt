/*
 * Loads the current goal once on creation and uses its uid to open the practice screen. init
 * launches a coroutine that posts a non-null goal to currentGoal, and openPracticeScreen reads
 * that value. A call made before the post lands, or when there is no goal, passes an empty goal
 * id.
 */
package com.quadator.planner.practicereminder

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.practice.api.PracticeNavigation
import kotlinx.coroutines.launch
import javax.inject.Inject

class PracticeEmptyStateViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val practiceNavigation: PracticeNavigation
) : ViewModel() {


    val currentGoal = MutableLiveData<CurrentGoal>()

    init {
        viewModelScope.launch {
            val goal = commonRepository.getCurrentGoal()
            if (goal != null) {
                // postValue hands the value to the main thread later, so value stays null until
                // then.
                currentGoal.postValue(goal)
            }
        }
    }

    fun openPracticeScreen(context: Context) {
        val goalId = currentGoal.value?.uid ?: ""
        practiceNavigation.goToPracticeScreen(context, goalId)
    }
}
