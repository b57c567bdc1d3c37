package com.quadator.testfeature.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.testfeature.api.TestSeriesApi
import com.quadator.testfeature.ui.models.LanguageUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import com.quadator.testfeature.util.TestFeatureEventData
import com.quadator.testfeature.util.TestFeatureEvents
import com.quadator.testfeature.util.TestNetworkToUiModelMapper

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

class TestIntroViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val mapper: TestNetworkToUiModelMapper,
    private val navigationHelper: NavigationInterface,
    private val analyticsManager: IAnalyticsManager,
    private val testFeatureEvents: TestFeatureEvents,
    private val testSeriesApi: TestSeriesApi
) : ViewModel() {

    var currentGoal: CurrentGoal? = null
    var isScholarShipTest: Boolean = false
    var scholarShipTestGoalId: String? = null
    var quizId: String? = null
    var openScreen: String? = null
    var scholarShipTestClassPref: String? = null
    var comingFromSection: String? = null
    var filterComponentId: String? = null
    var selectedFilterItemId: String? = null
    var showDefaultLanguageResults: Boolean = false

    /**
     * Stays null until the saved language loads or the user picks one.
     */
    val userSelectedLanguage =
        MutableStateFlow<TestSeriesBaseUiModel?>(null)

    private var savedLanguageJob: Job? = null


    /**
     * The collector is launched before the language request, but currentGoal is only set once the
     * flow emits, so the request below waits for the first goal if it is still null.
     */
    init {
        // Keeps the current goal in sync with the repository for the lifetime of the view model
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect { goal -> currentGoal = goal }
        }
        getUserSavedLanguage()
    }


    fun getUserSavedLanguage(): Job = viewModelScope.launch {
        // Waits for the first goal if none has arrived yet.
        val goal = currentGoal ?: commonRepository.currentGoalFlow.filterNotNull().first()
        val response = testSeriesApi.getUserSavedLanguage(goal.uid ?: "")
        // The single response is wrapped in a list because the mapper takes a list. A language
        // picked by the user cancels this request so it is not replaced.
        userSelectedLanguage.value = mapper.mapToUiModels(listOf(response))
    }.also { savedLanguageJob = it }

    fun sendTestGetStartedEvent() {
        val event = TestFeatureEventData("Test - Get Started Clicked")
        event.apply {
            // Goal fields are read when the event is sent, so they are null if no goal has arrived
            // yet.
            goalId = currentGoal?.uid
            goalName = currentGoal?.name
        }
        testFeatureEvents.sendEvent(event)
    }

    fun sendSelfStudyTestTabClickedEvent(lastPrimarySourceSection: String?) {
        val event = TestFeatureEventData("Test - Tests Section Clicked")
        event.apply {
            goalId = currentGoal?.uid
            goalName = currentGoal?.name
            this.lastPrimarySourceSection = lastPrimarySourceSection
        }
        testFeatureEvents.sendEvent(event)
    }

    fun setUserSelectedLanguage(languageId: Int, name: String) {
        // Replaces any loaded value with a holder of exactly one language.
        savedLanguageJob?.cancel()
        userSelectedLanguage.value = TestSeriesUiDataHolder(
            mutableListOf<TestSeriesBaseUiModel>(
                LanguageUiModel(languageId, name, false)
            )
        )
    }
}
