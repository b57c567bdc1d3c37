/*
 * Backs a checkout screen by keeping the chosen goal, the user, the plan selection and the combo
 * and referral state, and by publishing each to the UI through LiveData. Set goalUid before
 * calling initUi. initUi loads the cached user, keeps the latest current goal and then fetches
 * plans and benefits. The plan fetch also sets goalDetails before it starts the feature fetch, and
 * it groups the plans into rows that pair each duration. It then picks a default row and plan
 * type. Later queries read selectedPlanDataLocal, isIconicAvailable and the combo LiveData that
 * these fetches fill.
 */
package com.quadator.unacademyhome.checkout.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.PaymentsCommonRepository
import com.quadator.consumption.baseRepos.PaymentsServiceRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.comboDataModel.BundleAddOn
import com.quadator.consumption.entitiesModule.comboDataModel.ComboData
import com.quadator.consumption.entitiesModule.comboDataModel.Referral
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.referralData.ReferralData
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.consumption.entitiesModule.subscriptionBenefits.SubscriptionBenefitsData
import com.quadator.consumption.entitiesModule.subscriptionListingData.Goal
import com.quadator.consumption.entitiesModule.subscriptionListingData.SubscriptionListingData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userSubscriptionData.UserSubscriptionData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.batch.customModels.ScrollPosition
import com.quadator.unacademyhome.checkout.customModels.GoalFeaturesItem
import com.quadator.unacademyhome.checkout.customModels.PlanListItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Repository-backed state holder for checkout; coroutines run in viewModelScope, some on
 * Dispatchers.IO, so LiveData writes from those paths use postValue.
 */
class CheckoutViewModel @Inject constructor(
    val commonRepository: CommonRepository,
    private val paymentsCommonRepository: PaymentsCommonRepository,
    private val paymentServiceRepo: PaymentsServiceRepo,
    val userRepository: UserRepository,
    private val experimentRepository: ExperimentRepository,
) : ViewModel() {
    /**
     * Written only through setSelectedPlanTypeData, which also posts to selectedPlanTypeMutable,
     * so the field and its LiveData stay in step.
     */
    var selectedPlanType: Int = 0 //0 - iconic, 1 - plus
        private set
    var selectedPlanIdx = 0
    var resetAnimations = false
    var goalUid: String? = null
    var goalDetails: Goal? = null
    var privateUserData: PrivateUser? = null
    var userSelectedPlan: SubscriptionData? = null
        private set
    var primaryUid: String? = null
    var addOnUid: String? = null
    var offerGoalType: String? = null
    /**
     * Null means plan data has not been loaded yet; getUserSelection only forces the plus plan
     * when this is explicitly false.
     */
    private var isIconicAvailable: Boolean? = null
    /**
     * Read through the function isRevampExperiment() and written only by setupExperiment.
     */
    private val isRevampExperiment = MutableLiveData<Boolean>()
    var goalFeatures: GoalFeaturesData? = null
    var currentGoal: CurrentGoal? = null
    var userSelectedComboData : BundleAddOn? = null
    val referralErroData = MutableLiveData<ErrorResponse>()
    val referralDataMutable = MutableLiveData<ReferralData>()
    val plansDataMutable = MutableLiveData<List<PlanListItem>>()
    /**
     * Starts at 0 so observers see the iconic type before any plan data arrives.
     */
    val selectedPlanTypeMutable = MutableLiveData(0)
    val selectedPlanData = MutableLiveData<PlanListItem>()
    val subscriptionListingDataMutable = MutableLiveData<SubscriptionListingData>()
    val comboDataMutable = MutableLiveData<ComboData>()
    val comboDataDirectMutable = MutableLiveData<ComboData>()
    val comboDataReferralMutable = MutableLiveData<ComboData>()
    val goalFeaturesMutable = MutableLiveData<GoalFeaturesItem>()
    val subscriptionBenefitsMutable = MutableLiveData<List<SubscriptionBenefitsData>>()
    var scrollToPosPlanSelectionEpoxy = false
    var shouldReinitReact: Boolean = false
    var userSelectedItemForRn: UserSubscriptionData? = null
        private set
    /**
     * Each lazy property just returns its mutable counterpart, so observers get the same object
     * typed as read-only LiveData.
     */
    val plansData: LiveData<List<PlanListItem>> by lazy { plansDataMutable }
    val selectedPlanTypeLive: LiveData<Int> by lazy { selectedPlanTypeMutable }
    val subscriptionListingData: LiveData<SubscriptionListingData> by lazy { subscriptionListingDataMutable }
    val comboDataLive: LiveData<ComboData> by lazy { comboDataMutable }
    private val comboDataDirectLive: LiveData<ComboData> by lazy { comboDataDirectMutable }
    val goalFeaturesLive: LiveData<GoalFeaturesItem> by lazy { goalFeaturesMutable }
    val referralDataLive: LiveData<ReferralData> by lazy { referralDataMutable }
    val referralErrorDataLive: LiveData<ErrorResponse> by lazy { referralErroData }
    val subscriptionBenefitsLive: LiveData<List<SubscriptionBenefitsData>> by lazy { subscriptionBenefitsMutable }
    val comboDataReferralLive: LiveData<ComboData> by lazy { comboDataReferralMutable }
    var selectedPlanDataLocal: PlanListItem? = null
        private set
    var comboStatusForEvent: String = "No"
    fun setIconicAvailable(iconic: Boolean?) {
        isIconicAvailable = iconic
    }

    /**
     * The field is set at once, but the LiveData goes through postValue, which lets the
     * IO-dispatcher coroutine in fetchSubscriptionPlans call this method.
     */
    fun setSelectedPlanTypeData(planType: Int) {
        this.selectedPlanType = planType
        selectedPlanTypeMutable.postValue(planType)
    }

    /**
     * Same split as setSelectedPlanTypeData: the local copy is readable at once by isTypeAvailable
     * and getSelectedDurationData, while observers get the posted value later.
     */
    fun setSelectedPlanData(planData: PlanListItem) {
        selectedPlanDataLocal = planData
        selectedPlanData.postValue(planData)
    }

    fun setGoalDetailsData(goal: Goal?) {
        goalDetails = goal
    }

    /**
     * The plan and benefit fetches need goalUid; if it is still null here, neither runs and
     * nothing is retried.
     */
    fun initUi() {
        fetchUser()
        viewModelScope.launch {
            // collect never returns while the flow is active, so it sits in its own launch; null
            // emissions are skipped, so currentGoal keeps the last non-null goal.
            commonRepository.currentGoalFlow.collect {
                if (it != null) {
                    currentGoal = it
                }
            }
        }
        if (goalUid != null) {
            fetchSubscriptionPlans()
            getSubscriptionBenefits()
        }
    }

    /**
     * Returns the Job so a caller can join it before reading privateUserData; the default reads
     * the stored user, and true fetches from remote.
     */
    fun fetchUser(fromNetwork: Boolean = false): Job {
        return viewModelScope.launch {
            val userData = withContext(Dispatchers.IO) {
                if (fromNetwork.not()) {
                    userRepository.getPrivateUser()
                } else {
                    userRepository.fetchUserFromRemote()
                }
            }
            // A null result leaves both the cached user and its LiveData unchanged.
            if (userData != null) {
                privateUserData = userData
                privateUserDataLive.postValue(userData)
            }
        }
    }

    /**
     * Changes only the cached PrivateUser object; privateUserDataLive is not re-posted, so
     * observers are not told.
     */
    fun updateUserLocal(state: String?) {
        if (state != null) {
            privateUserData?.state = state
        }
    }

    /**
     * Runs on the main dispatcher of viewModelScope, so it can assign value directly.
     */
    fun getSubscriptionBenefits() {
        viewModelScope.launch {
            // The goalUid field is copied into a local so the smart cast to non-null holds across
            // the suspending call.
            val goalUid = goalUid ?: return@launch
            when (val res = paymentServiceRepo.getSubscriptionBenefits(goalUid)) {
                is NetworkResponse.Success -> {
                    subscriptionBenefitsMutable.value = res.body
                }

                else -> {
                    // Any failure falls back to the repository's default benefits, so the list is
                    // still populated.
                    subscriptionBenefitsMutable.value = paymentsCommonRepository.getDefaultGoalBenefits()
                    Log.d("checkout_vm", "subscription benefits fetch failed")
                }
            }
        }
    }

    /**
     * Walks the list in order and merges two neighbouring entries with equal duration into one
     * row. Example: iconic 12, plus 12, plus 6 gives row 1 with both 12-month plans and row 2 with
     * only plus 6. Equal durations that are not adjacent stay in separate rows.
     */
    fun segregatePlanData(planData: List<SubscriptionData>, isIconicAvailable: Boolean?) {
        val dataList = mutableListOf<PlanListItem>()
        var i = 0
        while (i < planData.size) {
            val planItem = PlanListItem(null, null)
            val data1 = planData[i]
            val data2 = planData.getOrNull(i + 1)
            // A type other than ICONIC or PLUS leaves both slots of the row null.
            when (data1.type) {
                ICONIC -> {
                    planItem.iconicData = data1
                }

                PLUS -> {
                    planItem.plusData = data1
                }
            }
            // If both neighbours have the same type, the second overwrites the first in that slot.
            if (data2 != null && data2.duration == data1.duration) {
                when (data2.type) {
                    ICONIC -> {
                        planItem.iconicData = data2
                    }

                    PLUS -> {
                        planItem.plusData = data2
                    }
                }
                // Skips the partner already placed in this row, so it is not reused as the start
                // of the next row.
                i++
            }
            dataList.add(planItem)
            i++
        }
        // The first row becomes the selection. Example: if iconic is available but row 1 has only
        // plus, type 1 is chosen. An empty list changes no selection but still posts the empty
        // list.
        if (dataList.isNotEmpty()) {
            val firstItem = dataList[0]
            if (isIconicAvailable == true) {
                if (firstItem.iconicData == null) {
                    setSelectedPlanTypeData(1)
                } else {
                    setSelectedPlanTypeData(0)
                }
            } else {
                setSelectedPlanTypeData(1)
            }
            setSelectedPlanData(firstItem)
        }
        plansDataMutable.postValue(dataList)
    }

    /**
     * A null response leaves goalFeatures unchanged and posts nothing.
     */
    fun fetchGoalFeatures() {
        viewModelScope.launch(Dispatchers.IO) {
            val goalUid = goalUid ?: return@launch
            val response = paymentsCommonRepository.fetchGoalFeatures(goalUid, false)
            if (response != null) {
                goalFeatures = response
                response.features?.let { filterGoalFeatures(it) }
            }
        }
    }

    /**
     * Only the first external app is looked at, and its display name is matched
     * case-insensitively; no apps, a null name or an unknown name gives null.
     */
    fun getExternalAppFeatures(): GoalFeaturesData? {
        val externalApps = goalDetails?.externalApps
        return if (externalApps.isNullOrEmpty()) null
        else {
            when (externalApps[0]?.displayName?.lowercase()) {
                PREPLADDER -> {
                    paymentsCommonRepository.getPrepLadderBenefits()
                }
                CODECHEF -> {
                    paymentsCommonRepository.getCodeChefBenefits()
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * Sorts features into iconic and plus lists. isIconic true with isPlus false goes to iconic;
     * isPlus true goes to plus even when isIconic is also true; null flags place a feature
     * nowhere. With prepladder, iconic is capped at 2 and plus is not. With codechef, plus is
     * capped at 2. Example: prepladder with iconic A, B, C gives A, B, then the all-plus marker,
     * then the external section.
     */
    fun filterGoalFeatures(data: List<Feature>) {
        val goalFeaturesItem = GoalFeaturesItem(mutableListOf(), mutableListOf())
        val externalAppFeatures = getExternalAppFeatures()
        var countLimitIconicPrepLadder = 0
        var countLimitPlusCodechef = 0
        // goalDetails must already be set; fetchSubscriptionPlans assigns it before it triggers
        // this path.
        val externalApps = goalDetails?.externalApps
        val stringApp = if (externalApps.isNullOrEmpty()) null
        else externalApps[0]?.displayName?.lowercase()
        data.forEach {
            if (it.isIconic == true && it.isPlus == false) {
                if (stringApp == PREPLADDER) {
                    if (countLimitIconicPrepLadder < 2) {
                        // add at most 2 iconic
                        countLimitIconicPrepLadder++
                        goalFeaturesItem.iconic?.add(it)
                    }
                } else {
                    goalFeaturesItem.iconic?.add(it)
                }
            }
            if (it.isPlus == true) {
                if (stringApp == CODECHEF) {
                    if (countLimitPlusCodechef < 2) {
                        // add at most 2 plus
                        countLimitPlusCodechef++
                        goalFeaturesItem.plus?.add(it)
                    }
                } else {
                    goalFeaturesItem.plus?.add(it)
                }
            }
        }
        // The marker row is added only after at least one iconic feature and before any external
        // section, so it ends the goal's own iconic list.
        if (goalFeaturesItem.iconic?.isNotEmpty() == true) {
            goalFeaturesItem.iconic?.add(
                Feature(
                    id = 100003,
                    text = "All plus benefits",
                    icon = null,
                    isPlusMessage = false,
                    noOfTests = -1,
                    isExternalFeatures = false,
                    isIconicMessage = true,
                    iconicSubists = null
                )
            )
        }
        // A header row and the external features are added only when the app matches and its
        // benefits list is non-empty. prepladder goes under iconic and codechef under plus.
        if (stringApp != null) {
            when {
                stringApp == PREPLADDER && externalAppFeatures != null && externalAppFeatures.features?.isNotEmpty() == true -> {
                    goalFeaturesItem.iconic?.add(
                        Feature(
                            id = 100001,
                            text = "${stringApp.uppercase()} BENEFITS",
                            icon = null,
                            isPlusMessage = true,
                            noOfTests = -1,
                            isExternalFeatures = false,
                            isIconicMessage = true,
                            iconicSubists = null
                        )
                    )
                    externalAppFeatures.features?.forEach {
                        goalFeaturesItem.iconic?.add(it)
                    }
                }
                stringApp == CODECHEF && externalAppFeatures != null && externalAppFeatures.features?.isNotEmpty() == true -> {
                    goalFeaturesItem.plus?.add(
                        Feature(
                            id = 100002,
                            text = "${stringApp.uppercase()} BENEFITS",
                            icon = null,
                            isPlusMessage = true,
                            noOfTests = -1,
                            isExternalFeatures = true,
                            isIconicMessage = false,
                            iconicSubists = null
                        )
                    )
                    externalAppFeatures.features?.forEach {
                        goalFeaturesItem.plus?.add(it)
                    }
                }
            }
        }
        // Posted because this runs on the IO coroutine started by fetchGoalFeatures.
        goalFeaturesMutable.postValue(goalFeaturesItem)
    }

    /**
     * A null response does nothing. Otherwise the plan type, goalDetails and iconic availability
     * are set before the feature fetch and plan grouping. segregatePlanData may then change the
     * plan type again, based on the first row.
     */
    fun fetchSubscriptionPlans() {
        viewModelScope.launch(Dispatchers.IO) {
            val goalUid = goalUid ?: return@launch
            paymentsCommonRepository.getSubscriptionPlanDetails(goalUid, 0)?.also {
                if (it.goal?.isIconicAvailable == true) {
                    setSelectedPlanTypeData(0)
                } else {
                    setSelectedPlanTypeData(1)
                }
                goalDetails = it.goal
                subscriptionListingDataMutable.postValue(it)
                // A null availability is stored as false, which makes getUserSelection always
                // return the plus plan.
                setIconicAvailable(it.goal?.isIconicAvailable ?: false)
                fetchGoalFeatures()
                it.subscriptions?.let { planData ->
                    segregatePlanData(
                        planData, it.goal?.isIconicAvailable
                    )
                }
            }
        }
    }

    /**
     * The same request feeds two streams: a null or empty referral posts to comboDataMutable, and
     * any other referral posts to comboDataReferralMutable. On failure it only logs, so earlier
     * data stays.
     */
    fun fetchCombos(subscriptionUid: String, userSubscriptionStatus: Int, referral: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response =
                paymentServiceRepo.fetchCombos(subscriptionUid, userSubscriptionStatus, referral)) {
                is NetworkResponse.Success -> {
                    if (referral.isNullOrEmpty()) {
                        comboDataMutable.postValue(response.body)
                    }else{
                        comboDataReferralMutable.postValue(response.body)
                    }
                }
                else -> {
                    Log.d("checkout_vm_combo", "fetch bundle add ons fail")
                }
            }
        }
    }

    /**
     * A success posts the referral data. A server error posts its error body only when there is
     * one. Every other response is only logged, so observers see no change.
     */
    fun applyReferral(
        userSubscriptionStatus: Int,
        subscriptionUid: String,
        referral: String
    ) {
        viewModelScope.launch {
            when (val response = paymentServiceRepo.validateReferral(
                userSubscriptionStatus,
                subscriptionUid,
                referral
            )
            ) {
                is NetworkResponse.Success -> {
                    referralDataMutable.postValue(response.body)
                }
                is NetworkResponse.ServerError -> {
                    response.body?.let {
                        referralErroData.postValue(it)
                    }
                }
                else -> {
                    Log.d("checkout_vm", "referral code failed")
                }
            }
        }
    }

    /**
     * K12 goals are set to false without a network call. Otherwise it needs privateUserData and
     * goalUid already loaded, and if either is missing it posts false. true is posted only for the
     * Test1 variant of checkout_revamp.
     */
    fun setupExperiment() {
        if (currentGoal?.isK12Goal == true) {
            isRevampExperiment.postValue(false)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val privateUser = privateUserData
            val goalUid = goalUid
            if (privateUser == null || goalUid == null) {
                isRevampExperiment.postValue(false)
                return@launch
            }
            val testcase =
                experimentRepository.setupExperiment("checkout_revamp", privateUser, goalUid, true)
            if (testcase == "Test1") {
                isRevampExperiment.postValue(true)
            } else {
                isRevampExperiment.postValue(false)
            }
        }
    }

    fun isRevampExperiment(): MutableLiveData<Boolean> {
        return isRevampExperiment
    }

    /**
     * Assigns value directly, so it must be called on the main thread; the referral combo stream
     * is cleared together with the referral result.
     */
    fun clearReferralData() {
        referralDataMutable.value = null
        comboDataReferralMutable.value = null
    }

    /**
     * Lets the screen clear an error it has already shown, so it does not show again on
     * re-observation.
     */
    fun clearReferralErrorData() {
        referralErroData.value = null
    }

    fun isIconicPlanAvailable(data: PlanListItem): Boolean {
        return data.iconicData != null
    }

    fun isPlusPlanAvailable(data: PlanListItem): Boolean {
        return data.plusData != null
    }

    /**
     * Type 0 checks iconic and type 1 checks plus; any other type, or no selected row, gives
     * false.
     */
    fun isTypeAvailable(type: Int): Boolean {
        val data = selectedPlanDataLocal
        return if (data == null) false
        else if (type == 0) data.iconicData != null
        else if (type == 1) data.plusData != null else false
    }

    /**
     * The order is plus duration first, then iconic; either is null if that slot is empty.
     */
    fun getSelectedDurationData(): Pair<Long?, Long?> {
        return (selectedPlanDataLocal?.plusData?.duration to selectedPlanDataLocal?.iconicData?.duration)
    }

    fun getUserSelection(planData: PlanListItem, planType: Int): SubscriptionData? {
        // When iconic is explicitly unavailable, the plus plan is returned whatever planType says;
        // a planType other than 0 or 1 gives null.
        return if (isIconicAvailable == false) planData.plusData else if (planType == 0) planData.iconicData else if (planType == 1) planData.plusData else null
    }

    fun setUserSelectedPlanData(data: SubscriptionData) {
        userSelectedPlan = data
    }

    /**
     * Posts an empty ComboData rather than null, so observers get an object with null contents.
     */
    fun clearComboData() {
        comboDataMutable.value = ComboData(null, null)
    }

    /**
     * Wraps the choice with its referral, bundle and primary details, keeps it for getters here
     * and hands the same object to the payments repository.
     */
    fun setUserSelectedPlan(
        userSubscriptionData: SubscriptionData,
        userReferralSubscriptionData: SubscriptionData?,
        referral: Referral?,
        bundleActualData: BundleAddOn? = null,
        userPrimarySubscriptionDetails: SubscriptionData? = null,
    ) {
        val actualData = UserSubscriptionData(
            userSubscriptionData,
            referral,
            userReferralSubscriptionData,
            bundleActualData,
            userPrimarySubscriptionDetails
        )
        userSelectedItemForRn = actualData
        paymentsCommonRepository.setUserSelectedPlan(actualData)
    }

    /**
     * A chosen combo's subscription takes precedence; without one, the primary subscription from
     * the non-referral combo data is used.
     */
    fun getUserSelectedPlanData(): SubscriptionData? {
        val comboData = userSelectedComboData
        return if (comboData != null) comboData.subscription else getSelectionPlanDataForRn()
    }

    /**
     * Searches only the non-referral combo data and returns the first bundle whose subscription
     * uid matches; with no data loaded it returns null.
     */
    fun getComboDataWithoutReferral(uid: String): BundleAddOn? {
        comboDataLive.value?.bundleAddOns?.forEach {
            if (it?.subscription?.uid == uid) {
                return it
            }
        }
        return null
    }

    fun getSelectionPlanDataForRn() = comboDataLive.value?.primaryDetails?.subscription

    /**
     * ICONIC and PLUS are compared with SubscriptionData.type. They differ from the 0 and 1
     * plan-type indexes used in selectedPlanType.
     */
    companion object {
        const val ICONIC = 5
        const val PLUS = 1
        const val PREPLADDER = "prepladder"
        const val CODECHEF = "codechef"
    }

    val planSelectionEpoxyPosition = ScrollPosition(0, 0)
    /**
     * Declared after the methods, but created during construction, so it exists before fetchUser
     * can post to it.
     */
    val privateUserDataLive = MutableLiveData<PrivateUser>()
}
