package com.quadator.batch.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.batch.adapters.BatchDetailsAdapter
import com.quadator.batch.api.batches.ScrollPosition
import com.quadator.batch.repository.BatchRepository
import kotlinx.coroutines.Dispatchers
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackModel
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchType
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * State of one batch screen (BatchDetailsActivity and the fragments of its graph, which share this
 * instance through the activity's ViewModelStore). The activity fills the launch flags from its
 * intent before it sets up its graph; the batch details and the store SKU data are kept here once
 * loaded.
 */
class BatchViewModel @Inject constructor(
    internal val batchRepository: BatchRepository,
    internal val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val experimentRepository: ExperimentRepository
) : ViewModel() {

    companion object {
        const val ENROLL = "enroll"
    }

    enum class BatchContentType(val type: String, val title: String = type) {
        LIVE("Live"),
        RECORDED("Recorded"),
        HYBRID("Hybrid"),
        CENTRE("Centre")
    }

    var batchUid = ""
    var batchGoalUid = ""
    var isFromStorePurchase = false
    var isInitiallyEnrolled: Boolean = false
    var shouldReinitReact: Boolean = false
    var isOnboardingFlow: Boolean = false
    var isBatchEnrolledLocal: Boolean = false
    var isBatchEnrolmentFlow: Boolean = false
    var isDiscoveryFlow: Boolean = false
    var isDirectNavigationToSchedule: Boolean = false
    var flowType: String = "default"

    /**
     * One of BatchPage's types when the screen opens straight on a full schedule, else empty.
     */
    var batchNavigationPageType: String = ""
    var referralCode: String? = null

    /**
     * True when the screen was opened from an outside deep link to the batch page itself.
     */
    var webViewRedirectionEnabled: Boolean = false

    var storeSkuData: StoreSkuData? = null

    val currentGoal = MutableLiveData<CurrentGoal?>()
    var privateUser: PrivateUser? = null
    val privateUserData = MutableLiveData<PrivateUser?>()

    /**
     * Enrolled batch count of the learner in the current goal, set by fetchIsMultiBatchLearner.
     */
    var batchCount = 0
        private set
    var isOnlyBatch: Boolean = false
        private set

    init {
        viewModelScope.launch {
            // Mirrors the current goal flow for the whole lifetime of the view model.
            commonRepository.currentGoalFlow.collect {
                currentGoal.postValue(it)
            }
        }
        fetchUser()
        viewModelScope.launch {
            // The experiment is read once, when the view model is created.
            isPrimaryBatchExpEnabled()
        }
    }

    fun fetchUser() {
        viewModelScope.launch {
            getPrivateUserBlocking()
        }
    }

    /**
     * Loads the private user (the local copy first), keeps it and posts it to privateUserData.
     */
    suspend fun getPrivateUserBlocking(): PrivateUser? {
        val user = fetchPrivateUserForBlocking()
        privateUser = user
        privateUserData.postValue(user)
        return user
    }

    var isBatchEnrolled: Boolean = false
    var isEnrollmentUpdated: Boolean = false
        private set
    private var isExpEnabled = true
    private var feedbackUid = ""
    private var choiceId = -1

    val isEnrollInProgress = MutableLiveData<Boolean>()
    val isEnrollUpdate = MutableLiveData<Boolean>()
    val enrollmentCompleted = MutableLiveData<Boolean?>()

    val feedbackOptionsLiveData: MutableLiveData<ApiState<BatchFeedbackModel>> by lazy { MutableLiveData() }

    /**
     * Another name for feedbackOptionsLiveData, which is the same instance.
     */
    val feedbackOptionData: MutableLiveData<ApiState<BatchFeedbackModel>> by lazy { feedbackOptionsLiveData }

    fun enrollOrUnenrollInBatch(isEnroll: Boolean) = viewModelScope.launch {
        isEnrollInProgress.value = true
        val params = mapOf(ENROLL to isEnroll)
        batchRepository.enrollOrUnenrollInBatch(batchUid, params).let {
            when (it) {
                is NetworkResponse.Success -> {
                    fetchIsMultiBatchLearner()
                    isEnrollUpdate.value = isEnroll
                    // In the primary-batch experiment, enrollment finishes only after the goal
                    // details are refreshed. Otherwise progress is updated right away.
                    if (isPrimaryBatchExperimentEnabled()) fetchGoal() else updateProgress(isEnroll)
                }
                else -> {
                    // On failure only the progress flag is cleared, and the enrollment state stays
                    // as it was.
                    isEnrollInProgress.value = false
                }
            }
        }
    }

    fun updateProgress(isEnroll: Boolean) {
        isEnrollInProgress.value = false
        isBatchEnrolled = isEnroll
        isEnrollmentUpdated = true
    }

    fun fetchGoal() {
        currentGoal.value?.uid?.let {
            // A false callback calls fetchGoal again, so updateProgress and enrollmentCompleted
            // only run after a reported update.
            commonRepository.setGoalDetails(it) { isUpdated ->
                if (isUpdated) {
                    updateProgress(true)
                    enrollmentCompleted.postValue(true)
                } else fetchGoal()
            }
        }
    }

    /**
     * Only the variant "Test1" enables the experiment. Without a private user the previous value
     * is kept, which starts as true.
     */
    suspend fun isPrimaryBatchExpEnabled(): Boolean {
        getPrivateUserBlocking()?.let {
            isExpEnabled = experimentRepository.setupExperiment(
                "Setup_screen_batch_enrollment_restriction",
                it,
                null,
                true
            ) == "Test1"
        }
        return isExpEnabled
    }

    fun isPrimaryBatchExperimentEnabled(): Boolean {
        // Both the onboarding flow and the experiment must be on.
        return isOnboardingFlow && isExpEnabled
    }

    fun getFeedbackOptions(batchConfirmationType: Int) = viewModelScope.launch(Dispatchers.IO) {
        feedbackOptionsLiveData.postValue(ApiState.Loading)
        batchRepository.fetchFeedbackOptions(batchConfirmationType, batchUid).let {
            when (it) {
                is NetworkResponse.Success -> {
                    // Stored for postFeedback. When the response lacks them, they become "" and
                    // -1.
                    feedbackUid = it.body.uid ?: ""
                    choiceId = it.body.choices?.firstOrNull()?.id ?: -1
                    feedbackOptionsLiveData.postValue(ApiState.Success(it.body))
                }
                else -> feedbackOptionsLiveData.postValue(ApiState.Error(it.errorData))
            }
        }
    }

    fun postFeedback(selectedReasons: Set<Int>, otherReason: String) = viewModelScope.launch(Dispatchers.IO) {
        // Posting needs a successful options load first. Otherwise nothing is sent.
        val currentData = feedbackOptionsLiveData.value
        if (currentData !is ApiState.Success) return@launch
        // Only the options of the first choice are sent, each marked 1 if selected and 0 if not.
        val updatedData = currentData.data.choices?.firstOrNull()?.options?.map {
            it.copy(value = if (selectedReasons.contains(it.id)) 1 else 0)
        }
        val postFeedbackData = BatchFeedbackSubmitModel(
            otherReason,
            updatedData?.let { ArrayList(it) },
            choiceId,
            batchUid
        )
        batchRepository.postBatchFeedback(feedbackUid, postFeedbackData)
    }

    suspend fun fetchIsMultiBatchLearner() {
        // Without a current goal uid, batchCount and isOnlyBatch keep their values.
        if (currentGoal.value?.uid.isNullOrEmpty()) return
        // isOnlyBatch is first set from the previous count, then forced to true when the new count
        // is 0; a failed request also counts as 0.
        isOnlyBatch = batchCount == 0
        val response = batchRepository.fetchIsMultiBatchLearner(currentGoal.value?.uid ?: "")
        batchCount = if (response is NetworkResponse.Success) response.body.enrolledBatchCount ?: 0 else 0
        if (batchCount == 0) isOnlyBatch = true
    }

    /**
     * Scroll position of each tab's page, kept here so a page rebuilt by the pager (or by a new
     * fragment view) reopens where the user left it.
     */
    val epoxyPosition: HashMap<BatchDetailsAdapter.BatchTabs, ScrollPosition> = hashMapOf()

    fun clearEpoxyPosition() {
        epoxyPosition.clear()
    }
    val batchDetails = MutableLiveData<BatchDetailData?>()

    /**
     * The batch's content type, for the schedule landing screen that picks the full or the recorded
     * schedule from it; set by fetchBatchType.
     */
    val batchType = MutableLiveData<BatchType>()

    /**
     * Loads batchUid's type. A failed call leaves batchType unset.
     */
    fun fetchBatchType() {
        viewModelScope.launch {
            val response = batchRepository.getBatchType(batchUid)
            if (response is NetworkResponse.Success) {
                batchType.postValue(response.body)
            }
        }
    }

    /**
     * Recorded and hybrid batches play their sessions as videos, so their sessions carry no live
     * time; false until the batch details are loaded.
     */
    val isRecordedOrHybridBatch: Boolean
        get() = batchDetails.value?.contentType.let {
            it == BatchContentType.RECORDED.type || it == BatchContentType.HYBRID.type
        }
}
