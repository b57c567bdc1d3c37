package com.quadator.selfstudy.viewmodel

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.browse.api.BrowseNavigation
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.LanguageItem
import com.quadator.consumption.entitiesModule.testseriesmodel.LanguageNetworkModel
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.FEED_TYPE
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.practice.api.PracticeNavigation
import com.quadator.search.navigation.SearchNavigation
import com.quadator.selfstudy.R
import com.quadator.selfstudy.SelfStudyRepository
import com.quadator.selfstudy.api.SelfStudyInfoSetUseCase
import com.quadator.selfstudy.api.model.MenuInfo
import com.quadator.selfstudy.api.model.MenuListItem
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import com.quadator.syllabus.api.SyllabusNavigation
import com.quadator.testfeature.api.TestSeriesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// This file shows part 5 of 9 of the SelfStudyViewModel class. This part holds the
// user, menu and navigation functions, and the fields they work with.
// Members declared in other parts and used here:
//   val currentGoal: LiveData<CurrentGoal>
//   val privateUserLiveData: MutableLiveData<PrivateUser>
//   fun getTestV2NotificationDot()
class SelfStudyViewModel(
    private val repository: SelfStudyRepository,
    private val navigationHelper: NavigationInterface,
    internal val userRepository: UserRepository,
    private val searchNavigation: SearchNavigation,
    private val testSeriesApi: TestSeriesApi,
    private val browseNavigation: BrowseNavigation,
    internal val selfStudyInfoSetUseCase: SelfStudyInfoSetUseCase,
    private val syllabusNavigation: SyllabusNavigation,
    private val aadNavigationInterFace: AadNavigationInterface,
    private val practiceNavigation: PracticeNavigation
) : BaseViewModel() {

    /**
     * Null until fetchUser completes. Subscription checks here read this field directly rather
     * than the LiveData.
     */
    var privateUser: PrivateUser? = null
    /**
     * Forwarded in both test-home bundles.
     */
    private var testV2UserSavedLanguage: LanguageItem? = null

    /**
     * Passed through unchanged to the browse screen.
     */
    var isBatchEnrolmentEnabled: Boolean = false

    fun fetchUser() {
        viewModelScope.launch {
            // The field is assigned before the LiveData, so observers that read privateUser
            // already see the new user.
            privateUser = userRepository.getPrivateUser()
            privateUserLiveData.value = privateUser
        }
    }

    fun fetchTestSeriesUserSavedLanguage() {
        viewModelScope.launch {
            // Uses an empty goal uid when no goal is set. On a non-success response the previously
            // saved language is kept and the dot is not refreshed.
            val result = testSeriesApi.getUserSavedLanguage(currentGoal.value?.uid ?: "")
            if (result is NetworkResponse.Success) {
                val userSavedLanguage = result.body as LanguageNetworkModel
                // Only the first language is kept. An empty or null list leaves it null.
                testV2UserSavedLanguage = userSavedLanguage.languages?.firstOrNull()
                // The dot is recomputed after the language changes.
                getTestV2NotificationDot()
            }
        }
    }

    suspend fun handleMenuNetworkState(
        networkState: NetworkResponse<MenuInfo, ErrorResponse>?
    ) {
        withContext(Dispatchers.Default) {
            // A null state does nothing.
            networkState?.handleMenuNetworkState(
                setMenusBackgroundColorDrawable = { color: String, colorInt: Int ->
                    backgroundColorData.value = Pair(color, colorInt)
                },
                updateLiveData = this@SelfStudyViewModel::setUpListData,
                onSessionTimeout = this@SelfStudyViewModel::onSessionTimeout
            )
        }
    }

    suspend fun fetchMenuInfoInternal():
            NetworkResponse<MenuInfo, ErrorResponse>? {
        return withContext(Dispatchers.IO) {
            // With no current goal, nothing is fetched or reset and null is returned, which
            // handleMenuNetworkState then ignores.
            val goalSubS = currentGoal.value ?: return@withContext null
            // False when the goal has no uid or privateUser has not been loaded yet. In that case
            // the pre-subscription feed is requested.
            val plusUser =
                goalSubS.uid?.let {
                    val subType = privateUser?.getSubscriptionType(it)
                    SubscriptionType.isPlusUser(subType)
                } ?: false
            // Clears the stored menu info before the new request, so callers never read data from
            // the previous goal. This runs only when a goal is present, because a missing goal
            // returns early above.
            resetValues()
            val feedType = if (plusUser) FEED_TYPE.POST_SUBSCRIPTION_FEED
            else FEED_TYPE.APP_PRE_SUBSCRIPTION_FEED
            repository.fetchMenuInfo(goalSubS.uid ?: "", feedType.type)
        }
    }

    fun fetchMenuInfo(showLoader: Boolean = true) {
        push("menu info", showLoader) { fetchMenuInfoInternal() }
    }

    suspend fun createAppFeaturesList(
        foundationSections: List<MenuListItem>
    ): List<MenuListItem> {
        return withContext(Dispatchers.IO) {
            buildAppFeaturesList(
                foundationSections
            )
        }
    }

    fun resetValues() {
        selfStudyInfoSetUseCase.setMenuInfo(SelfStudyItemsData(null, null, null, null))
    }

    fun goToDoubtsScreen(context: Context, goalId: String, sendToSuSoori: Boolean, shouldGoToAllDoubts: Boolean, source: String?) {
        aadNavigationInterFace.gotoAad(context, goalId, sendToSuSoori, shouldGoToAllDoubts, source)
    }

    fun goToBrowseScreen(context: Context) {
        browseNavigation.goToBrowseScreen(context, isBatchEnrolmentEnabled = isBatchEnrolmentEnabled)
    }

    fun goToTestsAndPracticeScreen(
        context: Context,
        testIdWithScreenType: String? = null,
        notificationTest: Boolean = false
    ) {
        // Routing rule: an empty id or a notification test opens the goal-dependent home. Any
        // other id opens the test series home with that id as the screen type.
        val isEmpty = testIdWithScreenType.isNullOrEmpty()
        if (isEmpty || notificationTest) {
            if (currentGoal.value?.isTestV2Enabled == true) {
                // Only an explicit FREE subscription goes to the React Native screen. A null
                // privateUser yields a type that is not FREE, so it takes the test home route.
                if (privateUser?.getSubscriptionType(currentGoal.value?.uid) == SubscriptionType.FREE) {
                    navigationHelper.getReactNativeNavigation().goToTestsAndPracticeScreen(
                        context,
                        notificationTest
                    )
                } else {
                    // The language code and name are null until fetchTestSeriesUserSavedLanguage
                    // has succeeded.
                    navigationHelper.getTestSeriesNavigation()
                        .goToTestHomeScreen(
                            context,
                            bundleOf(
                                context.getString(R.string.test_feature_key_user_language_code) to testV2UserSavedLanguage?.language_code,
                                context.getString(R.string.test_feature_key_user_language_name) to testV2UserSavedLanguage?.name,
                                context.getString(R.string.test_feature_key_coming_from) to "Self Study"
                            )
                        )
                }
            } else
                navigationHelper.getReactNativeNavigation().goToTestsAndPracticeScreen(context, notificationTest)
        } else {
            navigationHelper.getTestSeriesNavigation()
                .goToTestHomeScreen(
                    context,
                    bundleOf(
                        context.getString(R.string.test_feature_key_user_language_code) to testV2UserSavedLanguage?.language_code,
                        context.getString(R.string.test_feature_key_user_language_name) to testV2UserSavedLanguage?.name,
                        context.getString(R.string.test_feature_key_screen_type) to testIdWithScreenType,
                    )
                )
        }
    }

    fun gotToPracticeScreen(context: Context, goalId: String) {
        practiceNavigation.goToPracticeScreen(context, goalId)
    }

    fun goToPlusSearchScreen(context: Context, goalUid: String) {
        searchNavigation.goToSearchHomeScreen(
            context,
            goalUid
        )
    }

    fun goToSearchExperimentHomeScreen(context: Context, goalUid: String) {
        searchNavigation.goToSearchHomeScreen(context, goalUid)
    }

    fun goToSyllabusTopicGroupScreen(context: Context, goalUId: String?) {
        // Only an explicit true uses the native syllabus screen. A missing goal or flag falls back
        // to React Native.
        if (currentGoal.value?.isSyllabusV1Enabled == true)
            syllabusNavigation.goToSyllabusScreen(
                context,
                enrollmentId = goalUId
            )
        else
            navigationHelper.getReactNativeNavigation().goToSyllabusTopicGroupScreen(context)
    }

    companion object
}
