/*
 * Turns each PlannerItem from a paged list into one Epoxy card model. The card class is chosen by
 * the item's type, and the card is filled from the item's itemDetails and its start and end dates.
 * Clicks, ratings and visibility changes on those cards go to the listener and
 * plannerItemVisibilityChangedListener given to the constructor. A few mutable fields set by the
 * host change later builds, and assigning competeLiveCards forces a rebuild so compete cards take
 * their details from that list. Day cards are reported as sticky headers; unknown or missing items
 * become placeholders.
 */
package com.quadator.planner.ui

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.quadator.community.api.utils.LivePracticeState
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.basestylemodule.utils.getColorFromId
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.epoxy.paging3.UnPagingDataEpoxyController
import com.quadator.livementorship.api.data.enum_.SessionStatus
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.planner.R
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.data.local.PlannerItem
import com.quadator.planner.api.data.local.PlannerItemStatus
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.ui.epoxy.model.BatchEnrolmentBannerModel_
import com.quadator.planner.ui.epoxy.model.BatchEnrolmentCardModel_
import com.quadator.planner.ui.epoxy.model.BatchRatingCardModel_
import com.quadator.planner.ui.epoxy.model.CombatPlannerModel_
import com.quadator.planner.ui.epoxy.model.CompetePlannerEventModel_
import com.quadator.planner.ui.epoxy.model.DatePlannerModel_
import com.quadator.planner.ui.epoxy.model.DayPlannerModel
import com.quadator.planner.ui.epoxy.model.DayPlannerModel_
import com.quadator.planner.ui.epoxy.model.EmptyPlannerModel_
import com.quadator.planner.ui.epoxy.model.EmptyPlannerType
import com.quadator.planner.ui.epoxy.model.FeatureGenericCardModel_
import com.quadator.planner.ui.epoxy.model.FeatureIntroModel_
import com.quadator.planner.ui.epoxy.model.FeedBackCardModel_
import com.quadator.planner.ui.epoxy.model.FreeTrialModel_
import com.quadator.planner.ui.epoxy.model.GreetingsPlannerModel_
import com.quadator.planner.ui.epoxy.model.LivePracticeCardModel_
import com.quadator.planner.ui.epoxy.model.LivePracticeNewCardModel_
import com.quadator.planner.ui.epoxy.model.MentorshipCancelledPlannerModel_
import com.quadator.planner.ui.epoxy.model.MentorshipCompletedPlannerModel_
import com.quadator.planner.ui.epoxy.model.MentorshipOngoingPlannerModel_
import com.quadator.planner.ui.epoxy.model.OpenHousePlannerModel_
import com.quadator.planner.ui.epoxy.model.PlannerDeClutterCardModel_
import com.quadator.planner.ui.epoxy.model.PlannerFeedbackCardModel_
import com.quadator.planner.ui.epoxy.model.PlannerPlaceholder_
import com.quadator.planner.ui.epoxy.model.PlayStoreFeedbackModel_
import com.quadator.planner.ui.epoxy.model.QuizPlannerModel_
import com.quadator.planner.ui.epoxy.model.RenewalCardModel_
import com.quadator.planner.ui.epoxy.model.SessionPlannerModelNew_
import com.quadator.planner.ui.epoxy.model.SingleDatePlanner_
import com.quadator.planner.ui.epoxy.model.TestPlannerModel_
import com.quadator.planner.ui.epoxy.model.TopGenericCardModel_
import com.quadator.planner.workers.helper.mapToRatingCardData
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * The leading space lets the result append to text; null gives an empty string.
 */
private fun getDaysRemaining(integer: Int?) : String {
    // Only 0 and 1 map to words; any other number is written as is, so 5 gives " in 5". The
    // renewal card appends this to the sub_ends text.
    return when (integer) {
        0 -> {
            " today"
        }
        1 -> {
            " tomorrow"
        }
        null -> {
            ""
        }
        else -> {
            " in $integer"
        }
    }
}

/**
 * Keeps no item list itself. Items arrive through the base controller, which is built with a
 * MyDiffV2 instance. This class decides how one item becomes a model and whether a position is a
 * sticky header.
 */
class PlannerEpoxyController(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val colorUtils: ColorUtils,
    private val listener: PlannerItemClickListener,
    private val plannerItemVisibilityChangedListener: PlannerItemVisibilityChangedListener,
    private val miscHelperInterface: MiscHelperInterface
) :
    UnPagingDataEpoxyController<PlannerItem>(MyDiffV2()) {
    /**
     * Compete cards look up their current details here by uid, so the setter forces a model build.
     * Without it, a new list would show only when some other change triggered a build.
     */
    var competeLiveCards: List<PlannerItem>? = null
        set(value) {
            field = value
            requestForcedModelBuild()
        }
    /**
     * Copied into every session card on each build; changing it does not request a build by
     * itself, so a new value shows only after the next build.
     */
    var isPlannerEnabledForFreeLearner = false
    var plannerCardClicked: Boolean = false
    /**
     * Defaults to the one_on_one_live_mentoring string and is passed to all three mentorship card
     * kinds; like isPlannerEnabledForFreeLearner, setting it triggers no rebuild.
     */
    var sessionTitleText: String? = context.getString(R.string.one_on_one_live_mentoring)

    /**
     * Compares item.type with each PlannerCardTypes value's type and builds the matching model.
     * That model's id is data.uid, so the same item keeps the same model id across builds. Most
     * branches hard-cast itemDetails, so an item whose details do not match its type throws
     * ClassCastException here. The session, compete and FEEDBACK_CARD_V2 branches use as? casts
     * and fall back instead. data is a var so the compete branch can swap in a live copy.
     */
    override fun buildItemModel(currentPosition: Int, item: PlannerItem?): EpoxyModel<*> {
        // A missing item has no type and ends up as a placeholder
        var data = item ?: return PlannerPlaceholder_().id(UUID.randomUUID().toString())
        val model: EpoxyModel<*>
        // Built before the branch is chosen, from the item as passed in; the elvis falls back to
        // the current time. Every branch that shows a start date uses this value, including the
        // compete branch after it swaps data.
        val startDateCalendar = Calendar.getInstance().apply {
            time = data.startDate ?: Date()
        }
        // End date for the session, free-time and compete cards, with the same fallback to the
        // current time.
        val endDateCalendar = Calendar.getInstance().apply {
            time = data.endDate ?: Date()
        }
        // Types not listed here get a placeholder whose id is a new random UUID, so that model's
        // id differs on every build.
        model = when (data.type) {
            // Session details are read with as? casts. When itemDetails is not SessionDetails, the
            // card still builds: it is treated as an online class with no room, streaming is
            // treated as enabled, and primaryCentreBatch is null.
            PlannerCardTypes.SESSION.type -> {
                SessionPlannerModelNew_()
                    .id(data.uid)
                    .startDate(startDateCalendar)
                    .endDate(endDateCalendar)
                    .data(data)
                    .plannerEnabledForFreeLearner(
                        this.isPlannerEnabledForFreeLearner
                    )
                    .isOfflineClass((data.itemDetails as? PlannerItemDetails.SessionDetails)?.isOffline.orFalse())
                    .roomDetail((data.itemDetails as? PlannerItemDetails.SessionDetails)?.offlineClassDetails?.centreDetails?.room?.name)
                    .isStreamingEnabled((data.itemDetails as? PlannerItemDetails.SessionDetails)?.isStreamingEnabled.orTrue())
                    .primaryCentreBatch(
                        (data.itemDetails as? PlannerItemDetails.SessionDetails)?.isPrimaryCentreBatch
                    )
                    .clickListener { _, _, _, _ ->
                        listener.onSelected(data)
                    }
            }

            // COMBAT items must carry CombatDetails. Each group member becomes a URL image source
            // paired with R.drawable.ic_avatar. A null member or avatar gives an empty URL, and a
            // null member list passes null through.
            PlannerCardTypes.COMBAT.type -> {
                val details = (data.itemDetails as PlannerItemDetails.CombatDetails)
                CombatPlannerModel_()
                    .id(data.uid)
                    .startDate(startDateCalendar)
                    .drawable(
                        colorUtils.getTypedDrawable(
                            ColorUtils.ColorType.COMBAT
                        )
                    )
                    .learnerAvatarList(details.groupMembers?.map {
                        ImageSource.UrlSource(
                            it?.avatar ?: "",
                            R.drawable.ic_avatar
                        )
                    })
                    .questionsCount(details.questionsCount)
                    .status(data.status)
                    .title(details.title ?: "")
                    .totalMarks(details.totalMarks)
                    .totalTime(data.duration)
                    .goLive(details.isLive ?: false)
                    .currentlyActive(data.isActive)
                    .color(getColorFromId(context, ColorUtils.ColorType.COMBAT.color))
                    .clickListener { _, _, _, _ ->
                        listener.onSelected(data)
                    }
            }

            // Day cards are the sticky headers: isStickyHeader reports a position as sticky when
            // the model there is a DayPlannerModel, which the generated DayPlannerModel_ extends.
            PlannerCardTypes.DAY.type -> {
                DayPlannerModel_()
                    .id(data.uid)
                    .calendar(startDateCalendar)
            }

            // Compares the two instants to the millisecond. If start and end are equal, say both
            // 09:00:00.000, the result is a single-date card with only calendar1. Any difference,
            // even one millisecond or a later day, gives the two-date card.
            PlannerCardTypes.FREE_TIME.type -> {
                if (startDateCalendar.time.time == endDateCalendar.time.time) SingleDatePlanner_()
                    .id(data.uid)
                    .calendar1(
                        startDateCalendar
                    ) else DatePlannerModel_()
                    .id(data.uid)
                    .calendar1(startDateCalendar)
                    .calendar2(endDateCalendar)
            }

            // A live quiz, with isLive exactly true, gets the LIVE_QUIZ drawable and colour; false
            // or null gets the plain QUIZ ones. The click listener here takes a single argument,
            // unlike the four-argument form on session and combat cards.
            PlannerCardTypes.QUIZ.type -> {
                val details = (data.itemDetails as PlannerItemDetails.QuizDetails)
                QuizPlannerModel_()
                    .id(data.uid)
                    .calendar(startDateCalendar)
                    .title(details.title ?: "")
                    .goLive(details.isLive ?: false)
                    .drawable(
                        if (details.isLive == true) colorUtils.getTypedDrawable(
                            ColorUtils.ColorType.LIVE_QUIZ
                        ) else colorUtils.getTypedDrawable(ColorUtils.ColorType.QUIZ)
                    )
                    .totalTime(data.duration)
                    .questionsCount(details.questionsCount)
                    .currentlyActive(data.isActive)
                    .status(data.status)
                    .color(
                        getColorFromId(
                            context,
                            if (details.isLive == true) ColorUtils.ColorType.LIVE_QUIZ.color else
                                ColorUtils.ColorType.QUIZ.color
                        )
                    )
                    .clickListener { _ ->
                        listener.onSelected(data)
                    }
            }

            // TEST items must carry TestDetails. The avatar list is always empty; the offline flag
            // and venue come from the details.
            PlannerCardTypes.TEST.type -> {
                val details = data.itemDetails as PlannerItemDetails.TestDetails
                TestPlannerModel_()
                    .id(data.uid)
                    .calendar(startDateCalendar)
                    .drawable(
                        colorUtils.getTypedDrawable(ColorUtils.ColorType.TEST)
                    )
                    .title(details.title ?: "")
                    .imageSourceList(emptyList())
                    .totalTime(data.duration).questionsCount(details.questionsCount)
                    .totalMarks(details.totalMarks)
                    .goLive(details.isLive ?: false)
                    .offline(details.isOffline)
                    .venue(details.offlineQuizDetails?.venue)
                    .currentlyActive(data.isActive)
                    .status(data.status)
                    .color(getColorFromId(context, ColorUtils.ColorType.TEST.color))
                    .clickListener { _ ->
                        listener.onSelected(data)
                    }
            }

            // Greeting cards only display values from GreetingsDetails and get no click or
            // visibility listener.
            PlannerCardTypes.GREETINGS.type -> {
                val greetingsDetails = data.itemDetails as PlannerItemDetails.GreetingsDetails
                GreetingsPlannerModel_()
                    .id(data.uid)
                    .color(greetingsDetails.color)
                    .userName(greetingsDetails.username)
                    .greetingsText(greetingsDetails.greetingsText)
                    .eventCount(greetingsDetails.eventCount)
            }

            // One flag picks the empty-state variant: skipped setup gives SetupSkipped, and
            // anything else gives NoUpcomingSession. The card also receives the shared
            // imageLoader.
            PlannerCardTypes.EMPTY_CARD.type -> {
                val details = (data.itemDetails as PlannerItemDetails.EmptyPlannerDetails)
                val emptyType = if (details.hasSkippedSetup)
                    EmptyPlannerType.SetupSkipped
                else
                    EmptyPlannerType.NoUpcomingSession
                EmptyPlannerModel_()
                    .id(data.uid)
                    .imageLoader(imageLoader)
                    .emptyPlannerType(emptyType)
                    .clickListener { _ ->
                        listener.onSelected(data)
                    }
            }
            // The card's content is built here from string resources and fixed literals, not from
            // itemDetails; only goalId comes from the item. Building it once and capturing the
            // same object in both listeners means the handlers receive exactly what the card
            // shows.
            PlannerCardTypes.FEEDBACK_CARD.type -> {
                val feedbackCardDetails = PlannerItemDetails.FeedbackCardDetails(
                    context.getString(R.string.give_us_your_feedback_on_learning_with_quadator),
                    context.getString(R.string.your_word_will_help_makeunacademy_better),
                    "plus_subscription",
                    data.goalId,
                    "NLCN211R",
                    null,
                    null,
                    context.getString(R.string.other),
                )
                // In this and the later visibility callbacks, the third lambda argument is named
                // currentPosition and shadows buildItemModel's parameter of that name. It is the
                // visibility state Epoxy reports for the card, and it is forwarded as position.
                FeedBackCardModel_()
                    .id(data.uid)
                    .feedbackCardDetails(feedbackCardDetails)
                    .ratingChangeListener { rating ->
                        listener.onLearningFeedbackClickedWithRating(
                            rating = rating,
                            feedbackId = data.uid,
                            feedbackCardDetails = feedbackCardDetails
                        )
                    }
                    .learningFeedbackCardListener {
                        listener.onLearningFeedbackCardClick(
                            feedbackId = data.uid,
                            feedbackCardDetails = feedbackCardDetails
                        )
                    }
                    .onVisibilityStateChanged { _, _, currentPosition ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            cardType = PlannerCardTypes.FEEDBACK_CARD,
                            item = data,
                            position = currentPosition!!
                        )
                    }
            }
            // The details are used only when itemDetails is FeedbackCardDetails. Otherwise the
            // card gets null data and both listeners receive null details instead of the build
            // failing.
            PlannerCardTypes.FEEDBACK_CARD_V2.type -> {
                val feedbackData = if (data.itemDetails is PlannerItemDetails.FeedbackCardDetails)
                    (data.itemDetails as? PlannerItemDetails.FeedbackCardDetails)
                else null
                PlannerFeedbackCardModel_()
                    .id(data.uid)
                    .data(
                        feedbackData?.mapToRatingCardData()
                    )
                    .ratingChangeListener { rating ->
                        listener.onLearningFeedbackClickedWithRating(
                            rating = rating,
                            feedbackId = data.uid,
                            feedbackCardDetails = feedbackData
                        )
                    }
                    .learningFeedbackCardListener {
                        listener.onLearningFeedbackCardClick(
                            feedbackId = data.uid,
                            feedbackCardDetails = feedbackData
                        )
                    }
                    .onVisibilityStateChanged { _, _, currentPosition ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            cardType = PlannerCardTypes.FEEDBACK_CARD_V2,
                            item = data,
                            position = currentPosition!!
                        )
                    }
            }
            // RENEWAL items must carry RenewalDetails. A null percentage counts as 0. A null
            // daysRemaining shows 0 in the counter but adds no suffix to the title.
            PlannerCardTypes.RENEWAL_CARD.type -> {
                val planDetails = data.itemDetails as PlannerItemDetails.RenewalDetails

                // Twenty percent is the cut-off. With percentage 25 and maxDiscount 1500.0, the
                // title is the extend_now_save_more text, and the subtitle is renew_offer_text
                // filled with "25" and TextHelper.commas(1500.0). With percentage 10 and
                // daysRemaining 1, the title is the sub_ends text plus " tomorrow", and the
                // subtitle is extend_subs with "10". In the first branch percentage cannot be
                // null, since a null would have counted as 0.
                RenewalCardModel_()
                    .id(data.uid)
                    .colorUtils(colorUtils)
                    .daysRemaining(
                        planDetails.daysRemaining ?: 0
                    )
                    .extendClickListener { _, _, _, _ ->
                        listener.onRenewExtendClick(planDetails.code.orEmpty())
                    }
                    .titletext(
                        if ((planDetails.percentage ?: 0) >= 20)
                            context.getString(R.string.extend_now_save_more)
                        else StringBuilder(context.getString(R.string.sub_ends))
                            .append(getDaysRemaining(planDetails.daysRemaining)).toString()
                    )
                    .subTitleText(
                        if ((planDetails.percentage ?: 0) >= 20) context.resources?.getString(
                            R.string.renew_offer_text,
                            "${planDetails.percentage}",
                            TextHelper.commas(
                                planDetails.maxDiscount ?: 0.0
                            )
                        ) else context.getString(
                            R.string.extend_subs,
                            "${planDetails.percentage ?: 0}"
                        )
                    )
                    .discount(planDetails.percentage)
                    .imageLoader(imageLoader)
                    .renewalCode(planDetails.code)
            }
            // DECLUTTER items must carry DeClutterCardResponse, which is handed to the card whole;
            // clicks and visibility changes are reported with this item.
            PlannerCardTypes.PLANNER_DE_CLUTTER_CARD.type -> {
                val response = data.itemDetails as PlannerItemDetails.DeClutterCardResponse
                PlannerDeClutterCardModel_()
                    .id(data.uid)
                    .data(response)
                    .clickListener {
                        listener.onSelected(data)
                    }
                    .onVisibilityStateChanged { _, _, currentPosition ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            cardType = PlannerCardTypes.PLANNER_DE_CLUTTER_CARD,
                            item = data,
                            position = currentPosition!!
                        )
                    }
            }
            // When competeLiveCards holds an item with the same uid, that copy replaces data for
            // the details, the click and the visibility report; otherwise the paged item is used.
            // The dates were already taken from the paged item above, and the id is the same uid
            // either way.
            PlannerCardTypes.PLANNER_COMPETE_CARD.type -> {
                competeLiveCards?.firstOrNull { it.uid == data.uid }?.also {
                    data = it
                }
                // An as? cast, so a compete item without CompeteEventCardDetails still builds a
                // card with null data.
                val eventDetails = data.itemDetails as? PlannerItemDetails.CompeteEventCardDetails
                CompetePlannerEventModel_()
                    .id(data.uid)
                    .startDate(startDateCalendar)
                    .endDate(endDateCalendar)
                    .data(eventDetails)
                    .onVisibilityStateChanged { _, _, currentPosition ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            cardType = PlannerCardTypes.PLANNER_COMPETE_CARD,
                            item = data,
                            position = currentPosition!!
                        )
                    }
                    .clickListener { _, _, _, _ ->
                        listener.onSelected(data)
                    }
            }
            // The rating callback passes the card's value together with the item's uid; this card
            // has no click or visibility listener.
            PlannerCardTypes.PLAYSTORE_FEEDBACK_CARD.type -> {

                PlayStoreFeedbackModel_()
                    .id(data.uid)
                    .likeChangedListener {
                        listener.onPlayStoreFeedbackRatingChanged(it, data.uid)
                    }
                    .playStoreText(
                        context.resources?.getString(
                            R.string.go_to_playstore
                        )
                    )
            }
            // LIVE_MENTORING items must carry LiveMentoringSessionDetails. The session status
            // picks one of three cards. Upcoming or started gives the ongoing card, and stopped or
            // recording available gives the completed card. Any other value falls to the cancelled
            // card.
            PlannerCardTypes.LIVE_MENTORING.type -> {
                val liveMentoringData =
                    data.itemDetails as PlannerItemDetails.LiveMentoringSessionDetails

                // Holds the item's start date, not the current time, and goes to all three cards;
                // unlike the shared calendars above, it takes startDate directly with no fallback.
                val now = Calendar.getInstance().apply {
                    time = data.startDate
                }
                if (
                    liveMentoringData.status == SessionStatus.UPCOMING.value ||
                    liveMentoringData.status == SessionStatus.STARTED.value
                ) {
                    // Only the ongoing card gets the duration and the server time difference from
                    // miscHelperInterface, read again on every build.
                    MentorshipOngoingPlannerModel_()
                        .id(data.uid)
                        .calendar(now)
                        .session(liveMentoringData)
                        .sessionUid(data.uid)
                        .sessionDuration(data.duration)
                        .sessionTitleText(sessionTitleText)
                        .serverTimeDiff(miscHelperInterface.getServerTimeDifference())
                        .onSessionClick {
                            listener.onSelected(data)
                        }
                } else if (liveMentoringData.status == SessionStatus.STOPPED.value ||
                    liveMentoringData.status == SessionStatus.RECORDING_AVAILABLE.value
                ) {
                    // A finished session is marked missed when the planner item's own status,
                    // separate from the session status, is Missed.
                    MentorshipCompletedPlannerModel_()
                        .id(data.uid)
                        .calendar(now)
                        .session(liveMentoringData)
                        .sessionUid(data.uid)
                        .sessionTitleText(
                            sessionTitleText
                        )
                        .wasSessionMissed(data.status == PlannerItemStatus.Missed)
                        .onSessionClick {
                            listener.onSelected(data)
                        }
                } else {
                    // Every other session status builds the cancelled card, which gets neither a
                    // duration nor a missed flag.
                    MentorshipCancelledPlannerModel_()
                        .id(data.uid)
                        .calendar(now)
                        .session(liveMentoringData)
                        .sessionUid(data.uid)
                        .sessionTitleText(
                            sessionTitleText
                        )
                        .onSessionClick {
                            listener.onSelected(data)
                        }
                }
            }

            // Missing open-house details still build a card: attendance 0, state CREATED.mode, a
            // null title and no educators.
            PlannerCardTypes.OPEN_HOUSE.type -> {
                val openHouseData =
                    data.itemDetails as PlannerItemDetails.OpenHouseDetails
                val openHouse = openHouseData.openHouseDetails
                OpenHousePlannerModel_()
                    .id(data.uid)
                    .attendance(openHouse?.attendance ?: 0)
                    .calendar(startDateCalendar)
                    .state(openHouse?.state ?: OpenHouseState.CREATED.mode)
                    .title(openHouse?.title)
                    .educators(openHouse?.educators ?: emptyList())
                    .clickListener { _, _, _, _ ->
                        listener.onSelected(data)
                    }
                    .onVisibilityStateChanged { _, _, currentPosition ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            cardType = PlannerCardTypes.OPEN_HOUSE,
                            item = data,
                            position = currentPosition!!
                        )
                    }
            }

            // The cast requires PracticeReminderQuestionDetails; startTime gets the start as epoch
            // milliseconds from Date.time rather than the Calendar other cards take.
            PlannerCardTypes.DAILY_PRACTICE.type -> {
                LivePracticeCardModel_()
                    .id(data.uid)
                    .dailyGoal(
                        (data.itemDetails as PlannerItemDetails.PracticeReminderQuestionDetails)
                    )
                    .startTime(data.startDate.time)
                    .clickListener { _ ->
                        listener.onSelected(data)
                    }
                    .onVisibilityStateChanged { _, _, currentPosition ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            cardType = PlannerCardTypes.DAILY_PRACTICE,
                            item = data,
                            position = currentPosition!!
                        )
                    }

            }

            // Missing live-practice values default to 0 learners joined, the CREATED state and not
            // joined; title and author are passed as they are.
            PlannerCardTypes.LIVE_PRACTICE.type -> {
                val livePractice =
                    data.itemDetails as PlannerItemDetails.LivePracticeDetails
                LivePracticeNewCardModel_()
                    .id(data.uid)
                    .attendance(livePractice.learnersJoined ?: 0)
                    .calendar(startDateCalendar)
                    .state(livePractice.status ?: LivePracticeState.CREATED.mode)
                    .title(livePractice.title)
                    .duration(data.duration)
                    .learnerJoined(livePractice.learnersStatus ?: false)
                    .educators(livePractice.author)
                    .clickListener { _ ->
                        listener.onSelected(data)
                    }
                    .onVisibilityStateChanged { _, _, currentPosition ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            cardType = PlannerCardTypes.LIVE_PRACTICE,
                            item = data,
                            position = currentPosition!!
                        )
                    }

            }
            // FEATURE_INTRO items must carry FeatureIntroDetails; the card receives the shared
            // imageLoader, and clicks and visibility are reported with this item.
            PlannerCardTypes.FEATURE_INTRO_CARD.type -> {
                val details = data.itemDetails as PlannerItemDetails.FeatureIntroDetails
                FeatureIntroModel_()
                    .id(data.uid)
                    .imageLoader(imageLoader)
                    .featureIntroDetails(details)
                    .clickListener { _ ->
                        listener.onSelected(data)
                    }
                    .onVisibilityStateChanged { _, _, currentPosition ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            cardType = PlannerCardTypes.FEATURE_INTRO_CARD,
                            item = data,
                            position = currentPosition!!
                        )
                    }
            }
            // Six types share one card class and require FeatureGenericCardDetails. The raw type
            // is passed on as cardType, and the visibility report maps it back to its
            // PlannerCardTypes value.
            PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD.type,
            PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD.type,
            PlannerCardTypes.FEATURE_GENERIC_CARD.type, PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD.type,
            PlannerCardTypes.PLANNER_PAID_INTRO_CARD.type,PlannerCardTypes.PRACTICE_REMINDER_CARD.type-> {
                val details = data.itemDetails as PlannerItemDetails.FeatureGenericCardDetails
                FeatureGenericCardModel_()
                    .id(data.uid)
                    .imageLoader(imageLoader)
                    .cardType(data.type)
                    .featureIntroDetails(details)
                    .clickListener { _ ->
                        listener.onSelected(data)
                    }
                    .onVisibilityStateChanged { _, _, currentPosition ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            cardType = when {
                                // Five types map to their own PlannerCardTypes value; the
                                // remaining type in this branch, FEATURE_GENERIC_CARD, lands on
                                // the else.
                                data.type == PlannerCardTypes.PRACTICE_REMINDER_CARD.type -> PlannerCardTypes.PRACTICE_REMINDER_CARD
                                data.type == PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD.type -> PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD
                                data.type == PlannerCardTypes.PLANNER_PAID_INTRO_CARD.type -> PlannerCardTypes.PLANNER_PAID_INTRO_CARD
                                data.type == PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD.type -> PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD
                                data.type == PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD.type -> PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD
                                else -> PlannerCardTypes.FEATURE_GENERIC_CARD
                            },
                            item = data,
                            position = currentPosition!!
                        )
                    }
            }

            // TOP_GENERIC items must carry TopGenericCardDetails; the card receives the shared
            // imageLoader.
            PlannerCardTypes.TOP_GENERIC_CARD.type -> {
                val details = data.itemDetails as PlannerItemDetails.TopGenericCardDetails
                TopGenericCardModel_()
                    .id(data.uid)
                    .imageLoader(imageLoader)
                    .topGenericCardDetails(details)
                    .clickListener { _ ->
                        listener.onSelected(data)
                    }
                    .onVisibilityStateChanged { _, _, currentPosition ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            cardType = PlannerCardTypes.TOP_GENERIC_CARD,
                            item = data,
                            position = currentPosition!!
                        )
                    }
            }
            // Free trial cards report clicks but register no visibility listener.
            PlannerCardTypes.FREE_TRIAL_CARD.type -> {
                val details = data.itemDetails as PlannerItemDetails.FreeTrialDetails
                FreeTrialModel_()
                    .id(data.uid)
                    .freeTrialDetails(details)
                    .clickListener { _ ->
                        listener.onSelected(data)
                    }
            }
            // Each of the three batch cards below hard-casts to its own response type. A click
            // reports the item, and the visibility report is tagged with the matching card type.
            PlannerCardTypes.PLANNER_BATCH_ENROLMENT_CARD.type -> {
                val details = data.itemDetails as PlannerItemDetails.BatchEnrolmentCardResponse
                BatchEnrolmentCardModel_()
                    .id(data.uid)
                    .data(details)
                    .clickListener {
                        listener.onSelected(data)
                    }.onVisibilityStateChanged { _, _, currentPosition ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            cardType = PlannerCardTypes.PLANNER_BATCH_ENROLMENT_CARD,
                            item = data,
                            position = currentPosition!!
                        )
                    }
            }
            // Requires BatchRatingCardResponse; otherwise the cast throws.
            PlannerCardTypes.PLANNER_BATCH_RATING_CARD.type-> {
                val details = data.itemDetails as PlannerItemDetails.BatchRatingCardResponse
                BatchRatingCardModel_()
                    .id(data.uid)
                    .data(details)
                    .clickListener {
                        listener.onSelected(data)
                    }.onVisibilityStateChanged { _, _, currentPosition ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            cardType = PlannerCardTypes.PLANNER_BATCH_RATING_CARD,
                            item = data,
                            position = currentPosition!!
                        )
                    }
            }
            // Requires BatchEnrolmentBannerResponse; otherwise the cast throws.
            PlannerCardTypes.PLANNER_BATCH_ENROLMENT_BANNER.type-> {
                val details = data.itemDetails as PlannerItemDetails.BatchEnrolmentBannerResponse
                BatchEnrolmentBannerModel_()
                    .id(data.uid)
                    .data(details)
                    .clickListener {
                        listener.onSelected(data)
                    }.onVisibilityStateChanged { _, _, currentPosition ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            cardType = PlannerCardTypes.PLANNER_BATCH_ENROLMENT_BANNER,
                            item = data,
                            position = currentPosition!!
                        )
                    }
            }
            else ->
                PlannerPlaceholder_().id(UUID.randomUUID().toString())
        }
        return model
    }

    /**
     * Asked per position whether the model there is a day header. Any exception from the adapter
     * lookup, such as a position outside the current models, is printed and treated as not sticky
     * instead of propagating.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return try {
            adapter.getModelAtPosition(position) is DayPlannerModel
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }
}
