/*
 * Shows one label and value row of a checkout breakdown as an Epoxy model. bind first sets the
 * font on both TextViews. It then fills or hides each TextView from its attribute, and last sets
 * the row's bottom margin from lastItem, so the final row gets more space below it. Every view
 * reference comes from ViewHolder.bindView, whose lateinit fields must be set before bind runs.
 */
package com.quadator.checkout.epoxymodels

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show

@EpoxyModelClass(layout = R.layout.checkout_break_down_item)
abstract class CheckoutBreakdownItem : EpoxyModelWithHolder<CheckoutBreakdownItem.ViewHolder>() {
    @EpoxyAttribute
    var heading: String? = null

    @EpoxyAttribute
    var itemData: String? = null

    @EpoxyAttribute
    var lastItem: Boolean = false

    @EpoxyAttribute
    var shouldSupportBold: Boolean = false

    override fun getDefaultLayout() = R.layout.checkout_break_down_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupBold(holder)
        setupHeading(holder)
        setupDataItem(holder)
        val context = holder.root.context
        // The two margins are given in dp and converted to pixels for this context: 16dp goes
        // below the last row and 4dp below every other row.
        val marginLarge = ConversionHelper.dpToPxConverted(context, 16f)
        val marginSmall = ConversionHelper.dpToPxConverted(context, 4f)

        // The cast throws ClassCastException unless root_view's layout params support margins. The
        // params are read from rootView but assigned to root. Every bind writes the bottom margin,
        // so a recycled holder never keeps the previous model's spacing.
        val marginLayoutParams = holder.rootView.layoutParams as ViewGroup.MarginLayoutParams
        if (lastItem)
            marginLayoutParams.setMargins(0, 0, 0, marginLarge)
        else
            marginLayoutParams.setMargins(0, 0, 0, marginSmall)

        holder.root.layoutParams = marginLayoutParams
    }

    fun setupDataItem(holder: ViewHolder) {
        // Null and empty both hide the value view. show() in the else branch restores a view
        // hidden by a previous model on the same holder.
        if (itemData.isNullOrEmpty())
            holder.dataItem.hide()
        else {
            holder.dataItem.show()
            holder.dataItem.text = itemData
        }
    }

    fun setupHeading(holder: ViewHolder) {
        if (heading.isNullOrEmpty())
            holder.heading.hide()
        else {
            holder.heading.show()
            holder.heading.text = heading
        }
    }

    /**
     * Both branches assign a font to both TextViews, so a recycled holder never keeps the bold or
     * regular font of the model it showed before.
     */
    fun setupBold(holder: ViewHolder) {
        val context = holder.root.context
        if (shouldSupportBold) {
            holder.heading.typeface = ResourcesCompat.getFont(
                context,
                R.font.averta_bold
            )
            holder.dataItem.typeface = ResourcesCompat.getFont(
                context,
                R.font.averta_bold
            )
        } else {
            holder.heading.typeface =
                ResourcesCompat.getFont(context, R.font.averta_regular)
            holder.dataItem.typeface = ResourcesCompat.getFont(
                context,
                R.font.averta_regular
            )
        }
    }

    /**
     * Looks up the views once per inflated item. root is the item view itself, and rootView is its
     * descendant with id root_view.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var rootView: LinearLayout
        lateinit var heading: TextView
        lateinit var dataItem: TextView
        override fun bindView(itemView: View) {
            root = itemView
            rootView = root.findViewById(R.id.root_view)
            heading = root.findViewById(R.id.heading)
            dataItem = root.findViewById(R.id.data_item)
        }
    }
}
