/*
 * Renders one optional sub-heading line inside a checkout benefits list as an Epoxy model. The
 * holder looks up the TextView once when the view is created, and bind then only toggles its
 * visibility and sets the text from the text attribute.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class CheckoutBenefitsHeadingItem : EpoxyModelWithHolder<CheckoutBenefitsHeadingItem.ViewHolder>() {
    @EpoxyAttribute var text: String? = null

    override fun getDefaultLayout(): Int = R.layout.checkout_plan_benefits_sub_heading_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Null and empty strings both fall to the hide branch; hiding explicitly matters because a
        // recycled holder may still show an earlier item's heading.
        text?.takeIf { it.isNotEmpty() }?.let {
            holder.subHeading.show()
            holder.subHeading.text = text
        } ?: run {
            holder.subHeading.hide()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var subHeading: TextView

        override fun bindView(itemView: View) {
            root = itemView
            subHeading = itemView.findViewById(R.id.sub_heading)
        }
    }
}
