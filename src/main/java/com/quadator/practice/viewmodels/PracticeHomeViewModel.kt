/*
 * Backs the practice home screen. It keeps the current goal and the app constants as state flows
 * that start collecting when the ViewModel is created. Each fetch method reads the current goal
 * uid and passes it through doOnValidContent, then calls the repository on an IO coroutine and
 * publishes the result into its own StateFlow. Fetches depend on currentGoalFlow already holding a
 * goal, so the screen should call them after a goal has been emitted. The rest stores tooltip
 * flags in shared preferences, checks the subscription, and hands off to navigation.
 */
package com.quadator.practice.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.isTrue
import com.quadator.core.util.orFalse
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import com.quadator.practice.data.models.PracticeSettingsItem
import com.quadator.practice.data.models.response.DppHomeResponse
import com.quadator.practice.data.models.response.PracticeIntroCardResponse
import com.quadator.practice.data.models.response.PracticePyqResponse
import com.quadator.practice.data.models.response.StreakResponse
import com.quadator.practice.data.models.response.TopicWiseBlockResponse
import com.quadator.practice.data.repository.PracticeFeatureRepository
import com.quadator.practice.utils.doOnValidContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class PracticeHomeViewModel @Inject constructor(
    private val practiceRepository: PracticeFeatureRepository,
    private val commonRepository: CommonRepository,
    private val navigationHelper: NavigationInterface,
    private val appSharedPreference: AppSharedPreference,
    private val isAiMentorEnabled: IsAIMentorEnabled
) : ViewModel() {

    /**
     * This is written as a side effect of the currentGoalFlow filter, so it stays null until the
     * first goal is emitted. hasSubscription reads it.
     */
    var privateUser: PrivateUser? = null

    /**
     * viewModelScope is cancelled when the ViewModel is cleared, which also stops the eager flows
     * and any fetches still running. Dispatchers.IO keeps the repository calls off the main
     * thread.
     */
    private val viewModelIOScope: CoroutineScope = viewModelScope + Dispatchers.IO

    // Refreshes the current user on every goal change and only passes on goals with a uid
    val currentGoalFlow: StateFlow<CurrentGoal?> = commonRepository.currentGoalFlow.filter { currentGoal ->
        privateUser = commonRepository.getCurrentUserDetails()
        // A goal whose uid is null or empty is dropped. The StateFlow then keeps the last goal
        // that had a uid, or null before any such goal has arrived.
        currentGoal?.uid.isNullOrEmpty().not()
    }.stateIn(viewModelIOScope, SharingStarted.Eagerly, null)

    /**
     * Only constants with a non-empty pyqEnabledGoals list pass through, so the value stays null
     * until such constants arrive. fetchPyqData uses this list as its gate.
     */
    private val constantInfoFlow: StateFlow<ConstantsInfo?> = commonRepository.constantInfo.filter {
        it?.pyqEnabledGoals.isNullOrEmpty().not()
    }.stateIn(viewModelIOScope, SharingStarted.Eagerly, null)

    private val _dppHomeResponseFlow = MutableStateFlow<DppHomeResponse?>(null)
    val dppHomeResponseFlow = _dppHomeResponseFlow.asStateFlow()

    private val _practiceIntroCardData = MutableStateFlow<PracticeIntroCardResponse?>(null)
    val practiceIntroCardData = _practiceIntroCardData.asStateFlow()

    private val _streakData = MutableStateFlow<StreakResponse?>(null)
    val streakData = _streakData.asStateFlow()

    private val _topicWiseData = MutableStateFlow<TopicWiseBlockResponse?>(null)
    val topicWiseData = _topicWiseData.asStateFlow()

    private val _pyqData = MutableStateFlow<PracticePyqResponse?>(null)
    val pyqData = _pyqData.asStateFlow()

    private val _createCustomPracticeData = MutableStateFlow<PracticeIntroCardResponse?>(null)
    val createCustomPracticeData = _createCustomPracticeData.asStateFlow()
    /**
     * The list is seeded with two null slots so it has size 2 from the start.
     */
    val menuItems = ArrayList<PracticeSettingsItem?>().apply {
        add(null)
        add(null)
    }

    /**
     * Each fetch method follows the same pattern. On success the body is published. Any other
     * response sets the flow to null, so a card from an earlier goal is not left on screen.
     * Repeated calls launch separate coroutines that are not cancelled, so whichever response
     * finishes last wins.
     */
    fun fetchDppCards() {
        currentGoalFlow.value?.uid.doOnValidContent { goalId ->
            viewModelIOScope.launch {
                val response = practiceRepository.fetchDppCards(goalId)
                if (response is NetworkResponse.Success) {
                    _dppHomeResponseFlow.value = response.body
                } else {
                    _dppHomeResponseFlow.value = null
                }
            }
        }
    }

    fun fetchIntroductionCardInfo() {
        currentGoalFlow.value?.uid.doOnValidContent { goalId ->
            viewModelIOScope.launch {
                val response = practiceRepository.fetchIntroductionCardInfo(goalId)
                if (response is NetworkResponse.Success) {
                    _practiceIntroCardData.value = response.body
                } else {
                    _practiceIntroCardData.value = null
                }
            }
        }
    }

    /**
     * This method, unlike the fetch methods, applies ?. before doOnValidContent, so a null uid
     * never reaches it.
     */
    fun goToPaymentScreen(context: Context) {
        currentGoalFlow.value?.uid?.doOnValidContent { goalId ->
            navigationHelper.reactNativeNavigation.goToPlanSelectionScreen(context, goalId)
        }
    }

    fun fetchStreakData() {
        currentGoalFlow.value?.uid.doOnValidContent { goalId ->
            viewModelIOScope.launch {
                val response = practiceRepository.fetchStreakData(goalId)
                if (response is NetworkResponse.Success) {
                    _streakData.value = response.body
                } else {
                    _streakData.value = null
                }
            }
        }
    }

    /**
     * With no current goal, the use case gets an empty string. Every call writes the result to the
     * "is_ai_mentor_enabled" preference.
     */
    fun isAIMentorEnabled() = isAiMentorEnabled(
        currentGoalFlow.value?.uid ?: "",
    ).also {
        appSharedPreference.setBoolean("is_ai_mentor_enabled", it)
    }

    fun fetchTopicWiseData(language: Int) {
        currentGoalFlow.value?.uid.doOnValidContent { goalId ->
            viewModelIOScope.launch {
                val response = practiceRepository.fetchTopicWiseData(goalId, language)
                if (response is NetworkResponse.Success) {
                    _topicWiseData.value = response.body
                } else {
                    _topicWiseData.value = null
                }
            }
        }
    }

    /**
     * Besides needing a goal, this method only fetches when the constants list contains the goal
     * id. If constants are missing or the goal is not listed, nothing is launched and _pyqData
     * keeps its previous value. A failed request, by contrast, resets it to null.
     */
    fun fetchPyqData(language: Int) {
        currentGoalFlow.value?.uid.doOnValidContent { goalId ->
            if (constantInfoFlow.value?.pyqEnabledGoals?.contains(goalId).isTrue()) {
                viewModelIOScope.launch {
                    val response = practiceRepository.fetchPyqData(goalId, language)
                    if (response is NetworkResponse.Success) {
                        _pyqData.value = response.body
                    } else {
                        _pyqData.value = null
                    }
                }
            }
        }
    }

    fun fetchCreateCustomPracticeData() {
        currentGoalFlow.value?.uid.doOnValidContent { goalId ->
            viewModelIOScope.launch {
                val response = practiceRepository.fetchCreateCustomPracticeCardInfo(goalId)
                if (response is NetworkResponse.Success) {
                    _createCustomPracticeData.value = response.body
                } else {
                    _createCustomPracticeData.value = null
                }
            }
        }
    }

    /**
     * Returns false when privateUser has not been loaded yet.
     */
    fun hasSubscription() = privateUser?.isSubscriptionActive(currentGoalFlow.value?.uid).orFalse()

    fun navigateToLeaderBoardScreen(context: Context) {
        navigationHelper.reactNativeNavigation.goToPracticeLeaderBoardScreen(context)
    }

    /**
     * Each tooltip flag lives under a fixed preference key. The setter and getter for a flag must
     * use the same string, or the tooltip will show every time.
     */
    fun setTopicToolTipShown() {
        appSharedPreference.setBoolean("practice_home_topic_tooltip_shown", true)
    }

    fun getTopicToolTipShown(): Boolean {
        return appSharedPreference.getBoolean(
            "practice_home_topic_tooltip_shown"
        )
    }

    fun setMenuToolTipShown() {
        appSharedPreference.setBoolean("practice_home_menu_tooltip_shown", true)
    }

    fun getMenuToolTipShown(): Boolean {
        return appSharedPreference.getBoolean("practice_home_menu_tooltip_shown")
    }

    fun setStreaksToolTipShown() {
        appSharedPreference.setBoolean("practice_home_streaks_tooltip_shown", true)
    }

    fun getStreaksToolTipShown(): Boolean {
        return appSharedPreference.getBoolean(
            "practice_home_streaks_tooltip_shown"
        )
    }
}
