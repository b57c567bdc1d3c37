package com.quadator.selfstudy.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.utils.ConsumptionUtils
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.menumodel.BrowseCardItemTypes
import com.quadator.consumption.entitiesModule.testseriesmodel.LanguageItem
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import com.quadator.planner.api.data.remote.NotificationDotData
import com.quadator.selfstudy.ui.SelfStudyBrowseData
import com.quadator.selfstudy.ui.SelfStudyCompeteCardData
import com.quadator.selfstudy.ui.SelfStudyRenewalAndReferralData
import com.quadator.selfstudy.ui.SelfStudySubscriptionCardFreeData
import com.quadator.selfstudy.ui.SelfStudySubscriptionFreeTrialData
import com.quadator.setup.api.SetupApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * View model of the self study screen: subscription, user and onboarding
 * checks, and the start-up calls that load the screen's cards.
 */
class SelfStudyViewModel(
    private val userRepository: UserRepository,
    consumptionUtils: ConsumptionUtils,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val commonRepository: CommonRepository,
    private val setupApi: SetupApi,
    featureActivationApi: FeatureActivationApi,
) : BaseViewModel() {
    val subscriptionType = MutableLiveData<SubscriptionType>()
    val showError: MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>> = MutableLiveData()

    /**
     * With LazyThreadSafetyMode.NONE, the first access must not race across threads.
     */
    val currentGoal: LiveData<CurrentGoal> by lazy(LazyThreadSafetyMode.NONE) {
        consumptionUtils.getCurrentGoal()
    }
    var privateUser: PrivateUser? = null
    val privateUserLiveData: MutableLiveData<PrivateUser> = MutableLiveData()
    val subscriptionCardData: MutableLiveData<Pair<SelfStudySubscriptionCardFreeData, SelfStudySubscriptionFreeTrialData>> = MutableLiveData()
    val browseCardData: MutableLiveData<SelfStudyBrowseData> = MutableLiveData()
    val competeCardData: MutableLiveData<SelfStudyCompeteCardData> = MutableLiveData()
    val recordedContentData: MutableLiveData<RecordedContentEntity> = MutableLiveData()

    val renewalAndReferralCardLD: MutableLiveData<SelfStudyRenewalAndReferralData> = MutableLiveData()

    val addressOnboardingStepsLiveData: MutableLiveData<Set<String>> = MutableLiveData()

    val loadingLD: MutableLiveData<Boolean> = MutableLiveData()

    val dismissToolTipLiveData = MutableLiveData<Boolean>()

    val searchBarHints = MutableLiveData<List<String>>()

    var d7FreeUserExperimentVariation: String? = null

    var searchBarImprovementExperimentVariation: String? = null
    val currentGoalMutable: MutableLiveData<CurrentGoal> by lazy(LazyThreadSafetyMode.NONE) { consumptionUtils.getCurrentGoalMutable() }
    val featureActivationD7FlowLiveData: LiveData<FeatureActivationD7Response> =
        featureActivationApi.getD7FeatureActivationMLiveData()

    val testFreeNotificationDotData = MutableLiveData<NotificationDotData.TabData>()

    private var testV2UserSavedLanguage: LanguageItem? = null

    var isOfflineCentreLearner: Boolean = false
        private set

fun checkUserSubscription(
    goalUid: String?,
    subscriptions: List<UserSubscriptionItemEntity>?,
    forceRefresh: Boolean
): Job = viewModelScope.launch(Dispatchers.IO) {

    // Resolution order: a loaded private user decides for this goal; without one, a goal uid gives
    // UNKNOWN, and with no goal a logged-out user is FREE while a logged-in one is UNKNOWN. Runs
    // on IO, so the result goes through postValue.
    subscriptionType.postValue(
        if (privateUser != null) {
            privateUser!!.getSubscriptionType(goalUid)
        } else {
            if (!TextUtils.isEmpty(goalUid)) {
                SubscriptionType.UNKNOWN
            } else {
                if (!sharedPreferenceSingleton.getBoolean(
                        sharedPreferenceSingleton.IS_USER_LOGGED_IN,
                        false
                    )
                ) {
                    SubscriptionType.FREE
                } else {
                    SubscriptionType.UNKNOWN
                }
            }
        }
    )
}

// Loads the private user from the repository and keeps it in [privateUser].
suspend fun getPrivateUser(): PrivateUser? {
    // The cached user is replaced even when the repository returns null.
    privateUser = userRepository.getPrivateUser()
    return privateUser
}

fun isFreeUserForCurrentGoal(): Boolean {
    // Falls back to FREE when there is no goal uid or no private user.
    return SubscriptionType.isFreeUser(
        (currentGoal.value?.uid?.let { privateUser?.getSubscriptionType(it) }
            ?: SubscriptionType.FREE)
    )
}

fun isPlusUserForCurrentGoal(): Boolean {
    return SubscriptionType.isPlusUser(
        (currentGoal.value?.uid?.let { privateUser?.getSubscriptionType(it) }
            ?: SubscriptionType.FREE)
    )
}

fun isLiteUserForCurrentGoal(): Boolean {
    // Without a goal uid this returns false.
    return currentGoal.value?.uid?.let {
        SubscriptionType.isLiteUser(privateUser?.getSubscriptionType(currentGoal.value?.uid))
    } ?: false
}

fun makeInitialCalls(type: SubscriptionType?, context: Context?) {
    // Cleared first so requests queued by an earlier run are dropped before the new batch.
    resetRequests()
    // The two "loading" pushes bracket the fetches, setting loading true before them and false
    // after them.
    push("loading") {
        loadingLD.postValue(true)
    }
    fetchReferralDetailData()
    fetchRecordedContents(type, true)
    fetchFeatureActivationD7Flow(type, true)
    fetchSubscriptionCard(context)
    fetchCompeteData()
    fetchBrowseCard()
    fetchMenuInfo(true)
    fetchRenewalAndRenewalInfo()
    if (currentGoal.value?.isTestV2Enabled().sanitized()) {
        fetchTestSeriesUserSavedLanguage()
    }
    push("loading") {
        loadingLD.postValue(false)
    }
}

suspend fun fetchConstant(type: SubscriptionType?, context: Context?) {
    // Every emission of constant info reruns the whole set of initial calls, and this suspends for
    // as long as the flow keeps emitting.
    commonRepository.getConstantInfo().collectLatest {
        makeInitialCalls(type, context)
    }
}

fun getTestV2NotificationDot() {
    val currentGoalUid = currentGoal.value?.uid
    // The dot shows only for users who are not paid for the current goal and have no saved test
    // language.
    if (SubscriptionType.isPaidUser(
            currentGoalUid?.let {
                privateUser?.getSubscriptionType(it)
            })
        || testV2UserSavedLanguage != null
    ) return
    // A direct value assignment, so this must be called on the main thread.
    testFreeNotificationDotData.value = NotificationDotData.TabData(
        index = BrowseCardItemTypes.Tests.getNotificationIndex(),
        showDot = true
    )
}

fun fetchOnboardingStepsFromRemote(goalId: String) {
    viewModelScope.launch(Dispatchers.IO) {
        val response = setupApi.fetchAddressOnboardingStepsFromRemote(goalId)
        // Any non-success response leaves the stored steps and the live data unchanged.
        if (response is NetworkResponse.Success) {
            // Persisted before posting, so observers never see steps that are not yet saved. The
            // set drops duplicate step names.
            sharedPreferenceSingleton.saveOnboardingSteps(goalUid = goalId, onboardingSteps = response.body)
            addressOnboardingStepsLiveData.postValue(response.body.toSet())
        }
    }
}

/**
 * A missing status counts as not pressed.
 */
fun isDoItLaterPressed(goalId: String): Boolean =
    setupApi.getAddressSaveLaterStatus(goalId = goalId) ?: false
}
