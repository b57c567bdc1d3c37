/*
 * Backs the welcome screen shown before a user subscribes and publishes every result as LiveData
 * for the UI to observe. On creation it starts collecting the current-goal flow and the TTU/LMP
 * flow, and it loads the stored user. The free trial experiment is set up once both the goal and
 * the user are present, whichever of them arrives first. The screen calls initClass to load the
 * welcome feed and trigger a TTU/LMP fetch. Failed calls post an error paired with a lambda that
 * retries the same call, and a successful free trial unlock refreshes the user and then posts a
 * redirect.
 */
package com.quadator.unacademyhome.presubscription.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.FreeTrialRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.lmModel.LiveMentorshipHome
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.welcomeModel.UnlockFreeTrialResponse
import com.quadator.consumption.entitiesModule.welcomeModel.WelcomeData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionRepository
import com.quadator.unacademyhome.presubscription.repository.WelcomeRepository
import helper.GoalInfoHelper
import helper.LowestPriceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class WelcomeViewModel @Inject constructor(
    val repository: WelcomeRepository,
    private val preSubscriptionRepository: PreSubscriptionRepository,
    internal val freeTrialRepository: FreeTrialRepository,
    internal val commonRepository: CommonRepository,
    internal val userRepository: UserRepository,
    internal val experimentRepository: ExperimentRepository,
    internal val freeTrialEvents: FreeTrialEvents,
    private val applicationSharedPrefProvider: ApplicationSharedPrefProvider,
    private val moshi: Moshi,
    internal val ttuCommonRepo: TtuCommonRepo,
    private val miscHelper: MiscHelperInterface
) : ViewModel() {

    val tryFreeBtnLoading = MutableLiveData<Boolean>()
    /**
     * Starts as "Control" and keeps that value until the experiment flow supplies one;
     * unlockFreeTrial sends whatever value it holds at the time of the call.
     */
    val freeTrialExpVersion = MutableLiveData<String>("Control")
    val welcomeData = MutableLiveData<WelcomeData>()
    val ttuStatusData = MutableLiveData<TtuStatus>()
    val ttuOptionsData = MutableLiveData<List<TtuQuestion>>()
    val currentGoal = MutableLiveData<CurrentGoal>()
    val privateUserData = MutableLiveData<PrivateUser>()
    val redirectUserToHome = MutableLiveData<Unit>()
    /**
     * The second element re-runs the call that failed, so the UI can offer a retry without knowing
     * which request it was; the error part is null when fetchWelcomeFeed had no goal uid to
     * request with.
     */
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData?, () -> Unit>?>()
    val _liveInteractionLatestSession by lazy { MutableLiveData<ApiState<LiveMentorshipHome>>() }
    /**
     * A read-only view of the same instance as the mutable property above, which is the one the
     * fetch code posts to.
     */
    val liveInteractionLatestSession: LiveData<ApiState<LiveMentorshipHome>> by lazy { _liveInteractionLatestSession }
    val lmpData = MutableLiveData<LmpData>()

    /**
     * Guards setupFreeTrialExperiment so the goal path and the user path cannot both run the
     * setup.
     */
    private var experimentSetupComplete: Boolean = false

    init {
        viewModelScope.launch {
            // Every non-null goal replaces currentGoal, but setup starts here only if the user is
            // already loaded; otherwise fetchPrivateUser starts it when the user arrives.
            commonRepository.currentGoalFlow.collect {
                if (it != null) {
                    currentGoal.value = it
                    if (privateUserData.value != null)
                        setupFreeTrialExperiment()
                }
            }
        }

        addTtuFlowObservers()
        fetchPrivateUser()
    }

    // Runs once, as soon as both the goal and the user are known
    fun setupFreeTrialExperiment() {
        val goal = currentGoal.value ?: return
        val user = privateUserData.value ?: return
        if (experimentSetupComplete) return
        // The flag is set before the eligibility check, so a goal that is not K12, or a user who
        // already has subscriptions, ends the setup for good, even if currentGoal changes later.
        experimentSetupComplete = true
        if (goal.isK12Goal().orFalse() && user.plusSubscriptions.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                experimentRepository.experimentDataFlow.collect {
                    // Each emission is read as a map; if the key is missing the version stays at
                    // "Control" and nothing is logged or fetched.
                    val freeTrialExp = (it as Map<*, *>)["k12_free_trial_unlock"] as String?
                    if (freeTrialExp != null) {
                        freeTrialExpVersion.postValue(freeTrialExp)

                        // This runs on every emission of the experiment flow, so each emission
                        // that carries Test1 or Test2 logs the impression again; only Test2 also
                        // loads the latest live interaction session.
                        if (freeTrialExp == "Test1" || freeTrialExp == "Test2")
                            freeTrialEvents.freeTrialImpression(goal = goal, type = "Goal Page")

                        if (freeTrialExp == "Test2")
                            fetchLiveInteractionLatestSession()
                    }
                }
            }
        }
    }

    fun addTtuFlowObservers() {
        viewModelScope.launch(Dispatchers.IO) {
            ttuCommonRepo.ttuLmpStatusFlow.collect { ttuLmpData ->
                if(ttuLmpData != null) {
                    if(ttuLmpData.featureName == "SALES_LMP") {
                        // When the flow gives no timeout, 120 is used.
                        val lmpData = LmpData(true, ttuLmpData.timeout ?: 2 * 60L, ttuLmpData.data?.imageUrls)
                        // A SALES_LMP state clears the TTU status and questions so that only the
                        // LMP view is shown.
                        ttuStatusData.postValue(TtuStatus())
                        ttuOptionsData.postValue(emptyList())
                        this@WelcomeViewModel.lmpData.postValue(lmpData)
                    } else if(ttuLmpData.featureName == "TTU") {
                        // For TTU, the flow's data object is used directly as the status. A null
                        // status or a null question list leaves the previously posted value in
                        // place rather than clearing it.
                        val ttuStatus = ttuLmpData.data
                        val ttuQuestions = ttuLmpData.data?.ttuQuestions

                        if(ttuStatus != null)
                            ttuStatusData.postValue(ttuStatus)

                        if(ttuQuestions != null)
                            ttuOptionsData.postValue(ttuQuestions)

                        val lmpData = LmpData(false, 0, null)
                        this@WelcomeViewModel.lmpData.postValue(lmpData)
                    } else resetTtuLmpData()
                } else resetTtuLmpData()
            }
        }
    }

    /**
     * Puts all three outputs back to their empty state: a default TtuStatus, no questions, and LMP
     * hidden with a timeout of zero.
     */
    fun resetTtuLmpData() {
        val lmpData = LmpData(false, 0, null)
        ttuStatusData.postValue(TtuStatus())
        ttuOptionsData.postValue(emptyList())
        this@WelcomeViewModel.lmpData.postValue(lmpData)
    }

    fun fetchTtuLmpData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a goal this does nothing. The result is not returned here; it arrives
            // through ttuLmpStatusFlow, which addTtuFlowObservers collects.
            val uid = currentGoal.value?.uid ?: return@launch
            ttuCommonRepo.fetchTtuLmpData(uid, true)
        }
    }

    /**
     * By default the user is read through getPrivateUser, and with fromNetwork set it is fetched
     * remotely. A null user changes no state. The assignment after withContext runs back on
     * viewModelScope's main dispatcher, which is why value is used instead of postValue.
     */
    fun fetchPrivateUser(fromNetwork: Boolean = false) = viewModelScope.launch {
        val user = withContext(Dispatchers.IO) {
            if (!fromNetwork) userRepository.getPrivateUser()
            else userRepository.fetchUserFromRemote()
        }

        if(user != null) {
            privateUserData.value = user
            if(currentGoal.value != null)
                setupFreeTrialExperiment()
        }
    }

    fun fetchWelcomeFeed() {
        viewModelScope.launch {
            // With no goal uid the response is null, so the else branch posts a null error
            // together with a retry.
            val response = currentGoal.value?.uid?.let {
                repository.fetchWelcomeFeed(
                    it
                )
            }
            when (response) {
                is NetworkResponse.Success -> {
                    // Only the first result's extraBlockInfo is consulted, and the price is stored
                    // only when both price and currency are present.
                    welcomeData.value = response.body as WelcomeData?
                    val lowestPrice: Int? =
                        welcomeData.value?.results?.getOrNull(0)?.extraBlockInfo?.lowestPrice
                    val currency: String? =
                        welcomeData.value?.results?.getOrNull(0)?.extraBlockInfo?.currency
                    if (lowestPrice != null && currency != null) storeLowestPriceInfo(
                        lowestPrice,
                        currency
                    )
                }
                else -> {
                    errorData.value = Pair(response?.errorData) {
                        fetchWelcomeFeed()
                    }
                }
            }
        }

    }

    /**
     * Keeps a JSON map from goal uid to LowestPriceData under "goal_min_price". The map is read,
     * updated and written back, so entries for other goals survive; for example, a stored {g1}
     * plus goal g2 becomes {g1, g2}. If parsing returns null or there is no goal, nothing is
     * written.
     */
    fun storeLowestPriceInfo(price: Int, currency: String) = viewModelScope.launch(Dispatchers.IO) {
        val goalId = currentGoal.value?.uid
        val jsonData =
            applicationSharedPrefProvider.appSharedPref.getString("goal_min_price", null)

        val adapter: JsonAdapter<MutableMap<String, LowestPriceData>> =
            moshi.adapter(GoalInfoHelper.type)
        val goalInfo = if (jsonData == null) {
            mutableMapOf<String, LowestPriceData>()
        } else {
            adapter.fromJson(jsonData)
        }

        if (goalInfo != null && goalId != null) {
            goalInfo[goalId] = LowestPriceData(price, currency)
            val editor = applicationSharedPrefProvider.appSharedPref.edit()
            editor.putString("goal_min_price", adapter.toJson(goalInfo))
            editor.apply()
        }
    }

    /**
     * Both fetches need currentGoal to be set: without it the feed posts an error and the TTU/LMP
     * fetch silently skips.
     */
    fun initClass() {
        fetchWelcomeFeed()
        fetchTtuLmpData()
    }

    fun unlockFreeTrial(goalUid: String?) {
        if (goalUid == null) return
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine runs on the IO dispatcher.
            tryFreeBtnLoading.postValue(true)
            val freeTrialExp = freeTrialExpVersion.value
            val networkResponse = freeTrialRepository.unlockFreeTrial(goalUid, freeTrialExp)
            tryFreeBtnLoading.postValue(false)
            // A failure is logged as a started event with success set to false before the retry is
            // posted.
            if (networkResponse !is NetworkResponse.Success) {
                freeTrialEvents.freeTrialStarted(
                    goal = currentGoal.value,
                    isK12Goal = false,
                    success = false,
                    subscription = null
                )
                errorData.postValue(Pair(networkResponse.errorData) {
                    unlockFreeTrial(goalUid)
                })
                return@launch
            }

            // This suspends until the user refresh finishes, and the success event below is logged
            // whether or not that refresh found a subscription.
            refreshUserAndRedirect(goalUid)
            val subscription = (networkResponse.body as UnlockFreeTrialResponse).userSubscription
            freeTrialEvents.freeTrialStarted(
                goal = currentGoal.value,
                isK12Goal = false,
                success = true,
                subscription = subscription
            )
        }
    }

    /**
     * Success is judged by the remote user having plus subscriptions. A null user or an empty list
     * posts a default ErrorData whose retry relaunches this check on IO. Otherwise the unlock is
     * recorded, the goal becomes the default and a redirect is posted.
     */
    suspend fun refreshUserAndRedirect(goalUid: String?) {
        val user = userRepository.fetchUserFromRemote()
        if (user?.plusSubscriptions.isNullOrEmpty()) {
            errorData.postValue(Pair(NetworkResponse.ErrorData()) {
                viewModelScope.launch(Dispatchers.IO) {
                    refreshUserAndRedirect(goalUid)
                }
            })
        } else {
            miscHelper.onUserBoughtSubscriptionOrUnlockedFreeTrial(true)
            commonRepository.setDefaultGoalId(goalUid)
            redirectUserToHome.postValue(Unit)
        }
    }

    /**
     * Posts either Success or Error wrapped in ApiState so observers handle both through one
     * stream; with no goal uid nothing is posted at all.
     */
    fun fetchLiveInteractionLatestSession(verticalType: Int? = 2) = viewModelScope.launch(Dispatchers.IO) {
        val goalId: String = currentGoal.value?.uid ?: return@launch
        val networkResponse = preSubscriptionRepository.fetchLiveInteractionLatestSession(goalId, verticalType)
        if (networkResponse is NetworkResponse.Success) {
            _liveInteractionLatestSession.postValue(
                ApiState.Success(networkResponse.body)
            )
        } else {
            _liveInteractionLatestSession.postValue(
                ApiState.Error(networkResponse.errorData)
            )
        }
    }
}
