/*
 * A PIN-code field that hands the text to onTextChangeListener when it reaches exactly six
 * characters. Validation uses the same six-character rule. curEnteredText holds the last text
 * seen, so callbacks that repeat unchanged text are ignored. Because curEnteredText starts empty,
 * clearing the box is also ignored.
 */
package com.quadator.consumption.setup.addresscapture.ui.itemViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.addresscapture.epoxy.InputType
import com.quadator.consumption.setup.databinding.ViewAddressFormPinInputBinding

class AddressFormPinInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attrs, defStyleAttr), IAddressFormInput {

    val binding = ViewAddressFormPinInputBinding.inflate(LayoutInflater.from(context), this, true)

    var onTextChangeListener: ((String) -> Unit)? = null
    var type: InputType? = null
    private var curEnteredText = ""

    init {
        curEnteredText = ""
        binding.inputBox.afterTextChanged {
            // Skipping unchanged text stops the listener from firing twice for the same six
            // characters.
            if (it == curEnteredText) return@afterTextChanged
            curEnteredText = it
            // For example, typing the last digit of "560001" fires the listener, while five or
            // seven characters do not.
            if (it.length == 6) onTextChangeListener?.invoke(it)
        }
    }

    fun setTitle(title: String) {
        binding.root.setLabel(title)
    }

    override val value: String?
        get() = binding.inputBox.text.toString()

    override val inputType: InputType
        get() = type ?: InputType.INVALID

    override fun validateInput(): Boolean {
        val isFieldValid = value?.length == 6
        if (!isFieldValid) {
            // The error message goes to the root view's layout and not to the input box.
            binding.root.setError(context.getString(R.string.invalid_pincode))
        }
        return isFieldValid
    }

    fun setValue(value: String) {
        binding.inputBox.setText(value)
    }
}
