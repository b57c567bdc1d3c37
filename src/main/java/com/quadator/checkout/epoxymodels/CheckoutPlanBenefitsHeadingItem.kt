/*
 * Renders an optional heading row for checkout: the Epoxy model supplies the layout, its holder
 * looks up the heading view once, and each bind either shows the text or hides the view.
 */
package com.quadator.checkout.epoxymodels

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show

@EpoxyModelClass
abstract class CheckoutPlanBenefitsHeadingItem :
    EpoxyModelWithHolder<CheckoutPlanBenefitsHeadingItem.ViewHolder>() {

    /**
     * As an Epoxy attribute, text is part of the model's equality, so a changed value makes Epoxy
     * rebind the row.
     */
    @EpoxyAttribute
    var text: String? = null

    override fun getDefaultLayout(): Int = R.layout.checkout_plan_benefits_heading_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Null and empty strings both hide the heading instead of showing blank text.
        if (!text.isNullOrEmpty()) {
            holder.heading.show()
            holder.heading.text = text
        } else {
            holder.heading.hide()
        }
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View

        lateinit var heading: TextView

        /**
         * Epoxy calls this before bind, which relies on heading being set here.
         */
        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.heading)
        }
    }
}
