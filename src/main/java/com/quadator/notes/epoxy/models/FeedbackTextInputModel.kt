/*
 * Shows a feedback text box that forwards each edit to onTextChange and sets an error on the
 * enclosing input. The error appears when the box is empty at bind time and showEmptyError is set,
 * or when the text reaches 500 characters. The holder remembers the last watcher it was given, so
 * a rebind removes that watcher before adding a new one and the view keeps a single watcher.
 */
package com.quadator.notes.epoxy.models

import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.notes.R
import com.quadator.notes.databinding.ItemNotesFeedbackTextInputBinding

@EpoxyModelClass
abstract class FeedbackTextInputModel : EpoxyModelWithHolder<FeedbackTextInputModel.ViewHolder>() {

    @EpoxyAttribute
    var showEmptyError: Boolean = false

    @EpoxyAttribute
    var onTextChange: ((String) -> Unit)? = null

    /**
     * This is the watcher added by this model's most recent bind, and it is the one unbind removes
     * from the view.
     */
    private var textWatcher: TextWatcher? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_notes_feedback_text_input
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.binding.apply {
            // This is checked only at bind time: an empty box with showEmptyError set gets the
            // error, and the watcher below replaces it once the user types.
            if (feedbackEditText.text.isNullOrEmpty() && showEmptyError) {
                rootEditText.error = root.context.getString(R.string.notes_empty_text_error)
            }
            holder.textWatcher?.let { feedbackEditText.removeTextChangedListener(it) }
            textWatcher =
                feedbackEditText.afterTextChanged {
                    onTextChange?.invoke(it)

                    // For example, 499 characters clears the error, while 500 or more shows the
                    // limit message.
                    if (it.length >= 500) {
                        rootEditText.error = root.context.getString(R.string.notes_reached_char_limit)
                    } else {
                        rootEditText.error = null
                    }
                }
            holder.textWatcher = textWatcher
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        textWatcher?.let { holder.binding.feedbackEditText.removeTextChangedListener(it) }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemNotesFeedbackTextInputBinding
        var textWatcher: TextWatcher? = null

        override fun bindView(itemView: View) {
            binding = ItemNotesFeedbackTextInputBinding.bind(itemView)
        }
    }
}
