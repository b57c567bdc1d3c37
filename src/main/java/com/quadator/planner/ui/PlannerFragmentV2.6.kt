package com.quadator.planner.ui

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.quadator.community.api.CommunityNavigation
import com.quadator.community.api.data.LivePracticeBSItemDetails
import com.quadator.community.api.utils.LivePracticeState
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.event.LMPreferencesSetEvent
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.core.util.DateHelper
import com.quadator.livementorship.api.data.LiveMentoringSession
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.planner.R
import com.quadator.planner.analytics.PlannerEvents
import com.quadator.planner.analytics.mapToEventCardType
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.data.local.PlannerItem
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.declutterbottomsheet.DeclutterCallbackListener
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlannerFragmentV2 : LazyLoadFragment(), PlannerItemClickListener,
    PlannerItemVisibilityChangedListener, DeclutterCallbackListener {

    @Inject
    lateinit var communityNavigation: CommunityNavigation

    @Inject
    lateinit var plannerEvents: PlannerEvents

    lateinit var viewModel: PlannerViewModelV2

    private var _currentGoal: CurrentGoal? = null

    private var currentGoal: String = ""

    private val refreshHandler = Handler(Looper.getMainLooper())
    private val pillHandler = Handler(Looper.getMainLooper())

    /**
     * Hash codes of planner items already reported as viewed, so each is logged only once.
     */
    private val viewedCards: MutableList<Int> = ArrayList()
    private var goalUid: String? = null


    fun handleJoinLivePractice(plannerItem: PlannerItem) {
        val plannerItemDetails = plannerItem.itemDetails
        if (plannerItemDetails is PlannerItemDetails.LivePracticeDetails) {
            val code = plannerItemDetails.code

            // Without a quiz code there is no navigation at all.
            if (code != null)
                navigation.reactNativeNavigation.goToLiveQuizSetupScreen(
                    requireContext(),
                    "-",
                    viewModel.currentGoalUid.sanitized(),
                    code
                )
        }
    }

    fun handleLivePracticePlannerClick(plannerItem: PlannerItem) {
        val plannerItemDetails = plannerItem.itemDetails
        if (plannerItemDetails is PlannerItemDetails.LivePracticeDetails) {

            val dateTime =
                plannerItemDetails.startTime?.let { DateHelper.getCalendarFromIso(it) }

            val date = dateTime?.time

            var livePracticeDetails: LivePracticeBSItemDetails? = null
            val isPlusUser = SubscriptionType.isPlusUser(viewModel.getSubscriptionType())
            // When author is null no details are built, so no bottom sheet is shown.
            plannerItemDetails.author?.let { author ->

                livePracticeDetails = LivePracticeBSItemDetails(
                    plannerItemDetails.title?.split(" - ")?.getOrNull(0).orEmpty(),
                    plannerItemDetails.title?.split(" - ")?.getOrNull(1).orEmpty(),
                    getQuestionDetails(plannerItem),
                    plannerItemDetails.learnersJoined ?: 0,
                    date,
                    plannerItemDetails.status == LivePracticeState.STARTED.mode,
                    plannerItemDetails.status == LivePracticeState.COMPLETED.mode,
                    author,
                    plannerItemDetails.status ?: LivePracticeState.STARTED.mode,
                    plannerItem.uid.orEmpty(),
                    plannerItemDetails.learnersStatus ?: false,
                    plannerItemDetails.code.orEmpty(),
                    isPlusActive = isPlusUser,
                    plannerItemDetails.practiceUid
                )

            }
            livePracticeDetails?.let {
                communityNavigation.showLivePracticeBottomSheet(childFragmentManager, it)
            }
        }
    }


    /**
     * Spreads duration over six parts and splits the result into minutes and seconds. Example: 450
     * gives 75, so "10 questions • 1 m 15 s"; 360 gives 60, the seconds part is dropped and trim()
     * yields "10 questions • 1 m".
     */
    fun getQuestionDetails(plannerItem: PlannerItem): String {
        val mins =
            (plannerItem.duration / 6 / 60)
        val secs =
            (plannerItem.duration / 6 % 60)
        val secString =
            if (secs == 0L) "" else "$secs s"

        return "10 questions • $mins m $secString".trim()
    }


    /**
     * After un-enrolling, the cards for the current goal are fetched again.
     */
    override fun onDeclutterUnEnroll() {
        fetchPlannerCards(viewModel.currentGoalUid)
    }

    fun fetchPlannerCards(goalData: String) {
        // The flag set by a card click is used for one fetch only, then reset, so later refreshes
        // pass false.
        if (epoxyController.plannerCardClicked) {
            viewModel.forceFetchGenericCards(goalData, true)
            epoxyController.plannerCardClicked = false
        } else {
            viewModel.forceFetchGenericCards(goalData, false)
        }
    }

    fun openLmClxScreen(
        goalUid: String,
        details: PlannerItemDetails.LiveMentoringSessionDetails
    ) {
        val session = details.slot.durationInfo
        val goal = groupViewModel.currentGoalLiveData.value as CurrentGoal?
        val lmSession = LiveMentoringSession(
            goalUid,
            details.contentType,
            details.video,
            false,
            details.educator,
            session?.sessionDebitCount,
            null,
            goal?.isK12Goal
        )
        // Both JSON payloads are Uri-encoded because they are passed to the React Native screen as
        // URI parameters.
        val lmSessionJson =
            moshi.adapter(LiveMentoringSession::class.java).toJson(lmSession)

        // The arguments are positional and must match the Session constructor order. The same
        // mapping is repeated in showLmSessionDetailsDialog.
        val session1 = Session(
            goalUid,
            details.status,
            null,
            null,
            null,
            null,
            null,
            details.imageUrl,
            details.vertical,
            details.educator,
            details.slot,
            details.video,
            details.comments,
            details.contentType,
            null,
            details.secondsBeforeLive,
            details.isRefunded,
            details.isWelcomeSession,
            details.cancelReasons,
            details.attachments
        )
        navigation.reactNativeNavigation.gotoLiveMentoringSessionScreen(
            requireActivity(),
            Uri.encode(lmSessionJson),
            Uri.encode(
                lmEventDataPointApi.getPopulatedJsonString(
                    _currentGoal,
                    session1
                )
            ),
            false
        )
    }

    fun showLmSessionDetailsDialog(
        goalUid: String,
        details: PlannerItemDetails.LiveMentoringSessionDetails
    ) {

        // Same positional mapping as in openLmClxScreen. Keep both in step when Session changes.
        val session1 = Session(
            goalUid,
            details.status,
            null,
            null,
            null,
            null,
            null,
            details.imageUrl,
            details.vertical,
            details.educator,
            details.slot,
            details.video,
            details.comments,
            details.contentType,
            null,
            details.secondsBeforeLive,
            details.isRefunded,
            details.isWelcomeSession,
            details.cancelReasons,
            details.attachments
        )
        val bundle = Bundle()
        // The dialog reads its arguments under these exact keys.
        bundle.putString("session_uid", goalUid)
        bundle.putParcelable("initial_session_data", session1)
        livementorshipNavigation.gotoLmSessionDetailsDialog(
            requireActivity() as AppCompatActivity,
            bundle
        )
    }

    override fun onRenewExtendClick(referralCode: String) {
        // Marks a card click so the next fetchPlannerCards call passes true to
        // forceFetchGenericCards.
        epoxyController.plannerCardClicked = true
        viewModel.goToPlusSubscriptionPricingScreen(
            requireContext(),
            viewModel.currentGoalUid,
            currentGoal,
            referralCode
        )
    }


    override fun onLearningFeedbackClickedWithRating(
        rating: Int, id: String,
        details: PlannerItemDetails.FeedbackCardDetails?
    ) {
        // The flag is set before the null check, so the next fetch passes true even when details
        // is null.
        epoxyController.plannerCardClicked = true
        details?.let {
            plannerEvents.plannerCardClickedEvent(_currentGoal, card_title = "Subscription Feedback")
            plannerEvents.subscriptionFeedbackCardClicked(_currentGoal, it)
            viewModel.goToNoRatingScreen(requireContext(), id, it, rating)
        }
    }

    override fun onLearningFeedbackCardClick(
        id: String,
        details: PlannerItemDetails.FeedbackCardDetails?
    ) {
        epoxyController.plannerCardClicked = true
        details?.let {
            viewModel.goToNoRatingScreen(requireContext(), id, it)
            plannerEvents.plannerCardClickedEvent(_currentGoal, card_title = "Subscription Feedback")
            plannerEvents.subscriptionFeedbackCardClicked(_currentGoal, it)
        }
    }

    override fun isOfflineCentreLearner(): Boolean = viewModel.isOfflineCentreLearner()

    override fun isItemSupportedForFreeLearner(plannerItem: PlannerItem): Boolean {
        // Decides which card types a free learner can use. Unlisted types return false.
        return when (plannerItem.type) {
            PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD.type,
            PlannerCardTypes.TEST.type,
            PlannerCardTypes.QUIZ.type,
            PlannerCardTypes.PLANNER_COMPETE_CARD.type -> true

            // A session card counts as supported whenever it carries details.
            PlannerCardTypes.SESSION.type -> {
                val itemDetails = plannerItem.itemDetails as PlannerItemDetails.SessionDetails?
                itemDetails != null
            }

            PlannerCardTypes.TEST.type -> {
                val itemDetails = plannerItem.itemDetails as? PlannerItemDetails.TestDetails
                isTrue(itemDetails?.programme?.isSpecial)
            }

            else -> false
        }
    }

    override fun onPlayStoreFeedbackRatingChanged(isPositive: Boolean, id: String) {
        viewModel.setPlayStoreFeedback(isPositive)
        // Positive feedback opens the store page for this app's own package. Negative feedback
        // stores the time and shows a toast instead.
        if (isPositive) {
            activity?.application?.packageName?.let {
                activity?.let { fragmentActivity ->
                    CommonUtils.openPlayStore(fragmentActivity, it)
                }
            }
        } else {
            viewModel.setPlayStoreFeedbackTime()
            Toast.makeText(
                context,
                resources.getString(R.string.bad_feedback_text),
                Toast.LENGTH_SHORT
            ).show()
        }
        // The list is rebuilt in both cases so the feedback card reflects the new state.
        epoxyController.requestModelBuild()
    }

    fun clear() {
        // A null token removes every pending callback and message on each handler. This happens
        // before the view models are cleared.
        refreshHandler.removeCallbacksAndMessages(null)
        pillHandler.removeCallbacksAndMessages(null)
        viewModelStore.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveMentoringPreferencesSet(event: LMPreferencesSetEvent) {
        // Delivered on the main thread. Does nothing while goalUid is null.
        goalUid?.let {
            fetchPlannerCards(it)
        }
    }

    override fun onVisibilityStateChanged(
        cardType: PlannerCardTypes,
        plannerItem: PlannerItem?,
        fullyVisiblePosition: Int
    ) {
        var eventCardType: String? = null

        plannerItem?.let {
            // Only a report with fullyVisiblePosition exactly 5 is logged; all other positions are
            // ignored.
            if (fullyVisiblePosition == 5) {
                // Cards are deduplicated by hashCode, so each item is logged at most once per
                // fragment instance, and items with equal hashes count as one.
                if (!viewedCards.contains(plannerItem.hashCode())) {
                    when (cardType) {
                        PlannerCardTypes.FEATURE_GENERIC_CARD -> {
                            val featureGenericCardDetails =
                                plannerItem.itemDetails as? PlannerItemDetails.FeatureGenericCardDetails
                            featureGenericCardDetails?.let {
                                plannerEvents.videoCardViewed(
                                    _currentGoal,
                                    featureGenericCardDetails.cardUid,
                                    featureGenericCardDetails.title
                                )
                            }
                        }

                        PlannerCardTypes.FEATURE_INTRO_CARD -> {
                            val featureIntroCardDetails =
                                plannerItem.itemDetails as? PlannerItemDetails.FeatureIntroDetails
                            featureIntroCardDetails?.let {
                                plannerEvents.videoCardViewed(
                                    _currentGoal,
                                    featureIntroCardDetails.cardUid,
                                    featureIntroCardDetails.title
                                )
                            }
                        }

                        PlannerCardTypes.PLANNER_COMPETE_CARD -> {
                            val competeEventCardDetails =
                                plannerItem.itemDetails as? PlannerItemDetails.CompeteEventCardDetails
                            plannerEvents.plannerCardViewedEvent(
                                _currentGoal,
                                competeEventCardDetails?.title ?: ""
                            )
                        }

                        PlannerCardTypes.PRACTICE_REMINDER_CARD -> {
                            val featureGenericCardDetails =
                                plannerItem.itemDetails as? PlannerItemDetails.FeatureGenericCardDetails
                            featureGenericCardDetails?.let {
                                plannerEvents.videoCardViewed(
                                    _currentGoal,
                                    it.cardUid,
                                    it.title
                                )
                            }
                        }

                        PlannerCardTypes.FEEDBACK_CARD -> {
                            val feedbackCardDetails =
                                plannerItem.itemDetails as? PlannerItemDetails.FeedbackCardDetails
                            plannerEvents.subscriptionFeedbackCardViewed(
                                _currentGoal,
                                feedbackCardDetails
                            )
                        }

                        PlannerCardTypes.PLANNER_PAID_TRIAL_SUBSRIPTION_TYPE_CARD -> {
                            // Logged under the card uid rather than the title.
                            val itemDetails = plannerItem.itemDetails as? PlannerItemDetails.FeatureGenericCardDetails
                            itemDetails?.cardUid?.let {
                                plannerEvents.plannerCardViewedEvent(
                                    _currentGoal, it)
                            }

                        }

                        PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD,
                        PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD -> {
                            // A missing title is logged as an empty string.
                            plannerEvents.plannerCardViewedEvent(
                                _currentGoal,
                                (plannerItem.itemDetails as? PlannerItemDetails.FeatureGenericCardDetails)?.title ?: ""
                            )
                        }

                        else -> {
                            // Types that mapToEventCardType maps to null are not logged.
                            eventCardType = cardType.mapToEventCardType()
                            eventCardType?.let {
                                plannerEvents.plannerCardViewedEvent(
                                    _currentGoal,
                                    card_title = it
                                )
                            }
                        }
                    }
                    // Recorded even when a branch logged nothing, such as null details or an
                    // unmapped card type, so that card is not tried again.
                    viewedCards.add(plannerItem.hashCode())
                }
            }
        }
    }

}
