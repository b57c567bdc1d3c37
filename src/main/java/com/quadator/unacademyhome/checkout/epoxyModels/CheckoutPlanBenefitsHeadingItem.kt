/*
 * Epoxy model for a checkout plan-benefits heading. Epoxy sets text, and bind either shows the
 * heading with that text or hides it when there is none. ViewHolder looks up the views once in
 * bindView, and bind reuses them.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.R

abstract class CheckoutPlanBenefitsHeadingItem : EpoxyModelWithHolder<CheckoutPlanBenefitsHeadingItem.ViewHolder>() {
    @EpoxyAttribute
    var text: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.checkout_plan_benefits_heading_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Both null and "" take the hide branch, so no empty heading is shown.
        if (!text.isNullOrEmpty()) {
            holder.heading.show()
            holder.heading.text = text
        } else {
            holder.heading.hide()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var heading: TextView
        lateinit var root: View
        /**
         * Epoxy calls this before bind; otherwise the lateinit fields would throw on first access.
         */
        override fun bindView(itemView: View) {
            root = itemView
            heading = itemView.findViewById(R.id.heading)
        }
    }
}
