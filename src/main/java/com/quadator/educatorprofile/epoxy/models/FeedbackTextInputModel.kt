/*
 * Shows a labelled feedback text field as an Epoxy list row and passes each edit to a
 * caller-supplied callback. It flags an error once the text is 500 characters or longer. bind
 * attaches a text watcher and shows or hides the keyboard according to requestFocus. unbind
 * removes that same watcher through the stored textWatcher field.
 */
package com.quadator.educatorprofile.epoxy.models

import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.showKeyboard
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.databinding.ItemEducatorProfileFeedbackTextInputBinding

@EpoxyModelClass
abstract class FeedbackTextInputModel : EpoxyModelWithHolder<FeedbackTextInputModel.ViewHolder>() {

    @EpoxyAttribute
    var onTextChange: ((String) -> Unit)? = null

    @EpoxyAttribute
    var requestFocus: Boolean = false

    @EpoxyAttribute
    var showEmptyError: Boolean = false

    /**
     * Holds the watcher added in bind so unbind can remove that exact instance; otherwise each
     * rebinding of a recycled row would add another listener to the same field.
     */
    private var textWatcher: TextWatcher? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            rootEditText.setLabel("Tell us more")
            // Runs after every edit: the callback receives the full text first, then the error is
            // toggled, so 499 characters clears it and 500 sets it.
            textWatcher = feedbackEditText.afterTextChanged { feedback ->
                onTextChange?.invoke(feedback)
                // Show an error once the feedback reaches the character limit
                if (feedback.length >= 500) {
                    rootEditText.setError(root.context.getString(R.string.you_reached_char_limit))
                } else {
                    rootEditText.setError(null)
                }
            }

            // This is decided on every bind, so when requestFocus is false the keyboard is hidden
            // rather than left as it was.
            if (requestFocus) {
                rootEditText.showKeyboard()
            } else {
                rootEditText.hideKeyboard()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        textWatcher?.let {
            holder.binding.feedbackEditText.removeTextChangedListener(it)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_educator_profile_feedback_text_input

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Assigned in bindView, so it is ready by the time bind reads it.
         */
        lateinit var binding: ItemEducatorProfileFeedbackTextInputBinding

        override fun bindView(itemView: View) {
            binding = ItemEducatorProfileFeedbackTextInputBinding.bind(itemView)
        }
    }
}
