package com.quadator.selfstudy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.cmsSearchBarHints.SearchBarHintsResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.crashcourse.api.CrashCourseApi
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity
import com.quadator.featureactivation.api.data.FeatureActivationD7ToolTipGetUseCase
import com.quadator.featureactivation.api.data.FeatureActivationD7ToolTipSetUseCase
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.home.api.ShowHomeOnBoardingOverlayUseCase
import com.quadator.home.api.data.ReferralDetail
import com.quadator.home.api.unlock.IsFreePlanUnlockedUseCase
import com.quadator.planner.api.DoubtNotificationDotUseCase
import com.quadator.planner.api.GetFeatureBroadcastUseCase
import com.quadator.planner.api.PlannerApi
import com.quadator.planner.api.data.remote.FeatureAwarenessData
import com.quadator.planner.api.data.remote.NotificationDotData
import com.quadator.selfstudy.SelfStudyRepository
import com.quadator.selfstudy.api.SelfStudyInfoGetUseCase
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import com.quadator.setup.api.IsAddressDeeplinkUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelfStudyViewModel(
    private val repository: SelfStudyRepository,
    private val commonRepository: CommonRepository,
    private val appSharedPreference: AppSharedPreference,
    internal val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val crashCourseApi: CrashCourseApi,
    private val getFeatureBroadcastUseCase: GetFeatureBroadcastUseCase,
    private val featureActivationD7ToolTipSetUseCase: FeatureActivationD7ToolTipSetUseCase,
    private val featureActivationD7ToolTipGetUseCase: FeatureActivationD7ToolTipGetUseCase,
    private val plannerApi: PlannerApi,
    private val doubtNotificationDotUseCase: DoubtNotificationDotUseCase,
    private val selfStudyInfoGetUseCase: SelfStudyInfoGetUseCase,
    private val showHomeOnBoardingOverlayUseCase: ShowHomeOnBoardingOverlayUseCase,
    private val isFreePlanUnlockedUseCase: IsFreePlanUnlockedUseCase,
    private val isAddressDeeplinkUseCase: IsAddressDeeplinkUseCase,
    private val referralDetailUseCase: ReferralDetailUseCase
) : BaseViewModel() {

    private var privateUser: PrivateUser? = null

    /**
     * Runs on the IO dispatcher. Returns null when there is no current goal, the goal has no uid,
     * or the response is not a success.
     */
    suspend fun fetchRecordedContentFlowInternal(): RecordedContentEntity? {
        return withContext(Dispatchers.IO) {
            val currentGoalValue =
                currentGoal.value ?: return@withContext null
            val goalUid =
                currentGoalValue.uid ?: return@withContext null

            val csResponse = crashCourseApi.fetchRecordedContentEntities(goalUid)

            if (csResponse is NetworkResponse.Success) {
                return@withContext csResponse.body as RecordedContentEntity
            }
            return@withContext null
        }
    }

    fun setLMWelcomeScreenStatusForNewUser(goalId: String) {
        commonRepository.setWelcomeScreenStatus(goalId)
    }

    fun getLiteOnBoarding(key: String): Boolean {
        // Onboarding applies only when the current goal is LITE and has practice available. An
        // unset key defaults to true, so it shows until setLiteOnBoarded stores false under the
        // same key.
        return if (privateUser?.getSubscriptionType(currentGoal.value?.uid) == SubscriptionType.LITE && currentGoal.value?.isPracticeAvailable == true)
            appSharedPreference.getBoolean(key, true)
        else {
            false
        }
    }

    /**
     * Storing false makes getLiteOnBoarding return false for this key from now on.
     */
    fun setLiteOnBoarded(key: String) {
        appSharedPreference.setBoolean(key, false)
    }

    fun isCrashCourseEnabled(): Boolean {
        val goalUid = currentGoal.value?.uid ?: return false
        // Returns false when the goal has no uid or no crash course goal list is stored.
        return sharedPreferenceSingleton.crashCourseGoals?.contains(goalUid)
            ?: false
    }

    fun sendEventBatchViewed(recordedContentOffering: RecordedContentEntity.Offering) {
        crashCourseApi.sendEventBatchViewed(currentGoal.value, recordedContentOffering)
    }

    fun sendEventBatchClicked(offering: RecordedContentEntity.Offering) {
        crashCourseApi.sendEventBatchClicked(currentGoal.value, offering)
    }

    fun getFreePlanUnlockFlow(): Flow<Boolean> {
        return isFreePlanUnlockedUseCase.getUnlockStatus()
    }

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    fun getFeatureBroadcastData(): LiveData<FeatureAwarenessData> = getFeatureBroadcastUseCase.getFeatureBroadcastData().asLiveData()

    fun setFeatureActivationD7ToolTipScreen(screen: String?) {
        featureActivationD7ToolTipSetUseCase.setFeatureActivationD7ToolTip(screen)
    }

    fun getFeatureActivationD7ToolTipScreen(): String? {
        return featureActivationD7ToolTipGetUseCase.getFeatureActivationD7ToolTip()
    }

    /**
     * Bound to viewModelScope, so the request is cancelled when the view model is cleared. The
     * goal uid may be null when no goal is selected.
     */
    fun postFeatureBroadcastPositiveClick(value: Int, uid: String): Job = viewModelScope.launch {
        plannerApi.postFeatureBroadcastPositiveClick(value, uid, currentGoal.value?.uid)
    }

    fun getDoubtsNotificationDotData(): LiveData<NotificationDotData.TabData> = doubtNotificationDotUseCase.getDoubtsDotData().asLiveData()

    fun getMenuInfo(): LiveData<SelfStudyItemsData> = selfStudyInfoGetUseCase.getMenuInfo().asLiveData()

    fun showHomeOverlay(show: Boolean = true): Job = viewModelScope.launch {
        showHomeOnBoardingOverlayUseCase.showOnBoardingOverlay(show)
    }

    fun isFromAddressDeepLink(): Boolean {
        return isAddressDeeplinkUseCase.invoke()
    }

    fun getReferralDetailLiveData(): LiveData<ReferralDetail> = referralDetailUseCase.getReferralDetailFlow().asLiveData()

    /**
     * The fetched data is delivered through getReferralDetailLiveData, not returned here.
     */
    fun fetchReferralDetailData(): Job = viewModelScope.launch(Dispatchers.IO) {
        referralDetailUseCase.fetchReferralData()
    }

    suspend fun fetchSearchBarHints(goalId: String?) {
        // This launches into viewModelScope and returns at once, so callers do not wait for the
        // hints. postValue is used because the work runs off the main thread. A non-success
        // response leaves the previous hints in place.
        viewModelScope.launch(Dispatchers.IO) {
            val searchBarHintsData = repository.fetchSearchBarHints(goalId)
            if (searchBarHintsData is NetworkResponse.Success) {
                searchBarHints.postValue(
                    (searchBarHintsData.body as SearchBarHintsResponse).searchHints
                )
            }
        }
    }

    // Without a goal or a user, the user counts as free.
    fun isPaidUser(goalUid: String?, user: PrivateUser?): Boolean {
        // A user is passed in rather than taken from privateUser, so callers decide which user is
        // checked.
        val subscriptionType = if (goalUid != null) {
            user?.getSubscriptionType(goalUid) ?: SubscriptionType.FREE
        } else {
            SubscriptionType.FREE
        }
        return SubscriptionType.isPaidUser(subscriptionType)
    }

    companion object
}
