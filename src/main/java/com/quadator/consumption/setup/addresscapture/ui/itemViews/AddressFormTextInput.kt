/*
 * A free-text address field whose assigned type controls its hint, its validation rule and its
 * error message. Assigning type sets the hint for the two address lines and applies filterEmoji to
 * the input box. ADDRESS_LINE_2 always passes validation. Every other type needs non-blank text,
 * and NAME must also consist only of ASCII letters, digits and spaces. A failed check shows a
 * type-specific message on the root layout.
 */
package com.quadator.consumption.setup.addresscapture.ui.itemViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.addresscapture.epoxy.InputType
import com.quadator.consumption.setup.common.utils.filterEmoji
import com.quadator.consumption.setup.databinding.ViewAddressFormTextInputBinding

class AddressFormTextInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attrs, defStyleAttr), IAddressFormInput {


    val binding = ViewAddressFormTextInputBinding.inflate(LayoutInflater.from(context), this, true)
    var type: InputType? = null
        set(value) {
            field = value
            // Only the two address-line types change the hint; other types leave the hint as it
            // is.
            setHint(value)
            // filterEmoji is applied again each time type is assigned.
            binding.inputBox.filterEmoji()
        }

    private fun setHint(type: InputType?) {
        when (type) {
            InputType.ADDRESS_LINE_1 -> binding.inputBox.hint = context.getString(
                R.string.address_line_1_hint)
            InputType.ADDRESS_LINE_2 -> binding.inputBox.hint = context.getString(
                R.string.address_line_2_hint)
            else -> {}
        }
    }

    fun setTitle(title:String){
        binding.root.setLabel(title)
    }

    override val value: String
        get() = binding.inputBox.text.toString()

    override val inputType: InputType
        get() = type ?: InputType.INVALID

    override fun validateInput(): Boolean {
        val isFieldValid = type == InputType.ADDRESS_LINE_2 || (value.isNotBlank() && validateSpecialCharacters(type))
        if (!isFieldValid) {
            setError()
        }
        return isFieldValid
    }


    fun validateSpecialCharacters(type: InputType?) : Boolean {
        return when(type){
            InputType.NAME -> {
                // The * would allow an empty string, but the isNotBlank check in validateInput
                // already rejects empty text before this runs.
                value.matches("[a-zA-Z0-9 ]*".toRegex())
            }
            else -> true
        }
    }
    fun setValue(value: String) {
        binding.inputBox.setText(value)
    }

    fun setError() {
        val message = when (type) {
            InputType.ADDRESS_LINE_1 -> context.getString(R.string.address_cannot_be_empty)
            InputType.NAME -> context.getString(R.string.name_cannot_be_empty)
            InputType.CITY -> context.getString(R.string.city_cannot_be_empty)
            else -> context.getString(R.string.something_went_wrong)
        }
        binding.root.setError(message)
    }
}
