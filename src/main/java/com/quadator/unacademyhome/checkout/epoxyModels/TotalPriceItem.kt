/*
 * Renders one labelled amount row in the checkout total section. Epoxy binds the generated
 * subclass to a holder that looks up the heading and OdometerText views once. bind then resets the
 * odometer and sets up the heading, then the amount, from the four attributes. Every attribute is
 * nullable, and a missing heading or amount hides its view so a reused holder shows no stale
 * content.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.OdometerText
import com.quadator.consumption.basestylemodule.OdometerValue
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class TotalPriceItem : EpoxyModelWithHolder<TotalPriceItem.ViewHolder>() {

    @EpoxyAttribute
    var currency: String? = null

    @EpoxyAttribute
    var heading: String? = null

    @EpoxyAttribute
    var itemData: Long? = null

    @EpoxyAttribute
    var odometerValue: OdometerValue? = null

    override fun getDefaultLayout() = R.layout.total_price_item

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var rootView: LinearLayout
        lateinit var heading: TextView
        lateinit var dataItem: OdometerText

        override fun bindView(itemView: View) {
            root = itemView
            rootView = itemView.findViewById(R.id.root_view)
            heading = root.findViewById(R.id.heading)
            dataItem = root.findViewById(R.id.data_item)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Cleared first so a reused holder starts from an empty odometer before the new values are
        // applied.
        holder.dataItem.clearOdometer()
        setupHeading(holder)
        setupDataItem(holder)
    }

    fun setupDataItem(holder: ViewHolder) {
        // Currency is applied only when given. With null, the view keeps whatever currency it
        // already holds.
        currency?.let {
            holder.dataItem.setCurrency(it)
        }
        if (itemData == null && odometerValue == null) {
            holder.dataItem.hide()
        } else {
            holder.dataItem.show()
            // An odometer value takes precedence over the plain item data
            odometerValue?.let {
                holder.dataItem.setOdometerValue(it)
            } ?: run {
                // Reached only when itemData is set and odometerValue is null, so 4999 is shown as
                // the text "4999".
                holder.dataItem.setText(itemData.toString())
            }
        }
    }

    fun setupHeading(holder: ViewHolder) {
        heading?.let {
            if (it.isNotEmpty()) {
                holder.heading.show()
                holder.heading.text = it
            } else {
                holder.heading.hide()
            }
        } ?: run {
            holder.heading.hide()
        }
    }
}
