package com.quadator.presubscription.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quadator.browse.api.BrowseNavigation
import com.quadator.compete.api.CompeteNavigation
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.home.api.LeaderBoardBottomSheetInterface
import com.quadator.home.api.data.ReferralDetail
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.openhouse.api.fragment.PreSubOpenHouseDetailBS
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.presubscription.R
import com.quadator.presubscription.api.data.GenericBannerClickType
import com.quadator.presubscription.api.data.RatingCardLikeClick
import com.quadator.presubscription.api.data.ScholarshipResultType
import com.quadator.presubscription.api.data.TakeScholarShipTestType
import com.quadator.presubscription.data.compete.CompeteBannerData
import com.quadator.presubscription.events.CommonEvents
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.interfaces.AchieverType
import com.quadator.presubscription.interfaces.AskADoubtType
import com.quadator.presubscription.interfaces.BatchType
import com.quadator.presubscription.interfaces.ClassTypeItem
import com.quadator.presubscription.interfaces.ClickTypes
import com.quadator.presubscription.interfaces.LiveQuizType
import com.quadator.presubscription.interfaces.PlanSelectionType
import com.quadator.presubscription.interfaces.PlusCourseLandingType
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.interfaces.SeeAllCoursesParams
import com.quadator.presubscription.interfaces.SyllabusWithTopicData
import com.quadator.presubscription.interfaces.TestimonialVideoType
import com.quadator.presubscription.interfaces.WatchFreeClassType
import com.quadator.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.presubscription.repository.PreSubscriptionSharedPref
import com.quadator.presubscription.viewModel.PreSubscriptionViewModel
import com.quadator.referral.api.ReferralNavigation
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives all pre-subscription feed callbacks and turns each ClickTypes value into navigation
 * plus analytics.
 */
class PreSubscriptionHomeFragment : UnAnalyticsTabFragment(), TtuLmpBsFragment.TtuClickHandler, UnlockEventsInterface,
    PreSubVisibilityChangeListener, PreSubClickListener, PreSubscriptionViewImpressionListener {

    /**
     * The lateinit dependencies must be assigned before any click arrives. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var competeNav: CompeteNavigation
    lateinit var openHouseNavigationInterface: OpenHouseNavigationInterface
    lateinit var referralNavigation: ReferralNavigation
    lateinit var specialClassNavigation: SpecialClassNavigation
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation
    lateinit var browseNavigation: BrowseNavigation
    lateinit var leaderBoardBottomSheetInterface: LeaderBoardBottomSheetInterface
    lateinit var navigator: PreSubscriptionNavigator
    lateinit var commonEvents: CommonEvents
    lateinit var preSubEvents: PreSubscriptionEvents
    lateinit var viewModel: PreSubscriptionViewModel

    /**
     * State filled in from outside these handlers. While any of it is null, the branches that need
     * it do nothing or send null fields in events.
     */
    private var selfStudyMenuData: SelfStudyItemsData? = null
    private var ttuStatusData: TtuStatus? = null
    lateinit var preSubSharedPref: PreSubscriptionSharedPref
    private var currentGoal: CurrentGoal? = null
    private var userData: PrivateUser? = null
    private var isTtuOpen: Boolean = false

    companion object {
        fun newInstance(): PreSubscriptionHomeFragment = PreSubscriptionHomeFragment()
    }

    /**
     * Each branch checks the payload type itself. A payload of the wrong type, or a ClickTypes not
     * listed here, is ignored without error.
     */
    override fun <T> onClicked(item: ClickTypes, o: T) {
        when (item) {
            ClickTypes.ON_EDUCATOR_PROFILE_CLICK -> {
                if (o is Datum) {
                    o.username?.let { s -> viewModel.goToNewEducatorProfile(requireContext(), s) }
                }
            }
            ClickTypes.ON_EDUCATOR_NAME_CLICK -> {
                if (o is String) {
                    navigator.gotoPlusEducatorProfileScreen(o)
                }
            }
            ClickTypes.ON_PLAN_SELECTION_CLICK -> {
                if (o is String) {
                    gotoPlanSelectionScreen(o)
                } else if (o is PlanSelectionType) {
                    navigator.gotoPlanSelectionScreen(o.uid, lpss = o.lpss)
                    commonEvents.getSubscriptionClicked(
                        currentGoal,
                        userData,
                        lpss = o.lpss,
                        sessionType = o.sessionType
                    )
                }
            }
            ClickTypes.ON_SYLLABUS_WITH_TOPIC_CLICK -> {
                if (o is SyllabusWithTopicData) {
                    preSubEvents.seeTopicGroupLevelBrowsingClicked(
                        currentGoal,
                        o.topicGroupUid,
                        o.topicGroupName
                    )
                    TopicGroupHomeFeedActivity.startActivity(
                        requireContext(),
                        o.topicGroupUid,
                        o.topicGroupName
                    )
                }
            }
            ClickTypes.ON_TAKE_LIVE_QUIZ_CLICK -> {
                // With no goal uid, neither the event nor the navigation happens.
                currentGoal?.uid?.let { goalUid ->
                    val model = o as? LiveQuizType
                    // The analytics call runs on IO. After a 300 ms pause, navigation switches to
                    // Main because it touches UI. If lifecycleScope is cancelled during the pause,
                    // the quiz never opens.
                    lifecycleScope.launch(Dispatchers.IO) {
                        preSubEvents.takeQuizClicked(
                            currentGoal,
                            model?.lpss,
                            model?.sessionType
                        )
                        delay(300)
                        withContext(Dispatchers.Main) {
                            openLiveQuizOnMain(goalUid)
                        }
                    }
                }
            }
            ClickTypes.ON_ASK_A_DOUBT_CLICK -> {
                // The lambda is handed to checkUnlockStatusAndOpen rather than run here.
                checkUnlockStatusAndOpen(unlockId = 8, description = "") {
                    val menuItems = selfStudyMenuData?.menuItems
                    val askADoubtType = o as? AskADoubtType
                    // Only the first Doubts entry is used. Nothing opens if the self-study menu
                    // has not been loaded or has no such entry.
                    menuItems?.firstOrNull {
                        it?.type == MenuListItemTypes.Doubts.type
                    }?.let { menuListItem ->
                        currentGoal?.uid?.let { goalUid ->
                            lifecycleScope.launch(Dispatchers.IO) {
                                // openDoubtsMenuItem is called on the IO dispatcher, not on Main.
                                openDoubtsMenuItem(goalUid, menuListItem)
                            }
                        }
                    }
                }
            }
            ClickTypes.ON_TTU_CLICK -> {
                currentGoal?.uid?.let { navigator.gotoTalkToUA(it) }
                // Set on every TTU click, whether or not a goal uid allowed navigation.
                isTtuOpen = true
                commonEvents.ttuClicked(currentGoal, ttuStatusData, userData)
            }
            ClickTypes.ON_SEE_ALL_EDUCATOR_CLICK -> {
                currentGoal?.uid?.let {
                    browseNavigation.goToBrowseEducatorsListScreen(
                        requireContext(),
                        it,
                        "goal",
                        null
                    )
                }
            }
            ClickTypes.ON_PLATFORM_BATCH_SEE_ALL_CLICK -> {
                openBrowse("Platform Home - See All")
            }
            ClickTypes.ON_PLATFORM_BATCH_CHOOSE_BATCH_CLICK -> {
                openBrowse("Platform Home - Platform Goal Header")
            }
            ClickTypes.ON_BATCH_SEE_ALL_CLICK -> {
                currentGoal?.uid?.let {
                    browseNavigation.goToBrowseBatchesListScreen(
                        requireContext(),
                        it,
                        "all",
                        "All batches",
                        "pre_subscription_home_feed"
                    )
                }
            }
            ClickTypes.ON_TRY_MOCK_TEST_CLICK -> {
                // The raw payload goes to tryMockTestCoroutine on the IO dispatcher.
                lifecycleScope.launch(Dispatchers.IO) {
                    tryMockTestCoroutine(o)
                }
            }
            ClickTypes.ON_SEE_HOW_SUB_WORKS_CLICK -> {
                WelcomeHomeActivity.startActivity(requireContext(), false)
            }
            ClickTypes.ON_TESTIMONIAL_CARD_SEEN -> {
                commonEvents.testimonialCardSeen(
                    currentGoal,
                    "Goal Page"
                )
            }
            ClickTypes.ON_SEE_ALL_COURSES_CLICK -> {
                if (o is SeeAllCoursesParams) {
                    currentGoal?.uid?.let {
                        browseNavigation.goToBrowseCoursesListScreen(
                            requireContext(),
                            it, o.type, o.title
                        )
                    }
                }
            }
            ClickTypes.ON_BOOK_CLASS_DETAIL_SCREEN_CLICK -> {
                if (o is String) {
                    currentGoal?.uid?.let { goalUid ->
                        navigator.gotoBookClassDetailScreen(
                            currentGoal?.name ?: "",
                            goalUid,
                            o
                        )
                    }
                }
            }
            ClickTypes.ON_SEE_ALL_CLASS_CLICKED -> {
                // The Int payload only selects this branch. Its value is not passed on.
                if (o is Int) {
                    currentGoal?.uid?.let { navigator.gotoSpecialClassScreen(it) }
                }
            }
            ClickTypes.WATCH_FREE_CLASS_CLICK -> {
                if (o is WatchFreeClassType) {
                    currentGoal?.uid?.let { goalUid ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            preSubEvents.sendWatchFreeClassesClicked(
                                currentGoal,
                                o.type,
                                o.lpss,
                                o.sessionType
                            )
                            // Same order as the live quiz: event on IO, a 300 ms pause, then
                            // navigation on Main.
                            delay(300)
                            withContext(Dispatchers.Main) {
                                openWatchFreeClassOnMain(goalUid)
                            }
                        }
                    }
                }
            }
            ClickTypes.UPDATE_LAST_NOTIFIED_BOOKED_CLASS -> {
                if (o is String) {
                    currentGoal?.uid?.let { goalUid ->
                        preSubSharedPref?.setLastNotifiedClass(goalUid, o)
                    }
                }
            }
            ClickTypes.ON_BATCH_LANDING_SCREEN_CLICK -> {
                if (o is BatchType) {
                    o.batch?.let { batch ->
                        preSubEvents.batchCardClicked(currentGoal, batch, o.lpss)
                        // The page label passed to batch details depends only on isHeroBatch.
                        batch.uid?.let { batchUid ->
                            val page = if (o.isHeroBatch)
                                "Batch Page Hero"
                            else
                                "Batch Page Non Hero"
                            startActivity(
                                navigation.batchesNavigation.gotoBatchDetails(
                                    requireContext(),
                                    batchUid,
                                    page = page
                                )
                            )
                        }
                    }
                }
            }
            ClickTypes.ON_BATCH_PREVIEW_VIDEO_CLICK -> {
                if (o is BatchType) {
                    o.batch?.let { batch ->
                        batch.uid?.let {
                            // The uid check only gates the call. The whole batch is passed to
                            // playPreview.
                            playPreview(batch)
                        }
                    }
                }
            }
            ClickTypes.ON_BATCH_VIEW_SCHEDULE_CLICK -> {
                if (o is BatchType) {
                    o.batch?.let { batch ->
                        preSubEvents.batchCardClicked(currentGoal, batch, o.lpss)
                        preSubEvents.batchScheduleViewed(currentGoal, batch, userData, o.lpss)
                        batch.uid?.let { batchUid ->
                            val page = if (o.isHeroBatch)
                                "Batch Page Hero"
                            else
                                "Batch Page Non Hero"
                            startActivity(
                                navigation.batchesNavigation.gotoBatchDetails(
                                    requireContext(),
                                    batchUid,
                                    page = page
                                )
                            )
                        }
                    }
                }
            }
            ClickTypes.ON_PLATFORM_BATCH_ITEM_CLICK -> {
                if (o is Datum) {
                    // Sent before the uid check, so it fires even when no batch group screen
                    // opens.
                    sendBatchClickedEvent(o)
                    o.uid?.let { batchGroupUid ->
                        navigation.batchGroupNavigation.goToBatchGroupDetail(
                            requireContext(),
                            batchGroupUid
                        )
                    }
                }
            }
            ClickTypes.ON_PLATFORM_TRIAL_CLASSES_ITEM_CLICK -> {
                if (o is Datum) {
                    o.uid?.let { batchUid ->
                        o.nextSession?.properties?.uid?.let { nextSessionUid ->
                            // Upcoming classes open their detail screen; others open the class itself
                            if (specialClassTimeUtil.getClassTypeFromTime(
                                    o.startsAt,
                                    o.endsAt
                                ) == SpecialClassStatus.UPCOMING ||
                                nextSessionUid.isBlank()
                            ) {
                                specialClassDetailNavigation.goToSpecialClassDetailScreen(
                                    requireContext(),
                                    batchUid,
                                    false
                                )
                            } else {
                                viewLifecycleOwner.lifecycleScope.launch {
                                    // Runs in viewLifecycleOwner's scope, so the launch is
                                    // cancelled with the fragment view. Any exception from
                                    // building the JSON or from navigating is only printed, and
                                    // the user stays on this screen.
                                    try {
                                        val adapter =
                                            moshi.adapter(ClassMetaData::class.java)
                                        val metaData = ClassMetaData(
                                            "planner",
                                            null
                                        )
                                        val metaDataStr = adapter.toJson(metaData)
                                        navigation.reactNativeNavigation.goToClassRedirectionScreen(
                                            requireContext(),
                                            nextSessionUid,
                                            null,
                                            false,
                                            true,
                                            batchUid,
                                            Uri.encode(metaDataStr)
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                    // Sent for every Datum payload, including clicks where a missing uid meant no
                    // screen opened.
                    sendClxClickedEvent(o, null, true)
                }
            }
            ClickTypes.ON_PLATFORM_TRIAL_CLASSES_SEE_ALL_CLICK -> {
                if (o is Result) {
                    // A block-specific page url wins. Otherwise the view model's default trial
                    // class list url is used.
                    val url =
                        o.extraBlockInfo?.pageUrl ?: viewModel.getDefaultTrialClassSeeAllUrl()
                    specialClassNavigation.goToSpecialClassListScreen(
                        requireContext(),
                        url,
                        getString(R.string.demo_classes_from_batches)
                    )
                }
            }
            ClickTypes.ON_PLATFORM_TRIAL_CLASSES_NOTIFY_CLICK -> {
                if (o is Datum) {
                    o.uid?.let { viewModel.enrollToCourse(it) }
                }
            }
            ClickTypes.ON_CLASS_CLICK -> {
                if (o is ClassTypeItem) {
                    val lpssType: String? = o.lpss
                    // Metadata for classes opened from the carousel. The item's own index and lpss
                    // are carried along.
                    openClass(
                        o,
                        ClassMetaData(
                            "planner",
                            null,
                            lpss = lpssType,
                            cardType = "carousel",
                            contentType = "class",
                            index = o.index
                        )
                    )
                }
            }
            ClickTypes.ON_PLUS_COURSE_LANDING_SCREEN_CLICK -> {
                if (o is PlusCourseLandingType) {
                    o.course.uid?.let { courseUid ->
                        navigator.gotoPlusCourseLandingScreen(o.slug, courseUid)
                    }
                    // Sent even when the course has no uid and no landing screen opened.
                    preSubEvents.courseClicked(currentGoal, o.course, viewModel.isOfflineCentreLearner())
                }
            }
            ClickTypes.ON_ACHIEVER_CLICK -> {
                if (o is AchieverType) {
                    // The comparison is case-sensitive. A null ctaType falls through to the web
                    // view.
                    if (o.ctaType?.equals("video") == true) {
                        playVideo(o.ctaLink)
                    } else {
                        goToWebView(o.ctaLink)
                    }
                    // Sent whichever way the link was opened.
                    preSubEvents.achieversCTAClicked(currentGoal, o.type)
                }
            }
            ClickTypes.ON_TESTIMONIAL_VIDEO_PLAYED -> {
                if (o is TestimonialVideoType) {
                    commonEvents.testimonialVideoPlayed(
                        currentGoal,
                        o.id,
                        o.title,
                        "Goal Page"
                    )
                }
            }
            ClickTypes.GET_SCHOLARSHIP_NOW -> {
                if (o is String) {
                    currentGoal?.uid?.let { goalUid ->
                        navigator.gotoSubscriptionPricingScreenWithReferral(
                            goalUid,
                            o,
                            true,
                            "Scholarship Card"
                        )
                        // The entry point label "Scholarship Card" matches the one passed to the
                        // pricing screen above.
                        commonEvents.getSubscriptionClicked(
                            currentGoal,
                            userData,
                            false,
                            "Scholarship Card"
                        )
                    }
                }
            }
            ClickTypes.TAKE_SCHOLARSHIP_TEST -> {
                if (o is TakeScholarShipTestType) {
                    // The goal and its uid only gate the call. Neither is passed to the
                    // scholarship test screen.
                    currentGoal?.let {
                        it.uid?.let { goalUid ->
                            navigator.gotoScholarshipTestScreen(o.classPref, o.quizId)
                        }
                    }
                }
            }
            ClickTypes.VIEW_SCHOLARSHIP_TEST_SUMMARY -> {
                if (o is ScholarshipResultType) {
                    currentGoal?.let {
                        it.uid?.let { goalUid ->
                            navigator.gotoScholarshipResultScreen(
                                goalUid,
                                o.sessionId,
                                o.quizId
                            )
                        }
                    }
                    // Sent even when there is no goal uid and no screen opened.
                    preSubEvents.sendTestReportViewedScholarship(
                        currentGoal,
                        null,
                        o.quizId,
                        null
                    )
                }
            }
            ClickTypes.REFRESH_PRE_SUB_FEED -> {
                refreshFeedPostTimeOut()
            }
            ClickTypes.COPY_TO_CLIP_BOARD -> {
                if (o is String) {
                    // If the clipboard service is unavailable, nothing is copied and no toast
                    // appears.
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("scholar_code", o)
                    clipboard?.let {
                        it.setPrimaryClip(clip)
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.copied_scholarship_code),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            ClickTypes.VIEW_SCHOLARSHIP_LEADERBOARD -> {
                if (o is String) {
                    leaderBoardBottomSheetInterface.showLeaderBoardBottomSheet(
                        o,
                        childFragmentManager
                    )
                    // Sent with the fixed source "Scholarship Card" every time the sheet is
                    // requested.
                    preSubEvents.sendScholarshipLeaderboardViewed(
                        currentGoal,
                        "Scholarship Card",
                        null,
                        null,
                        null
                    )
                }
            }
            ClickTypes.ON_OPEN_HOUSE_CLICK -> {
                if (o is OpenHouse) {
                    // If a particular card does not have a live update then pick the state from the openHouse itself.
                    val openHouseLiveCountMapping =
                        viewModel.openHouseSessionLiveCount.value
                    // An entry in the live-count map overrides the card's own state. If the map is
                    // null or has no entry for this uid, o.state is used as it is.
                    val state =
                        openHouseLiveCountMapping?.get(o.uid)?.status ?: o.state
                    // Only the LIVE mode joins the session directly. Every other state, including
                    // an unknown one, shows the detail bottom sheet.
                    if (state == OpenHouseState.LIVE.mode) {
                        viewModel.checkAndStartOpenHouseSession(requireActivity(), o)
                        preSubEvents.sendOpenHouseJoinRoomClickEvent(
                            currentGoal,
                            userData,
                            o
                        )
                    } else {
                        // The sheet is shown on the activity's fragment manager without a tag, not
                        // on childFragmentManager.
                        PreSubOpenHouseDetailBS.newInstance(o)
                            .show(requireActivity().supportFragmentManager, null)
                        preSubEvents.sendOpenHouseViewDetailsClickEvent(
                            currentGoal,
                            userData,
                            o
                        )
                    }
                }
            }
            // currentGoal?.uid may be null here and is passed through unchanged.
            ClickTypes.ON_OPEN_HOUSE_SEE_ALL_CLICK -> {
                openHouseNavigationInterface.goToOpenHouse(
                    requireContext(),
                    currentGoal?.uid,
                    viewModel.isOpenHouseOnboardingDone(),
                    "Home"
                )
            }
            ClickTypes.ON_SYLLABUS_SUBJECT_ITEM_CLICK -> {
                if (o is Datum) {
                    // When data is non-null it must hold at least one entry, because get(0) on an
                    // empty list throws. A null data or null first uid leaves topicGroupId null,
                    // and it is still passed on.
                    val topicGroupId = o.data?.get(0)?.uid
                    val topicGroupName = o.extraInfo?.blockHeader
                    // Goal uid and name are read on the main thread before the launch, so the IO
                    // coroutine works with these values and not with later changes to currentGoal.
                    val goalUid = currentGoal?.uid
                    val goalName = currentGoal?.name
                    lifecycleScope.launch(Dispatchers.IO) {
                        preSubEvents.sendSyllabusCardClickedEvent(
                            goalUid,
                            goalName,
                            topicGroupId,
                            topicGroupName
                        )
                        delay(300)
                        withContext(Dispatchers.Main) {
                            openTopicGroupOnMain(topicGroupId)
                        }
                    }
                }
            }
            ClickTypes.ON_TAKE_TO_DEEP_LINK -> {
                if (o is GenericBannerClickType) {
                    // YouTube links play in the in-app player. Every other url goes to the generic
                    // banner screen.
                    if (YoutubePlayerActivity.isYoutubeUrl(o.url)) {
                        navigator.openYoutubeVideoScreen(o.url)
                    } else {
                        navigator.gotoGenericBanner(o.url)
                    }
                    preSubEvents.sendGenericBannerClickedEvent(
                        currentGoal,
                        userData,
                        o.title
                    )
                }
            }
            ClickTypes.ON_UNLOCK_FREE_TRIAL_CLICK -> {
                viewModel.unlockFreeTrialV2()
            }
            ClickTypes.REFER_YOUR_FRIEND -> {
                if (o is ReferralDetail) {
                    preSubEvents.referClicked(
                        currentGoal,
                        userData,
                        o.userType
                    )
                    referralNavigation.goToReferralScreen(requireContext())
                }
            }
            ClickTypes.ON_COMPETE_NOW_CLICK -> {
                if (o is CompeteBannerData) {
                    // The banner payload only gates the call. startCompete receives just the
                    // context.
                    competeNav.startCompete(requireContext())
                }
            }
            ClickTypes.ON_COMPETE_BUZZ_VIDEO_CLICK -> {
                if (o is CompeteBannerData) {
                    playCompeteVideo(o.primaryCtaUrl)
                    // The event is sent after playback is requested.
                    sendCompeteBannerClickedEvent(o)
                }
            }
            ClickTypes.ON_COMPETE_MORE_DETAILS -> {
                if (o is CompeteBannerData) {
                    navigateToCompeteLandingPage(o)
                }
            }
            ClickTypes.ON_RATING_CARD_LIKE_CLICK -> {
                if (o is RatingCardLikeClick) {
                    navigator.goToPostPositiveFeedbackActivity(requireContext())
                }
            }
            else -> {}
        }
    }

}
