/*
 * Epoxy model for the free-text feedback box. It reports each edit through a callback and shows a
 * required-reason error while the text is empty and the error flag is set. It adds one text
 * watcher per bind and removes it on unbind or when a newer model rebinds the same view, so
 * callbacks from old models do not stack up.
 */
package com.quadator.askadoubt.classrating.epoxy.model

import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ClassRatingFeedbackTextBoxItemBinding
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.designsystem.platform.utils.showKeyboard

@EpoxyModelClass
abstract class ClassRatingFeedbackTextBoxModel :
    EpoxyModelWithHolder<ClassRatingFeedbackTextBoxModel.ViewHolder>() {

    /**
     * When true, an empty box is marked with the reason-required error, both on bind and after
     * each edit.
     */
    @EpoxyAttribute
    var showEmptyError: Boolean = false

    @EpoxyAttribute
    var onTextChange: ((text: String) -> Unit)? = null

    @EpoxyAttribute
    var requestFocus: Boolean = false

    /**
     * Kept per model instance so that the unbind of this model, or the next model's bind, can
     * detach exactly this watcher.
     */
    private var textWatcher: TextWatcher? = null

    override fun bind(holder: ViewHolder, previouslyBoundModel: EpoxyModel<*>) {
        // An update rebinds without unbind, so the previous model's watcher is removed here.
        (previouslyBoundModel as? ClassRatingFeedbackTextBoxModel)?.textWatcher?.let {
            holder.binding.feedbackEditText.removeTextChangedListener(it)
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Runs on every bind while the flag is true, so each rebind asks for the keyboard again.
        if (requestFocus) {
            holder.binding.feedbackEditText.showKeyboard()
        }
        holder.binding.apply {
            feedbackEditText.text.apply {
                // Sets the error state for the text already in the view before any edit happens;
                // otherwise a stale error from a recycled view could remain.
                if (isNullOrEmpty().and(showEmptyError)) {
                    rootEditText.error = root.context.getString(R.string.please_explain_the_reason)
                } else {
                    rootEditText.error = null
                }
            }

            // The error check is repeated here because the bind-time check only covers the text
            // present at bind.
            textWatcher = feedbackEditText.afterTextChanged {
                onTextChange?.invoke(it)
                // For example, with the flag set, deleting the last character shows the error, and
                // typing one character clears it.
                if (showEmptyError && it.isEmpty()) {
                    rootEditText.error = root.context.getString(R.string.please_explain_the_reason)
                } else {
                    rootEditText.error = null
                }
            }
        }
    }

    /**
     * Detaching the watcher stops a recycled view from calling this model's onTextChange.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        textWatcher?.let {
            holder.binding.feedbackEditText.removeTextChangedListener(it)
        }
    }

    override fun getDefaultLayout() = R.layout.class_rating_feedback_text_box_item

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ClassRatingFeedbackTextBoxItemBinding
        override fun bindView(itemView: View) {
            binding = ClassRatingFeedbackTextBoxItemBinding.bind(itemView)
        }
    }
}
