/*
 * Maps each PlannerItem to an Epoxy card model, picking the card class by the item's type and
 * filling it from itemDetails and the item's dates. Many cards are built with an isPlannerV2 or
 * isNewPlannerV2 flag set to true, and others without one. User actions go to listener and
 * visibility changes to plannerItemVisibilityChangedListener. Assigning competeLiveCards forces a
 * rebuild so compete cards use the newest copy of their item. Unlike PlannerEpoxyController, this
 * class does not override isStickyHeader, handles a null item through the type match, and adds a
 * paid trial card.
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
import com.quadator.designsystem.platform.widget.UnEmptyStateView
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
import com.quadator.planner.ui.epoxy.model.DayPlannerModel_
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
import com.quadator.planner.ui.epoxy.model.NoPlannerSessionModel_
import com.quadator.planner.ui.epoxy.model.OpenHousePlannerModel_
import com.quadator.planner.ui.epoxy.model.PaidTrialCardModel_
import com.quadator.planner.ui.epoxy.model.PlannerDeClutterCardModel_
import com.quadator.planner.ui.epoxy.model.PlannerFeedbackCardModel_
import com.quadator.planner.ui.epoxy.model.PlannerPlaceholder_
import com.quadator.planner.ui.epoxy.model.PlayStoreFeedbackModel_
import com.quadator.planner.ui.epoxy.model.QuizPlannerModel_
import com.quadator.planner.ui.epoxy.model.RenewalCardModel_
import com.quadator.planner.ui.epoxy.model.SessionPlannerModelNew_
import com.quadator.planner.ui.epoxy.model.TestPlannerModel_
import com.quadator.planner.ui.epoxy.model.TopGenericCardModel_
import com.quadator.planner.workers.helper.mapToRatingCardData
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * Same mapping as PlannerEpoxyController's helper: 0 gives " today", 1 gives " tomorrow", null
 * gives nothing, and 3 gives " in 3". Non-empty results start with a space so they can be appended
 * to the sub_ends text.
 */
private fun getDaysRemaining(integer: Int?): String {
    return when (integer) {
        0 -> " today"
        1 -> " tomorrow"
        null -> ""
        else -> " in $integer"
    }
}

/**
 * Keeps no item list itself. The base controller, built with a MyDiffV2 instance, supplies items,
 * and this class decides how one item becomes a model.
 */
class PlannerEpoxyControllerV2(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val colorUtils: ColorUtils,
    private val listener: PlannerItemClickListener,
    private val plannerItemVisibilityChangedListener: PlannerItemVisibilityChangedListener,
    private val miscHelperInterface: MiscHelperInterface
) : UnPagingDataEpoxyController<PlannerItem>(MyDiffV2()) {

    /**
     * Shown on all three mentorship cards; setting it requests no rebuild, so new text appears
     * only at the next build.
     */
    var sessionTitleText: String? =
        context.getString(R.string.one_on_one_live_mentoring)
    /**
     * Compete cards look up their item here by uid, so assigning a list forces a model build;
     * without it, the new details would wait for some other change to trigger one.
     */
    var competeLiveCards: List<PlannerItem>? = null
        set(value) {
            field = value
            requestForcedModelBuild()
        }
    /**
     * Read into each session card at build time; changing it triggers no build by itself.
     */
    var isPlannerEnabledForFreeLearner: Boolean = false
    var plannerCardClicked: Boolean = false

    /**
     * A null item has a null type, matches no branch and becomes a placeholder, so item is
     * non-null inside every other branch. Branches use item.uid as the model id, except the empty
     * card. Most hard-cast itemDetails, so an item whose details have another class throws
     * ClassCastException when its model is built.
     */
    override fun buildItemModel(index: Int, item: PlannerItem?): EpoxyModel<*> {

        // Both calendars are built for every item, placeholders included, with the current time as
        // fallback; cards showing a single date use startDate.
        val startDate = Calendar.getInstance().apply { time = item?.startDate ?: Date() }
        val endDate = Calendar.getInstance().apply { time = item?.endDate ?: Date() }

        return when (item?.type) {
            // The member list is copied into an ArrayList sized to the member count. A null member
            // or avatar becomes an empty URL with R.drawable.ic_avatar, and a null list passes
            // null.
            PlannerCardTypes.COMBAT.type -> CombatPlannerModel_()
                .id(item.uid)
                .startDate(startDate)
                .drawable(colorUtils.getTypedDrawable(ColorUtils.ColorType.COMBAT))
                .learnerAvatarList((item.itemDetails as PlannerItemDetails.CombatDetails).groupMembers?.let { groupMemberList ->
                    ArrayList<ImageSource>(groupMemberList.count()).apply {
                        groupMemberList.forEach {
                            add(ImageSource.UrlSource(it?.avatar.orEmpty(), R.drawable.ic_avatar))
                        }
                    }
                })
                .questionsCount((item.itemDetails as PlannerItemDetails.CombatDetails).questionsCount)
                .status(item.status)
                .title((item.itemDetails as PlannerItemDetails.CombatDetails).title.orEmpty())
                .totalMarks((item.itemDetails as PlannerItemDetails.CombatDetails).totalMarks)
                .totalTime(item.duration)
                .goLive((item.itemDetails as PlannerItemDetails.CombatDetails).isLive.orFalse())
                .currentlyActive(item.isActive)
                .color(getColorFromId(context, ColorUtils.ColorType.COMBAT.color))
                .clickListener { _, _, _, _ ->
                    listener.onSelected(item)
                }
                .isPlannerV2(true)

            // Only the details, the click and the visibility report use the matched live copy. The
            // id and both dates still come from the paged item, so a live copy's own dates are not
            // shown.
            PlannerCardTypes.PLANNER_COMPETE_CARD.type -> {
                val plannerItem = competeLiveCards?.find { it.uid == item.uid } ?: item
                CompetePlannerEventModel_()
                    .id(item.uid)
                    .startDate(startDate)
                    .endDate(endDate)
                    .data(plannerItem.itemDetails as? PlannerItemDetails.CompeteEventCardDetails)
                    .onVisibilityStateChanged { model, view, percentVisibleOfDisplayableArea ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.PLANNER_COMPETE_CARD,
                            plannerItem,
                            percentVisibleOfDisplayableArea
                        )
                    }
                    .clickListener { _, _, _, _ ->
                        listener.onSelected(plannerItem)
                    }
                    .isPlannerV2(true)
            }
            // Session details use as? casts, so a session without SessionDetails still builds. It
            // is treated as an online class with no room, streaming is treated as enabled, and
            // primaryCentreBatch is null.
            PlannerCardTypes.SESSION.type -> SessionPlannerModelNew_()
                .id(item.uid)
                .startDate(startDate)
                .endDate(endDate)
                .data(item)
                .plannerEnabledForFreeLearner(isPlannerEnabledForFreeLearner)
                .isOfflineClass(
                    (item.itemDetails as? PlannerItemDetails.SessionDetails)?.isOffline.orFalse()
                )
                .roomDetail((item.itemDetails as? PlannerItemDetails.SessionDetails)?.offlineClassDetails?.centreDetails?.room?.name)
                .isStreamingEnabled(
                    (item.itemDetails as? PlannerItemDetails.SessionDetails)?.isStreamingEnabled.orTrue()
                )
                .primaryCentreBatch(
                    (item.itemDetails as? PlannerItemDetails.SessionDetails)?.isPrimaryCentreBatch
                )
                .clickListener { _, _, _, _ ->
                    listener.onSelected(item)
                }
                .isPlannerV2(true)

            // TEST items must carry TestDetails, cast again for each field; the avatar list is
            // always empty.
            PlannerCardTypes.TEST.type -> TestPlannerModel_()
                .id(item.uid)
                .calendar(startDate)
                .drawable(colorUtils.getTypedDrawable(ColorUtils.ColorType.TEST))
                .title((item.itemDetails as PlannerItemDetails.TestDetails).title.orEmpty())
                .imageSourceList(emptyList())
                .totalTime(item.duration)
                .questionsCount((item.itemDetails as PlannerItemDetails.TestDetails).questionsCount)
                .totalMarks((item.itemDetails as PlannerItemDetails.TestDetails).totalMarks)
                .goLive((item.itemDetails as PlannerItemDetails.TestDetails).isLive.orFalse())
                .offline((item.itemDetails as PlannerItemDetails.TestDetails).isOffline)
                .venue((item.itemDetails as PlannerItemDetails.TestDetails).offlineQuizDetails?.venue)
                .currentlyActive(item.isActive)
                .status(item.status)
                .color(getColorFromId(context, ColorUtils.ColorType.TEST.color))
                .clickListener { _, _, _, _ ->
                    listener.onSelected(item)
                }
                .isPlannerV2(true)

            // isLive exactly true picks both the LIVE_QUIZ drawable and colour; false or null
            // picks QUIZ. Unlike PlannerEpoxyController's quiz card, this one also gets an empty
            // avatar list and a four-argument click listener.
            PlannerCardTypes.QUIZ.type -> QuizPlannerModel_()
                .id(item.uid)
                .calendar(startDate)
                .title((item.itemDetails as PlannerItemDetails.QuizDetails).title.orEmpty())
                .goLive((item.itemDetails as PlannerItemDetails.QuizDetails).isLive.orFalse())
                .drawable(
                    if ((item.itemDetails as PlannerItemDetails.QuizDetails).isLive == true) {
                        colorUtils.getTypedDrawable(ColorUtils.ColorType.LIVE_QUIZ)
                    } else {
                        colorUtils.getTypedDrawable(ColorUtils.ColorType.QUIZ)
                    }
                )
                .imageSourceList(emptyList())
                .totalTime(item.duration)
                .questionsCount((item.itemDetails as PlannerItemDetails.QuizDetails).questionsCount)
                .currentlyActive(item.isActive)
                .status(item.status)
                .color(
                    getColorFromId(
                        context,
                        if ((item.itemDetails as PlannerItemDetails.QuizDetails).isLive == true) {
                            ColorUtils.ColorType.LIVE_QUIZ.color
                        } else {
                            ColorUtils.ColorType.QUIZ.color
                        }
                    )
                )
                .clickListener { _, _, _, _ ->
                    listener.onSelected(item)
                }
                .isPlannerV2(true)

            // The day header is flagged with isNewPlannerV2 rather than isPlannerV2.
            PlannerCardTypes.DAY.type -> DayPlannerModel_()
                .id(item.uid)
                .calendar(startDate)
                .isNewPlannerV2(true)

            // Greeting cards here also get the start date; they have no click or visibility
            // listener.
            PlannerCardTypes.GREETINGS.type -> GreetingsPlannerModel_().id(item.uid)
                .color((item.itemDetails as PlannerItemDetails.GreetingsDetails).color)
                .userName((item.itemDetails as PlannerItemDetails.GreetingsDetails).username)
                .greetingsText((item.itemDetails as PlannerItemDetails.GreetingsDetails).greetingsText)
                .eventCount((item.itemDetails as PlannerItemDetails.GreetingsDetails).eventCount)
                .calendar(startDate)
                .isNewPlannerV2(true)

            // Every empty card gets the fixed id special_class_empty_state instead of its uid, so
            // two empty items in one list would share an id. hasSkippedSetup picks the
            // no-enrollments title, subtext and image; otherwise the no-sessions set is used. The
            // button label is a literal, not a string resource.
            PlannerCardTypes.EMPTY_CARD.type -> {
                val details = item.itemDetails as PlannerItemDetails.EmptyPlannerDetails
                NoPlannerSessionModel_().id("special_class_empty_state")
                    .data(
                        UnEmptyStateView.Data(
                            title = if (details.hasSkippedSetup) {
                                context.getString(R.string.no_enrollments)
                            } else {
                                context.getString(R.string.no_sessions_found)
                            },
                            subText = if (details.hasSkippedSetup) {
                                context.getString(R.string.no_enrollments_sub_text)
                            } else {
                                context.getString(R.string.no_sessions_on_the_date)
                            },
                            buttonLabel = "Browse Now",
                            image = if (!details.hasSkippedSetup) {
                                ImageSource.DrawableSource(R.drawable.ic_no_sessions_date)
                            } else {
                                ImageSource.DrawableSource(R.drawable.ic_no_batches_enrolled)
                            }
                        )
                    )
                    .onClick {
                        listener.onSelected(item)
                    }
            }

            // The details come from string resources and fixed literals rather than itemDetails,
            // with only goalId taken from the item. planDetailsId is always null, so imageUrl is
            // null, and the same object goes to the card and both listeners.
            PlannerCardTypes.FEEDBACK_CARD.type -> {
                val goalId = item.goalId

                val title =
                    context.getString(R.string.give_us_your_feedback_on_learning_with_quadator)
                val ratingText = context.getString(R.string.other)
                val hintTitle = context.getString(R.string.your_word_will_help_makeunacademy_better)
                val courseType = "plus_subscription"
                val groupCode = "NLCN211R"
                val planDetailsId = null
                val feedbackCardDetails =
                    PlannerItemDetails.FeedbackCardDetails(
                        title,
                        hintTitle,
                        courseType,
                        goalId,
                        groupCode,
                        imageUrl = planDetailsId,
                        entityContentType = null,
                        entityTitle = ratingText
                    )
                // Visibility lambdas in this class forward the callback's third argument, the
                // visibility state Epoxy reports, unchanged, whatever that parameter is called.
                FeedBackCardModel_()
                    .id(item.uid)
                    .feedbackCardDetails(feedbackCardDetails)
                    .ratingChangeListener { listener.onLearningFeedbackClickedWithRating(it, item.uid, feedbackCardDetails) }
                    .learningFeedbackCardListener { listener.onLearningFeedbackCardClick(item.uid, feedbackCardDetails) }
                    .onVisibilityStateChanged { model, view, percentVisibleOfDisplayableArea ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.FEEDBACK_CARD,
                            item,
                            percentVisibleOfDisplayableArea
                        )
                    }
            }

            // An as? cast: when itemDetails is not FeedbackCardDetails, the card gets null data
            // and the listeners get null details.
            PlannerCardTypes.FEEDBACK_CARD_V2.type -> {
                val feedbackCardDetails =
                    (item.itemDetails as? PlannerItemDetails.FeedbackCardDetails)
                PlannerFeedbackCardModel_()
                    .id(item.uid)
                    .data(feedbackCardDetails?.mapToRatingCardData())
                    .ratingChangeListener { listener.onLearningFeedbackClickedWithRating(it, item.uid, feedbackCardDetails) }
                    .learningFeedbackCardListener { listener.onLearningFeedbackCardClick(item.uid, feedbackCardDetails) }
                    .onVisibilityStateChanged { model, view, percentVisibleOfDisplayableArea ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.FEEDBACK_CARD_V2,
                            item,
                            percentVisibleOfDisplayableArea
                        )
                    }
            }

            // A null percentage counts as 0. At 20 or more, say 30 with maxDiscount 2000.0, the
            // title is extend_now_save_more, and the subtitle is renew_offer_text with "30" and
            // TextHelper.commas(2000.0). Below 20, say 5 with daysRemaining 0, the title is
            // sub_ends plus " today", and the subtitle is extend_subs with "5". The counter shows
            // daysRemaining, or 0 when it is null.
            PlannerCardTypes.RENEWAL_CARD.type -> {
                val renewalDetails =
                    item.itemDetails as PlannerItemDetails.RenewalDetails
                RenewalCardModel_().id(item.uid)
                    .colorUtils(colorUtils)
                    .daysRemaining(renewalDetails.daysRemaining ?: 0)
                    .extendClickListener { _, _, _, _ ->
                        listener.onRenewExtendClick(renewalDetails.code.orEmpty())
                    }
                    .titletext(
                        if ((renewalDetails.percentage ?: 0) >= 20) {
                            context.getString(R.string.extend_now_save_more)
                        } else {
                            context.getString(R.string.sub_ends)
                                .plus(getDaysRemaining(renewalDetails.daysRemaining))
                        }
                    )
                    .subTitleText(
                        if ((renewalDetails.percentage ?: 0) >= 20) {
                            // percentage cannot be null in this branch, since a null would have
                            // counted as 0 and failed the test.
                            context.resources?.getString(
                                R.string.renew_offer_text,
                                renewalDetails.percentage.toString(),
                                TextHelper.commas(renewalDetails.maxDiscount ?: 0.0)
                            )
                        } else {
                            context.getString(
                                R.string.extend_subs,
                                (renewalDetails.percentage ?: 0).toString()
                            )
                        }
                    )
                    .discount(renewalDetails.percentage)
                    .imageLoader(imageLoader)
                    .renewalCode(renewalDetails.code)
            }

            // DECLUTTER items must carry DeClutterCardResponse, which is handed over whole.
            PlannerCardTypes.PLANNER_DE_CLUTTER_CARD.type -> {
                PlannerDeClutterCardModel_()
                    .id(item.uid)
                    .data((item.itemDetails as PlannerItemDetails.DeClutterCardResponse))
                    .clickListener {
                        listener.onSelected(item)
                    }
                    .onVisibilityStateChanged { model, view, percentVisibleOfDisplayableArea ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.PLANNER_DE_CLUTTER_CARD,
                            item,
                            percentVisibleOfDisplayableArea
                        )
                    }
            }

            // No click or visibility listener; the rating change is sent together with the item's
            // uid.
            PlannerCardTypes.PLAYSTORE_FEEDBACK_CARD.type -> {
                PlayStoreFeedbackModel_()
                    .id(item.uid)
                    .likeChangedListener { listener.onPlayStoreFeedbackRatingChanged(it, item.uid) }
                    .playStoreText(context.resources?.getString(R.string.go_to_playstore))
            }

            // The status picks the card: upcoming or started gives the ongoing card, stopped or
            // recording available gives the completed card, and any other value gives the
            // cancelled card. The calendar holds the item's start date and is set without the
            // fallback used for startDate above.
            PlannerCardTypes.LIVE_MENTORING.type -> {
                val livementorshipSessionDetails =
                    item.itemDetails as PlannerItemDetails.LiveMentoringSessionDetails
                val calendar = Calendar.getInstance().apply {
                    time = item.startDate
                }
                if (livementorshipSessionDetails.status == SessionStatus.UPCOMING.value || livementorshipSessionDetails.status == SessionStatus.STARTED.value) {
                    // Only the ongoing card gets the duration and miscHelperInterface's server
                    // time difference, read on each build.
                    MentorshipOngoingPlannerModel_()
                        .id(item.uid)
                        .calendar(calendar)
                        .session(livementorshipSessionDetails)
                        .sessionUid(item.uid)
                        .sessionDuration(item.duration)
                        .sessionTitleText(sessionTitleText)
                        .serverTimeDiff(miscHelperInterface.getServerTimeDifference())
                        .onSessionClick {
                            listener.onSelected(item)
                        }
                        .isPlannerV2(true)
                } else if (livementorshipSessionDetails.status == SessionStatus.STOPPED.value || livementorshipSessionDetails.status == SessionStatus.RECORDING_AVAILABLE.value) {
                    // Marked missed when the planner item's status is Missed, independent of the
                    // session status.
                    MentorshipCompletedPlannerModel_()
                        .id(item.uid)
                        .calendar(calendar)
                        .session(livementorshipSessionDetails)
                        .sessionUid(item.uid)
                        .sessionTitleText(sessionTitleText)
                        .wasSessionMissed(item.status == PlannerItemStatus.Missed)
                        .onSessionClick {
                            listener.onSelected(item)
                        }
                        .isPlannerV2(true)
                } else {
                    MentorshipCancelledPlannerModel_()
                        .id(item.uid)
                        .calendar(calendar)
                        .session(livementorshipSessionDetails)
                        .sessionUid(item.uid)
                        .sessionTitleText(sessionTitleText)
                        .onSessionClick {
                            listener.onSelected(item)
                        }
                        .isPlannerV2(true)
                }
            }

            // Missing open-house details give attendance 0, state CREATED.mode, a null title and
            // no educators.
            PlannerCardTypes.OPEN_HOUSE.type -> {
                val openHouseDetails =
                    (item.itemDetails as PlannerItemDetails.OpenHouseDetails).openHouseDetails
                OpenHousePlannerModel_()
                    .id(item.uid)
                    .attendance(openHouseDetails?.attendance ?: 0)
                    .calendar(startDate)
                    .state(openHouseDetails?.state ?: OpenHouseState.CREATED.mode)
                    .title(openHouseDetails?.title)
                    .educators(openHouseDetails?.educators ?: emptyList())
                    .clickListener { _, _, _, _ -> listener.onSelected(item) }
                    .onVisibilityStateChanged { _, _, t ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.OPEN_HOUSE,
                            item,
                            t
                        )
                    }
                    .isPlannerV2(true)
            }

            // startTime takes epoch milliseconds from startDate rather than a Calendar.
            PlannerCardTypes.DAILY_PRACTICE.type -> {
                val practiceReminderQuestionDetails =
                    item.itemDetails as PlannerItemDetails.PracticeReminderQuestionDetails
                LivePracticeCardModel_().id(item.uid)
                    .dailyGoal(practiceReminderQuestionDetails)
                    .startTime(item.startDate.time)
                    .clickListener { _, _, _, _ -> listener.onSelected(item) }
                    .onVisibilityStateChanged { _, _, t ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.DAILY_PRACTICE,
                            item,
                            t
                        )
                    }
                    .isPlannerV2(true)
            }

            // Missing values default to 0 learners joined, the CREATED state and not joined.
            PlannerCardTypes.LIVE_PRACTICE.type -> {
                val livePractice = item.itemDetails as PlannerItemDetails.LivePracticeDetails

                LivePracticeNewCardModel_()
                    .id(item.uid)
                    .attendance(livePractice.learnersJoined ?: 0)
                    .calendar(startDate)
                    .state(livePractice.status ?: LivePracticeState.CREATED.mode)
                    .title(livePractice.title)
                    .duration(item.duration)
                    .learnerJoined(livePractice.learnersStatus ?: false)
                    .educators(livePractice.author)
                    .clickListener { _, _, _, _ -> listener.onSelected(item) }
                    .onVisibilityStateChanged { _, _, t ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.LIVE_PRACTICE,
                            item,
                            t
                        )
                    }.isPlannerV2(true)
            }

            // No V2 flag is set on this card or on any card built after it in this branch list.
            PlannerCardTypes.FEATURE_INTRO_CARD.type -> {
                FeatureIntroModel_()
                    .id(item.uid)
                    .imageLoader(imageLoader)
                    .featureIntroDetails((item.itemDetails as PlannerItemDetails.FeatureIntroDetails))
                    .clickListener { _, _, _, _ -> listener.onSelected(item) }
                    .onVisibilityStateChanged { _, _, t ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.FEATURE_INTRO_CARD,
                            item,
                            t
                        )
                    }
            }

            // Only this class builds the paid trial card. Its details use an as? cast, so other
            // detail types give null data instead of an exception.
            PlannerCardTypes.PLANNER_PAID_TRIAL_SUBSRIPTION_TYPE_CARD.type -> {
                val featureGenericCardDetails =
                    (item.itemDetails as? PlannerItemDetails.FeatureGenericCardDetails)
                PaidTrialCardModel_()
                    .id(item.uid)
                    .data(featureGenericCardDetails)
                    .clickListener { listener.onSelected(item) }
                    .onVisibilityStateChanged { _, _, t ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.PLANNER_PAID_TRIAL_SUBSRIPTION_TYPE_CARD,
                            item,
                            t
                        )
                    }
            }

            // Six types share one card class and must carry FeatureGenericCardDetails.
            PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD.type,
            PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD.type,
            PlannerCardTypes.FEATURE_GENERIC_CARD.type,
            PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD.type,
            PlannerCardTypes.PLANNER_PAID_INTRO_CARD.type,
            PlannerCardTypes.PRACTICE_REMINDER_CARD.type -> {
                val featureGenericCardDetails =
                    (item.itemDetails as PlannerItemDetails.FeatureGenericCardDetails)
                // The raw type goes to the card as cardType. The visibility report maps it back to
                // its PlannerCardTypes value, and FEATURE_GENERIC_CARD, the sixth type here, lands
                // on the final else.
                FeatureGenericCardModel_()
                    .id(item.uid)
                    .imageLoader(imageLoader)
                    .cardType(item.type)
                    .featureIntroDetails(featureGenericCardDetails)
                    .clickListener { _, _, _, _ -> listener.onSelected(item) }
                    .onVisibilityStateChanged { _, _, t ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            if (item.type == PlannerCardTypes.PRACTICE_REMINDER_CARD.type) {
                                PlannerCardTypes.PRACTICE_REMINDER_CARD
                            } else if (item.type == PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD.type) {
                                PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD
                            } else if (item.type == PlannerCardTypes.PLANNER_PAID_INTRO_CARD.type) {
                                PlannerCardTypes.PLANNER_PAID_INTRO_CARD
                            } else if (item.type == PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD.type) {
                                PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD
                            } else if (item.type == PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD.type) {
                                PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD
                            } else {
                                PlannerCardTypes.FEATURE_GENERIC_CARD
                            },
                            item,
                            t
                        )
                    }
            }

            // TOP_GENERIC items must carry TopGenericCardDetails.
            PlannerCardTypes.TOP_GENERIC_CARD.type -> {
                val cardDetails = (item.itemDetails as PlannerItemDetails.TopGenericCardDetails)
                TopGenericCardModel_()
                    .id(item.uid)
                    .imageLoader(imageLoader)
                    .topGenericCardDetails(cardDetails)
                    .clickListener { _, _, _, _ -> listener.onSelected(item) }
                    .onVisibilityStateChanged { _, _, t ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.TOP_GENERIC_CARD,
                            item,
                            t
                        )
                    }
            }

            // Free trial cards report clicks only.
            PlannerCardTypes.FREE_TRIAL_CARD.type -> {
                FreeTrialModel_()
                    .id(item.uid)
                    .freeTrialDetails((item.itemDetails as PlannerItemDetails.FreeTrialDetails))
                    .clickListener { _, _, _, _ -> listener.onSelected(item) }
            }

            // Each batch card hard-casts to its own response type. A click reports the item, and
            // the visibility report is tagged with the matching card type.
            PlannerCardTypes.PLANNER_BATCH_RATING_CARD.type -> {
                BatchRatingCardModel_()
                    .id(item.uid)
                    .data(
                        item.itemDetails
                                as PlannerItemDetails.BatchRatingCardResponse
                    )
                    .clickListener { listener.onSelected(item) }
                    .onVisibilityStateChanged { model, view, percentVisibleOfDisplayableArea ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.PLANNER_BATCH_RATING_CARD,
                            item,
                            percentVisibleOfDisplayableArea
                        )
                    }
            }

            // Requires BatchEnrolmentCardResponse; otherwise the cast throws.
            PlannerCardTypes.PLANNER_BATCH_ENROLMENT_CARD.type -> {
                BatchEnrolmentCardModel_()
                    .id(item.uid)
                    .data(
                        item.itemDetails
                                as PlannerItemDetails.BatchEnrolmentCardResponse
                    )
                    .clickListener { listener.onSelected(item) }
                    .onVisibilityStateChanged { model, view, percentVisibleOfDisplayableArea ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.PLANNER_BATCH_ENROLMENT_CARD,
                            item,
                            percentVisibleOfDisplayableArea
                        )
                    }
            }

            // Requires BatchEnrolmentBannerResponse; otherwise the cast throws.
            PlannerCardTypes.PLANNER_BATCH_ENROLMENT_BANNER.type -> {
                BatchEnrolmentBannerModel_()
                    .id(item.uid)
                    .data(
                        item.itemDetails
                                as PlannerItemDetails.BatchEnrolmentBannerResponse
                    )
                    .clickListener { listener.onSelected(item) }
                    .onVisibilityStateChanged { model, view, percentVisibleOfDisplayableArea ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.PLANNER_BATCH_ENROLMENT_BANNER,
                            item,
                            percentVisibleOfDisplayableArea
                        )
                    }
            }

            else -> PlannerPlaceholder_().id(UUID.randomUUID().toString())
        }
    }
}
