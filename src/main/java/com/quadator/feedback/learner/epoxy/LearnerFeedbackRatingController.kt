/*
 * Builds a feedback list: a title, the like/dislike options of the choice whose description equals
 * the current rating as text, a free-text field and dividers. Nothing is built until
 * setFeedbackModel supplies a model, and setRating switches the shown choice. Each build stores a
 * copy of the matched choice in currentChoice. Option clicks go through modifyCurrent, which
 * writes the answer into that copy, notifies the listener and rebuilds. getCurrentSelectedModel
 * hands the copy out.
 */
package com.quadator.feedback.learner.epoxy

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.feedback.R
import com.quadator.feedback.learner.epoxy.listener.LearnerFeedbackListener
import com.quadator.feedback.learner.epoxy.model.LearnerFeedbackOptionModel_
import com.quadator.feedback.learner.epoxy.model.LearnerUserFeedbackModel_
import com.quadator.practice.epoxy.model.SectionItemModel_

class LearnerFeedbackRatingController(
    private val listener: LearnerFeedbackListener,
    private val context: Context
) : AsyncEpoxyController() {
    private var plusSubscriptionModel: PlusSubscriptionFeedbackModel? = null
    private var rating = 0
    private var currentChoice: Choice? = null
    var feedbackBottomText: String? = null
    var ratingTitleArray: Array<String>? = null
    /**
     * Appended to the fixed string IDs so they are tied to this controller instance.
     */
    private val idSuffix = System.identityHashCode(this)
    /**
     * Looks up the option by both rank and name in currentChoice and takes the first match. A null
     * rank or no match changes nothing, but the listener is still notified and a rebuild still
     * runs.
     */
    private fun modifyCurrent(liked: Boolean, rank: Int?, name: String?) {
        val option = rank?.let { intRank ->
            currentChoice?.options?.filter { it.rank == intRank && it.name == name }
                ?.getOrNull(0)
        }
        option?.let {
            // true maps to 1 and false to -1, matching the cell's three states.
            it.value = if (liked) 1 else -1
        }
        listener.onStateChange()
        requestModelBuild()
    }

    override fun buildModels() {
        if (plusSubscriptionModel == null) {
            return
        }
        Divider_().id("top_divider$idSuffix").addTo(this)
        with(SectionItemModel_().id("title_text_view_$idSuffix")) {
            data(UnSectionView.Data.Subtext(this@LearnerFeedbackRatingController.context.getString(R.string.how_satisfied_are_you_with)))
            addTo(this@LearnerFeedbackRatingController)
        }
        // For example, rating 3 matches the choice described as "3". With no match, only the top
        // divider and title are built.
        plusSubscriptionModel?.choices?.firstOrNull { it?.description == "$rating" }
            ?.let { currentSelectedModel ->
                currentChoice = currentSelectedModel.copy()
                // Options are ordered by ascending rank, and a null rank sorts first.
                currentSelectedModel.options?.sortedBy { it?.rank }
                    ?.forEach { option ->
                        LearnerFeedbackOptionModel_()
                            .id(option?.rank, option?.name.hashCode())
                            .optionTitle(option?.name)
                            .liked(option?.value)
                            .dividerVisible(false)
                            .likeDislikeListener {
                                modifyCurrent(it, option?.rank, option?.name)
                            }.addTo(this@LearnerFeedbackRatingController)
                    }
                Divider_().id("divider1$idSuffix").addTo(this)
                LearnerUserFeedbackModel_().id("user_feedback_$idSuffix")
                    .title(feedbackBottomText)
                    .onTextChange { listener.onTextChanged(it) }
                    .addTo(this)
                Divider_().id("divider2$idSuffix").height(40f).addTo(this)
            }
    }

    fun setFeedbackModel(plusSubFeedbackModel: PlusSubscriptionFeedbackModel, rating: Int) {
        this.plusSubscriptionModel = plusSubFeedbackModel
        this.rating = rating
        // Zeroes every option of every choice, so a new model starts with no answers.
        resetAllOptions()
        requestModelBuild()
    }

    fun setRating(rating: Int) {
        this.rating = rating
        // Clears only the copy kept from the last build before the rebuild replaces it.
        resetCurrentChoice()
        requestModelBuild()
    }

    private fun resetAllOptions() {
        plusSubscriptionModel?.choices?.forEach { choice ->
            choice?.options?.forEach { option ->
                option?.value = 0
            }
        }
    }

    private fun resetCurrentChoice() {
        currentChoice?.let { options ->
            options.options?.forEach {
                it?.value = 0
            }
        }
    }

    /**
     * Normalizes any value other than 1 or -1, including null, to 0 in place. It returns null if
     * no build has matched a choice.
     */
    fun getCurrentSelectedModel() = currentChoice?.apply {
        this.options?.forEach {
            if (it?.value != 1 && it?.value != -1) {
                it?.value = 0
            }
        }
    }
}
