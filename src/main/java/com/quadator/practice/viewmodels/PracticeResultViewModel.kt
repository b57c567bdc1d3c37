/*
 * Turns a finished practice session into result data for a summary screen, derives accuracy
 * percentages from it, lays views out in a horizontal chain and sends analytics events. Result
 * data reaches the observable storyData either from a cache set by setStoryData or from a finish
 * request made in fetchSessionData, so setStoryData must run first for the cache to be used. The
 * accuracy getters and sendStoryEvent read whatever storyData currently holds. Every event is
 * enriched with the stored session request and the latest goal, which a collector started at
 * construction keeps current.
 */
package com.quadator.practice.viewmodels

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.practice.analytics.PracticeFeatureEventData
import com.quadator.practice.analytics.PracticeFeatureEvents
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.data.models.request.PracticeFinishRequest
import com.quadator.practice.data.models.response.PracticeResultResponse
import com.quadator.practice.data.repository.PracticeFeatureRepository
import com.quadator.practice.ui.models.PracticeBaseDataHolder
import com.quadator.practice.ui.models.PracticeNetworkToUIModelMapper
import com.quadator.practice.ui.models.PracticeResultDataHolder
import kotlinx.coroutines.launch
import javax.inject.Inject

class PracticeResultViewModel @Inject constructor(
    private val practiceFeatureRepository: PracticeFeatureRepository,
    private val mapper: PracticeNetworkToUIModelMapper,
    private val commonRepository: CommonRepository,
    private val practiceFeatureEvents: PracticeFeatureEvents
    ) : ViewModel() {

    /**
     * Set only by setStoryData, alongside the cache; it supplies the flow flags that sendEvent
     * turns into practice and session types.
     */
    var createSessionRequest: PracticeSessionRequest? = null
        private set

    val storyData = MutableLiveData<PracticeBaseDataHolder>()

    val ACCURACY_THRESHOLD = 70
    private var currentGoal: CurrentGoal? = null
    private var cachedStoryData: PracticeBaseDataHolder? = null

    /**
     * Counts how many times each summary type has been reported, so sendStoryEvent can tell a
     * first view from a repeat.
     */
    private var storyEventMap: HashMap<String, Int> = HashMap()

    init {
        // Runs until the ViewModel is cleared, so currentGoal follows each goal the flow emits and
        // events pick up the latest one.
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                setCurrentGoal(it)
            }
        }
    }

    fun setCurrentGoal(currentGoal: CurrentGoal?) {
        this.currentGoal = currentGoal
    }

    fun fetchSessionData(sessionUid: String?) {
        // A cached result wins over the network, and a null sessionUid with no cache does nothing.
        if (cachedStoryData != null) {
            storyData.value = cachedStoryData
        } else sessionUid?.let {
            viewModelScope.launch {
                when (val result = practiceFeatureRepository.finishPractice(PracticeFinishRequest(sessionUid))) {
                    is NetworkResponse.Success<*> -> {
                        val data = result.body as PracticeResultResponse
                        storyData.value = mapper.mapResultData(data)
                    }
                    else -> {}
                }
            }
        }
    }

    fun setStoryData(response: PracticeResultResponse?, request: PracticeSessionRequest?) {
        // A null response leaves both the cache and the stored request untouched.
        if (response != null) {
            cachedStoryData = mapper.mapResultData(response)
            createSessionRequest = request
        }
    }

    fun getAccuracyData() = (storyData.value as? PracticeResultDataHolder)?.accuracyData

    fun getStreakData() = (storyData.value as? PracticeResultDataHolder)?.streakData

    fun getCorrectAccuracy(): Int {
        val accuracyData = getAccuracyData()
        val correct = accuracyData?.correct ?: 0
        val total = accuracyData?.totalNumberQuestion ?: 0
        // For 7 correct out of 10 this is 10f times 7, giving 70; for 1 of 3 it is 33.33,
        // truncated to 33. With no data both counts are 0, the product is NaN, and toInt gives 0.
        return ((100f / total) * correct).toInt()
    }

    fun getInCorrectAccuracy(): Int {
        val accuracyData = getAccuracyData()
        val correct = accuracyData?.incorrect ?: 0
        val total = accuracyData?.totalNumberQuestion ?: 0
        return ((100f / total) * correct).toInt()
    }

    fun getSkippedOrUnattemptedAccuracy(): Int {
        val accuracyData = getAccuracyData()
        val correct = accuracyData?.unattempted ?: 0
        val total = accuracyData?.totalNumberQuestion ?: 0
        return ((100f / total) * correct).toInt()
    }

    fun setChainConstraint(container: ConstraintLayout, viewList: List<View>, chainStyle: Int) {
        // Views are added before constraints so the cloned ConstraintSet already contains them.
        addViewsToContainer(container, viewList)
        updateConstraints(container, chainStyle, viewList)
    }

    fun updateConstraints(constraintLayout: ConstraintLayout, chainStyle: Int, viewList: List<View>) {
        // A chain needs at least two views, so a single view keeps its default constraints.
        if (viewList.size > 1) {
            val set = ConstraintSet()
            set.clone(constraintLayout)
            // Id 0 is the parent id, so the chain spans from the parent's left edge to its right;
            // the views must have ids set, and null weights leave their widths unweighted.
            set.createHorizontalChain(0, ConstraintSet.LEFT, 0, ConstraintSet.RIGHT, getViewIds(viewList), null, chainStyle)
            set.applyTo(constraintLayout)
        }
    }

    fun getViewIds(viewList: List<View>): IntArray {
        return viewList.map { it.id }.toIntArray()
    }

    fun addViewsToContainer(constraintLayout: ConstraintLayout, viewList: List<View>) {
        constraintLayout.removeAllViews()
        viewList.forEach {
            constraintLayout.addView(it)
        }
    }

    fun sendEvent(practiceFeatureEventData: PracticeFeatureEventData) {
        // Mutates the caller's object; with no stored request the helpers receive null flags.
        practiceFeatureEventData.practiceType = PracticeFeatureEventData.getPracticeType(createSessionRequest?.isDPPFlow, createSessionRequest?.isLivePracticeFlow)
        practiceFeatureEventData.sessionType = PracticeFeatureEventData.getSessionType(createSessionRequest?.isD7Flow)
        practiceFeatureEventData.goalId = currentGoal?.uid
        practiceFeatureEventData.goalName = currentGoal?.name
        practiceFeatureEvents.sendEvent(practiceFeatureEventData)
    }

    fun sendStoryEvent(summaryType: String) {
        // Checked before the count is raised below, so only the first call per summary type
        // reports true.
        val isFirstTime = !storyEventMap.containsKey(summaryType)
        when (val data = storyData.value) {
            is PracticeResultDataHolder -> {
                val event = PracticeFeatureEventData("Practice - Summary Viewed").apply {
                    this.summaryType = summaryType
                    this.isFirstTime = isFirstTime
                    numQuestionsCorrect = data.accuracyData?.correct
                    numQuestionsInCorrect = data.accuracyData?.incorrect
                    noOfQuestions = data.accuracyData?.totalNumberQuestion
                    // Attempted counts correct plus incorrect, so 6 correct and 2 incorrect give
                    // 8, and unattempted questions are left out.
                    numQuestionsAttempted = (data.accuracyData?.correct ?: 0) + (data.accuracyData?.incorrect ?: 0)
                }
                sendEvent(event)
                // Only results of the PracticeResultDataHolder type are counted; other data sends
                // nothing and leaves the map unchanged.
                storyEventMap[summaryType] = (storyEventMap[summaryType] ?: 0) + 1
            }
        }
    }
}
