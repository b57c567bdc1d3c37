/*
 * Builds an Epoxy list for negative feedback: a like/dislike row, a header that can show an error,
 * one checkable row per choice whose isPositive is false, and a closing divider. Assigning
 * feedbackOptions, showHeaderError or selectedUid schedules a rebuild. A click on a row toggles
 * that choice's uid in a private list. The next build reads that list for each row's checked
 * state, and the two getters read it to report what the user picked.
 */
package com.quadator.askadoubt.epoxy.controllers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.askadoubt.R
import com.quadator.askadoubt.epoxy.mapper.mapToActionItem
import com.quadator.askadoubt.epoxy.models.feedback.FeedbackLikeDislikeModel_
import com.quadator.askadoubt.epoxy.models.feedback.FeedbackOptionHeaderModel_
import com.quadator.askadoubt.epoxy.models.feedback.NegativeFeedbackOption_
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackOptions
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import kotlin.properties.Delegates

class FeedbackController(private val context: Context) : AsyncEpoxyController() {

    /**
     * The identity hash ties model ids to this controller instance.
     */
    private val idSuffix = System.identityHashCode(this)
    /**
     * Any assignment schedules a rebuild, even one with the same value; while this is null the
     * build adds no models.
     */
    var feedbackOptions by Delegates.observable<DoubtFeedbackOptions?>(null) { _, _, _ ->
        requestModelBuild()
    }

    var showHeaderError: Boolean by Delegates.observable(false) { _, _, _ ->
        requestModelBuild()
    }

    var selectedUid: String? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }

    /**
     * Holds the uids that clicks have toggled on. Access during the build and in the click handler
     * is synchronized because AsyncEpoxyController builds models off the main thread.
     */
    private val selectedFeedbackChoiceIds: ArrayList<String> = arrayListOf()

    override fun buildModels() {
        addModels()
    }

    private fun addModels() {
        // Missing options or a missing choices list leave the list empty, with no header or
        // divider.
        val feedbackOptions = feedbackOptions ?: return
        val feedbackChoices = feedbackOptions.choices ?: return

        FeedbackLikeDislikeModel_()
            .id("feedback_like_dislike_$idSuffix")
            .text(context.getString(R.string.doubt_isnt_solved))
            .addTo(this)

        FeedbackOptionHeaderModel_()
            .id("feedback_header_$idSuffix")
            .showError(showHeaderError)
            .text(context.getString(R.string.help_us_understand_the_issue))
            .addTo(this)

        // The index keeps ids distinct when uids repeat: uid "a" at index 0 and index 2 gives
        // "feedback_option_a0" and "feedback_option_a2". A null uid gives "feedback_option_null"
        // plus the index.
        feedbackChoices.forEachIndexed { index, option ->
            NegativeFeedbackOption_()
                .id("feedback_option_" + option.uid + index)
                .data(option.mapToActionItem())
                .checked(synchronized(selectedFeedbackChoiceIds) { selectedFeedbackChoiceIds.contains(option.uid) })
                .onClick {
                    // Toggle the option's selection
                    val uid = option.uid ?: return@onClick
                    // Toggle: with ["a"] selected, clicking "a" empties the list and clicking "b"
                    // gives ["a", "b"].
                    synchronized(selectedFeedbackChoiceIds) {
                        if (selectedFeedbackChoiceIds.contains(uid)) selectedFeedbackChoiceIds.remove(uid) else selectedFeedbackChoiceIds.add(uid)
                    }
                    // Changing the list does not trigger the observables, so the rebuild is
                    // requested here to refresh checked states.
                    requestModelBuild()
                }
                .addIf(option.isPositive == false, this)
        }

        Divider_().id("divider_end").color(context.getColorFromAttr(R.attr.colorBase1)).height(16f).addTo(this)
    }

    /**
     * Returns null when options or choices are missing. Otherwise uids come back in the order of
     * the choices, not the order of the clicks.
     */
    fun getSelectedItemIds(): List<String>? {
        val feedbackOptions = feedbackOptions ?: return null
        return feedbackOptions.choices?.filter { option -> selectedFeedbackChoiceIds.contains(option.uid) }
            ?.map { option -> option.uid ?: "" }
    }

    /**
     * Selected choices with texts "Wrong answer" and "Too slow" give "Wrong answer, Too slow". It
     * returns "" when nothing is selected or options are absent.
     */
    fun getSelectedItemsNameString(): String {
        val feedbackOptions = feedbackOptions ?: return ""
        return feedbackOptions.choices?.filter { option -> selectedFeedbackChoiceIds.contains(option.uid) }
            ?.joinToString(OTHER_SEPARATOR) { option -> option.text ?: "" } ?: ""
    }

    companion object {
        private const val OTHER_SEPARATOR = ", "

    }

}
