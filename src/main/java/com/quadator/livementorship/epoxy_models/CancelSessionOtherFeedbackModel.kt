/*
 * Shows a free-text feedback box for the cancellation and passes its edit text to a listener on
 * each bind, so the listener holds the currently bound view. The holder installs a focus listener
 * once, when its view is bound, and restyles the box between focused and unfocused states. The
 * model keeps no text of its own.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class CancelSessionOtherFeedbackModel : EpoxyModelWithHolder<CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder>() {
    var editTextListener: EditTextListener? = null

    override fun bind(holder: OtherCancelSessionFeedbackModelHolder) {
        // Runs on every bind, including after recycling, so the listener's earlier reference is
        // replaced. Nothing is sent on unbind, so the listener may still hold the last view.
        editTextListener?.observedEditText(holder.feedbackEditText)
    }
    /**
     * Only delegates to the superclass; the focus listener stays attached to the view.
     */
    override fun unbind(holder: OtherCancelSessionFeedbackModelHolder) {
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.item_cancel_session_other_feedback

    class OtherCancelSessionFeedbackModelHolder : EpoxyHolder() {
        lateinit var feedbackEditText: AppCompatEditText
        override fun bindView(itemView: View) {
            feedbackEditText = itemView.findViewById(R.id.feedback_edit_text)
            // Must follow the assignment above, because the focus listener reads feedbackEditText.
            handleNoteTextFocusChange()
        }
        fun handleNoteTextFocusChange() {
            // Focused gives the small style, primary colour and dark border; unfocused gives the
            // mini style, secondary colour and normal border. The colour is set after the
            // appearance so the appearance cannot override it.
            feedbackEditText.setOnFocusChangeListener { _, hasFocus ->
                TextViewCompat.setTextAppearance(feedbackEditText ,if (hasFocus)R.style.TextAppearance_Small12 else R.style.TextAppearance_Mini_Primary)
                feedbackEditText.setTextColor(
                    MaterialColors.getColor(
                    feedbackEditText,
                    if (hasFocus) R.attr.colorTextPrimary else R.attr.colorTextSecondary
                ))
                feedbackEditText.setBackgroundResource(if (hasFocus) R.drawable.rounded_dark_border_edittext_bg else R.drawable.rounded_border_edittext_bg)
            }
        }
    }
}
