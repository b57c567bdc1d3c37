package com.quadator.planner.ui

import com.quadator.community.api.utils.LivePracticeState
import com.quadator.compete.api.CompeteNavigation
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.toNullable
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.core.util.getName
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.openhouse.api.data.InitialOpenHouseItemDetails
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.planner.analytics.PlannerEvents
import com.quadator.planner.analytics.mapToEventCardType
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.planner.api.data.local.InitialTestItemDetails
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.data.local.PlannerItem
import com.quadator.planner.api.data.local.PlannerItemStatus
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.api.data.remote.plannermodel.isLive
import com.quadator.planner.api.data.remote.plannermodel.getTimeToStartInSeconds
import com.quadator.planner.batchrating.BatchRatingActivity
import com.quadator.planner.buysubscriptionbottomsheet.BuySubscriptionBottomSheet
import com.quadator.planner.combatbottomsheet.CombatBottomSheetFragment
import com.quadator.planner.combatbottomsheet.data.local.InitialCombatItemDetails
import com.quadator.planner.data.remote.SessionState
import com.quadator.planner.declutterbottomsheet.DeclutterBottomSheetFragment
import com.quadator.planner.declutterbottomsheet.DeclutterCallbackListener
import com.quadator.planner.sessionbottomsheet.SessionBottomSheetFragment
import com.quadator.planner.testbottomsheet.TestBottomSheetFragment
import com.quadator.planner.ui.util.PlannerEventsUtils
import com.quadator.planner.workers.helper.checkIfClassDidNotHappen
import com.quadator.planner.workers.helper.getAvatarForEducator
import com.quadator.practice.api.PracticeNavigation

/**
 * Hosts the planner list and reacts to card taps, card visibility changes and declutter sheet
 * callbacks.
 */
class PlannerFragmentV2 : LazyLoadFragment(),
    PlannerItemClickListener,
    PlannerItemVisibilityChangedListener,
    DeclutterCallbackListener {

    lateinit var viewModel: PlannerViewModelV2

    lateinit var livementorshipNavigation: LivementorshipNavigation

    lateinit var openhouseNav: OpenHouseNavigationInterface

    lateinit var practiceNavigation: PracticeNavigation

    lateinit var competeNavigation: CompeteNavigation

    lateinit var plannerEvents: PlannerEvents

    lateinit var isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase

    /**
     * goalUid is kept apart from _currentGoal?.uid and viewModel.currentGoalUid. Different
     * branches read different ones of these.
     */
    private var goalUid: String? = null
    private var _currentGoal: CurrentGoal? = null
    private var cwProvider: PlannerCardProvider? = null
    /**
     * currentGoal is a plain String, separate from the _currentGoal object. It stays "" until it
     * is assigned, and both are passed to analytics events.
     */
    private var currentGoal: String = ""

    /**
     * Handles a tap on a planner card: works out which card was tapped and opens the matching screen or sheet.
     */
    override fun onSelected(plannerItem: PlannerItem) {
        // The flag is set before any routing, so it stays set even when the buy-subscription sheet
        // returns early or no branch matches.
        this@PlannerFragmentV2.epoxyController.isPlannerCardClicked = true
        // Free learners get the buy-subscription sheet for items they cannot access
        if (isPlannerEnabledForFreeLearnerUseCase(_currentGoal?.uid, viewModel.privateUser?.getSubscriptionType(_currentGoal?.uid)?.type, viewModel.privateUser) && !isItemSupportedForFreeLearner(plannerItem) && !isOfflineCentreLearner()) {
            // A null goal uid is passed to the sheet as "".
            BuySubscriptionBottomSheet.newInstance(_currentGoal?.uid ?: "").show(this@PlannerFragmentV2.childFragmentManager, null)
            return
        }
        when {
            // Branches are tried in order against the type value, and the first match wins. An
            // unknown type does nothing. Branches that also check the itemDetails subtype do
            // nothing when the subtype does not match.
            plannerItem.type == PlannerCardTypes.SESSION.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.SessionDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.SessionDetails
                    // deltaTime holds the current time in milliseconds, not a difference. Both
                    // direct-join checks allow up to one hour (1 * 60 * 60 * 1000 = 3,600,000 ms)
                    // after endDate. A null secondsBeforeLive is treated as 10000, which fails the
                    // under-600 check, so a class with unknown timing is never joined directly.
                    val deltaTime = System.currentTimeMillis()
                    // Join the class directly when it is about to start or already running
                    if (plannerItem.courseType == 1 && (details.secondsBeforeLive ?: 10000) < 600 && details.videoUrl == null
                        && (details.state == SessionState.LIVE.mode || details.state == SessionState.CREATED.mode)
                        && !checkIfClassDidNotHappen(
                            plannerItem.startDate.time,
                            details.secondsBeforeLive ?: 0,
                            details.state ?: 0
                        ) && deltaTime < plannerItem.endDate.time + (1 * 60 * 60 * 1000)
                    ) {
                        // An offline session is joined directly only when streaming is enabled. A
                        // null isOffline counts as online and a null isStreamingEnabled counts as
                        // enabled. When this check fails, control falls through to the session
                        // sheet below.
                        if (!details.isOffline.orFalse() || details.isStreamingEnabled.orTrue()) {
                            viewModel.goToLiveClass(requireContext(), goalUid, plannerItem.uid)
                            return
                        }
                    }
                    // For courseType 2 with a COMPLETED state and a video, the class is joined
                    // only when the start is 0 to 600 seconds away. For example, a start 300 s
                    // ahead gives countDown 300 and joins. A start already past gives a negative
                    // value and opens the sheet. Integer division truncates toward zero, so a
                    // start up to 999 ms in the past still yields 0 and joins.
                    if (plannerItem.courseType == 2 && details.state == SessionState.COMPLETED.mode) {
                        val countDown = (plannerItem.startDate.time - deltaTime) / 1000
                        if (countDown in 0..600 && details.videoUrl != null && deltaTime < plannerItem.endDate.time + (1 * 60 * 60 * 1000)) {
                            viewModel.goToLiveClass(requireContext(), goalUid, plannerItem.uid)
                            return
                        }
                    }
                    // The fallback for every session not joined above. Null text fields become "".
                    val details1 = InitialSessionItemDetails(plannerItem.uid, details.title ?: "",
                        details.topicGroup?.title ?: "",
                        getName(details.author?.firstName, details.author?.lastName),
                        getAvatarForEducator(details.author?.avatarV1, details.author?.avatar),
                        details.author?.tag ?: "",
                        details.topicGroup?.uid,
                        plannerItem.status.name,
                        details.programme?.isSpecial.isTrue(),
                        plannerItem.courseType, plannerItem.startDate,
                        isNonSessionSubject = _currentGoal?.isPlatformGoal == true,
                        levelInfo = details.author?.levelInfo,
                        analyticsPageName = "Planner",
                        rank = (plannerItem.itemDetails as PlannerItemDetails.SessionDetails).rank)
                    // Completed always counts as available, whatever the attachments. Missed
                    // counts only with a non-empty list. Every other status reports false.
                    val isNotesAvailable = plannerItem.status == PlannerItemStatus.Completed || (plannerItem.status == PlannerItemStatus.Missed
                            && !details.attachments?.notes.isNullOrEmpty())
                    val isSolutionsAvailable = plannerItem.status == PlannerItemStatus.Completed || (plannerItem.status == PlannerItemStatus.Missed
                            && !details.attachments?.quiz.isNullOrEmpty())
                    // The course type is reported only when the free-learner check passes for the
                    // view model's goal. Otherwise the event gets null.
                    val courseTypeRanker: String? =
                        if (isPlannerEnabledForFreeLearnerUseCase(viewModel.currentGoalUid, viewModel.privateUser?.getSubscriptionType(viewModel.currentGoalUid)?.type, viewModel.privateUser)) {
                            PlannerEventsUtils.getCourseType(plannerItem.courseType)
                        } else {
                            null
                        }
                    plannerEvents.onPlannerItemClicked(
                        currentGoal.toNullable(),
                        viewModel.currentGoalUid.toNullable(),
                        "Lesson", PlannerItemStatus.getNullableName(plannerItem.status),
                        isNotesAvailable,
                        isSolutionsAvailable, details.isOffline == true, courseTypeRanker
                    )
                    // This sheet is shown on the activity's fragment manager, unlike the
                    // buy-subscription and declutter sheets, which use childFragmentManager.
                    SessionBottomSheetFragment.newInstance(details1).show(requireActivity().supportFragmentManager, "SessionBottomSheetFragment")
                }
            }

            plannerItem.type == PlannerCardTypes.DAILY_PRACTICE.type -> {
                plannerEvents.plannerCardClickedEvent(_currentGoal, "DPP")
                this@PlannerFragmentV2.practiceNavigation.goToPracticeScreen(
                    requireContext(),
                    goalUid = this@PlannerFragmentV2.viewModel.currentGoalUid,
                    false,
                    "Planner"
                )
            }

            plannerItem.type == PlannerCardTypes.LIVE_PRACTICE.type -> {
                plannerEvents.plannerCardClickedEvent(_currentGoal, "Live Practice")
                if (plannerItem.itemDetails is PlannerItemDetails.LivePracticeDetails) {
                    when ((plannerItem.itemDetails as PlannerItemDetails.LivePracticeDetails).status) {
                        // Only STARTED joins directly; every other status goes to the general
                        // live-practice handler.
                        LivePracticeState.STARTED.mode -> {
                            handleJoinLivePractice(plannerItem)
                        }

                        else -> {
                            handleLivePracticePlannerClick(plannerItem)
                        }
                    }
                }
            }

            plannerItem.type == PlannerCardTypes.TEST.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.TestDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.TestDetails

                    plannerEvents.onPlannerItemClicked(
                        currentGoal.toNullable(),
                        viewModel.currentGoalUid.toNullable(),
                        "Test", PlannerItemStatus.getNullableName(plannerItem.status),
                        false,
                        false, details.isOffline
                    )
                    // The status is passed as its value rather than its name.
                    navigation.testSeriesNavigation.openTestBottomSheet(requireActivity().supportFragmentManager, plannerItem.uid, plannerItem.status.value)
                }
            }

            plannerItem.type == PlannerCardTypes.QUIZ.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.QuizDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.QuizDetails
                    val details1 = InitialTestItemDetails(
                        plannerItem.uid, details.title ?: "",
                        plannerItem.startDate,
                        plannerItem.duration.toInt(),
                        true, plannerItem.courseType
                    )
                    plannerEvents.onPlannerItemClicked(
                        currentGoal.toNullable(),
                        viewModel.currentGoalUid.toNullable(),
                        "Quiz", PlannerItemStatus.getNullableName(plannerItem.status),
                        false,
                        false,
                        false
                    )
                    TestBottomSheetFragment.newInstance(details1).show(requireActivity().supportFragmentManager, "TestBottomSheet")
                }
            }

            plannerItem.type == PlannerCardTypes.COMBAT.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.CombatDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.CombatDetails
                    val details1 = InitialCombatItemDetails(plannerItem.goalId, plannerItem.uid, details.title ?: "", plannerItem.startDate,
                        plannerItem.duration.toInt())

                    plannerEvents.onPlannerItemClicked(
                        currentGoal.toNullable(),
                        viewModel.currentGoalUid.toNullable(),
                        "Combat", PlannerItemStatus.getNullableName(plannerItem.status),
                        false,
                        false,
                        false
                    )
                    CombatBottomSheetFragment.newInstance(details1).show(requireActivity().supportFragmentManager, "combatBottomSheet")
                }
            }

            plannerItem.type == PlannerCardTypes.LIVE_MENTORING.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.LiveMentoringSessionDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.LiveMentoringSessionDetails
                    if (details.isLive(miscHelperInterface.serverTimeDifference)) {
                        val timeToStart = details.getTimeToStartInSeconds(miscHelperInterface.serverTimeDifference)
                        // The time to start is logged with its sign flipped.
                        plannerEvents.joinSessionClicked(_currentGoal, plannerItem.uid, details, -1 * timeToStart)
                        openLmClxScreen(plannerItem.uid, details)
                    } else {
                        showLmSessionDetailsDialog(plannerItem.uid, details)
                    }
                    // This booking event fires on both the live and the not-live paths.
                    plannerEvents.liveMentoringBookingClicked(_currentGoal, plannerItem.uid, details)
                }
            }

            plannerItem.type == PlannerCardTypes.OPEN_HOUSE.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.OpenHouseDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.OpenHouseDetails
                    val ohDetails = details.openHouseDetails

                    plannerEvents.onPlannerItemClicked(
                        currentGoal.toNullable(),
                        viewModel.currentGoalUid.toNullable(),
                        "Openhouse Session", PlannerItemStatus.getNullableName(plannerItem.status),
                        false,
                        false, false
                    )
                    // A null ohDetails or a null state is treated as CREATED. That routes to the
                    // details sheet with default values, so the LIVE branch only runs when
                    // ohDetails is non-null.
                    when (ohDetails?.state ?: OpenHouseState.CREATED.mode) {
                        OpenHouseState.LIVE.mode -> {
                            ohDetails?.let { openHouseDetails ->
                                if (cwProvider != null && cwProvider?.cwInflatedView != null) {
                                    // The continue-watching view is cleared only when the provider
                                    // exists and has inflated its view. This happens before the
                                    // live session is started.
                                    clearContinueWatching()
                                }
                                viewModel.checkAndStartOpenHouseSession(requireActivity(), openHouseDetails)
                            }
                        }

                        else -> {
                            val details1 = InitialOpenHouseItemDetails(
                                ohDetails?.uid
                                    ?: "",
                                ohDetails?.title ?: "", ohDetails?.state ?: OpenHouseState.CREATED.mode,
                                plannerItem.startDate, ohDetails?.educators
                                    ?: emptyList(), ohDetails?.duration ?: 0,
                                ohDetails?.attendance ?: 0, false,
                                ohDetails?.description ?: ""
                            )
                            this@PlannerFragmentV2.openhouseNav.openOpenHouseDetailsBS(requireActivity().supportFragmentManager, details1, "OHDetailsBottomSheet")
                        }
                    }
                }
            }

            plannerItem.type == PlannerCardTypes.EMPTY_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.EmptyPlannerDetails) {
                    val itemDetails = plannerItem.itemDetails as PlannerItemDetails.EmptyPlannerDetails
                    plannerEvents.browseClicked(_currentGoal, itemDetails.hasSkippedSetup)
                    viewModel.goToBrowse(requireContext())
                }
            }

            plannerItem.type == PlannerCardTypes.FEATURE_INTRO_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.FeatureIntroDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.FeatureIntroDetails
                    // The card action is registered before the video screen opens.
                    viewModel.registerCardAction(details.cardUid
                    )
                    // videoUrl must be non-null here; the !! operator throws on null.
                    viewModel.openYoutubeVideoScreen(requireContext(), details.videoUrl!!)
                }
            }

            plannerItem.type == PlannerCardTypes.FEATURE_GENERIC_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.FeatureGenericCardDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.FeatureGenericCardDetails
                    viewModel.registerCardAction(details.cardUid
                    )
                    // The order of precedence is itemInfo.deepLink, then deeplink, then videoUrl.
                    // With none present, only the card action is recorded.
                    if (!details.itemInfo?.deepLink.isNullOrEmpty()) {
                        navigation.appNavigation.goToScreenWithURL(
                            requireContext(),
                          ScreenNavData( details.itemInfo?.deepLink)
                        )
                    } else if (!details.deeplink.isNullOrEmpty()) {
                        navigation.appNavigation.goToScreenWithURL(
                            requireContext(),
                            ScreenNavData( details.deeplink)
                        )
                    } else if (!details.videoUrl.isNullOrEmpty()) {
                        viewModel.openYoutubeVideoScreen(requireContext(), details.videoUrl!!)
                    }
                }
            }

            plannerItem.type == PlannerCardTypes.PRACTICE_REMINDER_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.FeatureGenericCardDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.FeatureGenericCardDetails
                    // A practice reminder card without a deeplink does nothing on tap.
                    if (!details.deeplink.isNullOrEmpty()) {
                        navigation.appNavigation.goToScreenWithURL(
                            requireContext(),
                            ScreenNavData( details.deeplink)
                        )
                    }
                }
            }

            plannerItem.type == PlannerCardTypes.TOP_GENERIC_CARD.type -> {
                // Nothing happens when goalUid is null, even if the card carries a deeplink.
                goalUid?.let { uid ->
                    (plannerItem.itemDetails as? PlannerItemDetails.TopGenericCardDetails)?.let { cardDetails ->
                        if (!cardDetails.deeplink.isNullOrEmpty()) {
                            navigation.appNavigation.goToScreenWithURL(requireContext(),
                                ScreenNavData( cardDetails.deeplink))
                        } else {
                            // The reminder-card event is logged only on this path, not when a
                            // deeplink is followed.
                            livementorshipNavigation.gotoLm(requireContext(), uid, cardDetails.hasPreferenceSet ?: false)
                            plannerEvents.lmpReminderCardClicked(_currentGoal)
                        }
                    }
                }
            }

            plannerItem.type == PlannerCardTypes.FREE_TRIAL_CARD.type -> {
                viewModel.goToPlusSubscriptionPricingScreen(requireContext(), viewModel.currentGoalUid, currentGoal, "", "Free Trial Planner")
                commonEvents.getSubscriptionClicked(_currentGoal, viewModel.privateUser, false, "Free Trial Planner")
            }

            plannerItem.type == PlannerCardTypes.PLANNER_DE_CLUTTER_CARD.type -> {
                val cardDetails = (plannerItem.itemDetails as? PlannerItemDetails.DeClutterCardResponse)
                plannerEvents.plannerCardClickedEvent(_currentGoal, "Planner Declutter")
                // This fragment is passed as the DeclutterCallbackListener, and the sheet is shown
                // on childFragmentManager. A missing goal uid becomes "".
                DeclutterBottomSheetFragment.make(goalUid ?: "",
                    cardDetails?.bottomSheetHeader,
                    cardDetails?.bottomSheetDescription,
                    this@PlannerFragmentV2). show(childFragmentManager, "DeclutterBottomSheetFragment")
            }

            plannerItem.type == PlannerCardTypes.PLANNER_BATCH_RATING_CARD.type -> {
                val cardDetails = (plannerItem.itemDetails as? PlannerItemDetails.BatchRatingCardResponse)
                plannerEvents.plannerCardClickedEvent(_currentGoal, "Batch Rating")
                // A missing goal uid or batchUid is passed as "".
                requireContext().startActivity(
                    BatchRatingActivity.getIntent(
                        requireContext(),
                        goalUid ?: "",
                        cardDetails?.batchUid ?: ""
                    )
                )
            }

            plannerItem.type == PlannerCardTypes.PLANNER_BATCH_ENROLMENT_CARD.type || plannerItem.type == PlannerCardTypes.PLANNER_BATCH_ENROLMENT_BANNER.type -> {
                // The click event is logged only when the card type maps to an event name.
                // Navigation happens either way.
                mapToEventCardType(PlannerCardTypes.getCardTypeFromValue(plannerItem.type))?.let {
                    plannerEvents.plannerCardClickedEvent(_currentGoal, it)
                }
                viewModel.goToBatchEnrolment(requireContext(), goalUid)
            }
            plannerItem.type == PlannerCardTypes.PLANNER_COMPETE_CARD.type -> {
                val details = (plannerItem.itemDetails as? PlannerItemDetails.CompeteEventCardDetails)
                // Compete starts even when the details cast fails. The event title is then "".
                competeNavigation.startCompete(requireContext())
                plannerEvents.plannerCardClickedEvent(_currentGoal, details?.title ?: "")
            }

            plannerItem.type == PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.FeatureGenericCardDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.FeatureGenericCardDetails
                    viewModel.onBuildPlannerBrowseEducatorClick(requireContext(), details.cardUid)
                    plannerEvents.plannerCardClickedEvent(_currentGoal, details.title ?: "")
                }
            }

            plannerItem.type == PlannerCardTypes.PLANNER_PAID_INTRO_CARD.type -> {
                // Browse is opened with argument 1 here, while other cards use the default.
                viewModel.goToBrowse(requireContext(), 1)
            }

            plannerItem.type == PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.FeatureGenericCardDetails) {
                    // Navigation happens only when the details are FeatureGenericCardDetails.
                    viewModel.goToBrowse(requireContext())
                    val details = plannerItem.itemDetails as PlannerItemDetails.FeatureGenericCardDetails
                    plannerEvents.plannerCardClickedEvent(_currentGoal, details.title ?: "")
                }
            }
            plannerItem.type == PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.FeatureGenericCardDetails) {
                    // Navigation happens only when the details are FeatureGenericCardDetails.
                    viewModel.goToPlusSubscriptionPricingScreen(requireContext(), viewModel.currentGoalUid, currentGoal, "")
                    val details = plannerItem.itemDetails as PlannerItemDetails.FeatureGenericCardDetails
                    plannerEvents.plannerCardClickedEvent(_currentGoal, details.title ?: "")
                }
            }

            plannerItem.type == PlannerCardTypes.PLANNER_PAID_TRIAL_SUBSRIPTION_TYPE_CARD.type -> {
                viewModel.goToPlanSelectionScreen(requireContext(), viewModel.currentGoalUid, "Paid trial card")
                commonEvents.getSubscriptionClicked(_currentGoal, viewModel.privateUser, false, "Paid trial card")
            }
        }
    }
}
