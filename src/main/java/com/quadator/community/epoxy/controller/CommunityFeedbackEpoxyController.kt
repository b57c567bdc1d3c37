/*
 * Shows the options of the feedback choice whose description matches the current rating as
 * like/dislike rows, and records answers on a private copy of that choice. setFeedbackModel and
 * setRating store state and request a rebuild. Each build replaces currentChoice with a fresh copy
 * whose option values are random numbers of 2 or more, so answers given before a rebuild are
 * dropped. Row callbacks write 1 or -1 into that copy by rank through modifyCurrent.
 * getCurrentSelectedModel then sets every other value to 0 and returns the copy.
 */
package com.quadator.community.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.community.epoxy.model.CommunityFeedbackSectionModel_
import com.quadator.consumption.entitiesModule.communityFeedbackModel.CommunityFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import kotlin.random.Random

class CommunityFeedbackEpoxyController : EpoxyController() {

    private var communityFeedbackModel: CommunityFeedbackModel? = null
    private var rating: Int? = null

    private var currentChoice: Choice? = null

    fun setFeedbackModel(communityFeedbackModel: CommunityFeedbackModel, rating: Int) {
        this.communityFeedbackModel = communityFeedbackModel
        this.rating = rating
        requestModelBuild()
    }

    fun setRating(rating: Int) {
        this.rating = rating
        requestModelBuild()
    }

    override fun buildModels() {
        communityFeedbackModel?.choices?.let { choices ->
            val currentChoices = choices.filter { it.description == rating.toString() }
            val currentChoice = currentChoices.firstOrNull()
            currentChoice?.let { choice ->
                val copyOfChoice = choice.copy(options = choice.options?.let { opts -> ArrayList(opts.map { it.copy() }) })
                copyOfChoice.options?.forEach { option ->
                    option.value = Random.nextInt(2, Int.MAX_VALUE)
                }
                // Answers are stored on this copy and matched by rank, and the rows below are
                // built from it too.
                this.currentChoice = copyOfChoice
                // setting up a default value for All choices that has not been assigned

                copyOfChoice.options?.sortedBy { it.rank }?.forEachIndexed { i, option ->
                    CommunityFeedbackSectionModel_()
                        .id(option.rank)
                        .titleText(option.name)
                        .liked(option.value)
                        .dividerVisible(false)
                        .likeDislikeListener { liked ->
                            modifyCurrent(liked!!, option.rank)
                        }.addTo(this)
                }
            }
        }
    }

    /**
     * Finds the option in currentChoice with the given rank and sets its value; with a null rank,
     * no current choice or no match, nothing changes, and with several equal ranks only the first
     * is touched.
     */
    private fun modifyCurrent(liked: Boolean, rank: Int?) {
        var option: Option? = null
        rank?.let { r ->
            val options = currentChoice?.options
            val currentSelectedOption =
                if (currentChoice != null && options != null) {
                    ArrayList<Option>().apply {
                        addAll(options.filter { it.rank == r })
                    }
                } else {
                    null
                }
            option = currentSelectedOption?.firstOrNull()
        }

        option?.let { it.value = if (liked) 1 else -1 }
    }

    /**
     * Returns null until a build has found a matching choice; the zeroing below changes
     * currentChoice itself, so it persists after the call.
     */
    fun getCurrentSelectedModel(): Choice? {

        // if(liked) 1 else -1.. that is currently not selected will be set to 0
        currentChoice?.options?.forEach {
            // For example, values 1 and -1 are kept, while an untouched value such as 57 becomes
            // 0.
            if ((it.value == 1 || it.value == -1).not()) {
                it.value = 0
            }
        }

        return currentChoice
    }
}
