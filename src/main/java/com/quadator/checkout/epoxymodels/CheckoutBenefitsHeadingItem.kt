/*
 * Shows one optional sub-heading row in an Epoxy list. bind copies the text attribute into the
 * TextView that the holder found in bindView, and hides the view when there is no text, so no
 * blank row appears.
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

@EpoxyModelClass(layout = R.layout.checkout_plan_benefits_sub_heading_item)
abstract class CheckoutBenefitsHeadingItem : EpoxyModelWithHolder<CheckoutBenefitsHeadingItem.ViewHolder>() {
    @EpoxyAttribute
    var text: String? = null

    override fun getDefaultLayout() = R.layout.checkout_plan_benefits_sub_heading_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Null and "" both hide the view. The else branch calls show() again, which undoes a hide
        // left on a recycled holder by an earlier model.
        if (this.text.isNullOrEmpty()) {
            holder.subHeading.hide()
        } else {
            holder.subHeading.show()
            holder.subHeading.text = text
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var subHeading: TextView

        override fun bindView(itemView: View) {
            root = itemView
            subHeading = root.findViewById(R.id.sub_heading)
        }
    }
}
