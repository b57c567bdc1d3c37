package com.quadator.selfstudy.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.crashcourse.api.CrashCourseNavigation
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.featureactivation.api.FeatureActivationNavigation
import com.quadator.featureactivation.api.data.local.FeatureActivationConsumerType
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.notes.api.NotesNavigation
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import com.quadator.selfstudy.api.SelfStudyOpenSetUseCase
import com.quadator.setup.api.AddressNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelfStudyViewModel(
    private val navigationHelper: NavigationInterface,
    private val livementorshipNavigation: LivementorshipNavigation,
    private val specialClassNavigation: SpecialClassNavigation,
    private val openHouseNavigationInterface: OpenHouseNavigationInterface,
    private val plannerItemDaoHelperInterface: GenericPlannerItemDaoHelperApi,
    private val crashCourseNavigation: CrashCourseNavigation,
    private val addressNavigation: AddressNavigation,
    private val featureActivationApi: FeatureActivationApi,
    private val featureActivationNavigation: FeatureActivationNavigation,
    private val selfStudyOpenSetUseCase: SelfStudyOpenSetUseCase,
    private val notesNavigation: NotesNavigation
): BaseViewModel(){

    /**
     * Read by goToNotesScreen to decide whether notes are enabled for Lite users.
     */
    private var recordedContentData = MutableLiveData<RecordedContentEntity>()

    fun goToNotesScreen(context: Context, goalUid: String, goalName: String, topic: String?){
        // Notes open in full mode for a Plus user on the current goal, or when the recorded
        // content allows notes for Lite users. With no recorded content loaded yet, only the Plus
        // check counts.
        notesNavigation.goToNotesScreen(context, goalUid, goalName, isPlusUserForCurrentGoal() || recordedContentData.value?.notesEnabledForLite == true, topic)
    }

    companion object {
        /**
         * Key under which the recorded content fetch is pushed.
         */
        const val RECORDED_CONTENT = "recorded_content_card"
    }

    fun goToCrashCourseScreen(context: Context, entityType: String, entityUid: String) {
        // With no current goal, an empty goal uid is passed on rather than stopping the
        // navigation.
        val goalUid = currentGoal.value?.uid ?: ""
        crashCourseNavigation.gotoCrashCourseScreen(
            context,
            goalUid,
            entityType,
            entityUid
        )
    }

    suspend fun getGenericRenewalCardData() = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher for the planner lookup. Returns null when there is no current
        // goal or its uid is null, and uses only the first renewal card found.
        return@withContext currentGoal.value?.let { plannerItemDaoHelperInterface.getPlannerItemWithType(it.uid?:return@withContext null, PlannerCardTypes.RENEWAL_CARD.type)?.firstOrNull() }
    }

    suspend fun getGenericFreeTrialCardData() = withContext(Dispatchers.IO) {
        // Same rules as the renewal card: null without a goal uid, and only the first free trial
        // card found is used.
        return@withContext currentGoal.value?.let { plannerItemDaoHelperInterface.getPlannerItemWithType(it.uid?:return@withContext null, PlannerCardTypes.FREE_TRIAL_CARD.type)?.firstOrNull() }
    }


    fun goToCombatBanner(context: Context, goalId: String){
        navigationHelper.getReactNativeNavigation()
            .goToCombatBannerDetailsScreen(context, "combat",  goalId)
    }

    fun goToLegendsBanner(context: Context, uid: String) {
        navigationHelper.getReactNativeNavigation()
            .goToPlusCourseLandingScreen(context, "Legends", uid)
    }

    fun goToGenericBanner(context: Context, url: String) {
        navigationHelper.getAppNavigation().goToScreenWithURL(context, ScreenNavData(url, "banner"))
    }


    fun openYoutubeVideoScreen(context: Context, videoUrl: String) {
        context.startActivity(Intent(context, YoutubePlayerActivity::class.java).apply {
            putExtra("video_url", videoUrl)
            putExtra("play_directly", true)
            putExtra("portrait_mode", true)
            putExtra("finish_on_end", true)
        })
    }

    fun gotoRenewSubscription(context: Context, slug: String, uid: String, code: String) {
        navigationHelper.getReactNativeNavigation()
            .goToSubscriptionPricingScreenWithCode(context, slug, uid, code)
    }

    fun goToTestSeriesScreen(context: Context, slug: String, uid: String) {
        navigationHelper.getReactNativeNavigation()
            .goToPlusCourseLandingScreen(context, slug, uid)
    }
    /**
     * This leads to the same landing screen as goToTestSeriesScreen. Only the slug and uid differ.
     */
    fun goToLessonScreen(context: Context, slug: String, uid: String) {
        navigationHelper.getReactNativeNavigation()
            .goToPlusCourseLandingScreen(context, slug, uid)
    }

    fun goToGetSubscriptionScreen(context: Context, goalUid: String, slug: String?  = null) {
        navigationHelper.getReactNativeNavigation()
            .goToSubscriptionPricingScreen(context, goalUid, slug)
    }

    fun goToFreeCourses(context: Context, goalUid: String) {
        navigationHelper.getReactNativeNavigation()
            .goToFreeCourses(context, goalUid)
    }

    fun goToOpenHouse(context: Context, goalUid: String, getTrialClassesSelected: Boolean,  source: String?) {
        openHouseNavigationInterface.goToOpenHouse(context, goalUid, getTrialClassesSelected, source)
    }

    fun goToLiveMentoringScreen(context: Context, goalId: String, byDefaultSelectTicket: Boolean) {
        livementorshipNavigation.gotoLm(context, goalId, byDefaultSelectTicket )
    }

    fun goToAddressScreen(context: Context, goalId: String, showForm: Boolean) {
        // Show the input form when requested. Otherwise go to the summary of the collected
        // address.
        if(showForm)
            addressNavigation.goToAddressFormInputScreen(context,goalId)
        else
         addressNavigation.gotoAddressCollectionSummaryScreen(context, goalId, )
    }

    fun goToFreeLiveClasses(context: Context, goalId: String){
              specialClassNavigation.goToSpecialClassScreen(context, goalId)
    }

    /**
     * Calling this with no argument marks the menu as open.
     */
    fun setIsMenuOpen(isOpen: Boolean = true){
        selfStudyOpenSetUseCase.setMenuOpen(isOpen)
    }

    fun openFeatureActivationD7FlowActivity(context: Context, response: FeatureActivationD7Response){
        featureActivationNavigation.gotoFeatureActivationD7Activity(context, response, FeatureActivationConsumerType.SelfStudyScreen())
    }

    fun getFeatureActivationD7IsFirstTime(flowName:String?):Boolean{
        // The first-time flag is tracked per flow name and current goal uid. The uid is null when
        // no goal is selected.
        return featureActivationApi.getFeatureActivationD7IsFirstTime(flowName, currentGoal.value?.uid)
    }

    fun setFeatureActivationD7FirstTimeFalse(flowName:String?){
        // This must use the same flow name and goal uid as the getter, or the flag read back there
        // will not change.
        featureActivationApi.setFeatureActivationD7FirstTimeFalse(flowName, currentGoal.value?.uid)
    }

    fun fetchRecordedContents(goalSubscriptionType: SubscriptionType?, userGoalSubscriptionIsActive: Boolean) {
        // Recorded content is fetched only for Lite users and only when crash courses are enabled.
        // Otherwise nothing is pushed.
        if(SubscriptionType.isLiteUser(goalSubscriptionType) && isCrashCourseEnabled())
            push(RECORDED_CONTENT, userGoalSubscriptionIsActive) {
                fetchRecordedContentFlowInternal()
            }
    }

}
