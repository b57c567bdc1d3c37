/*
 * Draws the header row of the plan comparison table. It sizes its columns from a
 * CompareWidthPartition supplied by the controller. bind calls setupWidth, which gives the whole
 * row one width, the text column another, and the plus and iconic heading columns a shared third
 * width. ComparePlansPropsItem sets its heading, plus and iconic views the same way, so rows built
 * from one partition line up under this header.
 */
package com.quadator.subscriptions.epoxy.models.comparePlansModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.subscriptions.R
import com.quadator.subscriptions.databinding.SubscriptionComparePlanHeadingItemBinding
import com.quadator.subscriptions.epoxy.controllers.CompareWidthPartition

@EpoxyModelClass
abstract class ComparePlansHeading : EpoxyModelWithHolder<ComparePlansHeading.ViewHolder>() {

    /**
     * When left null, setupWidth does nothing and every view keeps its XML width.
     */
    @EpoxyAttribute
    var effectiveWidth: CompareWidthPartition? = null

    override fun getDefaultLayout(): Int {
        return R.layout.subscription_compare_plan_heading_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        setupWidth(holder)
    }

    fun setupWidth(holder: ViewHolder) {
        // Example: a partition of screenEffectiveWidth 1000, textItem 400 and otherItems 300 gives
        // a 1000 px container, a 400 px heading, and 300 px each for plusHeading and
        // iconicHeading.
        effectiveWidth?.let { effectiveWidth ->
            val screenEffectiveWidth = effectiveWidth.screenEffectiveWidth
            val textItemWidth = effectiveWidth.textItem
            val otherItemsWidth = effectiveWidth.otherItems
            holder.binding.apply {
                // The mutated params are assigned back through the setter rather than only changed
                // in place. The setter requests a new layout, so the new width takes effect on a
                // reused view too.
                container.layoutParams = container.layoutParams.apply {
                    width = screenEffectiveWidth
                }
                heading.layoutParams = heading.layoutParams.apply {
                    width = textItemWidth
                }
                plusHeading.layoutParams = plusHeading.layoutParams.apply {
                    width = otherItemsWidth
                }
                iconicHeading.layoutParams = iconicHeading.layoutParams.apply {
                    width = otherItemsWidth
                }
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: SubscriptionComparePlanHeadingItemBinding

        override fun bindView(itemView: View) {
            binding = SubscriptionComparePlanHeadingItemBinding.bind(itemView)
        }
    }
}
