/*
 * An Epoxy model for a labelled text input. It fills in the label, hint, saved answer and keyboard
 * type, checks the text against an optional regex, and reports every edit through onTextChange.
 * bind attaches a text watcher, stored in textWatcher, and a focus listener. unbind detaches both,
 * so the two calls must stay paired on the same holder.
 */
package com.quadator.featureactivation.formflow.model

import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.featureactivation.R
import com.quadator.featureactivation.databinding.InputTextWithHeaderBinding
import kotlin.text.Regex

@EpoxyModelClass
abstract class InputTextWithHeaderModel : EpoxyModelWithHolder<InputTextWithHeaderModel.ViewHolder>() {
    @EpoxyAttribute
    var label: String? = null

    @EpoxyAttribute
    var placeholder: String? = null

    @EpoxyAttribute
    var answer: String? = null

    @EpoxyAttribute
    var questionType: Int? = null

    @EpoxyAttribute
    var errorMsg: String? = null

    @EpoxyAttribute
    var regex: String? = null

    @EpoxyAttribute
    var showEmptyError: Boolean = false

    @EpoxyAttribute
    var onTextChange: ((String) -> Unit)? = null

    @EpoxyAttribute
    var onInputFocusChange: ((Boolean) -> Unit)? = null

    private var textWatcher: TextWatcher? = null

    var passHolder: ((holder: ViewHolder) -> Unit)? = null
        private set

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        passHolder?.invoke(holder)
        with(holder.binding) {
            tvNameLabel.text = label
            // With no placeholder, the hint is built from the label: a label of "Email" gives the
            // hint "Enter Email".
            if (placeholder.isNullOrEmpty().not()) inputData.hint = placeholder
            else inputData.hint = "Enter $label"
            // The text is set before the watcher is attached further down, so this programmatic
            // text is not reported through onTextChange. Setting "" clears any text left behind by
            // a recycled view.
            if (answer.isNullOrEmpty().not()) inputData.setText(answer)
            else inputData.setText("")
            // Only questionType 4 brings up the numeric keyboard. Every other value, null
            // included, uses plain text.
            if (questionType != 4) inputData.inputType = InputType.TYPE_CLASS_TEXT
            else inputData.inputType = InputType.TYPE_CLASS_NUMBER
            // An error appears at bind time only when showEmptyError is set and a regex exists. In
            // every other case the error is cleared, so a recycled view does not carry a stale
            // error.
            if (showEmptyError && regex != null) {
                validateRegex(holder)
            } else {
                inputDataLayout.error = null
                inputDataLayout.isErrorEnabled = false
            }
            textWatcher = inputData.afterTextChanged {
                onTextChange?.invoke(it)
            }
            // Losing focus runs validation. Gaining focus always sends false to
            // onInputFocusChange.
            inputData.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not())
                    validateRegex(holder)
                else {
                    onInputFocusChange?.invoke(false)
                }
            }
        }
    }

    /**
     * containsMatchIn accepts a match anywhere in the text, so an unanchored pattern like "\d"
     * passes "a1". A null regex leaves the error state untouched. A malformed pattern makes the
     * Regex constructor throw.
     */
    fun validateRegex(holder: ViewHolder) {
        with(holder.binding) {
            val regexValidator = regex?.let { Regex(it) }
            if (regexValidator != null) {
                if (regexValidator.containsMatchIn(inputData.text.toString()).not()) {
                    inputDataLayout.isErrorEnabled = true
                    inputDataLayout.error = errorMsg
                } else {
                    inputDataLayout.error = null
                    inputDataLayout.isErrorEnabled = false
                }
            }
        }
    }

    /**
     * Removing the listeners stops a recycled EditText from calling into this model's callbacks
     * after another model binds to it.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        with(holder.binding) {
            inputData.onFocusChangeListener = null
            textWatcher?.let {
                inputData.removeTextChangedListener(it)
            }
        }
    }

    /**
     * binding is lateinit and is assigned in bindView, which Epoxy calls before bind.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: InputTextWithHeaderBinding
        override fun bindView(itemView: View) {
            binding = InputTextWithHeaderBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.input_text_with_header
    }
}
