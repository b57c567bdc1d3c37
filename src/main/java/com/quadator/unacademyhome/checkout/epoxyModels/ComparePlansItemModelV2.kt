/*
 * Renders a comparison row for a Feature with the same heading and check icons as the V1 row, plus
 * an optional image and a bottom margin that depends on the row's position. bind runs setupImage,
 * then setupData, then setupLastItem. The last step runs only when a context attribute was
 * supplied, so without one the details container keeps whatever margins it already had, including
 * those set on a recycled view.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

@EpoxyModelClass
abstract class ComparePlansItemModelV2 : EpoxyModelWithHolder<ComparePlansItemModelV2.ViewHolder>() {

    /**
     * When true, the benefit image is shown and the divider hidden; when false, the two are
     * toggled the other way.
     */
    @EpoxyAttribute
    var showImage: Boolean = false

    /**
     * Read only by setupLastItem, where it decides the bottom margin of the details container.
     */
    @EpoxyAttribute
    var lastItem: Boolean = false

    @EpoxyAttribute
    var data: Feature? = null

    /**
     * Needed only for converting margin sizes; left null, setupLastItem is skipped entirely.
     */
    @EpoxyAttribute
    var context: Context? = null

    override fun getDefaultLayout(): Int {
        return R.layout.checkout_compare_plans_item_v2
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView
        lateinit var plus: ImageView
        lateinit var iconic: ImageView
        lateinit var detailsItemContainer: LinearLayout
        lateinit var image: ImageView
        lateinit var divider: View

        override fun bindView(itemView: View) {
            root = itemView
            image = itemView.findViewById(R.id.benefit_image)
            divider = root.findViewById(R.id.benefit_divider)
            detailsItemContainer = root.findViewById(R.id.detail_items_container)
            heading = root.findViewById(R.id.heading)
            plus = root.findViewById(R.id.plus)
            iconic = root.findViewById(R.id.iconic)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupImage(holder)
        setupData(holder)
        context?.let { setupLastItem(holder, it) }
    }

    /**
     * Follows the same rules as the V1 row: null data gives an empty heading, a hidden iconic icon
     * and the not-available plus icon.
     */
    fun setupData(holder: ViewHolder) {
        val isIconicAvailable = data?.isIconic
        val isPlusAvailable = data?.isPlus
        val headingText = data?.name
        if (headingText.isNullOrEmpty()) {
            holder.heading.text = ""
        } else {
            holder.heading.text = headingText
        }
        if (isIconicAvailable == true) {
            holder.iconic.show()
            holder.iconic.setImageResource(R.drawable.ic_iconic_check_gradient)
        } else {
            holder.iconic.hide()
        }
        if (isPlusAvailable == true) {
            holder.plus.setImageResource(R.drawable.ic_plus_check_gradient)
        } else {
            holder.plus.setImageResource(R.drawable.ic_not_available)
        }
    }

    fun setupImage(holder: ViewHolder) {
        if (showImage) {
            holder.image.show()
            holder.divider.hide()
        } else {
            holder.image.hide()
            holder.divider.show()
        }
    }

    /**
     * Rewrites all four margins on every bind, so left and right become 0 whatever the layout set;
     * the cast expects the container's params to be MarginLayoutParams.
     */
    fun setupLastItem(holder: ViewHolder, context: Context) {
        val marginParams = holder.detailsItemContainer.layoutParams as ViewGroup.MarginLayoutParams
        // Every row gets a 2 dp top margin; a non-last row ends up with 2 dp on top and 14 dp
        // below, and the last row with 2 dp on top and 0 below.
        val topMargin = ConversionHelper.dpToPxConverted(context, 2.0f)
        // The last item gets no bottom margin
        if (lastItem) {
            marginParams.setMargins(0, topMargin, 0, 0)
        } else {
            marginParams.setMargins(0, topMargin, 0, ConversionHelper.dpToPxConverted(context, 14.0f))
        }
        // Assigning layoutParams back makes the view lay itself out again with the changed
        // margins; editing the object alone would not trigger that.
        holder.detailsItemContainer.layoutParams = marginParams
    }
}
