/*
 * Keeps the self-study screen's current goal, menu cards, user data and subscription type up to
 * date by collecting repository and sync flows in viewModelScope. The init block starts four
 * collectors: one mirrors the current goal, two refetch card or user data each time a sync flow
 * emits, and one, on the IO dispatcher, updates the landing page as constant info arrives.
 * checkUserSubscription derives a subscription type from the private user or the login flag.
 * handleMenuNetworkState passes a menu response to callbacks that set the background color and
 * list data.
 */
package com.quadator.selfstudy.viewmodel

// Other version of members of SelfStudyViewModel (written against a current-goal LiveData from the planner, a
// constant-info flow, SubscriptionType.UNKNOWN and a menu-state handler with callbacks, which the tree lacks);
// the built SelfStudyViewModel uses CurrentGoalCollector, MenuInfoRefresher, UserFetchTrigger,
// UserSubscriptionUpdater and applyMenuNetworkState instead.

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.basestylemodule.utils.ConsumptionUtils

class SelfStudyViewModel : ViewModel() {

    private val currentGoal by lazy {
        plannerApi.getCurrentGoalLive(isIgnoreDeleted = false).asLiveData()
    }
    private val currentGoalMutable by lazy {
        plannerApi.getCurrentGoalLive(isIgnoreDeleted = false)
            .asLiveData()
    }

    init {
        viewModelScope.launch {
            commonRepository.getCurrentGoalFlow().collect { currentGoal ->
                if (currentGoal == null) {
                    // A null goal is posted only when the stored goal has no goals, so a null
                    // emission never wipes an already loaded goal list.
                    if (this@SelfStudyViewModel.currentGoal.value?.goals.isNullOrEmpty()) {
                        this@SelfStudyViewModel.currentGoal.postValue(currentGoal)
                    }
                } else {
                    this@SelfStudyViewModel.currentGoal.postValue(currentGoal)
                }
            }
        }
        viewModelScope.launch {
            // collectLatest cancels a refresh still running when a new sync signal arrives, so
            // only the latest signal finishes its full run of card fetches.
            syncSelfStudyInfoDataSource.shouldSyncMenuInfo.collectLatest {
                getSubscriptionCardData()
                getCompeteCardData()
                getBrowseCardData()
                getRenewalAndReferralCardLD()
                getFreePlanUnlockedDotData()
                getFreeSubNotificationDotData()
                getTestFreeNotificationDotData()
                getFeatureActivationData()
            }
        }
        viewModelScope.launch {
            syncSelfStudyUserDataSource.shouldSyncMenuUser.collectLatest {
                getPrivateUser()
                getRecordedContent()
                getStudyToolsCardData()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getConstantInfo().collectLatest {
                // isSuccess is true only for a Success result; any other result still triggers the
                // update, with false.
                CheckUtils.updateLandingPageAfterSetupOrAddressUpdate(
                    isSuccess = it is MoshiUtils.Result.Success,
                    commonRepository = commonRepository,
                    navigationInterface = navigationHelper,
                )
            }
        }
    }

    val currentGoal: LiveData<CurrentGoal> by lazy(LazyThreadSafetyMode.NONE) {
        consumptionUtils.getCurrentGoal()
    }

    /**
     * The private setter limits reassignment of this LiveData to the view model itself.
     */
    var featureActivationD7FlowLiveData: LiveData<FeatureActivationD7Response> =
        featureActivationApi.getD7FeatureActivationMLiveData()

        private set

fun checkUserSubscription(
    goalUid: String?,
    subscriptions: List<UserSubscriptionItemEntity>?,
    forceRefresh: Boolean
): Job = viewModelScope.launch(Dispatchers.IO) {

    // With a private user, its type for goalUid is posted. Otherwise a non-empty goalUid gives
    // UNKNOWN. A null or empty goalUid gives FREE when the user is not logged in, else UNKNOWN.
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

    suspend fun handleMenuNetworkState(
        networkState: NetworkResponse<MenuInfo, ErrorResponse>?
    ) {
        withContext(Dispatchers.Default) {
            // A null networkState skips the handler, so nothing is updated.
            networkState?.handleMenuNetworkState(
                setMenusBackgroundColorDrawable = { color: String, colorInt: Int ->
                    backgroundColorData.value = Pair(color, colorInt)
                },
                updateLiveData = this@SelfStudyViewModel::setUpListData,
                onSessionTimeout = this@SelfStudyViewModel::onSessionTimeout
            )
        }
    }

    // region -------------------------------- CLASS VARS and  CONSTANTS --------------------------------
    companion object{
        private val D7_FREE_USERS_AB_ENABLED_GOAL_IDS = listOf("TMUVD", "YOTUH", "KSCGY", "VLEMN", "QJEJG")
    }

    // endregion
}
