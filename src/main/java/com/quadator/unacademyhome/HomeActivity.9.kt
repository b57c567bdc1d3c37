package com.quadator.unacademyhome

import androidx.lifecycle.asLiveData
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.core.util.isTrue
import com.quadator.core.util.orFalse
import com.quadator.core.util.orTrue
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.template.story.StoryIntroBottomSheetData
import com.quadator.designsystem.platform.template.story.UnStoryIntroBottomSheet
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.bottomtab.UnBottomTabView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.data.TabItemType
import com.quadator.home.api.view.getStreakPercentage
import com.quadator.planner.api.data.remote.NotificationDotData
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.profile.api.helper.getExperimentEnabled
import com.quadator.setup.api.SetupNavigation
import com.quadator.unacademyhome.databinding.HomeActivityBinding
import com.quadator.unacademyhome.helper.transformToStartOfDay
import java.util.Calendar

@WebDeepLink
class HomeActivity :
    BaseActivity(),
    HomeCallback {

    lateinit var viewModel: HomeViewModel

    lateinit var homeEvents: HomeEvents

    lateinit var setupNavigation: SetupNavigation

    private var binding: HomeActivityBinding? = null

    lateinit var appSharedPreference: AppSharedPreference

    fun mapToTab(titleList: List<TabItemType>): MutableList<UnBottomTabView.Data> {
        return titleList.map {
            when (it) {
                TabItemType.PLATFORM_HOME_PAID,
                TabItemType.GTP_HOME,
                TabItemType.LITE_HOME,
                TabItemType.DISCOVERY_HOME,
                TabItemType.RECORDED_HOME,
                TabItemType.FREE_HOME -> {
                    // The home tab is forced to centre only for a free user of the current goal
                    // who is not a centre learner, and only when the centre tab is enabled.
                    val isForceCentre = viewModel.isCentreTabEnabled() && viewModel.isFreeUserForCurrentGoal().isTrue() && !viewModel.isCentreLearner()
                    UnBottomTabView.Data.Home(isForceCentre)
                }
                TabItemType.STORE -> UnBottomTabView.Data.Store
                TabItemType.PLANNER -> UnBottomTabView.Data.Planner
                TabItemType.PROFILE -> UnBottomTabView.Data.Me()
                TabItemType.LESSONS -> UnBottomTabView.Data.Lessons
                TabItemType.PLATFORM_BROWSE -> UnBottomTabView.Data.Browse
                TabItemType.CENTRE -> UnBottomTabView.Data.Centre
                TabItemType.COMMUNITY -> UnBottomTabView.Data.Community
                TabItemType.SELF_STUDY -> UnBottomTabView.Data.SelfStudy
                TabItemType.PLUS -> UnBottomTabView.Data.Plus
                TabItemType.INTRO_HOME -> UnBottomTabView.Data.IntroHome
            }
        }.toMutableList()
    }

    fun handleStreakIntroBS(localStreakSnapshot: ProfileDailyActivityResponse?) {
        localStreakSnapshot?.let {
            // Watch and question rows only appear when the experiment is enabled. Otherwise the
            // sheet gets null items.
            val listItems = if (it.getExperimentEnabled()) {
                listOf(
                    ListItem.Small(
                        id = "streak_list_item_1",
                        title = "Watch ${it.watchMinsThreshold.orZero()} minutes",
                        leadingImage = ImageSource.DrawableSource(drawable = R.drawable.ic_streak_watchmin),
                    ),
                    ListItem.Small(
                        id = "streak_list_item_2",
                        title = "Attempt ${it.questionsAttemptThreshold.orZero()} questions",
                        leadingImage = ImageSource.DrawableSource(drawable = R.drawable.ic_streak_question),
                    ),
                )
            } else {
                null
            }
            // The flag starts true for each nudgeType and becomes false once the sheet is shown,
            // so each type shows at most once. The tag check stops a second sheet while one is
            // attached.
            if (appSharedPreference.getBoolean("streak_nudge_type-${it.nudgeType}", true) && supportFragmentManager.findFragmentByTag("UnStoryIntroBottomSheetTag") == null) {
                homeEvents.onStreakIntroBSViewed(viewModel.currentGoal.value, it.experimentBucket?.streakNewDefinition)
                val storyIntroBottomSheet = UnStoryIntroBottomSheet.getInstance(
                    StoryIntroBottomSheetData(
                        image = ImageSource.UrlSource(url = it.nudgeData?.imageUrl?.app),
                        title = it.nudgeData?.header ?: "",
                        description = it.nudgeData?.description ?: "",
                        buttons = UnComboButtonData.Single(UnButtonData(getString(R.string.got_it), type = UnButtonNew.ButtonType.PRIMARY)),
                        listItems = listItems,
                    ),
                )
                storyIntroBottomSheet.setOnStartButtonClick {
                    streakIntroBSActionClicked()
                    storyIntroBottomSheet.dismiss()
                }
                storyIntroBottomSheet.setOnDismissListener {
                    homeEvents.onStreakIntroBSDismissed(viewModel.currentGoal.value, it.experimentBucket?.streakNewDefinition)
                }
                storyIntroBottomSheet.show(supportFragmentManager, "UnStoryIntroBottomSheetTag")
                // The flag is cleared as soon as the sheet is shown, not on tap, so closing the
                // sheet without the button still counts as seen.
                appSharedPreference.setBoolean("streak_nudge_type-${it.nudgeType}", false)
            }
        }
    }

    fun streakIntroBSActionClicked() {
        // On any other tab the button only closes the sheet.
        when (viewModel.selectedTab) {
            TabItemType.PROFILE, TabItemType.FREE_HOME -> viewModel.handleProfileStreakNavigation()
            TabItemType.DISCOVERY_HOME -> viewModel.handleDiscoveryStreakToolTip()
            else -> return
        }
    }

    fun handleStreaksDialog(localStreakSnapshot: ProfileDailyActivityResponse?) {
        localStreakSnapshot?.let {
            val watchPercent = getStreakPercentage(it.watchMinutes, it.watchMinsThreshold)
            val questionAttemptPercent = getStreakPercentage(it.questionsAttempted, it.questionsAttemptThreshold)
            // Only nudge types 2 and 3 are eligible, and only when nudgeApplicable is true.
            val isApplicable = it.nudgeApplicable.orFalse() && (it.nudgeType in 2..3)
            // Time at which this nudge was last shown, so it is shown at most once a day
            val nudgeId: Long = appSharedPreference.getLong(key = "streak_nudge_type-" + it.nudgeType.toString() + "-" + it.nudgeData?.id.toString(), defaultValue = 0)
            val calendar = Calendar.getInstance()
            val today = calendar.transformToStartOfDay()
            // The same Calendar is reused, so today must be read before its time is overwritten
            // with the stored value.
            calendar.timeInMillis = nudgeId
            // The stored time and now are both cut to the start of their day, so the card shows at
            // most once per calendar day. The default of 0 never falls on today, so a nudge that
            // was never shown passes.
            val isShown = today == calendar.transformToStartOfDay()
            val showStreakDialog = isApplicable && !isShown
            if (showStreakDialog) {
                // The time is saved before the card is drawn. The key holds both nudgeType and the
                // nudge data id, so each id keeps its own daily limit.
                appSharedPreference.setLong(key = "streak_nudge_type-" + it.nudgeType.toString() + "-" + it.nudgeData?.id.toString(), value = System.currentTimeMillis())
                binding?.composeView?.setContent {
                    StreakCard(snapshot = it, streakDialogCallBack = this, streakPercent = watchPercent, questionsPercent = questionAttemptPercent)
                }
            }
            // This also hides the view when the card is not due, so a card from an earlier call
            // does not stay on screen.
            binding?.composeView?.showIf(showStreakDialog)
        }
    }

    fun hideComposeView() {
        binding?.composeView?.hide()
    }

    fun fetchAwarenessBs(oldSubType: SubscriptionType?, isInFreeOpsFlow: Boolean?) {
        // A null isInFreeOpsFlow is treated like true, so nothing is fetched.
        if (isInFreeOpsFlow == false && !viewModel.isFirstTime()) {
            if (SubscriptionType.isPlusUser(oldSubType)) {
                viewModel.fetchFeatureBroadcastData(goalId = viewModel.currentGoal.value?.uid)
            }
        }
    }

    fun initDoubtsNudgeObserver() {
        viewModel.doubtsNotificationDotsData.observe(this) { tabData ->
            binding?.bottomNavView?.getItemAt(viewModel.indexOfTabItem(TabItemType.SELF_STUDY))?.run {
                if (tabData != null) showPillTag(UnNotificationTagView.TagType.BLUE)
                else hidePillTag()
            }
        }
    }

    fun setupStoreNudge(storeTabData: NotificationDotData.TabData?) {
        val orderRedirectValue = viewModel.storeNotificationDotData.value
        binding?.bottomNavView?.getItemAt(viewModel.indexOfTabItem(TabItemType.STORE))?.run {
            // The pill shows if either the given tab data or the current flow value is non-null.
            if (storeTabData != null || orderRedirectValue != null) {
                showPillTag(UnNotificationTagView.TagType.BLUE)
            } else hidePillTag()
        }
    }

    fun initStoreNudgeObserver() {
        viewModel.storeNotificationDotData.asLiveData().observe(this) { setupStoreNudge(it) }
    }

    fun shouldRedirectToCourseEnrollment(isEnrollmentFeatureEnabled: Boolean): Boolean {
        // A null hasEnrolledInCourses counts as enrolled, so it gives no redirect.
        return isEnrollmentFeatureEnabled && !viewModel.hasSkippedSetup() && !viewModel.currentGoal.value!!.hasEnrolledInCourses.orTrue()
    }

    /**
     * Verify if the current goal contains both uid and name
     */
    fun isValidCurrentGoal(): Boolean {
        // Both fields must be non-null and non-empty.
        return !viewModel.currentGoal.value?.uid.isNullOrEmpty() && !viewModel.currentGoal.value?.name.isNullOrEmpty()
    }

    fun shouldRedirectToGloRecap(): Boolean {
        return viewModel.currentGoal.value?.isGoalOnboardingAvailable == true && isValidCurrentGoal()
    }

    fun redirectToMentorAssignment() {
        // The count goes up before navigating, so the cap in shouldRedirectToMentorAssignment
        // includes this redirect.
        viewModel.increaseMentorAssignmentRedirectCount()
        setupNavigation.gotoIconicOnboarding(this@HomeActivity, 2)
    }

    fun redirectToGloRecap() {
        val currentGoalUid = viewModel.currentGoal.value?.uid
        val currentGoalName = viewModel.currentGoal.value?.name
        // Navigation is skipped if either the uid or the name is null.
        if (currentGoalUid != null && currentGoalName != null) {
            setupNavigation.gotoGLOScreen(
                this,
                currentGoalUid,
                currentGoalName,
                viewModel.currentGoal.value?.userOnboardingStatus,
                3,
                viewModel.currentGoal.value?.isIconicAvailable,
                viewModel.iconicOnboardingStatus.value,
                shouldSkipMentorAssignmentRedirection(),
                viewModel.currentGoal.value?.isCentreAvailable.orFalse(),
            )
        }
    }

    fun shouldRedirectToMentorAssignment(): Boolean {
        // Status 2 is required. The count is raised in redirectToMentorAssignment, so this
        // redirect happens at most 3 times.
        return viewModel.currentGoal.value?.isIconicAvailable == true &&
            (viewModel.iconicOnboardingStatus.value == 2) &&
            !shouldSkipMentorAssignmentRedirection() &&
            viewModel.mentorAssigmentRedirectionCount < 3
    }

    companion object {
        const val PROFILE = "Profile"
    }
}
