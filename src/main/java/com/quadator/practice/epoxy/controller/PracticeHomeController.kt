/*
 * Builds the practice home screen as an Epoxy list from several response objects and user/goal
 * state that callers assign as properties. Most property setters call requestModelBuild, so
 * buildModels reruns and rereads every field to produce the whole list. Section order depends on
 * whether the user is a paid learner for the current goal. Clicks go to PracticeHomeClickListener
 * or the askUnaClick callback. Two helpers find the adapter positions of models by rebuilding
 * their ids.
 */
package com.quadator.practice.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.google.android.material.color.MaterialColors
import com.quadator.askadoubt.epoxy.models.classdoubts.PracticeWithUnaModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.isTrue
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.practice.data.models.response.DppHomeResponse
import com.quadator.practice.data.models.response.PracticeIntroCardResponse
import com.quadator.practice.data.models.response.PracticePyqResponse
import com.quadator.practice.data.models.response.StreakResponse
import com.quadator.practice.data.models.response.TopicWiseBlockResponse
import com.quadator.practice.epoxy.model.CreateCustomPracticeCardModel_
import com.quadator.practice.epoxy.model.CustomPracticeIntroCardModel_
import com.quadator.practice.epoxy.model.DppHomeModel_
import com.quadator.practice.epoxy.model.LeaderboardItemModel_
import com.quadator.practice.epoxy.model.PracticeDailyReminderItemModel_
import com.quadator.practice.epoxy.model.PracticeIntroCardModel_
import com.quadator.practice.epoxy.model.PracticePyqCarouselItemModel_
import com.quadator.practice.epoxy.model.SectionItemModel_
import com.quadator.practice.epoxy.model.StreakModel_
import com.quadator.practice.epoxy.model.TopicWiseHeaderModel_
import com.quadator.practice.epoxy.model.TopicWisePracticeModel_
import com.quadator.practice.ui.PracticeHomeClickListener
import com.quadator.practice.utils.mapToLisItemData
import com.quadator.practice.utils.toUIDataModel
import com.quadator.practice.R

class PracticeHomeController constructor(
    private val context: Context,
    private val listener:PracticeHomeClickListener,
    private val imageLoader: ImageLoader,
): AsyncEpoxyController() {

    /**
     * The setters down to privateUser skip the rebuild when the new value equals the old one; the
     * later setters rebuild on every assignment, even with the same value.
     */
    var streakData: StreakResponse? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var dppHomeResponse: DppHomeResponse? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var topicWiseData: TopicWiseBlockResponse? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var currentGoal: CurrentGoal? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var privateUser: PrivateUser? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var createCustomPracticeData: PracticeIntroCardResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Has no custom setter, so a change only takes effect at the next rebuild caused by another
     * property.
     */
    var languageSelected: Int = 0

    var showReminder: Boolean? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var showAskUnaModel: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var introCardData: PracticeIntroCardResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var pyqData: PracticePyqResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var askUnaClick: ((isIntroCard: Boolean) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Every model is created here from the current fields, so a section whose data is null or
     * empty is left out of this build.
     */
    override fun buildModels() {
        addStreakModel()
        if (showAskUnaModel) {
            addUnaModel()
        }
        addIntroCardModel()
        addReminderCard()
        // With privateUser null this is false, so the free-learner order is used until the user is
        // set.
        val isPaidLearner = privateUser?.let { !it.isFreeLearner(currentGoal?.uid) } ?: false
        // Paid learners see PYQs and topics first, free learners see DPPs first
        if (isPaidLearner) {
            addPyqModel()
            addTopicBlock()
            addCreateCustomPracticeCard()
            addDppModel()
        } else {
            addDppModel()
            addCreateCustomPracticeCard()
            addPyqModel()
            addTopicBlock()
        }
        addLeaderBoardModel()
        addBottomDivider()
    }


    private fun addBottomDivider() {
        Divider_()
            .id("divider_bottom")
            .height(40.0F)
            .color(MaterialColors.getColor(context, R.attr.colorBase0, 0))
            .addTo(this)
    }

    /**
     * The card is shown only when data.id is neither null nor empty, and the same id is used for
     * its divider and its model.
     */
    private fun addCreateCustomPracticeCard() {
        createCustomPracticeData?.let { data ->
            if (!data.id.isNullOrEmpty()) {
                addDivider("custom_practice_feature_card_" + data.id)
                val isPaidLearner = privateUser?.let { !it.isFreeLearner(currentGoal?.uid) } ?: false
                CreateCustomPracticeCardModel_()
                    .id("custom_practice_feature_card_" + data.id)
                    .data(data.practiceIntroCardData)
                    .paidLearner(isPaidLearner)
                    .onTestCtaClick {
                        // Computed again inside the click so the route uses privateUser and
                        // currentGoal as they are when tapped, not as they were when the card was
                        // built.
                        val isPaidLearner =
                            privateUser?.let { !it.isFreeLearner(currentGoal?.uid) } ?: false
                        if (isPaidLearner) {
                            listener.handleCustomCardClick()
                        } else {
                            listener.handleIntroCardClick()
                        }
                    }
                    .addTo(this)
            }
        }
    }

    private fun addPyqModel() {
        // Each result becomes a carousel item whose id is uid plus index, for example "abc_2"; a
        // null uid gives "null_2".
        pyqData?.results?.mapIndexed { index, result ->
            PracticePyqCarouselItemModel_()
                .id(result?.uid + "_" + index)
                .data(result)
                .onClick { id -> listener.handlePyqClick(id) }
                .language(languageSelected)
                .carouselIndex(index)
        }?.takeIf { it.isNotEmpty() }?.let { models ->
            addDivider("pyq")
            // The divider, header and carousel are added only when at least one item was mapped.
            SectionItemModel_().id("pyq_header").data(UnSectionView.Data.Title(context.getString(R.string.practice_feature_pyq_section_header))).addTo(this)
            // Nested scrolling is turned off on bind so the horizontal carousel leaves vertical
            // scrolling to the outer list.
            CarouselModel_()
                .id("pyqs_carousal")
                .models(models)
                .hasFixedSize(false)
                .padding(Carousel.Padding.resource(R.dimen.dp_16, R.dimen.dp_0, R.dimen.dp_16, R.dimen.dp_16, R.dimen.dp_12))
                .onBind { _, carousel, _ ->  carousel.isNestedScrollingEnabled = false }
                .addTo(this)
        }
    }

    /**
     * Topics with null or empty chapter lists are skipped completely, with no divider and no
     * header.
     */
    private fun addTopicBlock() {
        topicWiseData?.results?.forEachIndexed { index, result ->
            if (result?.chapters.isNullOrEmpty().not()) {
                addDivider("topic_" + result?.uid + "_" + index)
                TopicWiseHeaderModel_()
                    .id("topic_header_" + result?.uid + "_" + index)
                    .data(result)
                    .onClick { listener.handleTopicSeeAllClick(result) }
                    .addTo(this)
                // The chapter id joins the topic index and chapter index with no separator, so
                // topic 0 chapter 0 ends in "_00", which is the suffix
                // getTopicFirstChapterModelPosition relies on.
                result?.chapters?.forEachIndexed { chapterIndex, chapter ->
                    TopicWisePracticeModel_()
                        .id("chapter_" + result.uid + "_" + chapter?.uid + "_" + index + chapterIndex)
                        .data(chapter)
                        .topicName(result.name)
                        .hasSubscription(
                            privateUser?.isSubscriptionActive(currentGoal?.uid).orFalse()
                        )
                        .onClick { listener.handleChapterClick(result.name, chapter, result.questionThresholdInPracticeSession) }
                        .addTo(this)
                }
            }
        }
    }

    /**
     * The streak card is built whenever streakData exists, but addIf adds it only while the
     * subscription for the current goal is active; a null user counts as inactive.
     */
    private fun addStreakModel() {
        streakData?.let { streak ->
            StreakModel_()
                .id("Streak")
                .data(streak)
                .onClick { listener.handleStreakClick() }
                .addIf(privateUser?.isSubscriptionActive(currentGoal?.uid).orFalse(), this)
        }
    }

    /**
     * Passes false to askUnaClick to mark this entry point as not the intro card; with no callback
     * set the tap does nothing.
     */
    private fun addUnaModel() {
        PracticeWithUnaModel_()
            .id("still_have_more_doubts")
            .takeQuizClick { askUnaClick?.invoke(false) }
            .addTo(this)
    }

    /**
     * The id is prefixed with "divider_" so it differs from the section model it comes before, for
     * example "divider_pyq".
     */
    private fun addDivider(id: String) {
        // The color comes from the theme attribute colorBase0, or 0 if the theme does not resolve
        // it.
        Divider_()
            .id("divider_$id")
            .color(MaterialColors.getColor(context, R.attr.colorBase0, 0))
            .addTo(this)
    }

    /**
     * The goal uid falls back to an empty string when currentGoal is null before it is passed to
     * toUIDataModel.
     */
    private fun addDppModel() {
        dppHomeResponse?.dppCards?.mapIndexed { index, result ->
            DppHomeModel_()
                .id(result?.uid + "_" + index)
                .dataModel(result?.toUIDataModel(privateUser, currentGoal?.uid ?: ""))
                .onItemClick { id, buyCtaClick -> listener.handleDppClick(id, buyCtaClick) }
                .onGetSubscriptionClick { listener.handleDppClick(shouldCallV2FF = true) }
                .carouselNubmer(index)
        }?.takeIf { it.isNotEmpty() }?.let { models ->
            addDivider("dpp_top")
            // As with PYQs, the header and carousel appear only when dppCards mapped to at least
            // one model.
            SectionItemModel_().id("dpp_header").data(UnSectionView.Data.Title(context.getString(R.string.practice_dpp_header))).addTo(this)
            CarouselModel_()
                .id("dpp_carousal")
                .models(models)
                .hasFixedSize(false)
                .padding(Carousel.Padding.resource(R.dimen.dp_16, R.dimen.dp_0, R.dimen.dp_16, R.dimen.dp_16, R.dimen.dp_12))
                .onBind { _, carousel, _ ->  carousel.isNestedScrollingEnabled = false }
                .addTo(this)
        }
    }

    private fun addIntroCardModel() {
        introCardData?.let { data ->
            if (data.id == "custom_practice_intro_card") {
                addDivider("custom_practice_intro_card_" + data.id)
                CustomPracticeIntroCardModel_()
                    .id("custom_practice_intro_card_" + data.id)
                    .imageLoader(imageLoader)
                    .cardData(data.practiceIntroCardData)
                    .onTestCtaClick { listener.handleCustomCardClick() }
                    .addTo(this)
            } else {
                // Any other card is shown only when its id is non-null; a null id hides the intro
                // section.
                data.id?.let { id ->
                    addDivider("practice_intro_card_$id")
                    PracticeIntroCardModel_()
                        .id("practice_intro_card_$id")
                        .data(data.practiceIntroCardData)
                        .onTestCtaClick { listener.handleIntroCardClick() }
                        .addTo(this)
                }
            }
        }
    }

    private fun addReminderCard() {
        // isTrue treats a null showReminder as false, so the reminder stays hidden until it is set
        // explicitly.
        if (showReminder.isTrue()) {
            addDivider("daily_reminder_card")
            PracticeDailyReminderItemModel_()
                .id("daily_reminder_card")
                .setReminderClick { listener.onSetReminderClicked() }
                .showLargeButton(true)
                .addTo(this)
        }
    }

    private fun addLeaderBoardModel() {
        // Shown whenever streakData is present, with no subscription check, unlike the streak card
        // itself.
        streakData?.let { streak ->
            addDivider("leader_board")
            LeaderboardItemModel_()
                .id("leader_board")
                .data(streak.mapToLisItemData(context))
                .onClick { listener.onLeaderboardClicked() }
                .addTo(this)
        }
    }

    /**
     * A new model with the same id as the streak card is used only as a lookup key, so the result
     * matches the streak card only while it has been added, which needs an active subscription.
     */
    fun getStreakModelPosition() = adapter.getModelPosition(StreakModel_().id("Streak"))

    /**
     * Rebuilds the id given to the first chapter of the first topic, so it matches only when that
     * topic has chapters and was therefore added.
     */
    fun getTopicFirstChapterModelPosition() =
        adapter.getModelPosition(
            TopicWisePracticeModel_().id(
                "chapter_" + topicWiseData?.results?.firstOrNull()?.uid + "_" + topicWiseData?.results?.firstOrNull()?.chapters?.firstOrNull()?.uid + "_00",
            ),
        )
}
