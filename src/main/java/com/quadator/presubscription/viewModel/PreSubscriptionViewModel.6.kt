package com.quadator.presubscription.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.feedback.api.FeedbackLocalDataSource
import com.quadator.feedback.api.FeedbackRemoteDataSource
import com.quadator.presubscription.repository.PreSubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreSubscriptionViewModel(
    private val repository: PreSubscriptionRepository,
    val commonRepository: CommonRepository,
    private val feedbackRepository: FeedbackRemoteDataSource,
    private val ttuCommonRepo: TtuCommonRepo,
    private val feedbackLocalSource: FeedbackLocalDataSource,
    private val miscHelper: MiscHelperInterface,
    private val moshi: Moshi
) : ViewModel() {

    private val ttuStatusData = MutableLiveData<TtuStatus>()
    private val ttuQuestionsData = MutableLiveData<List<TtuQuestion>>()
    private val lmpData = MutableLiveData<LmpData>()
    private var preSubFeedJob: Job? = null

    var totalScrolledVertically: Int = 0
    var nextOffset: Int = 0

    val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData>> by lazy {
        MutableLiveData<Map<Int, LevelData>>()
    }

    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy {
        _educatorLevelsConfig
    }

    fun checkForFreeTrialFeedback() {
        viewModelScope.launch(Dispatchers.IO) {
            val goalUid = currentGoalUid.value ?: return@launch
            // orFalse makes a missing goal or user count as not K12 or not on free trial, so the
            // sheet is skipped.
            if (currentGoal.value?.isK12Goal().orFalse().not()) return@launch
            if (privateUserData.value?.isFreeTrial(goalUid).orFalse().not()) return@launch
            val subData = privateUserData.value?.getSubscriptionData(goalUid)

            if (feedbackLocalSource.shouldShowFeedbackSheet(
                    subData,
                    "free_trial"
                )
            ) {
                feedbackRepository.fetchFreeTrialFeedbackForm(
                    goalUid,
                    "free_trial"
                )?.let {
                    // postValue is needed because this runs on the IO dispatcher.
                    feedbackFormData.postValue(it)
                }
            }
        }
    }

    var currentPageNumberLoaded: Int = 0
    fun addTtuFlowObservers() {
        viewModelScope.launch(Dispatchers.IO) {
            // collect suspends until viewModelScope is cancelled. Calling this again adds another
            // collector, so each emission is then sent once per call.
            ttuCommonRepo.ttuLmpStatusFlow.collect { ttuLmpData ->
                sendTtuLmpData(ttuLmpData)
            }
        }
    }

    fun resetTtuLmpData() {
        // Posts empty defaults rather than null, so this is callable from any thread.
        ttuStatusData.postValue(TtuStatus())
        ttuQuestionsData.postValue(emptyList())
        lmpData.postValue(LmpData(false, 0L, null))
    }

    fun sendTtuLmpData(data: TtuLmpData) {
        viewModelScope.launch(Dispatchers.IO) {
            val jsonAdapter = moshi.adapter(TtuLmpData::class.java)
            val ttuLmpDataString = jsonAdapter.toJson(data)
            // Each call launches its own coroutine, so rapid emissions are each serialized and
            // then sent 500 ms later, independently of one another.
            delay(500)
            miscHelper.sendRnEventForTtuLmpData(ttuLmpDataString, this)
        }
    }

    fun fetchTtuLmpData() {
        viewModelScope.launch(Dispatchers.IO) {
            currentGoal.value?.uid?.let {
                ttuCommonRepo.fetchTtuLmpData(it, true)
            }
        }
    }

    fun fetchAccessControlDataRefresh(
        shouldRefresh: Boolean,
        goalUid: String
    ): Job = viewModelScope.launch {
        // Only the repository call runs on IO. The result is assigned with value back on the main
        // dispatcher, which setValue requires. A null response keeps the previous value.
        withContext(Dispatchers.IO) {
            repository.fetchAccessControlData(shouldRefresh, goalUid)
        }?.let { accessControlResponse ->
            accessControl.value = accessControlResponse
        }
    }

    fun fetchPrivateUser(shouldFireInfo: Boolean = false): Job = viewModelScope.launch {
        // This runs on the main dispatcher, so setValue is allowed here. A null user leaves the
        // previous value in place.
        commonRepository.getPrivateUser(shouldFireInfo)?.let { privateUser ->
            privateUserData.value = privateUser
        }
    }

    fun getLevelConfig() {
        // This skips the fetch once a config has been posted. Calls made before that post lands
        // each fetch again.
        if (educatorLevelsConfig.value != null) return

        viewModelScope.launch(Dispatchers.IO) {
            val levelsData = commonRepository.getEducatorLevelConfig()
            val levelsConfigMap = levelsData.toMap()
            levelsConfigMap?.let { _educatorLevelsConfig.postValue(it) }
        }
    }

    fun clearFetchPreSubFetchJob() {
        val job = preSubFeedJob
        // The reference is cleared only for an active job. A completed job stays referenced.
        if (job != null && job.isActive) {
            job.cancel()
            preSubFeedJob = null
        }
    }
}
