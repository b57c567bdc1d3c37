/*
 * Builds the Epoxy list for the batch rating screen: a header, one rating row and spacer per topic
 * group, a free-text field, and an optional bottom spacer. The screen pushes state in through the
 * properties below and reads typed text back from otherReasonText. Rating changes on rows go to
 * the injected RatingChangeCallback.
 */
package com.quadator.planner.batchrating

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchrating.TopicGroup
import com.quadator.planner.R
import com.quadator.planner.batchrating.model.BatchRatingBSTextModel_
import com.quadator.planner.ui.epoxy.model.BatchRatingHeaderModel_
import com.quadator.planner.ui.epoxy.model.TopicGroupRatingModel_

class BatchRatingController(
    private val context: Context,
    private val ratingChangeCallback: RatingChangeCallback
) :
    AsyncEpoxyController() {

    /**
     * Each property with a custom setter stores the value and then calls requestModelBuild, so
     * assigning any of them triggers an asynchronous rebuild.
     */
    var feedbackTopText: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }
    var focusTextField: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var topicGroups: List<TopicGroup> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }
    var headerinfo: HeaderInfo? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var isSelectionEmpty = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * This has no rebuilding setter: only the text field's listener writes it, so typing never
     * rebuilds the list.
     */
    var otherReasonText = ""

    override fun buildModels() {
        BatchRatingHeaderModel_()
            .id("header_model")
            .headerInfo(headerinfo)
            .addTo(this)

        Divider_()
            .id("spacing_top")
            .color(context.getColorFromAttr(R.attr.colorBase0))
            .height(8f)
            .addTo(this)

        // Ids come from the group name so Epoxy can match each row and its spacer across rebuilds;
        // every row is built with rating 0.
        topicGroups.forEach { topicGroup ->
            TopicGroupRatingModel_()
                .id("topic_group_" + topicGroup.name)
                .data(topicGroup)
                .rating(0)
                .ratingChangeCallback { topic, rating ->
                    ratingChangeCallback.onRatingChanged(topic, rating)
                }
                .addTo(this)

            Divider_()
                .id("spacing_" + topicGroup.name)
                .color(context.getColorFromAttr(R.attr.colorBase0))
                .height(8f)
                .addTo(this)
        }

        BatchRatingBSTextModel_()
            .id("text_field_model")
            .label(feedbackTopText)
            .requestFocus(focusTextField)
            .onTextChange {
                otherReasonText = it
            }
            .addTo(this)

        // This 88-high spacer joins the list only while isSelectionEmpty is true.
        Divider_()
            .id("spacing")
            .height(88f)

            .addIf(isSelectionEmpty, this)
    }
}
