package com.quadator.askadoubt.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.model.classdoubts.HandoutsResponse
import com.quadator.askadoubt.model.doubtconfig.DoubtsConfig
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.askadoubt.ui.Event
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class AadViewModel(
    private val dispatchers: UnDispatcherProvider,
    private val aadRepository: AadRepository,
    private val commonRepository: CommonRepository,
    private val appSharedPreference: AppSharedPreference,
    private val navigationHelper: NavigationInterface
) : BaseViewModel() {
    /**
     * Empty until set; while empty, rating eligibility depends only on the all-goals flag and the
     * special-class check.
     */
    var goalUid: String = ""
    private var currentGoal: CurrentGoal? = null
    private var classUid: String? = null
    private var lessonDuration: Int? = null
    private var lessonTitle: String? = null
    private var imageS3URL: String? = null

    private var ocxPromoData: Map<String, Any> = mapOf()
    private var handoutsData: Map<String, Any> = mapOf()
    private val batchesHandoutType: String

    private var isSpecialClass: Boolean = false
    private var classRatingEnabledForAllGoals: Boolean = false
    private var classRatingEnabledGoals: List<String> = listOf()
    fun isClassRatingEligible(): Boolean {
        // A special class is never eligible; otherwise the all-goals flag or goalUid being in the
        // enabled list decides.
        return !isSpecialClass && (classRatingEnabledForAllGoals || classRatingEnabledGoals.contains(goalUid))
    }

    private var isOfflineCentreLearner: Boolean = false
    fun isOfflineCentreLearner(): Boolean {
        return this.isOfflineCentreLearner
    }

    fun sendPromotionalBannerEventsAndOpenScreenWithUrl(
        context: Context,
        events: AskADoubtEvents
    ) {
        // Without "ctaUrl" no events are sent and no navigation happens; a missing "bannerName" is
        // sent as the text "null".
        ocxPromoData["ctaUrl"]?.let { ctaUrl ->
            val bannerName = ocxPromoData["bannerName"].toString()
            // Both events are sent before navigating away.
            events.sendEventOcxPromoBannerKnowMoreClicked(
                pageTitle = bannerName,
                url = ctaUrl.toString(),
                goalUid = currentGoal,
                classUid = classUid,
                lessonUid = lessonTitle,
                gcPointsScore = lessonDuration
            )
            events.sendEventClxPromoBannerClicked(
                bannerTitle = bannerName,
                goalUid = currentGoal,
                classUid = classUid,
                lessonUid = lessonTitle,
                gcPointsScore = lessonDuration
            )
            navigationHelper.getAppNavigation().goToScreenWithURL(
                context,
                ScreenNavData(ctaUrl.toString())
            )
        }
    }

    var batchRecommendationTestExpVariation: String? = null

    fun fetchBatchRecommendationDataForFloatingDialog(educatorUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _batchRecommendationDialogData.postValue(ApiState.Loading)
            // Only the "Test1" variation makes the request, so addBookmarkInfo is always true when
            // it is sent.
            if (batchRecommendationTestExpVariation.isNullOrEmpty().not() &&
                    batchRecommendationTestExpVariation == "Test1"
            ) {
                aadRepository.fetchBatchRecommendationDataForFloatingDialog(
                    goalUid = goalUid,
                    educatorUid = educatorUid,
                    heroBatchText = "hero_batch",
                    addBookmarkInfo = batchRecommendationTestExpVariation == "Test1"
                ).let {
                    if (it is NetworkResponse.Success) {
                        _batchRecommendationDialogData.postValue(ApiState.Success(it.body))
                    } else {
                        _batchRecommendationDialogData.postValue(ApiState.Error(it.errorData))
                    }
                }
            }
        }
    }

    fun setAISolution() {
        // Any exception from getSolution posts imageS3URL, which may be null, in place of a
        // solution.
        try {
            val solution = getSolution()
            _aiDoubtSolutionLiveData.postValue(Event(solution))
        } catch (e: Exception) {
            _aiDoubtImageLiveData.postValue(Event(imageS3URL))
        }
    }

    var isAutomaticSubjectFlowEnabled: Boolean = false
        private set
    var maxAttachmentSizeInKB: Long? = null

    fun updateConfigValues(config: DoubtsConfig?) {
        // A null config turns off automatic subject detection and fast doubts and clears the
        // attachment size limit.
        isAutomaticSubjectFlowEnabled = config?.isAutomaticSubjectDetectionEnabled == true
        maxAttachmentSizeInKB = config?.maxAttachmentSizeKB
        setFastDoubtsEnabled(isFastDoubtsEnabled = config?.isFastDoubtEnabled ?: false)
    }

    fun setSharedPrefForUnaDoubtFlow(isUnaDoubtFlow: Boolean) {
        // Persisted in shared preferences, so the value outlives this ViewModel.
        appSharedPreference.setBoolean("is_una_doubt_flow", isUnaDoubtFlow)
    }

    fun fetchBatchHandouts() {
        val authToken = handoutsData["authToken"] ?: ""
        val userId = handoutsData["userId"] ?: ""
        val classId = handoutsData["classId"] ?: ""
        val sessionId = handoutsData["sessionId"] ?: ""

        // Nothing is fetched or posted unless authToken is a non-empty String; the handout data
        // keeps its previous value.
        if ((authToken as? String)?.isNotEmpty() == true) {
            viewModelScope.launch(Dispatchers.IO) {
                _batchesHandoutData.postValue(ApiState.Loading)
                val handoutsResponse = aadRepository.fetchBatchHandouts(
                    batchesHandoutType,
                    "Bearer $authToken",
                    userId as? String ?: "",
                    classId as? String ?: "",
                    sessionId as? String ?: ""
                )
                if (handoutsResponse is NetworkResponse.Success) {
                    // Empty when the object details, author or referral code is absent.
                    val educatorReferralCode =
                        (handoutsResponse.body as HandoutsResponse).objectDetails?.author?.educatorReferralCode
                            ?: ""
                    setHandoutEducatorReferralCode(educatorReferralCode)
                    // Batch objects, or handouts of content type 1, that have already been presented
                    val filteredData = handoutsResponse.body.items!!.filter {
                        (it.objectType == 2 || (it.objectType == 4 && it.handoutContentType == 1))
                    }.filter {
                        it.presentedAt != null
                    }
                    // If no presented handout is marked interested, every presented handout is
                    // used instead, so the list is empty only when nothing has been presented.
                    val filteredDataWithInterestedBatches =
                        filteredData.filter { it.objectDetails?.isInterested == true }
                    val filteredDataToBeUsed =
                        if (filteredDataWithInterestedBatches.isNotEmpty()) filteredDataWithInterestedBatches else filteredData
                    // Records whether the interested-only subset was the one posted.
                    setInteresetedInAtleastOneBatchHandout(filteredDataWithInterestedBatches.isNotEmpty())
                    _batchesHandoutData.postValue(ApiState.Success(filteredDataToBeUsed))
                } else {
                    _batchesHandoutData.postValue(ApiState.Error(handoutsResponse.errorData))
                }
            }
        }
    }

    fun getEducatorLevelsConfig_2() {
        viewModelScope.launch(dispatchers.io()) {
            _educatorLevelsMap.postValue(
                commonRepository.getEducatorLevelConfig().toMap()
            )
        }
    }

    companion object
}
