package com.quadator.presubscription.viewModel

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Feature
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.feedback.api.FeedbackNavigation
import com.quadator.openhouse.api.mapLessonData
import com.quadator.openhouse.api.mapUserData
import com.quadator.presubscription.repository.PreSubscriptionRepository
import com.quadator.setup.api.SetupApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class PreSubscriptionViewModel @Inject constructor(
    private val repository: PreSubscriptionRepository,
    private val userRepository: UserRepository,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val miscHelper: MiscHelperInterface,
    private val commonRepository: CommonRepository,
    private val appSharedPreference: AppSharedPreference,
    private val setupApi: SetupApi,
    private val navigationHelper: NavigationInterface,
    private val urlConstants: URLConstantsInterface,
    private val feedbackNavigation: FeedbackNavigation,
) : ViewModel() {

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    val errorData: MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>> = MutableLiveData()
    val redirectUserToHome: MutableLiveData<Unit> = MutableLiveData()

    val featureTasterFillPercentHelperLive: MutableLiveData<FeatureTasterFillPercentHelper> = MutableLiveData()
    val showActivationAnimation: MutableLiveData<Boolean> = MutableLiveData(false)
    val showPartialActivationAnimation: MutableLiveData<Boolean> = MutableLiveData(false)

    private var keepCent = 0
    private var previousFeatureCount: Int? = null
    private var hasActivationShown = false
    private var isPostFeatureTaster = false
    private var keepShowingProgressBar = false
    private var isMultiGoalNudgeShown = false
    val hideFeatureProgressBar: MutableLiveData<Boolean> = MutableLiveData(false)
    var defaultFillPercent = 0

    var privateUser: PrivateUser? = null

    private var preSubscriptionFeed: List<Result>? = null

    val multiGoalFollowNudgeData: MutableLiveData<MultiGoalFollowNudgeData> = MutableLiveData()

    suspend fun refreshUserAndRedirect(goalUid: String?) {
        val user = userRepository.fetchUserFromRemote()
        // A null user is treated like one without plus subscriptions and shows the error with a
        // retry.
        if (user?.plusSubscriptions.isNullOrEmpty()) {
            // Retry callback re-runs the refresh for the same goal
            errorData.postValue(
                Pair<NetworkResponse.ErrorData, () -> Unit>(NetworkResponse.ErrorData()) {
                    // The retry repeats the fetch for the same goal on the IO dispatcher, as many
                    // times as the user asks.
                    viewModelScope.launch(Dispatchers.IO) {
                        refreshUserAndRedirect(goalUid)
                    }
                }
            )
        } else {
            // The purchase flags and the default goal are stored before the redirect is posted, so
            // home reads the new goal.
            miscHelper.onUserBoughtSubscriptionOrUnlockedFreeTrial(true)
            commonRepository.setDefaultGoalId(goalUid)
            isLoading.postValue(false)
            redirectUserToHome.postValue(Unit)
        }
    }

    fun resetFeatureTasterFillPercentHelper() {
        // Posts the last computed percent with both flags off, so the bar keeps its level without
        // replaying the taster fill.
        featureTasterFillPercentHelperLive.postValue(FeatureTasterFillPercentHelper(keepCent, false, false))
    }

    fun resetActivationAnimation() {
        showActivationAnimation.postValue(false)
    }

    fun resetPartialActivationAnimation() {
        showPartialActivationAnimation.postValue(false)
    }

    fun setDefaultFillPercent(feed: List<Result>?) {
        feed?.forEach {
            if (it.type == "activation_progress_bar") {
                val completedFeatures = it.extraBlockInfo?.features
                val totalFeatures = it.data?.size ?: 0
                var completedFeaturesCount: Int? = null
                completedFeatures?.let {
                    completedFeaturesCount = completedFeatures.count { feature -> feature.completedByUser == true}
                }
                setFeaturesData(completedFeatures)
                // Done and total come from different fields; with no feature list or an empty data
                // list the bar falls back to 50.
                if (completedFeaturesCount != null && totalFeatures != 0) {
                    // Progress starts at 50 and the completed share fills the other 50, truncated:
                    // 1 of 4 features done gives 12.5, so 12, and 62 in all; 4 of 4 gives 100.
                    val percent = (
                            (completedFeaturesCount!!.toFloat() / totalFeatures.toFloat()) * 50
                            ).toInt()
                    val actualPercent = 50 + percent
                    keepCent = actualPercent
                    // The post-taster state is used up by one feed pass, and then marks the bar to
                    // stay visible so that reaching 100 later plays the activation animation
                    // instead of hiding the bar.
                    if (isPostFeatureTaster) {
                        keepShowingProgressBar = true
                        isPostFeatureTaster = false
                        /**
                         * third parameter will be true if progress is already 100.
                         */
                        if (hasActivationShown.not()) {
                            featureTasterFillPercentHelperLive.postValue(
                                FeatureTasterFillPercentHelper(
                                percent = actualPercent,
                                fromFeatureTaster = true,
                                fullProgressAlreadySeen = actualPercent == 100
                            ))

                        }
                    } else if (actualPercent == 100 && keepShowingProgressBar.not()) {
                        hideFeatureProgressBar.postValue(true)
                    } else if (actualPercent == 100 && keepShowingProgressBar && !hasActivationShown) {
                        showActivationAnimation.postValue(true)
                    }

                    // Null on the first pass, so loading a feed that already has two features done
                    // does not play the partial animation; only a change to two does.
                    if (previousFeatureCount != null && previousFeatureCount != 2 && completedFeaturesCount == 2) {
                        showPartialActivationAnimation.postValue(true)
                    }
                    previousFeatureCount = completedFeaturesCount
                    defaultFillPercent = actualPercent
                } else {
                    // Clears the post-taster state here too, so a pass without usable counts still
                    // uses it up.
                    isPostFeatureTaster = false
                    defaultFillPercent = 50
                }
            }
        }
    }

    private val featureStatus = mutableMapOf(
        "special_class" to false
    )

    fun setFeaturesData(features: List<Feature>?) {

        // A null or empty list keeps the statuses from the previous call.
        if (features.isNullOrEmpty()) return

        features.forEach { feature ->
            if(feature.name.equals("live_class")) {
                // The "live_class" status is stored under the "special_class" key, which replaces
                // its default of false.
                featureStatus["special_class"] = feature.completedByUser ?: false
            } else {
                // Features without a name are skipped; a null completion flag counts as not done.
                featureStatus[feature.name ?: return@forEach] = feature.completedByUser ?: false
            }
        }
    }

    fun getFeatureStatus(featureName: String): Boolean {
        // Names never set report false.
        return featureStatus[featureName] ?: false
    }

    fun checkAndStartOpenHouseSession(context: FragmentActivity, openHouseDetails: OpenHouse) = viewModelScope.launch(Dispatchers.IO) {
        // Any missing token, goal or user ends the launch quietly, without starting a session.
        val accessToken = sharedPreferenceSingleton.accessToken ?: return@launch
        val goalData = currentGoal.value ?: return@launch
        val userDetails = userRepository.getPrivateUser() ?: return@launch
        val subscriptionsList = userRepository.fetchUserPurchaseItemsLocal()
        val lessonData = mapLessonData(goalData, openHouseDetails)
        val userModel =
            mapUserData(userDetails, goalData.uid.orEmpty(), subscriptionsList, getFreeSubscriptionType(goalData.isPlatformGoal), goalData.isPlatformGoal ?: false)
        navigationHelper.getAppNavigation().checkAndStartOpenHouseSession(
            context,
            accessToken.getAccessToken(),
            lessonData,
            userModel,
            urlConstants.getBaseApiUrl()
        )
    }

    fun getFreeSubscriptionType(isPlatformGoal: Boolean?): SubscriptionType {
        // A null platform flag counts as a non-platform goal.
        return if (isPlatformGoal == true) {
            SubscriptionType.PLATFORM_PRE_PURCHASE
        } else {
            SubscriptionType.FREE
        }
    }

    private var refreshOpenHouseLiveCount = false
    private var openHouseRefreshJob: Job? = null
    fun startRefreshingOpenHouseLearnerCount() {
        // Only one refresh loop runs at a time; repeat calls do nothing while the job is set.
        if(openHouseRefreshJob != null) return

        // With no "open_house" block the job stays null, so a later call after the feed loads can
        // still start it.
        val openHouseBlock = preSubscriptionFeed?.find { it.type == "open_house" } ?: return

        refreshOpenHouseLiveCount = true

        openHouseRefreshJob = viewModelScope.launch(Dispatchers.IO) {
            refreshOpenHouseLearnerCount(openHouseBlock, this)
        }
    }

    fun onFollowNewGoalPress(goalUid: String) {
        // Without nudge data shown there is nothing to update, so the press is ignored.
        val suggestedGoalsData = multiGoalFollowNudgeData.value ?: return

        viewModelScope.launch(Dispatchers.IO) {
            setHasFollowedNewGoals(true)

            val updatedSuggestedGoals = suggestedGoalsData.suggestedGoals.map { suggestedGoal ->
                MultiGoalFollowNudgeRowData(
                    goalName = suggestedGoal.goalName,
                    goalIcon = suggestedGoal.goalIcon,
                    goalUid = suggestedGoal.goalUid,
                    isFollowed = suggestedGoal.isFollowed || (goalUid == suggestedGoal.goalUid)
                )
            }

            // The row update is posted before the pin request, so the UI shows the follow even
            // while the network call is still in progress.
            multiGoalFollowNudgeData.postValue(
                MultiGoalFollowNudgeData(
                    suggestedGoalsData.header,
                    suggestedGoalsData.subHeader,
                    updatedSuggestedGoals,
                    showMultiGoalButtonVariant(multiGoalExpVariant)
                )
            )

            setupApi.pinMultipleGoals(mapOf("uids" to listOf(goalUid)))
            hideMultiGoalFollowNudgeForever()
        }
    }

    fun navigateToFreeTrialFeedbackBs(
        childFragmentManager: FragmentManager,
        isForced: Boolean
    ) {
        feedbackNavigation.navigateToFreeTrialFeedbackBs(childFragmentManager, isForced)
    }

    fun isFreeTrialFeedbackBsVisible(childFragmentManager: FragmentManager): Boolean {
        return feedbackNavigation.isFreeTrialFeedbackBsVisible(childFragmentManager)
    }

    fun onMultiGoalNudgeShown() {
        isMultiGoalNudgeShown = true
        // Increment count of nudge shown
        val currentCount = appSharedPreference.getInt("presub_multi_goal_shown_count", 0)
        // LiveData is updated with postValue across the class because several callers run on the
        // IO dispatcher.
        appSharedPreference.setInt("presub_multi_goal_shown_count", currentCount + 1)
        
        // Update last shown timestamp
        appSharedPreference.setLong("presub_multi_goal_nudge_last_timestamp", System.currentTimeMillis())
    }

    fun hideMultiGoalFollowNudgeForever() {
        // Overwrites the shown count with 4 instead of incrementing it, whatever the previous
        // count.
        appSharedPreference.setInt("presub_multi_goal_shown_count", 4)
    }

}
