package com.quadator.batch.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.batch.adapters.BatchDetailsAdapter
import com.quadator.batch.api.batches.ScrollPosition
import com.quadator.batch.repository.BatchRepository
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
    private val commonRepository: CommonRepository
) : ViewModel() {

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
