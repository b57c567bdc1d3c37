package com.quadator.presubscription.viewModel

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.discover.api.DiscoveryNavigation
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.home.api.data.ReferralDetail
import com.quadator.presubscription.R
import com.quadator.presubscription.api.interfaces.GoalPricingApi
import com.quadator.presubscription.api.usecase.TtuBsVisibilityUseCase
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.helper.TextHelper
import com.quadator.presubscription.repository.PreSubscriptionRepository
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.ProfileNavigation
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.selfstudy.api.SelfStudyInfoGetUseCase
import com.quadator.selfstudy.api.SelfStudyOpenGetUseCase
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PreSubscriptionViewModel : ViewModel() {
    private val repository: PreSubscriptionRepository
    private val userRepository: UserRepository
    private var isOfflineCentreLearner = false
    private val appSharedPreference: AppSharedPreference
    private val profileNavigation: ProfileNavigation
    private val profileGoalFlowUseCase: ProfileGoalFlowUseCase
    private val selfStudyOpenGetUseCase: SelfStudyOpenGetUseCase
    private val selfStudyInfoGetUseCase: SelfStudyInfoGetUseCase
    private val preSubEvents: PreSubscriptionEvents
    private val educatorProfileNavigation: EducatorProfileNavigation
    private val referralDetailUseCase: ReferralDetailUseCase
    private val ttuBsVisibilityUseCase: TtuBsVisibilityUseCase
    private val dailyActivityUseCase: DailyActivityUseCase
    private val discoveryNavigation: DiscoveryNavigation
    private val goalPricingApi: GoalPricingApi
    private val currentGoal = MutableLiveData<CurrentGoal>()

    /**
     * Shows the sticky banner only for a signed-in user on a goal that is not a platform goal and
     * with no active store subscription on it; every other path posts false.
     */
    fun setupGsStickerBanner(context: Context) {
        // Runs on the IO dispatcher, which is why results go out through postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val privateUser = userRepository.getPrivateUser()
            val goalUid = getCurrentGoal().value?.uid
            val currentGoal = getCurrentGoal().value
            // A null isPlatformGoal counts as not a platform goal, so the banner can still show.
            if (privateUser != null && goalUid != null && currentGoal?.isPlatformGoal != true) {
                setPrivateUser(privateUser)
                val subscription = privateUser.getCurrentlyActiveStoreSubscription(goalUid)
                // A null or empty subscription list both mean no active subscription for this
                // goal.
                if (subscription != null && subscription.isNotEmpty()) {
                    get_shouldSetupGsStickyBanner().postValue(false)
                    return@launch
                }
                // Reads the cached pricing first and goes to the network only on a cache miss; the
                // fetch also stores the result locally for the next call.
                var priceData = goalPricingApi.getGoalPricingFromSharedPref(goalUid)
                if (priceData == null) {
                    priceData = goalPricingApi.fetchGoalPricingAndSetLocally(goalUid)
                }
                // If pricing cannot be had, the banner is still shown, just without a new price
                // string.
                if (priceData != null) {
                    setLowestPriceString(
                        context.getString(
                            R.string.gs_banner_price_text,
                            TextHelper.getCurrencySymbol(priceData.currency) + TextHelper.commas(
                                priceData.price
                            )
                        )
                    )
                }
                get_shouldSetupGsStickyBanner().postValue(true)
                return@launch
            }
            get_shouldSetupGsStickyBanner().postValue(false)
        }
    }

    fun showMultiGoalButtonVariant(variant: String?): Boolean {
        // Only the exact variant "Test1" matches; null or any other value returns false.
        return variant == "Test1"
    }

    private var hasFollowedNewGoals = false

    /**
     * Returns true at most once while the preference persists, and only after new goals were
     * followed; the flag is written before returning so later calls return false.
     */
    fun shouldShowSwitchGoalNudge(): Boolean {
        if (!appSharedPreference.getBoolean(
                "presub_switch_goal_nudge_show",
                false
            ) && hasFollowedNewGoals
        ) {
            appSharedPreference.setBoolean(
                "presub_switch_goal_nudge_show",
                true
            )
            return true
        }
        return false
    }

    private var refreshOpenHouseLiveCount = false
    private var openHouseRefreshJob: Job? = null

    /**
     * Unlike pause, this clears the refresh flag, so a later resume will not restart refreshing.
     */
    fun stopRefreshingOpenHouseLearnerCount() {
        openHouseRefreshJob?.cancel()
        openHouseRefreshJob = null
        refreshOpenHouseLiveCount = false
    }

    /**
     * Cancels the job but keeps the flag set, so resume can start it again.
     */
    fun pauseRefreshingOpenHouseLearnerCount() {
        if (refreshOpenHouseLiveCount) {
            openHouseRefreshJob?.cancel()
            openHouseRefreshJob = null
        }
    }

    fun resumeRefreshingOpenHouseLearnerCount() {
        if (refreshOpenHouseLiveCount) {
            startRefreshingOpenHouseLearnerCount()
        }
    }

    fun onDoubtsFeatureNudgeShown() {
        appSharedPreference.setBoolean("doubt_adoption_nudge_shown", true)
    }

    private var isOpenHouseOnboardingDone = false

    fun markOHOnboardingDone() {
        isOpenHouseOnboardingDone = true
    }

    private val currentGoalUid = MutableLiveData("")

    fun getDefaultTrialClassSeeAllUrl(): String {
        val goal = currentGoalUid.value
        return if (goal != null) {
            "v1/uplus/$goal/special_classes/?subject=all&class_type=all&fetch_enrolled_programmes_only=false"
        } else ""
    }

    fun showGoalBottomSheet(childFragmentManager: FragmentManager) {
        profileNavigation.showGoalSelectionBottomSheet(childFragmentManager)
    }

    fun resetProfileSubscriptionItemsFlow() {
        profileGoalFlowUseCase.updateProfileSubscriptionItemsFlow(null)
    }

    /**
     * Each read builds a new LiveData from the flow; observe one instance rather than reading the
     * property repeatedly.
     */
    val menuOpen: LiveData<Boolean>
        get() = selfStudyOpenGetUseCase.menuOpen.asLiveData()
    val menuInfo: LiveData<SelfStudyItemsData>
        get() = selfStudyInfoGetUseCase.menuInfo.asLiveData()

    fun getDoubtAbEnabledGoalIds(): List<String> = DOUBTS_AB_ENABLED_GOAL_IDS

    fun isOfflineCentreLearner(): Boolean {
        return this.isOfflineCentreLearner
    }

    fun goToNewEducatorProfile(context: Context, userName: String) {
        educatorProfileNavigation.goToEducatorProfileScreen(context, userName)
    }

    fun getReferralDetailLiveData(): LiveData<ReferralDetail> {
        return referralDetailUseCase.referralDetailFlow.asLiveData()
    }

    /**
     * The returned Job lets the caller wait for or cancel the fetch.
     */
    fun fetchReferralDetailData(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            referralDetailUseCase.fetchReferralData()
        }
    }

    fun setTtuBSVisibility(isVisible: Boolean): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            ttuBsVisibilityUseCase.invoke(isVisible)
        }
    }

    fun getDailyStreakLiveData(): LiveData<ProfileDailyActivityResponse> {
        // Null emissions are dropped, so observers only ever receive a response.
        return dailyActivityUseCase.get().filterNotNull().asLiveData()
    }

    fun handleProfileStreakNavigation(
        childFragmentManager: FragmentManager,
        data: ProfileDailyActivityResponse
    ) {
        discoveryNavigation.openStreakBottomSheet(childFragmentManager, data) {
            viewModelScope.launch(Dispatchers.IO) {
            }
        }
        // The event is sent right after the sheet is requested; the goal and the bucket value may
        // be null.
        preSubEvents.streakDailyGoalViewed(getCurrentGoal().value, data.experimentBucket?.streakNewDefinition)
    }

    companion object
}
