/*
 * Renders a heading and an amount, which appears in an OdometerText view. bind clears the
 * odometer, then setupHeading and setupDataItem each show or hide their view based on the model's
 * attributes. Both rely on ViewHolder.bindView having already set the lateinit views. The amount
 * comes from odometerValue when it is present, otherwise from itemData as plain text.
 */
package com.quadator.checkout.epoxymodels

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.consumption.basestylemodule.OdometerText
import com.quadator.consumption.basestylemodule.OdometerValue
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show

@EpoxyModelClass
abstract class TotalPriceItem : EpoxyModelWithHolder<TotalPriceItem.ViewHolder>() {

    @EpoxyAttribute
    var heading: String? = null

    @EpoxyAttribute
    var currency: String? = null

    @EpoxyAttribute
    var odometerValue: OdometerValue? = null

    @EpoxyAttribute
    var itemData: Long? = null

    override fun getDefaultLayout(): Int = R.layout.total_price_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The odometer is cleared before the setup steps, so anything setupDataItem applies starts
        // from a cleared odometer, even on a recycled holder.
        holder.dataItem.clearOdometer()
        setupHeading(holder)
        setupDataItem(holder)
    }

    fun setupDataItem(holder: ViewHolder) {
        if (currency != null) {
            // A null currency skips this assignment and leaves whatever currency the view already
            // holds.
            holder.dataItem.currency = currency!!
        }
        if (itemData != null || odometerValue != null) {
            holder.dataItem.show()
            // odometerValue wins when both are set. For example, itemData 499 together with an
            // odometerValue shows the odometer value, while itemData 499 alone is rendered as the
            // text "499".
            if (odometerValue != null) {
                holder.dataItem.odometerValue = odometerValue!!
            } else {
                holder.dataItem.setText(itemData.toString())
            }
        } else {
            holder.dataItem.hide()
        }
    }

    fun setupHeading(holder: ViewHolder) {
        if (!heading.isNullOrEmpty()) {
            holder.heading.show()
            holder.heading.text = heading
        } else {
            holder.heading.hide()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root : View

        lateinit var rootView: LinearLayout
        lateinit var heading: TextView
        lateinit var dataItem: OdometerText

        override fun bindView(itemView: View) {
            root = itemView

            rootView = root.findViewById(R.id.root_view)
            heading = root.findViewById(R.id.heading)
            dataItem = root.findViewById(R.id.data_item)
        }
    }
}
