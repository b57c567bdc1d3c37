/*
 * Turns a paged list of planner items into Epoxy card models, choosing one model class per item
 * from the item's type string. The paged controller calls buildItemModel for each position, and
 * both model building and diffing run on Epoxy's async background handler, with MyDiff comparing
 * items. Clicks, ratings, likes and visibility changes on the cards are passed back through the
 * two listener interfaces given to the constructor. Apart from sessionTitleText, the controller
 * keeps no state of its own. isStickyHeader pins the day header models while the list scrolls.
 */
package com.quadator.unacademyhome.planner.ui

import android.content.Context
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.getColorFromId
import com.quadator.consumption.databaseModule.PlannerCardTypes
import com.quadator.consumption.entitiesModule.lmModel.SessionStatus
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.planner.ui.models.CombatPlannerModel_
import com.quadator.unacademyhome.planner.ui.models.DatePlannerModel_
import com.quadator.unacademyhome.planner.ui.models.DayPlannerModel
import com.quadator.unacademyhome.planner.ui.models.DayPlannerModel_
import com.quadator.unacademyhome.planner.ui.models.EmptyPlannerModel_
import com.quadator.unacademyhome.planner.ui.models.EmptyPlannerType
import com.quadator.unacademyhome.planner.ui.models.FeatureGenericCardModel_
import com.quadator.unacademyhome.planner.ui.models.FeatureIntroModel_
import com.quadator.unacademyhome.planner.ui.models.FeedBackCardModel_
import com.quadator.unacademyhome.planner.ui.models.FreeTrialModel_
import com.quadator.unacademyhome.planner.ui.models.GreetingsPlannerModel_
import com.quadator.unacademyhome.planner.ui.models.LiveMentoringCancelledPlannerModel_
import com.quadator.unacademyhome.planner.ui.models.LiveMentoringCompletedPlannerModel_
import com.quadator.unacademyhome.planner.ui.models.LiveMentoringOngoingPlannerModel_
import com.quadator.unacademyhome.planner.ui.models.PlannerPlaceholder_
import com.quadator.unacademyhome.planner.ui.models.PlayStoreFeedbackModel_
import com.quadator.unacademyhome.planner.ui.models.QuizPlannerModel_
import com.quadator.unacademyhome.planner.ui.models.RenewalCardModel_
import com.quadator.unacademyhome.planner.ui.models.SessionPlannerModel_
import com.quadator.unacademyhome.planner.ui.models.SingleDatePlanner_
import com.quadator.unacademyhome.planner.ui.models.TestPlannerModel_
import com.quadator.unacademyhome.planner.ui.models.TopGenericCardModel_
import com.quadator.unacademyhome.presubscription.helper.TextHelper
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * The same async background handler is passed for model building and for diffing, so
 * buildItemModel, including its context.getString calls, runs off the main thread. The context
 * supplies strings and colors, colorUtils supplies drawables and hashed colors, and imageLoader is
 * handed on unchanged to the models that load images.
 */
class PlannerEpoxyController(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val colorUtils: ColorUtils,
    private val listener: PlannerItemClickListener,
    private val plannerItemVisibilityChangedListener: PlannerItemVisibilityChangedListener
) :
    PagedListEpoxyController<PlannerItem>(
        EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        MyDiff()
    ) {

    /**
     * Read each time a live-mentoring card is built, and passed to all three of its variants.
     * Changing it affects only models built afterwards, not cards already on screen. It starts as
     * the one_on_one_live_mentoring resource string.
     */
    var sessionTitleText = context.getString(R.string.one_on_one_live_mentoring)

    /**
     * Gets one model for one position, using only the item and the injected helpers. Every branch
     * uses the item's uid as the Epoxy id except the fallback branch, so that diffing can match a
     * card across rebuilds by its item.
     */
    override fun buildItemModel(currentPosition: Int, item: PlannerItem?): EpoxyModel<*> {
        val uid = item?.uid
        // A missing start or end date becomes the current time. Both calendars are built for every
        // item, even for card types that never read them.
        val start = Calendar.getInstance().apply {
            this.time = item?.startDate ?: Date()
        }
        val end = Calendar.getInstance().apply {
            time = item?.endDate ?: Date()
        }
        // Each branch below casts itemDetails to the details subtype for its type with a hard
        // cast. If an item's type and details don't match, the cast throws ClassCastException
        // while the model is being built.
        return when (item?.type) {
            PlannerCardTypes.COMBAT.type -> {
                // Combat details supply the title, marks and question count, while duration,
                // status and active state come from the item itself.
                val details = item.itemDetails as PlannerItemDetails.CombatDetails
                CombatPlannerModel_()
                    .id(uid)
                    .startDate(start)
                    .drawable(colorUtils.getTypedDrawable(ColorUtils.ColorType.COMBAT))
                    .imageLoader(imageLoader)
                    .learnerAvatarList(details.groupMembers?.map {
                        // Each group member becomes an avatar URL paired with ic_avatar, and a
                        // null member or avatar gives an empty string. A null groupMembers list is
                        // passed on as null instead of an empty list.
                        Source.UrlSource(
                            it?.avatar ?: "",
                            R.drawable.ic_avatar
                        )
                    })
                    .questionsCount(details.questionsCount)
                    .status(item.status)
                    .title(
                        details.title ?: ""

                    )
                    .totalMarks(details.totalMarks)
                    .totalTime(item.duration)
                    .goLive(details.isLive() ?: false)
                    .currentlyActive(item.isActive())
                    .color(context.getColorFromId(ColorUtils.ColorType.COMBAT.color))
                    .clickListener { _, _, _, _ ->
                        listener.onSelected(item)
                    }
            }
            // Session cards take their title from the topic group and their subtitle from the
            // session's own title. With rank 3, descriptionText is "Session 3".
            PlannerCardTypes.SESSION.type -> {
                // The educator name joins the first and last names with a space and then trims the
                // result. Only a first name "Asha" gives "Asha", and no author at all gives an
                // empty string. hashedColor is derived from the topic group uid, which may be
                // null.
                val details = item.itemDetails as PlannerItemDetails.SessionDetails
                SessionPlannerModel_()
                    .id(uid)
                    .calendar(start)
                    .title(details.topicGroup?.title ?: "")
                    .subTitle(details.title ?: "")
                    .descriptionText("Session ${details.rank}")
                    .educatorAvatarUrl(
                        Source.UrlSource(
                            details.author?.avatar ?: "",
                            R.drawable.ic_avatar
                        )
                    )
                    .learnerAvatarList(details.groupMembers?.map {
                        Source.UrlSource(
                            it?.avatar ?: "",
                            R.drawable.ic_avatar
                        )
                    })
                    .endDate(end)
                    .secondsBeforeLive(details.secondsBeforeLive)
                    .state(details.state)
                    .videoUrl(details.videoUrl)
                    .imageLoader(imageLoader)
                    .special(details.programme?.isSpecial() ?: false)
                    .educatorName("${details.author?.firstName.orEmpty()} ${details.author?.lastName.orEmpty()}".trim())
                    .goLive(details.isLive() ?: false)
                    .currentlyActive(item.isActive())
                    .status(item.status)
                    .hashedColor(colorUtils.getHashedColor(details.topicGroup?.uid))
                    .quizAttachment(details.attachments?.quiz)
                    .notesAttachment(details.attachments?.notes)
                    .courseType(item.courseType)
                    .clickListener { _, _, _, _ ->
                        listener.onSelected(item)
                    }
            }
            // Test cards always get an empty imageSourceList, and their drawable and color are
            // fixed to the TEST color type.
            PlannerCardTypes.TEST.type -> {
                val details = item.itemDetails as PlannerItemDetails.TestDetails
                TestPlannerModel_()
                    .id(uid)
                    .calendar(start)
                    .drawable(colorUtils.getTypedDrawable(ColorUtils.ColorType.TEST))
                    .title(
                        details.title ?: ""
                    )
                    .imageLoader(imageLoader)
                    .imageSourceList(emptyList())
                    .totalTime(item.duration)
                    .questionsCount(details.questionsCount)
                    .totalMarks(details.totalMarks)
                    .goLive(details.isLive() ?: false)
                    .currentlyActive(item.isActive())
                    .status(item.status)
                    .color(context.getColorFromId(ColorUtils.ColorType.TEST.color))
                    .clickListener { _, _, _, _ ->
                        listener.onSelected(item)
                    }
            }
            // isLive() is compared with true, so a null result counts as not live. Live quizzes
            // get the LIVE_QUIZ drawable and color, and all other quizzes get QUIZ. goLive uses
            // the same value, with null mapped to false.
            PlannerCardTypes.QUIZ.type -> {
                val details = item.itemDetails as PlannerItemDetails.QuizDetails
                QuizPlannerModel_()
                    .id(uid)
                    .calendar(start)
                    .title(
                        details.title ?: ""
                    )
                    .goLive(details.isLive() ?: false)
                    .drawable(
                        if (details.isLive() == true)
                            colorUtils.getTypedDrawable(ColorUtils.ColorType.LIVE_QUIZ)
                        else
                            colorUtils.getTypedDrawable(ColorUtils.ColorType.QUIZ)
                    )
                    .imageLoader(imageLoader)
                    .totalTime(item.duration)
                    .questionsCount(details.questionsCount)
                    .currentlyActive(item.isActive())
                    .status(item.status)
                    .color(
                        context.getColorFromId(
                            if (details.isLive() == true)
                                ColorUtils.ColorType.LIVE_QUIZ.color else
                                ColorUtils.ColorType.QUIZ.color
                        )
                    )
                    .clickListener { _, _, _, _ ->
                        listener.onSelected(item)
                    }
            }
            // Carries only the start date. Its base class DayPlannerModel is the type that
            // isStickyHeader checks for.
            PlannerCardTypes.DAY.type -> {
                DayPlannerModel_()
                    .id(uid)
                    .calendar(start)
            }
            PlannerCardTypes.FREE_TIME.type -> {
                // Compares the start and end times to the millisecond. Only exactly equal times
                // give the single-date card, and any difference, even one millisecond, gives the
                // two-date range card.
                if (start.time.time == end.time.time) {
                    SingleDatePlanner_()
                        .id(uid)
                        .calendar1(start)
                } else {
                    DatePlannerModel_()
                        .id(uid)
                        .calendar1(start)
                        .calendar2(end)
                }
            }
            // Greeting fields are passed straight through from the details, and this card gets no
            // click listener.
            PlannerCardTypes.GREETINGS.type -> {
                val details = item.itemDetails as PlannerItemDetails.GreetingsDetails
                GreetingsPlannerModel_()
                    .id(uid)
                    .color(details.color)
                    .userName(details.username)
                    .greetingsText(details.greetingsText)
                    .eventCount(details.eventCount)
            }
            // hasSkippedSetup set to true chooses the SetupSkipped layout, and false chooses
            // NoUpcomingSession. A click on either one is reported as a selection of the item.
            PlannerCardTypes.EMPTY_CARD.type -> {
                val details = item.itemDetails as PlannerItemDetails.EmptyPlannerDetails
                EmptyPlannerModel_()
                    .id(uid)
                    .imageLoader(imageLoader)
                    .emptyPlannerType(
                        if (details.hasSkippedSetup) EmptyPlannerType.SetupSkipped else EmptyPlannerType.NoUpcomingSession
                    )
                    .clickListener { _, _, _, _ ->
                        listener.onSelected(item)
                    }
            }
            // Reads no itemDetails. Each rating change is forwarded together with the item's uid.
            PlannerCardTypes.FEEDBACK_CARD.type -> {
                FeedBackCardModel_()
                    .id(uid)
                    .ratingChangeListener { rating -> listener.onLearningFeedbackRatingChanged(rating, item.uid) }
            }
            // A discount percentage of 20 or more switches both title and subtitle to the offer
            // wording, and a null percentage counts as 0. The extend click sends the renewal code,
            // or an empty string when the code is missing.
            PlannerCardTypes.RENEWAL_CARD.type -> {
                val renewalDetails = item.itemDetails as PlannerItemDetails.RenewalDetails
                RenewalCardModel_()
                    .id(uid)
                    .colorUtils(colorUtils)
                    .daysRemaining(renewalDetails.daysRemaining ?: 0)
                    .extendClickListener { _, _, _, _ ->
                        listener.onRenewExtendClick(renewalDetails.code ?: "")
                    }
                    .titletext(
                        if ((renewalDetails.percentage ?: 0) >= 20) {
                            // For example, percentage 25 takes this branch and gives the
                            // extend_now_save_more title.
                            context.getString(R.string.extend_now_save_more)
                        } else {
                            // For percentage 10 or null, the title is the sub_ends string with the
                            // result of getDaysRemaining appended, and getDaysRemaining receives
                            // daysRemaining even when it is null.
                            context.getString(R.string.sub_ends) + getDaysRemaining(renewalDetails.daysRemaining)
                        }
                    )
                    .subTitleText(
                        if ((renewalDetails.percentage
                                ?: 0) >= 20
                        ) {
                            // This branch is reached only when percentage is at least 20, so it is
                            // non-null here and toString gives its digits, such as "25". A null
                            // maxDiscount is formatted as 0.0 by TextHelper.commas.
                            context.resources?.getString(
                                R.string.renew_offer_text,
                                *arrayOf<Any>(
                                    renewalDetails.percentage.toString(),
                                    TextHelper.commas(renewalDetails.maxDiscount ?: 0.0)
                                )
                            )
                        } else {
                            // With a null percentage, the extend_subs text is filled with "0".
                            context.getString(R.string.extend_subs, (renewalDetails.percentage ?: 0).toString())

                        }
                    )
                    .discount(renewalDetails.percentage)
                    .imageLoader(imageLoader)
                    .renewalCode(renewalDetails.code)
            }
            // The like or dislike boolean is forwarded together with the item's uid.
            PlannerCardTypes.PLAYSTORE_FEEDBACK_CARD.type -> {
                PlayStoreFeedbackModel_()
                    .id(uid)
                    .likeChangedListener { islike -> listener.onPlaystoreFeedbackRatingChanged(islike, item.uid) }
                    .playStoreText(context.resources?.getString(R.string.go_to_playstore))
            }
            // startDate is built the same way as start above, from the item's start date or the
            // current time.
            PlannerCardTypes.LIVE_MENTORING.type -> {
                val details = item.itemDetails as PlannerItemDetails.LiveMentoringSessionDetails
                val startDate = Calendar.getInstance().apply {
                    time = item.startDate ?: Date()
                }
                // Card variant follows the session status: upcoming/started, finished, anything else as cancelled
                if (details.status == SessionStatus.UPCOMING.value || details.status == SessionStatus.STARTED.value)
                    // Only the ongoing variant receives sessionDuration. All three variants report
                    // a session click as a selection of the whole item.
                    LiveMentoringOngoingPlannerModel_()
                        .id(uid)
                        .calendar(startDate)
                        .session(details)
                        .sessionUid(item.uid)
                        .sessionDuration(item.duration)
                        .sessionTitleText(sessionTitleText)
                        .onSessionClick { listener.onSelected(item) }
                else if (details.status == SessionStatus.STOPPED.value || details.status == SessionStatus.RECORDING_AVAILABLE.value)
                    // The STOPPED and RECORDING_AVAILABLE statuses both map to the completed card.
                    LiveMentoringCompletedPlannerModel_()
                        .id(uid)
                        .calendar(startDate)
                        .session(details)
                        .sessionUid(item.uid)
                        .sessionTitleText(sessionTitleText)
                        .onSessionClick { listener.onSelected(item) }
                else
                    LiveMentoringCancelledPlannerModel_()
                        .id(uid)
                        .calendar(startDate)
                        .session(details)
                        .sessionUid(item.uid)
                        .sessionTitleText(sessionTitleText)
                        .onSessionClick { listener.onSelected(item) }
            }
            // Besides clicks, each visibility state change from Epoxy is reported along with the
            // FEATURE_INTRO_CARD constant and the item. The listener therefore knows which card
            // type changed without checking the item's type.
            PlannerCardTypes.FEATURE_INTRO_CARD.type -> {
                val details = item.itemDetails as PlannerItemDetails.FeatureIntroDetails
                FeatureIntroModel_()
                    .id(uid)
                    .imageLoader(imageLoader)
                    .featureIntroDetails(details)
                    .clickListener { _, _, _, _ ->
                        listener.onSelected(item)
                    }
                    .onVisibilityStateChanged { _, _, visibleState ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.FEATURE_INTRO_CARD,
                            item,
                            visibleState
                        )
                    }
            }
            // Follows the same click and visibility pattern as the feature intro card, but reports
            // FEATURE_GENERIC_CARD. The generic details go through the featureIntroDetails setter.
            PlannerCardTypes.FEATURE_GENERIC_CARD.type -> {
                val details = item.itemDetails as PlannerItemDetails.FeatureGenericCardDetails
                FeatureGenericCardModel_()
                    .id(uid)
                    .imageLoader(imageLoader)
                    .featureIntroDetails(details)
                    .clickListener { _, _, _, _ ->
                        listener.onSelected(item)
                    }
                    .onVisibilityStateChanged { _, _, visibleState ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.FEATURE_GENERIC_CARD,
                            item,
                            visibleState
                        )
                    }
            }
            // Follows the same click and visibility reporting pattern, tagged with
            // TOP_GENERIC_CARD.
            PlannerCardTypes.TOP_GENERIC_CARD.type -> {
                val details = item.itemDetails as PlannerItemDetails.TopGenericCardDetails
                TopGenericCardModel_()
                    .id(uid)
                    .imageLoader(imageLoader)
                    .topGenericCardDetails(details)
                    .clickListener { _, _, _, _ ->
                        listener.onSelected(item)
                    }
                    .onVisibilityStateChanged { _, _, visibleState ->
                        plannerItemVisibilityChangedListener.onVisibilityStateChanged(
                            PlannerCardTypes.TOP_GENERIC_CARD,
                            item,
                            visibleState
                        )
                    }
            }
            // Free trial cards report clicks but no visibility changes.
            PlannerCardTypes.FREE_TRIAL_CARD.type -> {
                val details = item.itemDetails as PlannerItemDetails.FreeTrialDetails
                FreeTrialModel_()
                    .id(uid)
                    .freeTrialDetails(details)
                    .clickListener { _, _, _, _ ->
                        listener.onSelected(item)
                    }
            }
            else -> {
                // Any type not matched above gets a placeholder. Its id is a new random UUID on
                // each build, so diffing sees a new model after every rebuild.
                PlannerPlaceholder_()
                    .id(UUID.randomUUID().toString())
            }
        }
    }

    /**
     * Asks the adapter for the model now at the given position. Only DayPlannerModel instances,
     * including the generated DayPlannerModel_, are sticky.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return try {
            adapter.getModelAtPosition(position) is DayPlannerModel
        } catch (e: Exception) {
            // Any lookup failure, such as a position that is not in the current model list, is
            // printed and treated as a non-sticky position instead of being rethrown.
            e.printStackTrace()
            false
        }
    }
}
