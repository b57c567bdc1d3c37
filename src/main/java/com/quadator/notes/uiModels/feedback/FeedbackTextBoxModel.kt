/*
 * Epoxy row holding a feedback text box that reports each edit to onTextChange and restyles itself
 * as the user types. Bind removes the watcher left on the holder by the previous bind, loads
 * editText, attaches a new watcher and then applies the error styling through setEditTextBox.
 * charLimitText is shared: it shows either errorText or the character limit notice cached by the
 * holder from the inflated layout. Typing restyling only runs on edits, while the error styling
 * runs on every bind.
 */
package com.quadator.notes.uiModels.feedback

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.notes.R
import com.quadator.notes.databinding.ItemFeedbackTextBoxBinding

abstract class FeedbackTextBoxModel : EpoxyModelWithHolder<FeedbackTextBoxModel.TextBoxHolder>() {

    lateinit var editText: String
    lateinit var onTextChange: (String) -> Unit
    var errorText: String? = null
    private var textWatcher: TextWatcher? = null

    @SuppressLint("ResourceType")
    override fun bind(holder: TextBoxHolder) {
        super.bind(holder)
        holder.binding.apply {
            feedbackEditText.run {
                // The holder outlives any one model, so the previous model's watcher is taken from
                // the holder and removed before setText. Otherwise the old callback would fire for
                // this row's text.
                holder.textWatcher?.let { removeTextChangedListener(it) }
                // setText runs before the new watcher is attached, so loading editText does not
                // call onTextChange.
                setText(editText)
                setSelection(editText.length)

                // The returned watcher is kept on the model for unbind and on the holder for the
                // next bind.
                textWatcher = afterTextChanged {
                    onTextChange(it)

                    if (it.isEmpty()) {
                        setTextAppearance(context, R.style.Small2_Regular)
                    } else {
                        setTextAppearance(context, R.style.Title6)
                    }

                    // 500 characters is the feedback limit
                    if (it.length >= 500) {
                        // The color is set after setTextAppearance, since a text appearance can
                        // carry its own color that would otherwise replace the red or primary
                        // color.
                        setTextColor(context.getColorFromAttr(R.attr.colorMiscRed))
                        // Restores the notice text because setEditTextBox may have replaced it
                        // with errorText.
                        charLimitText.text = holder.charLimitNotice
                        charLimitText.visibility = View.VISIBLE
                    } else {
                        setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
                        charLimitText.visibility = View.GONE
                    }
                }
            }
            holder.textWatcher = textWatcher

            // After setSelection above, selectionStart equals editText.length, so the caret stays
            // at the end, for example 12 for a 12-character text.
            setEditTextBox(holder.binding, feedbackEditText.selectionStart)
        }
    }

    @SuppressLint("ResourceType")
    fun setEditTextBox(binding: ItemFeedbackTextBoxBinding, location: Int): ItemFeedbackTextBoxBinding {
        return binding.apply {
            // A non-null errorText turns the hint and border red and shows the error in
            // charLimitText. Null restores the base hint color, the normal selector background and
            // hides charLimitText.
            if (errorText != null) {
                charLimitText.text = errorText
                feedbackEditText.run {
                    setSelection(location)
                    setHintTextColor(context.getColorFromAttr(R.attr.colorMiscRed))
                    setBackgroundResource(R.drawable.bg_button_red_border)
                }
                charLimitText.visibility = View.VISIBLE
            } else {
                feedbackEditText.run {
                    setSelection(location)
                    setHintTextColor(context.getColorFromAttr(R.attr.colorTextOnBase))
                    setBackgroundResource(R.drawable.edit_text_selector)
                }
                charLimitText.visibility = View.GONE
            }
        }
    }

    inner class TextBoxHolder : EpoxyHolder() {
        lateinit var binding: ItemFeedbackTextBoxBinding
        var textWatcher: TextWatcher? = null
        // Character limit notice as inflated from the layout.
        var charLimitNotice: CharSequence = ""
        override fun bindView(itemView: View) {
            binding = ItemFeedbackTextBoxBinding.bind(itemView)
            // Captured once per view, before any bind can overwrite charLimitText.
            charLimitNotice = binding.charLimitText.text
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_feedback_text_box
    }

    override fun unbind(holder: TextBoxHolder) {
        super.unbind(holder)
        if (textWatcher != null)
            holder.binding.feedbackEditText.removeTextChangedListener(textWatcher)
    }
}
