/*
 * Builds the rating screen's rows from the current feedback response: a rating header, the option
 * chips for the choice that matches the current rating, a spacer and a free-text feedback field.
 * AsyncEpoxyController builds them off the main thread. Setting data triggers a rebuild. Option
 * clicks come back through modifyCurrent, which updates selectedOptions, rebuilds and then tells
 * the listener the state changed, while text edits go straight to the listener. Nothing is built
 * while data is null.
 */
package com.quadator.featureactivation.offlinecentresubscription.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.featureactivation.R
import com.quadator.featureactivation.api.data.remote.OfflineCentreSubscriptionFeedbackResponse
import com.quadator.featureactivation.offlinecentresubscription.epoxy.model.LearnerOfflineSubscriptionFeedbackModel_
import com.quadator.featureactivation.offlinecentresubscription.epoxy.model.LearnerOfflineSubscriptionRatingModel_
import com.quadator.featureactivation.offlinecentresubscription.epoxy.model.OfflineSubscriptionFeedbackChoiceModel_
import com.quadator.featureactivation.offlinecentresubscription.listener.OfflineSubscriptionFeedbackListener

class LearnerOfflineSubscriptionFeedbackRatingController(
    private val context: Context,
    private val listener: OfflineSubscriptionFeedbackListener,
) : AsyncEpoxyController() {
    val selectedOptions: MutableSet<Int> = mutableSetOf()
    var feedbackBottomText: String? = null
    /**
     * Appended to model ids so that rows from different controller instances carry distinct ids.
     */
    private val idSuffix = System.identityHashCode(this)
    /**
     * Unlike data, assigning rating requests no rebuild, so it must be set before data, or before
     * another rebuild, for the rows to use it.
     */
    var rating: Int? = null
        set(value) {
            field = value
        }
    var data: OfflineCentreSubscriptionFeedbackResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The rebuild is requested before the listener is told, so the listener already sees the
     * updated set; clicking option 7 twice adds and then removes 7, with two rebuilds and two
     * notifications.
     */
    private fun modifyCurrent(isOptionSelected: Boolean, optionId: Int) {
        if (isOptionSelected) {
            selectedOptions.add(optionId)
        } else {
            selectedOptions.remove(optionId)
        }
        requestModelBuild()
        listener.onStateChange()
    }

    override fun buildModels() {
        data?.run {
            LearnerOfflineSubscriptionRatingModel_().id("subscription_rating$idSuffix")
                .rating(rating)
                .addTo(this@LearnerOfflineSubscriptionFeedbackRatingController)
            // The choice whose description holds the current rating
            val ratingChoice = choices?.find{ it?.description?.toInt() == rating }
            // If no choice's description equals the rating, ratingChoice is null and this model
            // gets a null choice.
            OfflineSubscriptionFeedbackChoiceModel_()
                .id(ratingChoice?.id)
                .rating(rating)
                .ratingChoice(ratingChoice)
                .optionClickListener { isOptionSelected, optionId ->
                    modifyCurrent(
                        isOptionSelected!!,
                        optionId!!
                    )
                }
                .addTo(this@LearnerOfflineSubscriptionFeedbackRatingController)
            addSpacer("top_spacer$this.uid", 4f)
            // Text changes bypass modifyCurrent, so typing never rebuilds the models.
            LearnerOfflineSubscriptionFeedbackModel_().id("user_feedback_$idSuffix")
                .onTextChange {
                    listener.onTextChanged(it)
                }.addTo(this@LearnerOfflineSubscriptionFeedbackRatingController)
        }
    }
    private fun addSpacer(
        text: String,
        height: kotlin.Float = 8f,
        backgroundColor: Int = context.getColorFromAttr(R.attr.colorBase1)
    ) {
        Divider_()
            .id("spacer_$text")
            .height(height)
            .color(backgroundColor)
            .addTo(this)
    }
}
