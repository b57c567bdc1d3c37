/*
 * Renders a bottom sheet list: a fixed title and subtitle, one selectable row per entry in data,
 * then either a titled text input or a 16-unit spacer, depending on showTextInputField. The
 * callbacks and flags are plain fields that are read only during buildModels, so callers set them
 * and then call requestModelBuild for a change to appear.
 */
package com.quadator.referral.epoxy.controller

import android.content.Context
import android.graphics.Color
import com.airbnb.epoxy.AsyncEpoxyController
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.referral.R
import com.quadator.referral.epoxy.FeedbackTextViewTitleModel_
import com.quadator.referral.epoxy.ReferralExitBsTitleEpoxyModel_
import com.quadator.referral.epoxy.ReferralExitIntentTextInputEpoxyModel_
import com.quadator.referral.epoxy.ReferralListSmallEpoxyModel_

class ReferralExitIntentController(private val context: Context): AsyncEpoxyController() {

    var data: List<SelectionItem.Small>? = null
    var onTextInput: ((String) -> Unit)? = null
    var showTextInputField: Boolean = false
    var feedbackItemClick: ((SelectionItem.Small) -> Unit)? = null

    override fun buildModels() {
        ReferralExitBsTitleEpoxyModel_()
            .id("bs_title")
            .title(context.getString(R.string.referral_exit_intent_title))
            .subTitle(context.getString(R.string.referral_exit_intent_subtitle))
            .addTo(this)
        // Row ids come from the position, so index 0 gives "0_list_action_item". Rows are
        // therefore matched by slot rather than by item, and a null or empty data list adds no
        // rows.
        data?.forEachIndexed { index, feedbackData ->
            ReferralListSmallEpoxyModel_()
                .id("${index}_list_action_item")
                .data(feedbackData)
                .feedbackItemClick {
                    // The callback field is read at click time, so reassigning feedbackItemClick
                    // also affects rows that were already built.
                    feedbackItemClick?.invoke(feedbackData)
                }
                .addTo(this)
        }
        if (showTextInputField) {
            FeedbackTextViewTitleModel_()
                .id("feedback_text_input_title")
                .title(context.getString(R.string.referral_exit_intent_text_title))
                .addTo(this)
            ReferralExitIntentTextInputEpoxyModel_()
                .id("feedback_text_input")
                .onTextChange {
                    onTextInput?.invoke(it!!)
                }
                .addTo(this)
        } else {
            // The spacer color resolves the theme attribute colorBase1 and falls back to white
            // when the theme does not define it.
            Divider_()
                .height(16F)
                .color(MaterialColors.getColor(context, R.attr.colorBase1, Color.WHITE))
                .id("referral_spacer")
                .addTo(this)
        }
    }
}
