/*
 * Epoxy row for a free-text feedback field that passes the field's whole text to feedbackInput
 * after every edit. The holder remembers the watcher it last registered, so each bind removes that
 * watcher before adding a new one. There is no unbind, so a watcher stays attached until the next
 * bind.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts.feedback

import android.text.Editable
import android.text.TextWatcher
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textfield.TextInputEditText
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class ClassDoubtFeedbackTextInput : EpoxyModelWithHolder<ClassDoubtFeedbackTextInput.ClassDoubtFeedbackTextInputHolder>() {

    @EpoxyAttribute
    var feedbackInput: Function1<String, Unit>? = null

    override fun bind(holder: ClassDoubtFeedbackTextInputHolder) {
        super.bind(holder)
        // Without this removal, a recycled EditText would collect watchers and also call the
        // callbacks of earlier models.
        holder.textWatcher?.let { holder.tellMeMoreTextInput.removeTextChangedListener(it) }
        holder.textWatcher = object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) { }

            // Only this callback reports. It sends the full current text, not the changed range.
            override fun afterTextChanged(editable: Editable?) {
                feedbackInput?.invoke(editable.toString())
            }
        }
        holder.tellMeMoreTextInput.addTextChangedListener(holder.textWatcher)
    }

    override fun getDefaultLayout(): Int = R.layout.layout_class_doubt_feedback_text_input

    class ClassDoubtFeedbackTextInputHolder : KotlinEpoxyHolder() {
        val tellMeMoreTextInput by bind<TextInputEditText>(R.id.tell_us_more_text_input)
        /**
         * Watcher added by the latest bind. It is null before the first bind.
         */
        var textWatcher: TextWatcher? = null
    }
}
