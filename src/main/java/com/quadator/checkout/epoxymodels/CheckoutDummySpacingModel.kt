/*
 * Epoxy model that inflates a fixed spacing layout and has no attributes or bind logic; the
 * compare-plans controller puts it between its own feature rows and the external-app rows.
 */
package com.quadator.checkout.epoxymodels

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R

@EpoxyModelClass
abstract class CheckoutDummySpacingModel : EpoxyModelWithHolder<CheckoutDummySpacingModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.checkout_dummy_spacing_model

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
