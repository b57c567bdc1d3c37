/*
 * Epoxy model that inflates a fixed spacing layout and binds no data; the holder only keeps the
 * root view, and bind just defers to the base class.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class CheckoutDummySpacingModel : EpoxyModelWithHolder<CheckoutDummySpacingModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.checkout_dummy_spacing_model

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View

        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
