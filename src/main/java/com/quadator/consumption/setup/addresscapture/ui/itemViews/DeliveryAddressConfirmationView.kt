/*
 * A read-only vertical summary of an AddressFormRequest that shows the name, the phone number and
 * a one-line address. The init block sets full width, wrap-content height, vertical orientation
 * and the colorBase1 background. setData fills the three text views, and getAddress builds the
 * comma-separated address line.
 */
package com.quadator.consumption.setup.addresscapture.ui.itemViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ViewDeliveryAddressConfirmationBinding
import com.quadator.setup.api.data.remote.AddressFormRequest

class DeliveryAddressConfirmationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * The two-argument inflate attaches the inflated layout directly to this view.
     */
    private val binding = ViewDeliveryAddressConfirmationBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation= VERTICAL
        setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
    }

    fun setData(addressFormRequest: AddressFormRequest) {
        binding.nameActv.text = addressFormRequest.name
        // A missing part becomes empty, so a countryCode of "+91" and a phoneNumber of
        // "9876543210" give "+919876543210", and a null countryCode gives just the number.
        binding.mobileActv.text = "${addressFormRequest.countryCode ?: ""}${addressFormRequest.phoneNumber ?: ""}"
        binding.addressActv.text = getAddress(addressFormRequest)
    }

    fun getAddress(request: AddressFormRequest): String {
        // When addressLine2 is null or empty, it is left out along with its comma, giving for
        // example "12 Main St, 560001, Bengaluru, Karnataka".
        return "${request.addressLine1}, ${if (request.addressLine2.isNullOrEmpty()) "" else "${request.addressLine2}, "}${request.pincode}, ${request.city}, ${request.state?.name}"
    }
}
