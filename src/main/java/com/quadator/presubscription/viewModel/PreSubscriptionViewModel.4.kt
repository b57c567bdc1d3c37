package com.quadator.presubscription.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodStatus
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.bannerData.Data
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.preSubscriptionModel.OpenHouseLiveCount
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.home.api.IsComingFromNormalFlowUseCase
import com.quadator.presubscription.model.PlatformBatchHeaderDataModel
import com.quadator.presubscription.repository.PreSubscriptionRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class PreSubscriptionViewModel(
    val repository: PreSubscriptionRepository,
    private val userRepository: UserRepository,
    private val experimentRepository: ExperimentRepository,
    private val isComingFromNormalFlowUseCase: IsComingFromNormalFlowUseCase,
) : ViewModel() {

    val currentGoal: MutableLiveData<CurrentGoal> = MutableLiveData()
    val currentGoalUid: MutableLiveData<String> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val privateUserData = MutableLiveData<PrivateUser>()
    val accessControl = MutableLiveData<AccessControl>()
    val openTtuLmpBs = MutableLiveData<Boolean>()
    val showPlanSelectionScreen = MutableLiveData<Boolean>()
    /**
     * Each error is paired with a callback the observer can invoke for that error.
     */
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, (() -> Unit)>>()
    var freeTrialExpVersion: String? = null
    var shouldShowFreeTrialCard: MutableLiveData<Unit> = MutableLiveData()
        private set
    val redirectUserToHome: MutableLiveData<Unit> = MutableLiveData()
    val featureTasterFillPercentHelperLive: MutableLiveData<FeatureTasterFillPercentHelper> = MutableLiveData()


    val showActivationAnimation: MutableLiveData<Boolean> = MutableLiveData()
    val showPartialActivationAnimation: MutableLiveData<Boolean> = MutableLiveData()
    val hideFeatureProgressBar: MutableLiveData<Boolean> = MutableLiveData()
    val ttuStatusData: MutableLiveData<TtuStatus> = MutableLiveData()
    val ttuQuestionsData: MutableLiveData<List<TtuQuestion>> = MutableLiveData()
    val feedbackFormData: MutableLiveData<PlusSubscriptionFeedbackModel> = MutableLiveData()
    val lmpData: MutableLiveData<LmpData> = MutableLiveData()
    val platformBatchHeaderData: MutableLiveData<PlatformBatchHeaderDataModel> = MutableLiveData()
    /**
     * Starts false rather than null, so observers always see a concrete value.
     */
    val isSpecialClassPropertyCTAExperiment = MutableLiveData(false)
    val isCourseFeedRevampExperiment = MutableLiveData(false)
    var isSearchBarExperiment: MutableLiveData<Boolean> = MutableLiveData()
        private set


    val multiGoalFollowNudgeData: MutableLiveData<MultiGoalFollowNudgeData> = MutableLiveData()
    val multiGoalFollowEnabled: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Stays an empty string until the class assigns a variant, so an empty value means it has not
     * been set.
     */
    var multiGoalExpVariant: String = ""
        private set

    /**
     * Created on first access and public, so any caller can push values. The read-only view below
     * wraps this same instance.
     */
    val _shouldSetupGsStickyBanner by lazy { MutableLiveData<Boolean>() }
    val shouldSetupGsStickyBanner: LiveData<Boolean> by lazy { _shouldSetupGsStickyBanner }

    private val _trendingClassProminenceExpEnabled = MutableLiveData<Boolean>()
    val trendingClassProminenceExpEnabled: LiveData<Boolean>
        get() = _trendingClassProminenceExpEnabled

    val preSubscriptionFeedLiveData = MutableLiveData<List<Result>>()
    /**
     * No replay and one extra buffer slot, so tryEmit never suspends or fails. A collector that
     * subscribes late misses earlier values, and a slow one sees only the newest pending value
     * because older ones are dropped.
     */
    private val _isFeedLoaded = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val isFeedLoaded: SharedFlow<Boolean>
        get() = _isFeedLoaded
    val showAskDoubtsNudge = MutableLiveData<Boolean>()

    var privateUser: PrivateUser? = null

    private val _openHouseSessionLiveCount = MutableLiveData<Map<String, OpenHouseLiveCount>>()
    val openHouseSessionLiveCount: LiveData<Map<String, OpenHouseLiveCount>>
        get() = _openHouseSessionLiveCount

    var isOpenHouseOnboardingDone = false

    var defaultFillPercent = 0
        private set
    var homePageImpressionExpVariation: String? = null
    var showSyllabusCardsExpVariation: String? = null
    var hasActivationShown = false
    var isCompletePayment = false
    var dailyScholarshipTestExpVariation: String? = null
        private set
    var eventRecievedFT = false
    var isPostFeatureTaster = false
    var isMultiGoalNudgeShown = false
        private set
    var isAskADoubtNudgeShown = false
    var hasFollowedNewGoals = false
    var liveClassRecommendationExpVariant: String? = null
        private set
    var bannerData: Data? = null
        private set
    var lowestPriceString = ""
    private var _enrolledCourseIds: MutableLiveData<Set<String>> = MutableLiveData()
    val enrolledCourseIds: LiveData<Set<String>>
        get() = _enrolledCourseIds
    /**
     * Starts false, so observers get an initial false before any enrollment.
     */
    private var _onCourseEnrolled: MutableLiveData<Boolean> = MutableLiveData(false)
    val onCourseEnrolled: LiveData<Boolean>
        get() = _onCourseEnrolled
    /**
     * Exposed only as LiveData and created on first access. This type gives no public way to set
     * it.
     */
    val pendingPaymentStatus: LiveData<PendingMethodStatus> by lazy { MutableLiveData<PendingMethodStatus>() }

    var isPendingPaymentInitiallyCalled: Boolean = false
    var isPreSubFeedLoading = false

    /**
     * Starts true, so hasNextPage reports another page before any feed has loaded.
     */
    private var _hasNextPage: MutableLiveData<Boolean> = MutableLiveData(true)
    var isTrialExpCalled = false
    var isSpecialClassPropertyCTAExpCalled = false
    var isCourseFeedRevampExpCalled = false
    var preSubscriptionFeed: List<Result>? = null
    var keepShowingProgressBar = false
    var areExperimentsInitialised = false
    var instantDSTCtaExpVariation: MutableLiveData<String> = MutableLiveData()
        private set

    val hasNextPage: LiveData<Boolean>
        get() = _hasNextPage

    fun isComingFromNormalFlow(): Boolean {
        return isComingFromNormalFlowUseCase.invoke()
    }

    /**
     * Reads currentGoal at call time. It does nothing when there is no private user or the goal
     * uid is null or empty, so the variation LiveData keeps its previous value.
     */
    suspend fun initInstantDSTCtaExperiment() {
        val goalUid = currentGoal.value?.uid
        val user = userRepository.getPrivateUser()
        if (user != null && !goalUid.isNullOrEmpty()) {
            val variation = experimentRepository.setupExperiment("DST_CTA", user, goalUid, true)
            // postValue lets this suspend function finish on any dispatcher. The value reaches
            // observers later, on the main thread.
            instantDSTCtaExpVariation.postValue(variation)
        }
    }

    /**
     * Assigning value must happen on the main thread. Observers receive null and have to treat it
     * as "no feed".
     */
    fun clearPreSubscriptionFeedLiveData() {
        preSubscriptionFeedLiveData.value = null
    }

}
