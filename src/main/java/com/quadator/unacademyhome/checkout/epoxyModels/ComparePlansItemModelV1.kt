/*
 * Renders one comparison row for a Feature: its name as the heading, plus two check icons, one for
 * the iconic column and one for the plus column. Epoxy calls bindView once per inflated view to
 * look up the child views. It then calls bind each time the row is shown, copying the data
 * attribute into those views. A null data gives an empty heading, a hidden iconic icon and the
 * not-available plus icon.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class ComparePlansItemModelV1 : EpoxyModelWithHolder<ComparePlansItemModelV1.ViewHolder>() {

    @EpoxyAttribute
    var data: Feature? = null

    override fun getDefaultLayout(): Int {
        return R.layout.checkout_compare_plans_item_v1
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView
        lateinit var plus: ImageView
        lateinit var iconic: ImageView

        override fun bindView(itemView: View) {
            root = itemView
            heading = itemView.findViewById(R.id.heading)
            plus = root.findViewById(R.id.plus)
            iconic = root.findViewById(R.id.iconic)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val isIconicAvailable = data?.isIconic
        val isPlusAvailable = data?.isPlus
        val headingText = data?.name
        // Setting the text even when it is empty clears a name left over from a recycled view.
        if (headingText.isNullOrEmpty()) {
            holder.heading.text = ""
        } else {
            holder.heading.text = headingText
        }
        // Comparing with true treats null data or a null isIconic as unavailable.
        if (isIconicAvailable == true) {
            holder.iconic.show()
            holder.iconic.setImageResource(R.drawable.ic_iconic_check_gradient)
        } else {
            holder.iconic.hide()
        }
        // Unlike the iconic icon, the plus icon is not hidden here; a missing or false isPlus
        // swaps in the not-available drawable instead.
        if (isPlusAvailable == true) {
            holder.plus.setImageResource(R.drawable.ic_plus_check_gradient)
        } else {
            holder.plus.setImageResource(R.drawable.ic_not_available)
        }
    }
}
