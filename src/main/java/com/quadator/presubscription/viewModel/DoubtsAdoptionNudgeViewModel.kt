/*
 * Backs a nudge sheet inviting the user to ask a doubt, turning its shown, remind-later and ask
 * clicks into analytics events. A coroutine started at construction keeps currentGoal in step with
 * the repository's goal flow, and each event reads currentGoal and currentUser when it fires.
 * Remind later also stores a flag and a time in shared preferences under the companion keys.
 */
package com.quadator.presubscription.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.presubscription.events.DoubtsAdoptionNudgeBSEvents

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DoubtsAdoptionNudgeViewModel(
    private val appSharedPreference: AppSharedPreference,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private var analytics: DoubtsAdoptionNudgeBSEvents
) : ViewModel() {

    /**
     * Stays null until the flow yields a non-null goal, and a later null emission keeps the last
     * goal.
     */
    var currentGoal: CurrentGoal? = null
    var currentUser: PrivateUser? = null
        private set

    init {
        // Collection lasts until viewModelScope is cancelled, so an event sent before the first
        // emission carries a null goal.
        this.viewModelScope.launch(Dispatchers.IO) {
            commonRepository.currentGoalFlow.collect { goal ->
                goal?.let { goals ->
                    currentGoal = goals
                }
            }
        }
    }

    fun onNudgeShown() {
        this.viewModelScope.launch(Dispatchers.IO) {
            analytics.sendDoubtNudgeBSViewedEvent(goal = currentGoal, user = currentUser)
        }
    }

    fun onRemindLaterClick() {
        appSharedPreference.setBoolean(getRemindAskADoubtString(), true)
        // Stores epoch milliseconds from the wall clock at the moment of the click.
        appSharedPreference.setLong(getRemindAskADoubtTimeStamp(), System.currentTimeMillis())
        analytics.sendRemindLaterClickEvent(goal = currentGoal, user = currentUser)
    }

    fun onAskADoubtClickEvent() {
        analytics.sendAskADoubtClickEvent(goal = currentGoal, user = currentUser)
    }

    fun getRemindAskADoubtString(): String {
        return REMIND_ASK_A_DOUBT
    }

    fun getRemindAskADoubtTimeStamp(): String {
        return REMIND_ASK_A_DOUBT_TIMESTAMP
    }

    companion object {
        const val REMIND_ASK_A_DOUBT: String = "remind_ask_a_doubt"
        const val REMIND_ASK_A_DOUBT_TIMESTAMP: String = "remind_ask_a_doubt_timestamp"
    }
}
