/*
 * Draws one label and value row of a checkout price breakdown as an Epoxy model. On each bind it
 * first picks the font weight, then fills or hides the heading and value views independently, and
 * finally sets the row's bottom margin depending on whether it is the last row. Every view
 * property is set on every bind, so a recycled holder does not keep a previous row's font, text or
 * spacing.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

@EpoxyModelClass
abstract class CheckoutBreakdownItem : EpoxyModelWithHolder<CheckoutBreakdownItem.ViewHolder>() {
    @EpoxyAttribute
    var heading: String? = null

    @EpoxyAttribute
    var itemData: String? = null

    @EpoxyAttribute
    var shouldSupportBold: Boolean = false

    /**
     * True only for the final row; it selects the larger bottom gap set in bind.
     */
    @EpoxyAttribute
    var lastItem: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.checkout_break_down_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupBold(holder)
        setupHeading(holder)
        setupDataItem(holder)
        val context = holder.root.context
        // Bottom spacing is 16dp converted to pixels after the last row and 4dp between rows, so
        // the list ends with a wider gap than it uses between items.
        val elevation = ConversionHelper.dpToPxConverted(context, 16f)
        val itemGap = ConversionHelper.dpToPxConverted(context, 4f)
        // The cast throws if the parent layout does not give this view margin layout parameters.
        val layoutParams = holder.rootView.layoutParams as ViewGroup.MarginLayoutParams
        if (lastItem) {
            layoutParams.setMargins(0, 0, 0, elevation)
        } else {
            layoutParams.setMargins(0, 0, 0, itemGap)
        }
        holder.root.layoutParams = layoutParams
    }

    fun setupDataItem(holder: CheckoutBreakdownItem.ViewHolder) {
        itemData?.takeIf { it.isNotEmpty() }?.let {
            holder.dataItem.show()
            holder.dataItem.text = itemData
        } ?: run {
            holder.dataItem.hide()
        }
    }

    fun setupHeading(holder: CheckoutBreakdownItem.ViewHolder) {
        heading?.takeIf { it.isNotEmpty() }?.let {
            holder.heading.show()
            holder.heading.text = heading
        } ?: run {
            holder.heading.hide()
        }
    }

    /**
     * Both branches set the same typeface on heading and value, so a row is either fully bold or
     * fully regular.
     */
    fun setupBold(holder: CheckoutBreakdownItem.ViewHolder) {
        val context = holder.root.context
        if(shouldSupportBold) {
            holder.heading.typeface = ResourcesCompat.getFont(context, R.font.averta_bold)
            holder.dataItem.typeface = ResourcesCompat.getFont(context, R.font.averta_bold)
        } else {
            holder.heading.typeface = ResourcesCompat.getFont(context, R.font.averta_regular)
            holder.dataItem.typeface = ResourcesCompat.getFont(context, R.font.averta_regular)
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View

        lateinit var rootView: LinearLayout
        lateinit var heading: TextView
        lateinit var dataItem: TextView

        override fun bindView(itemView: View) {
            root = itemView
            rootView = itemView.findViewById(R.id.root_view)
            heading = root.findViewById(R.id.heading)
            dataItem = root.findViewById(R.id.data_item)
        }
    }
}
