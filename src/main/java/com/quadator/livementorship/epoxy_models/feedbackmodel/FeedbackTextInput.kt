/*
 * Binds a free-text field and reports every edit through the feedbackInput callback. The holder
 * keeps the watcher it attached last, so each bind first detaches that watcher and then attaches a
 * new one that captures the current model's callback.
 */
package com.quadator.livementorship.epoxy_models.feedbackmodel

import android.text.Editable
import android.text.TextWatcher

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class FeedbackTextInput :
    EpoxyModelWithHolder<FeedbackTextInput.LiveDoubtFeedbackTextInputHolder>() {

    @EpoxyAttribute
    var feedbackInput: ((String) -> Unit)? = null

    override fun bind(holder: LiveDoubtFeedbackTextInputHolder) {
        super.bind(holder)

        // Without this removal, a recycled holder would collect watchers and report each edit to
        // earlier models' callbacks as well.
        holder.textWatcher?.let { holder.tellMeMoreTextInput.removeTextChangedListener(it) }
        holder.textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // When the callback is null, the text is dropped. A null editable becomes the
                // string "null" through Kotlin's nullable toString.
                feedbackInput?.invoke(editable.toString())
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        holder.tellMeMoreTextInput.addTextChangedListener(holder.textWatcher)
    }

    override fun getDefaultLayout(): Int = R.layout.feedback_input_text_layout

    class LiveDoubtFeedbackTextInputHolder : KotlinEpoxyHolder() {
        private val tellMeMoreTextInputLayout by bind<TextInputLayout>(R.id.tell_us_more_text_input_layout)
        val tellMeMoreTextInput by bind<TextInputEditText>(R.id.tell_us_more_text_input)
        var textWatcher: TextWatcher? = null
    }
}
