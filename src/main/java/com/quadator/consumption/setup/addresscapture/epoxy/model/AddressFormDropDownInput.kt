/*
 * Binds an UnDropdownView field of an address form from a data object, a click callback and an
 * error flag. The holder wraps the layout's view binding. bind then pushes data into
 * dropdownLayout, sends its dropDownClickListener to onClick and marks the field in error when
 * setError is true.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ViewAddressFormDropDownInputBinding
import com.quadator.designsystem.platform.widget.UnDropdownView

@EpoxyModelClass
abstract class AddressFormDropDownInput :
    EpoxyModelWithHolder<AddressFormDropDownInput.AddressFormDropDownInputHolder>() {

    @EpoxyAttribute
    lateinit var data: UnDropdownView.Data

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var setError: Boolean = false

    override fun bind(holder: AddressFormDropDownInputHolder) {
        super.bind(holder)
        with(holder.binding) {
            this.dropdownLayout.setData(data)
            this.dropdownLayout.dropDownClickListener = {
                onClick?.invoke()
            }
            // Only the true case reaches the widget. No call here clears an error state when the
            // flag is false.
            if (setError) {
                this.dropdownLayout.setError()
            }
        }
    }

    override fun unbind(holder: AddressFormDropDownInputHolder) {
        super.unbind(holder)
        // This clears the root view's click listener, not the dropDownClickListener set in bind.
        // That listener stays until the next bind replaces it.
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.view_address_form_drop_down_input

    inner class AddressFormDropDownInputHolder : EpoxyHolder() {
        lateinit var binding: ViewAddressFormDropDownInputBinding

        override fun bindView(itemView: View) {
            binding = ViewAddressFormDropDownInputBinding.bind(itemView)
        }
    }
}
