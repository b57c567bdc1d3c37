/*
 * Epoxy row model for a free-text field that reports every edit to the caller. The holder
 * remembers the watcher it last attached. bind keeps a fixed order: remove that watcher, write the
 * model's text, move the cursor to the end, then attach a fresh watcher. That watcher calls
 * onTextChange with the field's full current text on each change.
 */
package com.quadator.subscriptions.epoxy.models.subscriptionExitNudgeModels

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.subscriptions.R
import com.quadator.subscriptions.databinding.ExitNudgeInputTextBinding

@EpoxyModelClass
abstract class ExitNudgeTextInput : EpoxyModelWithHolder<ExitNudgeTextInput.ViewHolder>() {
    @EpoxyAttribute
    var data: String = ""

    @EpoxyAttribute
    var onTextChange: ((text: String) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        val inputFieldLarge = binding.inputFieldLarge
        // Removing the old watcher first stops setText below from echoing the model's own text
        // back through onTextChange. It also stops watchers from piling up when the view is
        // rebound.
        holder.textWatcher?.let { inputFieldLarge.removeTextChangedListener(it) }
        inputFieldLarge.setText(data)
        // Places the cursor after the last character, for example index 5 for "hello".
        inputFieldLarge.setSelection(data.length)

        holder.textWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // empty impl
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onTextChange?.invoke(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                    // empty impl
                }
            }
        inputFieldLarge.addTextChangedListener(holder.textWatcher)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.exit_nudge_input_text
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ExitNudgeInputTextBinding
        var textWatcher: TextWatcher? = null
        override fun bindView(itemView: View) {
            binding = ExitNudgeInputTextBinding.bind(itemView)
        }
    }
}
