package com.quadator.profile

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.consumption.entitiesModule.userModel.hasActiveSubscription
import com.quadator.planner.api.GetFeatureBroadcastUseCase
import com.quadator.planner.api.PlannerApi
import com.quadator.planner.api.data.remote.FeatureAwarenessData
import com.quadator.profile.api.CreditsNavigationInterface
import com.quadator.profile.api.ProfileNavigation
import com.quadator.profile.helper.mapToSettingsGoal
import com.quadator.referral.api.data.ReferralShareMsg
import com.quadator.settings.api.EditProfileNavigation
import com.quadator.settings.api.SettingsApi
import com.quadator.settings.api.SettingsNavigation
import com.quadator.settings.api.data.SettingsCurrentGoal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val experimentRepository: ExperimentRepository,
    private val settingsApi: SettingsApi,
    private val settingsNavigation: SettingsNavigation,
    private val editProfileNavigation: EditProfileNavigation,
    private val getFeatureBroadcastUseCase: GetFeatureBroadcastUseCase,
    private val plannerApi: PlannerApi,
    private val profileNavigation: ProfileNavigation,
    private val creditsNavigationInterface: CreditsNavigationInterface,
    private val appSharedPreference: AppSharedPreference,
    private val moshi: Moshi
) : BaseViewModel() {

    private var privateUser: PrivateUser? = null
    private var purchasedItems: List<UserSubscriptionItemEntity>? = null

    private var isCreditAwarenessExpEnabled = false

    var isOfflineCentreLearner = false
        private set

    fun navigateToMyEducatorScreen(context: Context, navigation: NavigationInterface) {
        // Does nothing while privateUser is null. The lambda works on this snapshot, so a later
        // updateUserData cannot swap the user mid-navigation.
        privateUser?.let { privateUser ->
            viewModelScope.launch(Dispatchers.IO) {
                // Only the experiment value "Test1" opens the native educators screen. Any other
                // value falls back to the follow screen.
                val isTestVariant =
                    experimentRepository.setupExperiment("metab_educator_revamp", privateUser, goalUid, false) == "Test1"
                if (isTestVariant) {
                    profileNavigation.gotoMyEducatorsActivity(context, goalUid)
                } else {
                    navigation.reactNativeNavigation.gotToFollowScreen(
                        context,
                        privateUser.username.orEmpty(),
                        "follows"
                    )
                }
            }
        }
    }

    fun showLogoutConfirmationBottomSheet(activity: Activity, childFragmentManager: FragmentManager) {
        settingsNavigation.showLogoutConfirmationBottomSheet(activity, childFragmentManager, currentGoal?.mapToSettingsGoal())
    }

    fun shouldShowHelpAndSupport(): Boolean {
        val isSubscriptionTypeLite =
            privateUser?.getSubscriptionType(currentGoal?.uid) == SubscriptionType.LITE

        // This is true only when isFreeTrial returns false. A null user or goal result makes it
        // false, so shouldShowHelpAndSupport returns false when no user is loaded.
        val isFreeTrialSubscriptionType =
            privateUser?.isFreeTrial(currentGoal?.uid) == false

        return (!isSubscriptionTypeLite && isFreeTrialSubscriptionType && isSubscribedUser())
    }

    fun isSubscribedUser(): Boolean {
        // Either source is enough: the user's own flag for the current goal, or a matching active
        // item in purchasedItems.
        return (privateUser?.isSubscriptionActive(currentGoal?.uid) == true) || hasActiveSubscription()
    }

    fun hasActiveSubscription(): Boolean {
        // This calls the imported two-argument hasActiveSubscription, not this method. It is false
        // until purchasedItems is set.
        return purchasedItems?.let { hasActiveSubscription(it, currentGoal?.uid) } ?: false
    }

    /**
     * Does nothing unless isCreditAwarenessExpEnabled is true. Steps one and two run concurrently,
     * and step three starts only after both have finished. All three share one coroutine on
     * Dispatchers.IO, so it is cancelled with viewModelScope.
     */
    fun refreshData() {
        if (isCreditAwarenessExpEnabled) {
            viewModelScope.launch(Dispatchers.IO) {
                val deferredList1 = listOf(
                    async { refreshDataStepOne() },
                    async { refreshDataStepTwo() },
                )
                deferredList1.awaitAll()
                val deferredListFinal = listOf(
                    async { refreshDataStepThree() },
                )
                deferredListFinal.awaitAll()
            }
        }
    }

    /**
     * Replaces the cached user. Every subscription check and navigation method above reads from
     * this value.
     */
    suspend fun updateUserData() {
        privateUser = userRepository.fetchUserFromRemote()
    }

    /**
     * Each profile section is pushed under its own key with a title-only renderer. The second
     * argument is false for all of them.
     */
    fun clearLiveData() {
        push("contest rating", false) {
            data = ActionableViewItem(
                id = "profile_contest_rating",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileContestRatingsWidget)
            )
        }
        push("compete leaderboard", false) {
            data = ActionableViewItem(
                id = "profile_compete_leaderboard",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileCompeteLeaderboardWidget)
            )
        }
        push("action", false) {
            data = ActionableViewItem(
                id = "profile_go_to_action_hub",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileActionHubWidget)
            )
        }
        push("activity", false) {
            data = ActionableViewItem(
                id = "profile_activity",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileActivity)
            )
        }
        push("streak", false) {
            data = ActionableViewItem(
                id = "profile_streak",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileStreak)
            )
        }
        push("stats", false) {
            data = ActionableViewItem(
                id = "profile_stats",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileStats)
            )
        }
        push("milestones", false) {
            data = ActionableViewItem(
                id = "profile_milestones",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileMilestones)
            )
        }
        push("leaderboard", false) {
            data = ActionableViewItem(
                id = "profile_leaderboard",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileLeaderboard)
            )
        }
        push("credit", false) {
            data = ActionableViewItem(
                id = "profile_credit",
                viewRenderer = ProfileTitleViewRenderer(ProfileStatsWidget.ProfileCredits)
            )
        }
        push("settings", false) {
            data = ActionableViewItem(
                id = "profile_settings",
                viewRenderer = ProfileTitleViewRenderer(ProfileSettingsWidget.ProfileSettings)
            )
        }
        push("version_name", false) {
            data = ActionableViewItem(
                id = "profile_version_name",
                viewRenderer = VersionDisplayNameViewRenderer()
            )
        }
        // Adds fixed bottom padding of R.dimen.space_80 after the last section.
        push("bottom_space", false) {
            data = ActionableViewItem(
                id = "bottom_space_profile",
                viewRenderer = BottomSpaceViewRenderer(bottomSpace = R.dimen.space_80)
            )
        }
    }


    fun sendEventOnProfileViewed(goal: SettingsCurrentGoal?) {
        settingsApi.sendEventOnProfileViewed(goal)
    }

    fun goToEditProfileScreen(context: Context) {
        editProfileNavigation.goToEditProfileScreen(context)
    }

    fun openThemeBottomSheet(context: Context, childFragmentManager: FragmentManager) {
        settingsNavigation.openThemeBottomSheet(
            context = context,
            childFragmentManager = childFragmentManager,
            currentGoal = currentGoal?.mapToSettingsGoal(),
            onConfigurationChange = {
                updateThemeStateFlow()
            }
        )
    }

    /**
     * Each call returns a new LiveData. It collects the use-case flow only while observed, and
     * stops shortly after the last observer goes inactive.
     */
    fun getFeatureBroadcastData(): LiveData<FeatureAwarenessData?> {
        return getFeatureBroadcastUseCase.getFeatureBroadcastData().asLiveData()
    }

    /**
     * Returns the launched Job. The goal uid is read when the coroutine runs and may be null.
     */
    fun postFeatureBroadcastPositiveClick(value: Int, uid: String) =
        viewModelScope.launch { plannerApi.postFeatureBroadcastPositiveClick(value, uid, currentGoal?.uid) }

    fun showGoalBottomSheet(childFragmentManager: FragmentManager) {
        profileNavigation.showGoalSelectionBottomSheet(childFragmentManager)
    }

    fun goToCreditsHomeScreen(context: Context) {
        creditsNavigationInterface.goToCreditsHomeScreen(context)
    }

    fun gotoAchievementsActivity(context: Context) {
        profileNavigation.gotoAchievementsActivity(context)
    }

    fun gotoWeeklySummaryActivity(context: Context) {
        profileNavigation.gotoWeeklySummaryActivity(context)
    }

    companion object {
        private const val KEY_REFERRAL_SHARED_MSG = "referral_shared_message"
    }

    /**
     * Returns the raw JSON written by setReferralShareMessageData, or null if nothing was stored.
     */
    fun getReferralShareMessageData(): String? {
        return appSharedPreference.getStringSynchronized(KEY_REFERRAL_SHARED_MSG, null)
    }

    fun setReferralShareMessageData(msg: ReferralShareMsg?) {
        // Serialised with Moshi so the message can be stored as a single preference string under
        // KEY_REFERRAL_SHARED_MSG.
        appSharedPreference.setStringSynchronized(KEY_REFERRAL_SHARED_MSG, moshi.adapter(ReferralShareMsg::class.java).toJson(msg))
    }
}
