/*
 * Holds the state behind the TTU screen. At construction it loads the private user and starts
 * watching the current goal. For each non-null goal it stores the goal and asks the shared repo to
 * fetch LMP data for that goal's uid. fetchTTUData and fetchTTUStatusData read currentGoal, so
 * both do nothing until a goal has arrived. Status and questions come from the shared
 * ttuLmpStatusFlow, sorted by feature name, and the loader drops once a recognised feature
 * arrives.
 */
package com.quadator.unacademyhome.ttu

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.batchescommon.utils.BatchesCommonUtility
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TTUViewModel
constructor(
    private val commonEventsInterface: CommonEventsInterface,
    private val navigationHelper: NavigationInterface,
    private val ttuRepo: TTURepo,
    private val userRepository: UserRepository,
    private val ttuCommonRepo: TtuCommonRepo,
    private val commonRepository: CommonRepository,
    private val appSharedPreference: AppSharedPreference,
) : ViewModel() {
    // Stays null until fetchTTUData gets a Success; openWhatsAppChatForTTU reads its WhatsApp
    // number.
    private val _ttuDataFlow: MutableStateFlow<TTUResponse?> = MutableStateFlow(null)
    val ttuDataFlow: StateFlow<TTUResponse?> = _ttuDataFlow.asStateFlow()

    private val _ttuStatusDataFlow: MutableStateFlow<TtuStatus?> = MutableStateFlow(null)
    val ttuStatusDataFlow: StateFlow<TtuStatus?> = _ttuStatusDataFlow.asStateFlow()

    private val _ttuQuestionsDataFlow: MutableStateFlow<List<TtuQuestion>?> = MutableStateFlow(null)
    val ttuQuestionsDataFlow: StateFlow<List<TtuQuestion>?> = _ttuQuestionsDataFlow.asStateFlow()

    // Starts true so the screen shows loading until a TTU or SALES_LMP emission arrives;
    // observeCurrentGaolInfo sets it back to true.
    private val _loaderFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loaderFlow: StateFlow<Boolean> = _loaderFlow.asStateFlow()

    val currentGoal: MutableLiveData<CurrentGoal> = MutableLiveData()


    // Set by fetchUser or by setPrivateUser and only passed along with click events, so a click
    // before the user loads sends null.
    private var privateUser: PrivateUser? = null

    // Both calls start coroutines, so the user load and the goal collection run side by side in no
    // fixed order.
    init {
        fetchUser()
        observeCurrentGaolInfo()
    }

    fun setPrivateUser(privateUser: PrivateUser?) {
        this.privateUser = privateUser
    }

    fun fetchUser() = viewModelScope.launch {
        val user = withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }
        // A null result keeps any user set earlier through setPrivateUser.
        if (user != null) {
            setPrivateUser(user)
        }
    }

    fun observeCurrentGaolInfo() {
        _loaderFlow.value = true
        viewModelScope.launch {
            // The collection lasts until viewModelScope is cancelled, so each later goal change
            // refreshes currentGoal and starts a new LMP fetch; null emissions are skipped.
            commonRepository.getCurrentGoalFlow().collect {
                if (it != null) {
                    currentGoal.value = it!!
                    it.uid?.let { goalUid -> ttuCommonRepo.fetchTtuLmpData(goalUid, true) }
                }
            }
        }
    }


    // Without a goal uid nothing is requested; a non-Success response keeps the previous value.
    fun fetchTTUData() = viewModelScope.launch {
        currentGoal.value?.uid?.let {
            val response = ttuRepo.getTTUData(it)
            if ( response is NetworkResponse.Success ) {
                _ttuDataFlow.value = response.body
            }
        }
    }

    fun fetchTTUStatusData() {
        val currentGoal = this.currentGoal.value
        if (currentGoal != null) {
            currentGoal.uid?.let { addTtuFlowObservers(it) }
        }
    }

    // Each call launches another collector on the shared flow, so repeated calls add parallel
    // collectors that all write the same StateFlows.
    fun addTtuFlowObservers(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getPrivateUser()
            // Paid users for this goal never collect, so status and questions stay null and the
            // loader keeps its value.
            if (SubscriptionType.isPaidUser(user?.getSubscriptionType(goalUid))) {
                return@launch
            }
            // SALES_LMP and TTU emissions return from that emission only and collection goes on;
            // null emissions or other feature names fall through to resetTtuLmpData.
            ttuCommonRepo.ttuLmpStatusFlow.collect {
                if (it != null) {
                    if (it.featureName == "SALES_LMP") {
                        // A missing timeout falls back to 120.
                        LmpData(true, it.timeout ?: 120L, it.data?.imageUrls)
                        // For SALES_LMP the screen gets an empty status and no questions.
                        _ttuStatusDataFlow.value = TtuStatus()
                        _ttuQuestionsDataFlow.value = emptyList()
                        _loaderFlow.value = false
                        return@collect
                    }
                    if (it.featureName == "TTU") {
                        val ttuData = it.data
                        val ttuQuestionDataList = it.data?.ttuQuestions
                        // A null status or question list keeps that flow's previous value.
                        ttuData?.let {
                            _ttuStatusDataFlow.value = it
                        }
                        ttuQuestionDataList?.let {
                            _ttuQuestionsDataFlow.value = it
                        }
                        // The TTU and SALES_LMP branches clear the loader; reset emissions
                        // leave it as it was.
                        _loaderFlow.value = false
                        return@collect
                    }
                }
                resetTtuLmpData()
            }
        }
    }
    // Writes an empty TtuStatus and an empty list rather than null, so observers can tell a reset
    // apart from not yet loaded.
    fun resetTtuLmpData() {
        _ttuStatusDataFlow.value = TtuStatus()
        _ttuQuestionsDataFlow.value = emptyList()
    }

    // Both the navigation and the click event need a goal with a uid; otherwise nothing happens.
    fun gotoTalkToUa(context: Context) {
        currentGoal.value?.let {
            it.uid?.let { uid ->
                navigationHelper.reactNativeNavigation.goToTalkToUA(context, uid)
                commonEventsInterface.ttuClicked(currentGoal.value, ttuStatusDataFlow.value, privateUser)
            }
        }
    }

    fun openWhatsAppChatForTTU(context: Context, status: TtuStatus?) {
        // Uses the number from the last TTU response when present, otherwise a fixed number.
        val phoneNumber: String = if (_ttuDataFlow.value?.whatsappNumber != null) _ttuDataFlow.value?.whatsappNumber.toString() else "910000000000"
        val message = "Can you help me with batch details?"
        BatchesCommonUtility.openWhatsappChat(context, phoneNumber, message)
        // Unlike gotoTalkToUa, this logs the status the caller passed in, not the current
        // ttuStatusDataFlow value.
        commonEventsInterface.ttuClicked(currentGoal.value, status, privateUser)
    }

    fun goToHomeActivity(context: Activity) {
        navigationHelper.homeNavigation.gotoHome(context, true, false)
    }

    // Stores the flag in shared preferences under IS_TTU_ACTIVITY_OPEN, so it outlives this
    // ViewModel.
    fun setTTUActivityOpen(value: Boolean) {
        appSharedPreference.setBoolean(IS_TTU_ACTIVITY_OPEN, value)
    }

    companion object {
        const val IS_TTU_ACTIVITY_OPEN = "is_ttu_activity_open"
    }
}
