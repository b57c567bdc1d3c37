/*
 * Renders a static error heading that asks the user to select a reason to continue. It reuses the
 * class-doubt feedback title layout and restyles it in bind with a small bold text appearance and
 * the theme's error color.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import com.airbnb.epoxy.EpoxyModelClass
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class ReviewFurtherFeedbackErrorTitle : EpoxyModelWithHolder<ReviewFurtherFeedbackErrorTitle.Holder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.layout_aad_class_doubt_feedback_title
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.feedbackTitle.text = holder.feedbackTitle.context.getString(R.string.Select_a_reason_to_continue)
        TextViewCompat.setTextAppearance(holder.feedbackTitle, R.style.TextAppearance_Small12_Bold)
        // The color is set after setTextAppearance because applying a style can replace the text
        // color. MaterialColors.getColor reads colorError from the view's theme.
        holder.feedbackTitle.setTextColor(MaterialColors.getColor(holder.feedbackTitle, R.attr.colorError))
    }

    class Holder : KotlinEpoxyHolder() {
        val feedbackTitle: AppCompatTextView by bind(R.id.class_doubt_feedback_title)
    }
}
