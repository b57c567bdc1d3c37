/*
 * Shows a fixed heading row for the plan comparison list. Epoxy generates a concrete subclass of
 * this abstract model, inflates the checkout_compare_plans_heading layout and binds no data into
 * it; the holder only keeps the root view.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class ComparePlansHeadingModel : EpoxyModelWithHolder<ComparePlansHeadingModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.checkout_compare_plans_heading
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View

        override fun bindView(itemView: View) {
            root = itemView
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }
}
