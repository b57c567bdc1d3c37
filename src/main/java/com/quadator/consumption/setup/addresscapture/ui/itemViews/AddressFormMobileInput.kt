/*
 * A mobile-number field whose label and border switch between default, focused and error styles.
 * Any text change clears the error through the text watcher, and resetError restores the
 * mobile_number label and restyles according to the current focus. setError swaps the label text
 * for the message and applies the error style and red background. validateInput accepts only text
 * exactly ten characters long and otherwise shows the invalid_phone message.
 */
package com.quadator.consumption.setup.addresscapture.ui.itemViews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.addresscapture.epoxy.InputType
import com.quadator.consumption.setup.databinding.ViewAddressFormMobileInputBinding

class AddressFormMobileInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), IAddressFormInput {

    var binding = ViewAddressFormMobileInputBinding.inflate(LayoutInflater.from(context), this, true)
    var type: InputType? = null
    private val labelDefaultAppearance = R.style.UnTextInputLabelAppearance
    private val labelFocusedAppearance = R.style.UnTextInputLabelFocusedAppearance
    private val errorAppearance = R.style.UnTextInputErrorMessageAppearance

    init {
        val inputText = binding.inputBox
        inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Every edit, including text set by setValue, clears the error state right away,
                // so the error shows only until the next change.
                resetError()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        inputText.setOnFocusChangeListener { _, hasFocus ->
            if (inputText.error == null) {
                setAppearance(hasFocus)
            }
        }
    }

    fun setError(error: String) {
        binding.label.text = error
        TextViewCompat.setTextAppearance(binding.label, errorAppearance)
        binding.inputLayout.setBackgroundResource(R.drawable.bg_rounded_error_8dp)
    }

    fun resetError() {
        binding.label.setText(R.string.mobile_number)
        // The focus style is re-derived here so that clearing an error returns to the focused look
        // if the box still has focus.
        setAppearance(binding.inputBox.hasFocus())
    }

    private fun setAppearance(hasFocus: Boolean) {
        TextViewCompat.setTextAppearance(
            binding.label,
            if (hasFocus) labelFocusedAppearance else labelDefaultAppearance
        )
        binding.inputLayout.setBackgroundResource(
            if (hasFocus) R.drawable.bg_rounded_primary_8dp else
                R.drawable.bg_rounded_border_8dp
        )
    }

    override val value: String?
        get() = binding.inputBox.text.toString()

    override val inputType: InputType
        get() = type ?: InputType.INVALID

    override fun validateInput(): Boolean {
        // The check counts characters only, so "9876543210" passes and "987654321" fails. value is
        // never null here, because toString always returns a string.
        val isFieldValid = value?.length == 10
        if (!isFieldValid) {
            setError(context.getString(R.string.invalid_phone))
        }
        return isFieldValid
    }

    /**
     * Setting text goes through the text watcher above, so it also clears any error shown.
     */
    fun setValue(mobile: String) {
        binding.inputBox.setText(mobile)
    }
}
