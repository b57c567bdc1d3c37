/*
 * Epoxy row for the question heading above the feedback options. classFeedbackType and
 * positiveFeedback together choose the question text. noFeedbackOptionsSelected switches between
 * an error style and the normal secondary style. Both style branches set both the appearance and
 * the colour, so a recycled view never keeps a look from its previous model.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts.feedback

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.askadoubt.R
import com.quadator.askadoubt.helper.ClassFeedbackType
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class ClassDoubtFeedbackTitle : EpoxyModelWithHolder<ClassDoubtFeedbackTitle.Holder>() {

    @EpoxyAttribute
    var positiveFeedback: Boolean = false

    @EpoxyAttribute
    var noFeedbackOptionsSelected: Boolean = false

    @EpoxyAttribute
    var classFeedbackType: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The two first-ten-minutes types ask why the user left early when feedback is positive.
        // Every other type, null included, asks what they liked best. Negative feedback gets the
        // same disappointment question on both paths. For example, RecordedClassFirstTenMins with
        // positiveFeedback false gives aad_what_disappointed_you.
        val title =
            if (classFeedbackType == ClassFeedbackType.LiveClassFirstTenMins.type || classFeedbackType == ClassFeedbackType.RecordedClassFirstTenMins.type) {
                if (positiveFeedback) {
                    holder.feedbackTitle.context.getString(R.string.aad_what_made_you_leave_early_then)
                } else {
                    holder.feedbackTitle.context.getString(R.string.aad_what_disappointed_you)
                }
            } else {
                if (positiveFeedback) {
                    holder.feedbackTitle.context.getString(R.string.aad_what_did_you_like_the_best)
                } else {
                    holder.feedbackTitle.context.getString(R.string.aad_what_disappointed_you)
                }
            }
        holder.feedbackTitle.text = title
        // When no option is chosen, the heading turns bold 12 in the theme's error colour to point
        // the user at the options.
        if (noFeedbackOptionsSelected) {
            TextViewCompat.setTextAppearance(
                holder.feedbackTitle,
                R.style.TextAppearance_Small12_Bold
            )
            // The colour is set after the text appearance, so this theme colour replaces any
            // colour the appearance style applied.
            holder.feedbackTitle.setTextColor(
                MaterialColors.getColor(
                    holder.feedbackTitle,
                    R.attr.colorError
                )
            )
        } else {
            TextViewCompat.setTextAppearance(
                holder.feedbackTitle,
                R.style.TextAppearance_Mini_Primary
            )
            holder.feedbackTitle.setTextColor(
                MaterialColors.getColor(
                    holder.feedbackTitle,
                    R.attr.colorTextSecondary
                )
            )
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_aad_class_doubt_feedback_title

    class Holder : KotlinEpoxyHolder() {
        /**
         * Resolved from the holder's bound view via R.id.class_doubt_feedback_title.
         */
        val feedbackTitle by bind<AppCompatTextView>(R.id.class_doubt_feedback_title)
    }
}
