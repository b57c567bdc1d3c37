/*
 * Shows a DeliveryAddressConfirmationView for an AddressFormRequest in an Epoxy list. The view is
 * built in code rather than inflated, fills the parent's width and wraps its height, and bind
 * hands addressData to it.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.consumption.setup.addresscapture.ui.itemViews.DeliveryAddressConfirmationView
import com.quadator.setup.api.data.remote.AddressFormRequest

@EpoxyModelClass
abstract class AddressConfirmationModel : EpoxyModelWithView<DeliveryAddressConfirmationView>() {

    @EpoxyAttribute
    var addressData: AddressFormRequest? = null

    override fun buildView(parent: ViewGroup): DeliveryAddressConfirmationView {
        return DeliveryAddressConfirmationView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }

    override fun bind(view: DeliveryAddressConfirmationView) {
        super.bind(view)
        // When addressData is null, setData is skipped, so a reused view keeps the data it was
        // last given.
        addressData?.let { view.setData(it) }
    }
}
