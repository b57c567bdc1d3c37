/*
 * Shows the free-text box of a report form and passes every edit to onTextChange. bind refreshes
 * the text, swaps the holder's old TextWatcher for a new one that restyles the field as the user
 * types, and then calls setEditTextBox to show or clear errorText. The new watcher is kept on the
 * model so unbind can remove it. It is also kept on the holder so the next model bound to the same
 * view removes it first.
 */
package com.quadator.community.epoxy.model

import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.databinding.ItemReportTextBoxBinding
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr

@EpoxyModelClass
abstract class CommunityReportTextBoxModel : EpoxyModelWithHolder<CommunityReportTextBoxModel.TextBoxHolder>() {

    @EpoxyAttribute
    lateinit var editText: String

    /**
     * Not an Epoxy attribute, so it is not compared when models are diffed; only setEditTextBox
     * reads it.
     */
    var errorText: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onTextChange: (text: String) -> Unit

    private var textWatcher: TextWatcher? = null

    override fun getDefaultLayout(): Int = R.layout.item_report_text_box

    override fun bind(holder: TextBoxHolder) {
        super.bind(holder)
        with(holder.binding) {
            with(feedbackEditText) {
                // Removing the earlier watcher before setText keeps this refresh from invoking a
                // previous model's onTextChange.
                holder.textWatcher?.let { removeTextChangedListener(it) }
                setText(editText)
                // Puts the cursor after the last character.
                setSelection(editText.length)
                textWatcher = afterTextChanged { text ->
                    onTextChange.invoke(text)
                    if (text.isEmpty()) setTextAppearance(context, R.style.TextAppearance_Small12)
                    else setTextAppearance(context, R.style.TextAppearance_Title6)
                    // Highlight the text and show the limit message once 500 characters are reached
                    if (text.length >= 500) {
                        // For example, 499 characters keep the primary colour and hide
                        // charLimitText, while the 500th turns the text red and shows it.
                        // setTextAppearance runs first, so this colour replaces any colour the
                        // style sets.
                        setTextColor(context.getColorFromAttr(R.attr.colorRed))
                        charLimitText.visibility = View.VISIBLE
                    } else {
                        setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
                        charLimitText.visibility = View.GONE
                    }
                }
            }

            holder.textWatcher = textWatcher
            // Passes the cursor position just placed at the end of the text, so applying the error
            // state keeps it there.
            setEditTextBox(holder.binding, selection = feedbackEditText.selectionStart)
        }
    }

    /**
     * charLimitText serves both the length limit and errorText. With an error it shows the error
     * in place of the limit message; with none it is hidden, overriding what the watcher last
     * chose.
     */
    fun setEditTextBox(binding: ItemReportTextBoxBinding, selection: Int): ItemReportTextBoxBinding {
        if (errorText != null) {
            binding.charLimitText.text = errorText
            with(binding.feedbackEditText) {
                setSelection(selection)
                setHintTextColor(context.getColorFromAttr(R.attr.colorRed))
                setBackgroundResource(R.drawable.bg_button_red_border)
            }
            binding.charLimitText.visibility = View.VISIBLE
        } else {
            with(binding.feedbackEditText) {
                setSelection(selection)
                setHintTextColor(context.getColorFromAttr(R.attr.colorTextSecondary))
                setBackgroundResource(R.drawable.edit_text_selector)
            }
            binding.charLimitText.visibility = View.GONE
        }
        return binding
    }

    override fun unbind(holder: TextBoxHolder) {
        super.unbind(holder)
        // Uses the watcher this model created; the holder's copy stays, so the next bind removes
        // it again.
        textWatcher?.let {
            holder.binding.feedbackEditText.removeTextChangedListener(it)
        }
    }

    inner class TextBoxHolder : EpoxyHolder() {
        lateinit var binding: ItemReportTextBoxBinding
        var textWatcher: TextWatcher? = null
        override fun bindView(itemView: View) {
            binding = ItemReportTextBoxBinding.bind(itemView)
        }
    }
}
