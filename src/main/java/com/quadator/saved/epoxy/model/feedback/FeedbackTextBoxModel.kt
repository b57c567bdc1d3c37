/*
 * Epoxy model for a feedback text box that reports each edit through a callback, restyles the text
 * as it is typed and shows either an error or a normal frame. bind fills the field, attaches a new
 * after-text watcher and then applies the error styling. The watcher is stored both on the holder
 * and on the model. This lets a later bind and unbind detach it before the view is reused.
 */
package com.quadator.saved.epoxy.model.feedback

import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.saved.R
import com.quadator.saved.databinding.ItemFeedbackTextBoxBinding

@EpoxyModelClass
abstract class FeedbackTextBoxModel : EpoxyModelWithHolder<FeedbackTextBoxModel.TextBoxHolder>() {

    @EpoxyAttribute
    lateinit var editText: String

    @EpoxyAttribute
    lateinit var onTextChange: (String) -> Unit

    @EpoxyAttribute
    var errorText: String? = null

    inner class TextBoxHolder : EpoxyHolder() {
        lateinit var binding: ItemFeedbackTextBoxBinding
        var textWatcher: TextWatcher? = null
        override fun bindView(itemView: View) {
            binding = ItemFeedbackTextBoxBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout() = R.layout.item_feedback_text_box

    /**
     * A copy of the watcher last made by this model, which unbind uses to detach it.
     */
    private var textWatcher: TextWatcher? = null

    override fun bind(holder: TextBoxHolder) {
        super.bind(holder)
        val binding = holder.binding
        val editTextView = binding.feedbackEditText
        // The old watcher is removed before setText, so loading the bound text doesn't fire a
        // stale callback into onTextChange.
        holder.textWatcher?.let { editTextView.removeTextChangedListener(it) }
        editTextView.setText(editText)
        // Puts the cursor after the text, e.g. "abc" gives position 3.
        editTextView.setSelection(editText.length)

        // The watcher runs on every edit: it passes the new text out, uses a smaller style when
        // the field is empty, and from 500 characters on turns the text red and shows the limit
        // label.
        textWatcher = editTextView.afterTextChanged {
            onTextChange.invoke(it)
            if (it.isEmpty()) {
                editTextView.setTextAppearance(
                    editTextView.context, R.style.Small2_Regular)
            } else {
                editTextView.setTextAppearance(
                    editTextView.context, R.style.TextAppearance_Title6)
            }

            // Example: 499 characters keep the primary colour and hide the label, while 500 or
            // more shows it.
            if (it.length >= 500) {
                editTextView.setTextColor(editTextView.context.getColorFromAttr(R.attr.colorRed))
                binding.charLimitText.isVisible = true
            } else {
                editTextView.setTextColor(editTextView.context.getColorFromAttr(R.attr.colorTextPrimary))
                binding.charLimitText.isGone = true
            }
        }
        holder.textWatcher = textWatcher
        // selectionStart is still the end position set above, so the cursor stays where it was
        // while the styling is applied.
        setEditTextBox(holder.binding, editTextView.selectionStart)
    }

    /**
     * A non-null errorText goes into the shared limit label, with a red hint and red border; null
     * restores the normal hint colour and selector background and hides the label.
     */
    fun setEditTextBox(
        binding: ItemFeedbackTextBoxBinding,
        cursorPosition: Int,
    ): ItemFeedbackTextBoxBinding {
        if (errorText != null) {
            binding.charLimitText.text = errorText
            binding.feedbackEditText.setSelection(cursorPosition)
            binding.feedbackEditText.setHintTextColor(binding.feedbackEditText.context.getColorFromAttr(R.attr.colorRed))
            binding.feedbackEditText.setBackgroundResource(R.drawable.bg_button_red_border)
            binding.charLimitText.isVisible = true
        } else {
            binding.feedbackEditText.setSelection(cursorPosition)
            binding.feedbackEditText.setHintTextColor(
                binding.feedbackEditText
                    .context.getColorFromAttr(R.attr.colorTextSecondary)
            )
            binding.feedbackEditText.setBackgroundResource(R.drawable.edit_text_selector)
            binding.charLimitText.isGone = true
        }
        return binding
    }

    override fun unbind(holder: TextBoxHolder) {
        super.unbind(holder)
        textWatcher?.let {
            holder.binding.feedbackEditText.removeTextChangedListener(it)
        }
    }
}
