/*
 * Keeps the latest current goal from the repository and hands the two intro actions to navigation:
 * practice gets the goal uid, and tests get a D7 flow flag in a bundle.
 */
package com.quadator.unacademyhome.testandpractice

import android.content.Context

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.practice.api.PracticeNavigation

import javax.inject.Inject

import kotlinx.coroutines.launch

class TestPracticeD7ViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val navigationHelper: NavigationInterface,
    private val analyticsManager: IAnalyticsManager,
    private val practiceNavigation: PracticeNavigation
) : ViewModel() {

    private val FEATURE_D7 = "Feature Adoption D7"

    /**
     * Null until currentGoalFlow first emits; callers read it synchronously, so early reads see no
     * goal.
     */
    var currentGoal: CurrentGoal? = null

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
    }

    fun goToD7PracticeScreen(context: Context) {
        // Without a goal, an empty uid is passed.
        practiceNavigation.goToPracticeScreen(context, currentGoal?.uid ?: "", true)
    }

    fun goToD7TestScreen(context: Context) {
        // Only a true key_is_d7_flow flag is passed; the goal is not.
        navigationHelper.testSeriesNavigation.goToTestHomeScreen(
            context,
            bundleOf("key_is_d7_flow" to true)
        )
    }
}
