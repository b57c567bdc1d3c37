/*
 * Wraps a dropdown so the address form can read its selected text and validate it through
 * IAddressFormInput. setData stores the selection from the data it receives, hands the same data
 * to the dropdown, and wires the click listener to report that stored selection. value and
 * validateInput only have a selection to work with after setData has been called; a null or empty
 * selection fails validation and puts the dropdown into its error state.
 */
package com.quadator.consumption.setup.addresscapture.ui.itemViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quadator.consumption.setup.addresscapture.epoxy.InputType
import com.quadator.consumption.setup.databinding.ViewAddressFormDropDownInputBinding
import com.quadator.designsystem.platform.widget.UnDropdownView

class AddressFormDropDownInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attrs, defStyleAttr), IAddressFormInput {

    val binding = ViewAddressFormDropDownInputBinding.inflate(LayoutInflater.from(context), this, true)
    var type: InputType? = null
    var selectedText: String? = null

    fun setData(data: UnDropdownView.Data, onClick: ((String?) -> Unit)) {
        selectedText = data.selectedText
        binding.dropdownLayout.setData(data)
        // The lambda reads selectedText when the click happens, and selectedText changes only on
        // the next setData call.
        binding.dropdownLayout.dropDownClickListener = { onClick(selectedText) }
    }

    fun setError() {
        binding.dropdownLayout.setError()
    }

    override val value: String?
        get() = selectedText

    override val inputType: InputType
        get() = type ?: InputType.INVALID

    override fun validateInput(): Boolean {
        val isFieldValid = !value.isNullOrEmpty()
        if (!isFieldValid) {
            setError()
        }
        return isFieldValid
    }
}
