/*
 * Renders the options of one feedback choice as like/dislike cells and records the user's picks in
 * a separate working copy. setFeedbackModel or setRating stores the inputs and triggers
 * buildModels. That method picks the choice whose description equals the rating as text, builds
 * currentChoice from it and adds one cell per option in rank order. Cell listeners write through
 * modifyCurrent into currentChoice, and getCurrentSelectedModel returns that copy once values
 * other than 1 and -1 are zeroed.
 */
package com.quadator.feedback.freetrial

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.feedback.freetrial.models.LearningFeedbackCellModel_
import kotlin.random.Random

class LearningFeedbackEpoxyController : EpoxyController() {
    private var plusSubscriptionModel: PlusSubscriptionFeedbackModel? = null
    private var rating: Int? = null

    private var currentChoice: Choice? = null

    fun setFeedbackModel(plusSubFeedbackModel: PlusSubscriptionFeedbackModel, rating: Int) {
        plusSubscriptionModel = plusSubFeedbackModel
        this.rating = rating
        requestModelBuild()
    }

    fun setRating(rating: Int) {
        this.rating = rating
        requestModelBuild()
    }

    private fun modifyCurrent(liked: Boolean, rank: Int?) {
        val selectedRank = rank ?: return
        // Only the first option with the given rank is marked, and a rank with no matching option
        // changes nothing.
        val current = currentChoice?.options?.filter { cho -> cho.rank == selectedRank }?.firstOrNull()
        current?.value = if (liked) {
                    1
                } else -1
    }

    override fun buildModels() {
        plusSubscriptionModel?.let { model ->
            model.choices?.filter { choice -> choice.description == rating.toString() }?.firstOrNull()?.also { choice ->
                currentChoice = choice.copy()
                // Values from 2 upward can never equal 1 or -1, so getCurrentSelectedModel sets
                // any option the user never taps to 0.
                currentChoice?.options?.forEach { it.value = Random.nextInt(2, Int.MAX_VALUE) }

                choice.options?.sortedBy { it.rank }?.forEach { option ->
                    LearningFeedbackCellModel_()
                        .id(option.rank).title(option.name)
                        .liked(option.value)
                        .dividerVisible(false)
                        .likeDislikeListener { selectedValue ->
                            modifyCurrent(selectedValue, option.rank)
                        }.addTo(this)
                }
            }
        }
    }

    fun getCurrentSelectedModel(): Choice? {
        // options without a like (1) or dislike (-1) are reset to 0
        currentChoice?.options?.forEach { option ->
            if ((option.value != null) && ((option.value == 1) || (option.value == -1))) {
            }else{
                option.value = 0
            }
        }
        return currentChoice
    }
}
