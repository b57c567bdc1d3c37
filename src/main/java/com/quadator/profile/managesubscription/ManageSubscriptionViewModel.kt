/*
 * Backs a subscription-management screen for the learner's current goal. It loads subscription
 * status, benefit lists, the iconic price, goal languages, learning preferences and
 * registration-form answers, and publishes them through LiveData, mostly with postValue from IO
 * coroutines. The init block stores the private user and then keeps overwriting currentGoal from a
 * repository flow, so most methods read whatever goal is current when they run and quietly return
 * when there is none. fetchSubscriptionInfo runs its steps in order: status, then current
 * subscription, then iconic price. For preferences, setCurrentPreference seeds the selection,
 * onOptionSelect edits it and savePreference submits it, while the lowest upgrade price is cached
 * per goal as JSON in shared preferences.
 */
package com.quadator.profile.managesubscription

import javax.inject.Inject
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.checkout.api.CheckoutApi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ContentCmsRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.baseRepos.helper.UpgradeLowestPrice
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.batchGroupSubscription.SubscriptionDetails
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.subscriptionStatus.SubscriptionProfileData
import com.quadator.consumption.entitiesModule.subscriptionStatus.SubscriptionStatusData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.welcomeModel.UpgradeLowestPriceData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.featureactivation.api.usecase.FormSubmitUseCase
import com.quadator.home.api.data.AllBenefit
import com.quadator.home.api.data.Benefit
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.presubscription.api.interfaces.WelcomeApi
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.profile.api.ProfileApi
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.data.remote.ProfileUserFormDataResponse
import com.quadator.profile.common.repository.ProfileRepository
import com.quadator.profile.helper.getCommaSeparatedString
import com.quadator.setup.api.SetupApi
import com.quadator.setup.api.glo.SubscriptionForUI
import com.quadator.setup.api.glo.models.Language
import com.quadator.setup.api.glo.models.Preference
import com.quadator.setup.api.glo.models.Preference.PreferenceOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Every collaborator comes in through constructor injection; offlineCentreSubscriptionApi is the
 * only one declared without private, so it can be reached from outside.
 */
class ManageSubscriptionViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val welcomeApi: WelcomeApi,
    private val contentCmsRepository: ContentCmsRepository,
    private val paymentsApi: CheckoutApi,
    private val setupApi: SetupApi,
    private val preSubDateHelper: PreSubDateHelper,
    private val profileApi: ProfileApi,
    private val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
    private val featureActivationApi: FeatureActivationApi,
    private val formSubmitUseCase: FormSubmitUseCase,
    private val appSharedPreference: AppSharedPreference,
    private val moshi: Moshi,
    val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ViewModel() {

    /**
     * Replaced by every emission of currentGoalFlow collected in init, so a value assigned from
     * outside holds only until the next emission.
     */
    var currentGoal: CurrentGoal? = null
    /**
     * Assigned once in init, before goal collection starts; it stays null until getPrivateUser
     * returns.
     */
    var privateUser: PrivateUser? = null
        private set

    /**
     * Written only when fetchUserSubscriptionStatus gets a success response; the topology lookups,
     * the upgrade banner check and hasAnyActiveSubscription read it.
     */
    var subscriptionDetails: SubscriptionDetails? = null
        private set

    var isCoreLearner = false
    var isOfflineCentreLearner = false

    /**
     * Set from the current goal's uid, or "" when there is no goal, at the start of
     * fetchUserSubscriptionStatus; fetchIconicPricingData and savePreference use this copy rather
     * than currentGoal.
     */
    var goalUid = ""

    /**
     * Posted only from fetchSubscriptionInfo, for K12 goals that have iconic available.
     */
    val iconicPrice = MutableLiveData<String?>()
    /**
     * Becomes true when the pending-payment flow contains the goal uid given to
     * checkPendingPayment; only resetPendingPayment sets it back to false.
     */
    var isPendingPayment = MutableLiveData(false)
        private set

    /**
     * Keys are SubscriptionType int codes, filled in iconic, plus, lite order by
     * fetchFeaturesData.
     */
    private val goalFeaturesData = MutableLiveData<Map<Int, Benefit>?>()
    /**
     * Lazy because _currentSubscriptionLiveData is declared further down; an eager initializer
     * would run before that property is set and would receive null.
     */
    val profileCurrentSubLiveData: LiveData<Pair<SubscriptionForUI?, Map<Int, Benefit>?>> by lazy {
        zipLiveData(_currentSubscriptionLiveData, goalFeaturesData)
    }

    private val _currentSubscriptionLiveData = MutableLiveData<SubscriptionForUI?>()

    var getSubCtaText: String? = null
        private set
    private var showRegistrationDetails: Boolean? = false
    private val _registrationFormDetails = MutableLiveData<ApiState<ProfileUserFormDataResponse>?>()
    /**
     * Each of these lazy LiveData objects starts at null, so observers get null until a fetch or a
     * selection sets a value.
     */
    val gloPreferencesLiveData: MutableLiveData<List<Preference>> by lazy {
        MutableLiveData(null)
    }
    val languagesLiveData: MutableLiveData<List<Language>> by lazy {
        MutableLiveData(null)
    }
    val selectedOptions: MutableLiveData<MutableList<PreferenceOption>?> by lazy {
        MutableLiveData(null)
    }
    val selectedLanguage: MutableLiveData<Language?> by lazy {
        MutableLiveData(null)
    }
    var currentPreference: Preference? = null
    /**
     * Keys of the request maps built in savePreference and saveGoalLanguage.
     */
    private val LANGUAGE = "language"
    private val GOAL_UID = "goal_uid"
    private val PREFERENCE_UID = "preference_uid"
    private val OPTIONS_UID = "options_uid"
    private val EDIT_PREFERENCE = "edit_preference"

    val registrationFormDetails: LiveData<ApiState<ProfileUserFormDataResponse>?> =
        _registrationFormDetails

    /**
     * collect suspends for as long as viewModelScope lives, so getPrivateUser has to come first,
     * and nothing placed after the collect in this coroutine would ever run.
     */
    init {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()

            with(commonRepository) {
                currentGoalFlow.collect {
                    currentGoal = it
                }
            }
        }
    }

    /**
     * On the JVM the setter of the isCoreLearner property is already named
     * setCoreLearner(boolean); the JvmName annotation stops this function from clashing with it.
     */
    @JvmName("setCoreLearnerFlag")
    fun setCoreLearner(isCoreLearner: Boolean) {
        this.isCoreLearner = isCoreLearner
    }

    fun resetPendingPayment() {
        isPendingPayment.postValue(false)
    }

    /**
     * Starts two IO coroutines: one asks for the pending payment to be checked and updated, and
     * the other collects the pending set. Example: if the flow emits a set that holds "g1" and
     * goalUid is "g1", true is posted. Each call adds another collector that runs until the scope
     * ends.
     */
    fun checkPendingPayment(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            paymentsApi.checkAndUpdatePendingPayment(goalUid)
        }
        viewModelScope.launch(Dispatchers.IO) {
            paymentsApi.isPendingPaymentFlow.collect {
                if (it.contains(goalUid)) isPendingPayment.postValue(true)
            }
        }
    }

    /**
     * Keeps the names of plus and lite benefits and drops entries whose name is null. Only the
     * lite Benefit gets a subheading, taken from the CMS lite subheading data, and the iconic slot
     * is left empty.
     */
    suspend fun fetchPreSubGoalInfoPlusAndLiteBenefit(goalUid: String): AllBenefit {
        val benefitData = contentCmsRepository.getPreSubGoalInfoPlusAndLiteBenefit(
            goalUid = goalUid
        )
        val listPlus = ArrayList<String>()
        val listLite = ArrayList<String>()

        benefitData.plusBenefits.forEach { plusBenefit ->
            plusBenefit.name?.let { name ->
                listPlus.add(name)
            }
        }

        benefitData.liteBenefits.forEach { liteBenefit ->
            liteBenefit.name?.let { name ->
                listLite.add(name)
            }
        }

        return AllBenefit(
            plusBenefits = Benefit(
                subHeading = null,
                subHeadingData = null,
                benefits = listPlus
            ),
            liteBenefits = Benefit(
                subHeading = null,
                subHeadingData = benefitData.subHeadingData?.liteSubHeadingData,
                benefits = listLite
            ),
            iconicBenefit = Benefit()
        )
    }

    /**
     * Null flags on the goal count as false for the CMS request. An item counts as iconic only
     * when isPlus is exactly false and isIconic is exactly true, so an item with either flag null
     * is left out.
     */
    suspend fun fetchGoalFeatures(goalUid: String, currentGoal: CurrentGoal): AllBenefit {
        val featuresData = contentCmsRepository.getGoalFeatures(
            goalUid,
            currentGoal.showLMPAwarenessChanges ?: false,
            currentGoal.isK12Goal ?: false,
        )
        val listIconic = ArrayList<String>()
        featuresData.forEach {
            if (it.isPlus == false && it.isIconic == true) {
                it.name?.let { name -> listIconic.add(name) }
            }
        }
        return AllBenefit(
            plusBenefits = Benefit(),
            liteBenefits = Benefit(),
            iconicBenefit = Benefit(
                subHeading = null,
                subHeadingData = null,
                benefits = listIconic
            )
        )
    }

    /**
     * Finds the first detail whose contentTypeLabel matches "topology" in any letter case and
     * returns its first profile; the result is null when there are no details, no match or an
     * empty profile list.
     */
    fun getTopologySubscriptionItem(): SubscriptionProfileData? {
        return subscriptionDetails?.userSubscriptionDetails?.firstOrNull {
            it.contentTypeLabel.equals(
                "topology",
                true
            )
        }
            ?.subscriptionProfile?.firstOrNull()
    }

    /**
     * Both fetches run at the same time, and awaitAll returns results in argument order, so index
     * 0 holds the iconic features and index 1 the plus and lite benefits. If either fetch throws,
     * nothing is posted.
     */
    fun fetchFeaturesData(goalUid: String, currentGoal: CurrentGoal) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = awaitAll(
                async { fetchGoalFeatures(goalUid, currentGoal) },
                async { fetchPreSubGoalInfoPlusAndLiteBenefit(goalUid) }
            )

            val map: MutableMap<Int, Benefit> = linkedMapOf()
            if (data.isNotEmpty()) {
                map[SubscriptionType.ICONIC.type] = data[0].iconicBenefit
            }
            if (data.size > 1) {
                map[SubscriptionType.PLUS.type] = data[1].plusBenefits
                map[SubscriptionType.LITE.type] = data[1].liteBenefits
            }
            goalFeaturesData.postValue(map)
        }
    }

    /**
     * Picks the upgrade banner from the subscriptions of the topology item that have not expired yet.
     * Learners with an active iconic subscription get no banner.
     */
    fun getUpgradeTypePermitted(subscriptionData: List<SubscriptionStatusData>?): UpgradeBannerType? {
        // When there is no goal, iconic is treated as unavailable.
        val isIconicAvailable = currentGoal?.isIconicAvailable ?: false
        var isPlus = false
        var isIconic = false
        var isLite = false
        var isTrialUser = false

        val topoSubData =
            subscriptionData?.firstOrNull { it.contentTypeLabel.equals("topology", true) }
        topoSubData?.subscriptionProfile?.forEach { data ->
            data.userSubscriptionTimeline?.forEach {
                // Only timeline entries whose expiredAt lies in the future set a flag; several
                // live entries of the same type just set the same flag again.
                if (preSubDateHelper.isIsoDateInFuture(it.expiredAt)) {
                    when (it.type) {
                        SubscriptionType.PLUS.type -> {
                            isPlus = true
                        }
                        SubscriptionType.ICONIC.type -> {
                            isIconic = true
                        }
                        SubscriptionType.LITE.type -> {
                            isLite = true
                        }
                        SubscriptionType.FREE_TRIAL.type -> {
                            isTrialUser = true
                        }
                        else -> Unit
                    }
                }
            }
        }

        var bannerType: UpgradeBannerType? = null

        // A trial takes precedence over plus and lite. Example: trial and plus live with iconic
        // available gives TRIAL_GENERIC. Lite and plus live without iconic matches no branch and
        // gives null, as does having no live entries at all.
        if (!isIconic) {
            if (isTrialUser && isIconicAvailable) {
                bannerType = UpgradeBannerType.TRIAL_GENERIC
            } else if (isTrialUser && !isIconicAvailable) {
                bannerType = UpgradeBannerType.TRIAL_PLUS
            } else if (isPlus && !isLite && isIconicAvailable) {
                bannerType = UpgradeBannerType.ICONIC
            } else if (isPlus && !isLite && !isIconicAvailable) {
                bannerType = null
            } else if (isLite && !isPlus && isIconicAvailable) {
                bannerType = UpgradeBannerType.GENERIC
            } else if (isLite && !isPlus && !isIconicAvailable) {
                bannerType = UpgradeBannerType.PLUS
            } else if (isLite && isPlus && isIconicAvailable) {
                bannerType = UpgradeBannerType.ICONIC
            }
        }

        return bannerType
    }

    /**
     * The request is made only when isK12Goal is exactly false, so K12 goals and goals where the
     * flag is null are skipped. A failed response keeps the earlier subscriptionDetails.
     */
    suspend fun fetchUserSubscriptionStatus(checkForCompareIfLowestPriceExist: Boolean = false) {
        goalUid = currentGoal?.uid ?: ""
        if (currentGoal?.isK12Goal == false) {
            currentGoal?.uid?.let {
                when (val response = profileRepository.getUserSubscriptionStatus(it)) {
                    is NetworkResponse.Success -> {
                        subscriptionDetails = response.body
                        // lowestPriceHandler starts its own coroutine, so this function returns
                        // before the cache is written.
                        lowestPriceHandler(subscriptionDetails, it, checkForCompareIfLowestPriceExist)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun lowestPriceHandler(
        subscriptionDetails: SubscriptionDetails?,
        goalUid: String,
        shouldCheckForExistingLowestPrice: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The cache is one JSON object mapping goal uid to the lowest-price entry, shared by
            // every goal.
            var upgradeMinPrice = appSharedPreference.getString("upgrade_min_price", null)

            val adapter = moshi.adapter<MutableMap<String, UpgradeLowestPriceData>>(UpgradeLowestPrice.type)
            var objMap: MutableMap<String, UpgradeLowestPriceData>? =
                if (upgradeMinPrice != null)
                    adapter.fromJson(upgradeMinPrice)
                else
                    mutableMapOf()

            // When the caller asks for it, a goal that already has a cached entry is left alone.
            if (shouldCheckForExistingLowestPrice && objMap?.get(goalUid) != null) {
                return@launch
            }

            // The subscription type comes from a fresh repository read of the user, not from the
            // privateUser field.
            val isLiteLearner =
                userRepository.getPrivateUser()?.getSubscriptionType(goalUid) == SubscriptionType.LITE

            if (isLiteLearner) {
                val topoSubData = subscriptionDetails?.userSubscriptionDetails
                    ?.firstOrNull { it.contentTypeLabel.equals("topology", true) }
                    ?.subscriptionProfile?.firstOrNull()
                // A price is stored only for a lite learner whose first topology profile has a
                // status of value 2 and whose lowest price has a number plus non-empty currency
                // and unit.
                val status = topoSubData?.subscriptionStatus?.firstOrNull { it.value == 2 }

                if (topoSubData != null && status != null) {
                    var lowestPrice =
                        topoSubData.objectDetails?.lowestPrice?.lowestPrice
                    val unit = topoSubData.objectDetails?.lowestPrice?.unit ?: ""
                    val currency = topoSubData.objectDetails?.lowestPrice?.currency ?: ""
                    if (lowestPrice != null && currency.isNotEmpty() && unit.isNotEmpty()) {
                        storeLowestPriceInfo(lowestPrice, currency, unit, goalUid, objMap)
                    }
                }
            }
        }
    }

    /**
     * Puts the entry for goalUid into the given map and writes the whole map back as JSON,
     * replacing the stored string. Example: a stored {g1} plus a new g2 is written as {g1, g2}.
     * When the map is null, nothing is written.
     */
    fun storeLowestPriceInfo(
        price: Int,
        currency: String,
        unit: String,
        goalUid: String,
        dataMap: MutableMap<String, UpgradeLowestPriceData>?
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        val adapter = moshi.adapter<MutableMap<String, UpgradeLowestPriceData>>(UpgradeLowestPrice.type)
        if (dataMap != null) {
            val data = UpgradeLowestPriceData(
                price = price,
                currency = currency,
                unit = unit
            )
            dataMap[goalUid] = data
            val json = adapter.toJson(dataMap)
            appSharedPreference.setString("upgrade_min_price", json)
        }
    }

    /**
     * False when there are no details, no topology item, or no statuses on its first profile.
     */
    fun shouldShowUpgradeBanner(): Boolean {
        val topoSubData =
            subscriptionDetails?.userSubscriptionDetails?.firstOrNull {
                it.contentTypeLabel.equals(
                    "topology",
                    true
                )
            }
        var shouldUpgrade = false
        topoSubData?.subscriptionProfile?.firstOrNull()?.subscriptionStatus?.forEach {
            if (it.value == 2) // State 2 is checked for upgrade for a goal
                shouldUpgrade = true
        }

        return shouldUpgrade
    }

    /**
     * The steps run one after another in one coroutine, so goalUid and subscriptionDetails are set
     * before the current subscription and iconic price are fetched. goalUid is assigned even for
     * K12 goals, which skip the status request, so the K12 price fetch still has a uid.
     */
    fun fetchSubscriptionInfo(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            fetchUserSubscriptionStatus()

            fetchCurrentSubscriptionInfoInternal()

            if (currentGoal?.isIconicAvailable == true) {
                if (currentGoal?.isK12Goal == true) {
                    iconicPrice.postValue(fetchIconicPricingData())
                }
            }
        }
    }

    /**
     * Takes the first result of type "available_subscription" and formats its iconicLowestPrice
     * with getCommaSeparatedString. It returns null on a failed response, on empty results, or
     * when no such block or price exists.
     */
    suspend fun fetchIconicPricingData(): String? {
        when (val response = welcomeApi.fetchWelcomeFeed(goalUid)) {
            is NetworkResponse.Success -> {
                val results = response.body.results
                if (!results.isNullOrEmpty()) {
                    return results.firstOrNull { it.type == "available_subscription" }?.extraBlockInfo?.iconicLowestPrice?.let {
                        it.getCommaSeparatedString(
                        )
                    }
                }
            }
            else -> {
                // no-op
            }
        }
        return null
    }

    /**
     * Posts whatever profileApi returns for the current goal and user, null included.
     */
    suspend fun fetchCurrentSubscriptionInfoInternal() {
        val currentSubscription =
            profileApi.fetchCurrentSubscriptionInfo(currentGoal, privateUser)
        _currentSubscriptionLiveData.postValue(currentSubscription)
    }

    /**
     * With no goal, or when the response fails, nothing is posted.
     */
    fun getGoalLanguages() {
        viewModelScope.launch(Dispatchers.IO) {
            val uid = currentGoal?.uid ?: return@launch
            when (val response = setupApi.getGoalLanguages(uid)) {
                is NetworkResponse.Success -> {
                    languagesLiveData.postValue(response.body)
                }
                else -> {}
            }
        }
    }

    /**
     * Returns the Job so callers can wait for the refresh. With no goal, or when the response
     * fails, nothing is posted.
     */
    fun getAllPreferences(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val uid = currentGoal?.uid ?: return@launch
            when (val response = setupApi.getAllPreferences(uid)) {
                is NetworkResponse.Success -> {
                    gloPreferencesLiveData.postValue(response.body)
                }
                else -> {}
            }
        }
    }

    /**
     * The currentPreference property already produces setCurrentPreference(Preference) on the JVM,
     * and the JvmName annotation avoids that clash. The selection is a new mutable copy of the
     * user's submitted options.
     */
    @JvmName("setCurrentPreferenceAndOptions")
    fun setCurrentPreference(preference: Preference) {
        this.currentPreference = preference
        selectedOptions.value = currentPreference?.userSubmittedPreferences?.toMutableList()
    }

    /**
     * Single-select replaces the selection with this option alone. In multi-select, an option not
     * yet chosen is added whatever isChecked is; a chosen option is removed when unchecked, and
     * when checked is removed only if others stay. Example: with [A, B], checking A gives [B], and
     * with [A], checking A keeps [A]. The edit works on a copy and is assigned through value, so
     * it must run on the main thread.
     */
    fun onOptionSelect(preferenceOption: PreferenceOption, isChecked: Boolean) {
        if (currentPreference?.multiSelect == true) {
            val list = selectedOptions.value?.toMutableList() ?: mutableListOf()
            val index = list?.indexOf(preferenceOption) ?: 0
            val contains = index != -1
            if (!contains) {
                list?.add(preferenceOption)
            } else {
                if (isChecked && list?.size!! > 1) {
                    list.removeAt(index)
                }
                if (!isChecked) list?.removeAt(index)
            }
            selectedOptions.value = list ?: mutableListOf()
        } else {
            selectedOptions.value = mutableListOf(preferenceOption)
        }
    }

    fun setSelectedLanguage(language: Language) {
        selectedLanguage.value = language
    }

    fun onLanguageSelect(language: Language) {
        selectedLanguage.value = language
    }

    /**
     * Does nothing when the selection is null. The learningPreferenceQuestion call gets option
     * uids and contents joined with ", ", and nextStepCheck is true when the preference had no
     * earlier submissions. After a successful save, preferences and goal data are fetched again.
     */
    fun savePreference() {
        val selectedUids = selectedOptions.value?.map { it.uid }
        selectedUids?.let { selectedOptionsUid ->
            val goalName = currentGoal?.name
            val onboardingStatus = currentGoal?.userOnboardingStatus
            val preferences =
                selectedOptions.value?.map { it.optionsContent }?.joinToString()
            setupApi.learningPreferenceQuestion(
                goalUid = goalUid,
                goalName = goalName,
                index = onboardingStatus,
                preference = currentPreference,
                leftText = selectedOptions.value?.map { it.uid }?.joinToString(),
                rightText = preferences,
                nextStepCheck = currentPreference?.userSubmittedPreferences.isNullOrEmpty()
            )
            viewModelScope.launch(Dispatchers.IO) {
                val preferenceMap = mutableMapOf(
                    GOAL_UID to goalUid,
                    PREFERENCE_UID to currentPreference?.uid!!,
                    OPTIONS_UID to selectedOptionsUid,
                    EDIT_PREFERENCE to true
                )
                when (val response = setupApi.savePreference(preferenceMap)) {
                    is NetworkResponse.Success -> {
                        getAllPreferences()
                        updatePreferenceForGoalBs()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The language code falls back to 1 when nothing is selected. Only a successful save reports
     * the chosen language name and refreshes languages and goal data.
     */
    fun saveGoalLanguage() {
        viewModelScope.launch(Dispatchers.IO) {
            val uid = currentGoal?.uid ?: return@launch

            val map = mapOf(
                LANGUAGE to (selectedLanguage.value?.code ?: 1),
                GOAL_UID to uid
            )

            when (val response = profileRepository.setGoalLanguage(map)) {
                is NetworkResponse.Success -> {
                    setupApi.languageSelected(
                        currentGoal,
                        selectedLanguage.value?.name
                    )
                    getGoalLanguages()
                    updatePreferenceForGoalBs()
                }
                else -> {}
            }
        }
    }

    /**
     * Goals with onboarding available load preferences, other goals load languages, and nothing
     * happens when there is no goal.
     */
    fun getPreferences() {
        val goal = currentGoal ?: return
        if (goal.isGoalOnboardingAvailable == true) {
            getAllPreferences()
        } else {
            getGoalLanguages()
        }
    }


    // True when the only subscription status has the value 0
    fun isFreeUserManageTab(subscriptionData: SubscriptionProfileData): Boolean {
        return if (subscriptionData.subscriptionStatus?.size == 1 && subscriptionData.subscriptionStatus?.firstOrNull { it.value == 0 } != null) {
            true
        } else {
            false
        }
    }

    /**
     * True when any status has value 1.
     */
    fun isExtend(data: SubscriptionProfileData?): Boolean {
        return data?.subscriptionStatus?.firstOrNull { it.value == 1 } != null
    }

    /**
     * True when any timeline entry is a free trial, whether or not it has expired.
     */
    fun hasTrial(data: SubscriptionProfileData?): Boolean {
        return data?.userSubscriptionTimeline?.firstOrNull {
            it.type == SubscriptionType.FREE_TRIAL.type
        } != null
    }

    /**
     * Example: one status with value 0 and one timeline entry with state 2 gives true. Any second
     * status or timeline entry gives false.
     */
    fun isExpired(subscriptionData: SubscriptionProfileData): Boolean {
        return if (
            subscriptionData.subscriptionStatus?.size == 1 &&
            subscriptionData.userSubscriptionTimeline?.size == 1 &&
            subscriptionData.userSubscriptionTimeline?.firstOrNull {
                it.state == 2
            } != null &&
            subscriptionData.subscriptionStatus?.firstOrNull { it.value == 0 } != null
        ) {
            true
        } else {
            false
        }
    }


    /**
     * Reads the LiveData value directly, so a value sent with postValue shows up here only after
     * the main thread has applied it.
     */
    fun getProfileCurrentSubscription(): SubscriptionForUI? {
        return _currentSubscriptionLiveData.value
    }

    /**
     * Returns a Job at once; the fetch runs in a new IO scope rather than viewModelScope, so
     * clearing this ViewModel does not cancel it.
     */
    suspend fun updatePreferenceForGoalBs() = CoroutineScope(
        Dispatchers.IO
    ).launch {
        profileGoalFlowUseCase.fetchUserGoals(
            currentGoal,
            privateUser
        )
    }

    suspend fun fetchAndOpenFeatureActivationFormUserResponseFLow(
        context: Context,
        currentGoal: CurrentGoal?,
        response: ProfileUserFormDataResponse
    ) {
        featureActivationApi.fetchAndOpenFeatureActivationUserResponseFormFLow(
            context,
            currentGoal,
            response
        )
    }

    /**
     * Posts Loading first, then Success on a success response; any other response leaves Loading
     * as the last value.
     */
    fun getUserFormResponseData() {
        viewModelScope.launch(Dispatchers.IO) {
            val uid = currentGoal?.uid ?: return@launch
            _registrationFormDetails.postValue(ApiState.Loading)
            when (val response = profileRepository.fetchProfileUserFormResponseData(uid)) {
                is NetworkResponse.Success -> {
                    _registrationFormDetails.postValue(ApiState.Success(response.body))
                }
                else -> {}
            }
        }
    }

    /**
     * Removes, in place, the selected options whose content does not contain the term in any
     * letter case, including options with null content. It returns currentPreference unchanged,
     * and because no new value is set, observers of selectedOptions are not notified.
     */
    suspend fun filterCollegeSearchTerm(searchTerm: String): Preference? =
        withContext(Dispatchers.IO) {
            selectedOptions.value?.retainAll { data ->
                data.optionsContent?.contains(searchTerm, true) == true
            }
            currentPreference
        }


    fun getFormSubmitCheck(): Flow<Boolean> = formSubmitUseCase.get()

    /**
     * False when there are no details. A detail counts when its last profile is not expired by
     * isExpired, and details without profiles never count.
     */
    fun hasAnyActiveSubscription(): Boolean {
        val userSubscriptionDetails =
            subscriptionDetails?.userSubscriptionDetails ?: return false
        return userSubscriptionDetails.any {
            it.subscriptionProfile?.lastOrNull()?.let { profile -> !isExpired(profile) } == true
        }
    }
}
