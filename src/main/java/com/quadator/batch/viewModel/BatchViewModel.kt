package com.quadator.batch.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.batch.adapters.BatchDetailsAdapter
import com.quadator.batch.api.batches.ScrollPosition
import com.quadator.batch.repository.BatchRepository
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
    private val batchRepository: BatchRepository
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
