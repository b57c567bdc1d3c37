/*
 * Renders one feedback cell per option of the choice whose description matches the current rating,
 * and records like or dislike answers on a working copy of that choice. setFeedbackModel and
 * setRating store their inputs and request a rebuild. buildModels picks the choice, replaces
 * currentChoice with a fresh copy whose option values are cleared, and wires each cell's listener
 * to modifyCurrent. getCurrentSelectedModel then reads the answers back.
 */
package com.quadator.unacademyhome.feedback

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.unacademyhome.feedback.models.LearningFeedbackCellModel_

class LearningFeedbackEpoxyController : EpoxyController() {

    /**
     * Working copy that cell listeners write into; a build that finds a matching choice replaces
     * it.
     */
    private var currentChoice: Choice? = null
    private var plusSubscriptionModel: PlusSubscriptionFeedbackModel? = null
    private var rating: Int? = null

    /**
     * Stores 1 for like and -1 for dislike on the option with this id; a null id, no current
     * choice, or no option with that id changes nothing.
     */
    fun modifyCurrent(like: Boolean, id: Int?) {
        id?.let { optionId ->
            currentChoice?.options?.filter { it.id == optionId }?.firstOrNull()?.value = if (like) 1 else -1
        }
    }

    override fun buildModels() {
        // The match compares description text with the rating as a string, so rating 4 selects the
        // choice whose description is "4", and a null rating compares as "null"; no cells are
        // built when nothing matches.
        plusSubscriptionModel?.choices?.firstOrNull { it.description == rating.toString() }?.let { choice ->
            currentChoice = choice.copy()
            currentChoice?.options?.forEach { it.value = null }
            // Cells appear in ascending rank order, and only the last one hides its divider; with
            // three options, indices 0 and 1 show it and index 2 does not.
            choice.options?.sortedBy { it.rank }?.let { options ->
                options.forEachIndexed { index, option ->
                    LearningFeedbackCellModel_()
                        .id(option.id)
                        .title(option.name)
                        .liked(option.value)
                        .dividerVisible(index != options.size - 1)
                        .likeDislikeListener { liked ->
                            modifyCurrent(liked, option.id)
                        }
                        .addTo(this)
                }
            }
        }
    }

    fun setFeedbackModel(plusSubFeedbackModel: PlusSubscriptionFeedbackModel, rating: Int) {
        this.plusSubscriptionModel = plusSubFeedbackModel
        this.rating = rating
        requestModelBuild()
    }

    fun setRating(rating: Int) {
        this.rating = rating
        requestModelBuild()
    }

    /**
     * Fills unanswered options with 0 in place, so answered options hold 1 or -1 and the rest hold
     * 0; returns null when no choice has been matched yet.
     */
    fun getCurrentSelectedModel(): Choice? {
        currentChoice?.options?.forEach {
            if (it.value == null) {
                it.value = 0
            }
        }
        return currentChoice
    }
}
