/*
 * Backs a screen that loads promotional batches and a welcome feed into LiveData wrapped in
 * ApiState, follows the repository's current goal, watches TTU status and pending part-payment
 * flows, and starts navigation to batches, plan selection, TTU and class screens. The goal held in
 * currentGoalFlow is the shared state: fetchWelcomeFeed, fetTTUData, goToPlanSelectionScreen and
 * openTTUBS do nothing until a goal with a non-empty uid has been emitted. Network work runs on an
 * IO-dispatched scope, so results reach the UI through postValue.
 */
package com.quadator.plus.viewmodel

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.checkout.api.CheckoutApi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.welcomeModel.WelcomeData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.discover.api.DiscoveryNavigation
import com.quadator.plus.data.PromotionalBatchResponse
import com.quadator.plus.repository.PlusRepository
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class PlusViewModel(
    private val commonRepository: CommonRepository,
    private val plusRepository: PlusRepository,
    private val navigationHelper: NavigationInterface,
    internal val ttuCommonRepo: TtuCommonRepo,
    private val discoveryNavigation: DiscoveryNavigation,
    private val moshi: Moshi,
    private val paymentsApi: CheckoutApi,
    private val commonEventsInterface: CommonEventsInterface
) : ViewModel() {

    private val _classDetails: MutableLiveData<ApiState<PromotionalBatchResponse>> = MutableLiveData()
    val classDetails: LiveData<ApiState<PromotionalBatchResponse>> = _classDetails
    private val _welcomeData: MutableLiveData<ApiState<WelcomeData>> = MutableLiveData()
    val welcomeData: LiveData<ApiState<WelcomeData>> = _welcomeData
    /**
     * Adds Dispatchers.IO to viewModelScope, so coroutines launched here run off the main thread
     * and are cancelled when the ViewModel is cleared.
     */
    private val viewModelIOScope = viewModelScope + Dispatchers.IO
    /**
     * SharingStarted.Eagerly starts collecting at construction with null as the start value. Goals
     * whose uid is null or empty are never emitted, so the value stays on the last goal that had a
     * uid.
     */
    val currentGoalFlow: StateFlow<CurrentGoal?> =
        flow {
            commonRepository.currentGoalFlow.collect {
                // Runs for every goal update, including the ones filtered out below, so
                // privateUser is refreshed even when the goal value does not change.
                privateUser = commonRepository.getCurrentUserDetails()
                if (!it?.uid.isNullOrEmpty()) {
                    emit(it)
                }
            }
        }.stateIn(viewModelIOScope, SharingStarted.Eagerly, null)
    var privateUser: PrivateUser? = null
    var isPendingPartPayment = MutableLiveData(false)
    val ttuStatusData = MutableLiveData<TtuStatus>()
    var ttuCountryCode: String? = null
    var ttuPhoneNumber: String? = null

    init {
        addTtuFlowObservers()
    }
    fun fetchPromotionalBatches(goalUid: String) = viewModelIOScope.launch {
        val response = plusRepository.fetchPromotionalBatches(goalUid)
        if (response is NetworkResponse.Success) {
            _classDetails.postValue(ApiState.Success(response.body))
        } else {
            // Any non-Success response, not only a network error, is posted as ApiState.Error with
            // that response's errorData.
            _classDetails.postValue(ApiState.Error(response.errorData))
        }
    }

    fun fetchWelcomeFeed() = viewModelIOScope.launch {
        // With no current goal the response is null, so nothing is posted. A failed response also
        // leaves welcomeData unchanged.
        val response = currentGoalFlow.value?.uid?.let { plusRepository.fetchWelcomeFeed(it) }
        if (response is NetworkResponse.Success) {
            _welcomeData.postValue(ApiState.Success(response.body))
        }
    }

    fun fetTTUData() {
        // The result is not read here. In this class, TTU status reaches ttuStatusData only
        // through the collector started in addTtuFlowObservers.
        currentGoalFlow.value?.uid?.let { viewModelIOScope.launch { ttuCommonRepo.fetchTtuLmpData(it, true) } }
    }

    /**
     * Each call launches another collector that is never cancelled before the ViewModel is, so
     * repeated calls post the same value more than once. A goal missing from the map posts false.
     */
    fun addPendingPaymentCollect(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            paymentsApi.isPendingPaymentFlow.collect {
                val data =
                    it.getOrDefault(goalUid, false)

                isPendingPartPayment.postValue(
                    data,
                )
            }
        }
    }

    fun addTtuFlowObservers() {
        viewModelScope.launch(Dispatchers.IO) {
            ttuCommonRepo.ttuLmpStatusFlow.collect {
                it?.let {
                    // Only entries whose featureName equals "TTU" and whose data is non-null
                    // update ttuStatusData. All other entries are ignored.
                    if (it.featureName == "TTU") {
                        it.data?.let { ttuData ->
                            ttuStatusData.postValue(ttuData)
                        }
                    }
                }
            }
        }
    }

    fun goToBatchDetailScreen(context: Context, batchUid: String) {
        navigationHelper.batchesNavigation
            .gotoBatchDetails(context, batchUid, null, false, null, "", false, false, "").let {
                context.startActivity(it)
            }
    }

    fun goToPlanSelectionScreen(context: Context) {
        currentGoalFlow.value?.uid?.let {
            navigationHelper.reactNativeNavigation.goToPlanSelectionScreen(context, it)
        }
    }

    fun openTTU(context: Context?, goalUid: String?) {
        // The click event is reported before the null checks, so it is recorded even when
        // navigation is then skipped because context or goalUid is null.
        commonEventsInterface.ttuClicked(currentGoalFlow.value, null, privateUser)
        navigationHelper.reactNativeNavigation.goToTalkToUA(context ?: return, goalUid ?: return)
    }

    fun openTTUBS(countryCode: String?, phoneNumber: String?, fragment: Fragment) {
        currentGoalFlow.value?.let { currentGoal ->
            discoveryNavigation
                .openTTU(currentGoal.name, countryCode, phoneNumber, fragment.childFragmentManager, true) {
                    currentGoal.uid?.let {
                        openTTU(fragment.requireContext(), it)
                    }
                }
        }
    }

    /**
     * Serialises a ClassMetaData to JSON with Moshi, URI-encodes it and passes it to the
     * redirection screen. Any exception is printed and swallowed, so a failure leaves the user
     * where they were.
     */
    fun openClass(uid: String, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val audioNavigationParams = ClassMetaData("Plus Tab", null, null, null, false, "")

                val serialisedString: String =
                    moshi.adapter(ClassMetaData::class.java)
                        .toJson(audioNavigationParams)

                navigationHelper.reactNativeNavigation.goToClassRedirectionScreen(
                    context,
                    uid,
                    null,
                    false,
                    false,
                    Uri.encode(serialisedString)
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
