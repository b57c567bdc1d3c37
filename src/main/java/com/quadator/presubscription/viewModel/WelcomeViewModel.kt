/*
 * Drives a welcome screen shown before subscription. It publishes, through LiveData, the welcome
 * feed, per-plan goal benefits, TTU/LMP status, the free-trial experiment variant, errors paired
 * with retry actions, and a redirect signal. Construction starts three things: collecting the
 * current goal, observing TTU/LMP status and loading the private user. The free-trial experiment
 * needs both the goal and the user, so whichever of the two arrives last triggers it. initClass
 * fetches the welcome feed and TTU/LMP data, and does nothing useful until a goal with a uid is
 * known; unlockFreeTrial ends by refreshing the user and posting a home redirect.
 */
package com.quadator.presubscription.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.checkout.api.CheckoutApi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ContentCmsRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.FreeTrialRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.welcomeModel.UnlockFreeTrialResponse
import com.quadator.consumption.entitiesModule.welcomeModel.WelcomeData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.home.api.data.AllBenefit
import com.quadator.home.api.data.Benefit
import com.quadator.presubscription.events.FreeTrialEvents
import com.quadator.presubscription.repository.PreSubscriptionRepository
import com.quadator.presubscription.repository.WelcomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class WelcomeViewModel @Inject constructor(
    val repository : WelcomeRepository,
    private val preSubscriptionRepository : PreSubscriptionRepository,
    private val freeTrialRepository: FreeTrialRepository,
    private val commonRepository: CommonRepository,
    internal val userRepository: UserRepository,
    private val experimentRepository: ExperimentRepository,
    internal val freeTrialEvents : FreeTrialEvents,
    private val ttuCommonRepo: TtuCommonRepo,
    private val miscHelper: MiscHelperInterface,
    private val contentCmsRepository: ContentCmsRepository,
    private val paymentsApi : CheckoutApi
) : ViewModel() {

    /**
     * Guards setupFreeTrialExperiment so the experiment collector starts at most once, even though
     * both the goal collector and fetchPrivateUser call it.
     */
    private var experimentSetupComplete = false
    val tryFreeBtnLoading = MutableLiveData<Boolean>()
    /**
     * Starts as "Control" and is replaced by the experiment variant; unlockFreeTrial sends
     * whatever value is current.
     */
    val freeTrialExpVersion = MutableLiveData("Control")
    val welcomeData = MutableLiveData<WelcomeData>()
    val ttuStatusData = MutableLiveData<TtuStatus>()
    val ttuOptionsData = MutableLiveData<List<TtuQuestion>>()
    val currentGoal = MutableLiveData<CurrentGoal>()
    val privateUserData = MutableLiveData<PrivateUser>()
    val redirectUserToHome = MutableLiveData<Unit>()
    /**
     * Each error is paired with a lambda that reruns the failed action, so the screen can offer a
     * retry.
     */
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData?, (() -> Unit)>>()
    val lmpData = MutableLiveData<LmpData>()
    val goalFeaturesData = MutableLiveData<Map<Int,Benefit>>()
    val isPendingPartPayment = MutableLiveData<Boolean>(false)

    /**
     * Pairs the benefits map with the welcome feed through zipLiveData; lazy, so it is built only
     * on first read.
     */
    val welcomeLiveData: LiveData<Pair<Map<Int,Benefit>, WelcomeData>> by lazy {
        zipLiveData(goalFeaturesData,welcomeData)
    }

    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect { goal ->
                if (goal!= null){
                    currentGoal.value = goal
                    goal.uid?.let {
                        fetchFeaturesData(it,goal)
                        addPendingPaymentCollect(it)
                    }
                    // Runs setup only if the user is already loaded; otherwise fetchPrivateUser
                    // does the matching check when the user arrives.
                    privateUserData.value?.let { setupFreeTrialExperiment() }
                }
            }
        }
        addTtuFlowObservers()
        fetchPrivateUser()
    }

    fun setupFreeTrialExperiment(){
       val goal = currentGoal.value
       val user = privateUserData.value
       if (goal != null && user != null){
            // The once-only flag is checked after both values are known, so an early call with one
            // of them missing does not use up the single setup.
            if(experimentSetupComplete) return
            experimentSetupComplete = true
            if (goal.isK12Goal.orFalse()){
                // Only K12 goals and users with no plus subscriptions join the experiment; other
                // cases leave the version at "Control".
                if (user.plusSubscriptions.isNullOrEmpty()){
                    viewModelScope.launch(Dispatchers.IO) {
                        experimentRepository.experimentDataFlow.collect { experimentData ->
                            experimentData["k12_free_trial_unlock"]?.let {variantName ->
                                freeTrialExpVersion.postValue(variantName)
                                // Only the Test1 and Test2 variants log an impression; any other
                                // variant just updates freeTrialExpVersion.
                                if (variantName == "Test1" || variantName == "Test2"){
                                    freeTrialEvents.freeTrialImpression(goal, "Goal Page")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun addPendingPaymentCollect(goalUid : String){
        // Publishes whether this goal has a pending part payment; a goal absent from the map
        // yields false through getOrDefault.
        viewModelScope.launch(Dispatchers.IO) {
             paymentsApi.isPendingPaymentFlow.collect {subMap->
                 isPendingPartPayment.postValue(subMap.getOrDefault(goalUid, false))
             }
        }
    }

     fun fetchFeaturesData(goalUid: String, goal : CurrentGoal){
        viewModelScope.launch(Dispatchers.IO) {
            // Both CMS calls run concurrently, and awaitAll returns results in list order, so
            // index 0 is the goal-features result and index 1 is the plus/lite result.
            val apiList = listOf(
                async {
                    fetchGoalFeatures(goalUid, goal)
                },
                async {
                    //iconic benefits come at index 0, plus and lite benefits at index 1
                    fetchPreSubGoalInfoPlusAndLiteBenefit(goalUid)
                }
            )
            val listFeatureOfAllSubs = apiList.awaitAll()
            // LinkedHashMap keeps insertion order, so consumers see ICONIC, then PLUS, then LITE.
            val mapData = LinkedHashMap<Int, Benefit>()
            if (listFeatureOfAllSubs.isNotEmpty()) {
                // Only the iconic slot of the first result is read; fetchGoalFeatures fills just
                // that slot.
                mapData[SubscriptionType.ICONIC.type] = listFeatureOfAllSubs[0].iconicBenefit
            }
            if (listFeatureOfAllSubs.size > 1) {
                mapData[SubscriptionType.PLUS.type] = listFeatureOfAllSubs[1].plusBenefits
                mapData[SubscriptionType.LITE.type] = listFeatureOfAllSubs[1].liteBenefits
            }
            goalFeaturesData.postValue(mapData)
        }
    }

    suspend fun fetchGoalFeatures(goalUid: String, goal: CurrentGoal):AllBenefit{
           val goalFeatures = contentCmsRepository.getGoalFeatures(
                goalUid,
                goal.showLMPAwarenessChanges.orFalse(),
                goal.isK12Goal.orFalse()
            )
            val ownedFeature = ArrayList<String>()
            // A feature counts only if isPlus is exactly false and isIconic exactly true; for
            // example isPlus = null with isIconic = true is skipped, and features with a null name
            // are dropped.
            for (feature in goalFeatures) {
                if (feature.isPlus == false && feature.isIconic == true) {
                    feature.name?.let {
                         ownedFeature.add(it)
                    }
                }
            }
            // The first two slots are left as empty Benefit objects; only the third (iconic) slot
            // carries the collected names.
            return AllBenefit(
                Benefit(),
                Benefit(),
                Benefit(null, null, ownedFeature)
            )
    }

    /**
     * Builds the plus and lite benefit lists from one CMS call, leaving the iconic slot empty,
     * which is the layout fetchFeaturesData expects at index 1.
     */
    suspend fun fetchPreSubGoalInfoPlusAndLiteBenefit(goalUid: String):AllBenefit{
            val preSubGoalFeatures = contentCmsRepository.getPreSubGoalInfoPlusAndLiteBenefit(goalUid)
            val ownedPlusFeatures = ArrayList<String>()
            for (feature in preSubGoalFeatures.plusBenefits) {
                feature.name?.let {
                    ownedPlusFeatures.add(it)
                }
            }
            val ownedLiteFeatures = ArrayList<String>()
            for (feature in preSubGoalFeatures.liteBenefits) {
                feature.name?.let {
                    ownedLiteFeatures.add(it)
                }
            }
            // The lite benefit also carries the lite subheading, which is null when the response
            // has no subHeadingData.
            return AllBenefit(
                Benefit(null, null, ownedPlusFeatures),
                Benefit(null, preSubGoalFeatures.subHeadingData?.liteSubHeadingData, ownedLiteFeatures),
                Benefit()
            )
    }

     fun addTtuFlowObservers(){
        viewModelScope.launch (Dispatchers.IO){
            ttuCommonRepo.ttuLmpStatusFlow.collect{
                if (it != null) {
                    //Sales LMP data
                    if (it.featureName == "SALES_LMP") {
                        // Sales LMP case: the timeout falls back to 120 when absent, and the TTU
                        // status and questions are cleared so only the LMP data is active.
                        val lmpData = LmpData(
                            true,
                            it.timeout ?: 120L,
                            it.data?.imageUrls
                        )
                        ttuStatusData.postValue(TtuStatus())
                        ttuOptionsData.postValue(listOf())
                        this@WelcomeViewModel.lmpData.postValue(lmpData)

                        }
                        // TTU data from lmp Flow
                        else if (it.featureName == "TTU") {
                        // In the TTU case the question list comes from the same data object as the
                        // status, and each is posted only when non-null.
                        val ttuStatus = it.data
                        val ttuQuestions = it.data?.ttuQuestions
                        if (ttuStatus != null) {
                            //Setting ttu status object
                            ttuStatusData.postValue(ttuStatus)
                        }
                        if (ttuQuestions != null) {
                            //Setting ttu options
                            ttuOptionsData.postValue(ttuQuestions)
                        }
                        // The TTU case switches LMP off with the same disabled value that
                        // resetTtuLmpData uses.
                        lmpData.postValue(LmpData(false, 0L, null))
                    }
                    //Neither TTU nor LMP
                    else {
                        // An unknown feature name or a null emission clears all three TTU/LMP
                        // outputs.
                        resetTtuLmpData()
                    }
                }else{
                    resetTtuLmpData()
                }
            }
        }
    }

    /**
     * Posts an empty status, an empty question list and disabled LMP data, so observers see a
     * consistent "nothing to show" state.
     */
    fun resetTtuLmpData(){
        val emptyLmpData = LmpData(false, 0L, null)
        ttuStatusData.postValue(TtuStatus())
        ttuOptionsData.postValue(listOf())
        lmpData.postValue(emptyLmpData)
    }
     fun fetchTtuLmpData(){
        viewModelScope.launch(Dispatchers.IO) {
            // Does nothing until a goal with a uid is known; results come back through
            // ttuLmpStatusFlow, which addTtuFlowObservers collects.
            currentGoal.value?.let {
                it.uid?.let {goalUid->
                    ttuCommonRepo.fetchTtuLmpData(goalUid, true)
                }
            }
        }
    }

     fun fetchPrivateUser() = viewModelScope.launch {
        // The user is loaded on IO and assigned back on the main dispatcher, so
        // privateUserData.value is set synchronously before the experiment check.
        val user = withContext(Dispatchers.IO){ userRepository.getPrivateUser() }
        user?.let {
            privateUserData.value = it
            currentGoal.value?.let { setupFreeTrialExperiment() }
        }
    }

    fun fetchWelcomeFeed() {
        viewModelScope.launch {
            // response is null when no goal uid is known; that case falls into the error branch
            // with null error data.
            val response = currentGoal.value?.uid?.let {goalUid->
                repository.fetchWelcomeFeed(goalUid)
            }
            if (response is NetworkResponse.Success<*>)
            {
                // The success body is cast to WelcomeData, so a body of another type throws here.
                val body = response.body as WelcomeData
                welcomeData.value = body
                // Price data is read from the first result only and is stored only when both the
                // price and the currency are present.
                val lowestPrice = body.results?.firstOrNull()?.extraBlockInfo?.lowestPrice
                val currency = body.results?.firstOrNull()?.extraBlockInfo?.currency
                if (lowestPrice != null && currency != null) {
                    preSubscriptionRepository.storeLowestPriceInfo(lowestPrice, currency, currentGoal.value?.uid)
                }
            }else{
                // The retry lambda simply reruns fetchWelcomeFeed, which again reads the goal that
                // is current at that time.
                errorData.value = Pair(response?.errorData){
                    fetchWelcomeFeed()
                }
            }
        }
    }

    fun initClass(){
        fetchWelcomeFeed()
        fetchTtuLmpData()
    }

    fun unlockFreeTrial(goalUid : String?){
        if (goalUid == null)
            return
        viewModelScope.launch (Dispatchers.IO){
            // The loading flag is raised before the network call and cleared right after it,
            // whatever the outcome.
            tryFreeBtnLoading.postValue(true)
            // Reads the experiment variant at call time; it is still "Control" if the experiment
            // was never set up.
            val expVersion = freeTrialExpVersion.value
            val response = freeTrialRepository.unlockFreeTrial(goalUid, expVersion)
            tryFreeBtnLoading.postValue(false)
            when (response) {
                is NetworkResponse.Success -> {
                    // The redirect check suspends on a remote user fetch before the started event
                    // is logged.
                    refreshUserAndRedirect(goalUid)
                    val userSubscription = (response.body as UnlockFreeTrialResponse).userSubscription
                    freeTrialEvents.freeTrialStarted(currentGoal.value, false, true, userSubscription)
                }
                else -> {
                    freeTrialEvents.freeTrialStarted(currentGoal.value, false, false, null)
                    errorData.postValue(Pair(response.errorData){
                            unlockFreeTrial(goalUid)
                    })
                }
            }
        }
    }

    suspend fun refreshUserAndRedirect (goalUid: String?) {
        val userData = userRepository.fetchUserFromRemote()
        // The unlock counts as done only when the refreshed user has plus subscriptions; otherwise
        // it posts a blank error whose retry relaunches this check on IO.
        if (userData?.plusSubscriptions.isNullOrEmpty()) {
            errorData.postValue(
                Pair(
                    NetworkResponse.ErrorData()
                ) {
                    viewModelScope.launch(Dispatchers.IO) {
                        refreshUserAndRedirect(goalUid)
                    }
                })
        } else {
            // On success it records the unlock, makes this goal the default when a uid was given,
            // and signals the home redirect.
            miscHelper.onUserBoughtSubscriptionOrUnlockedFreeTrial(true)
            goalUid?.let { commonRepository.setDefaultGoalId(it) }
            redirectUserToHome.postValue(Unit)
        }
    }
}
