/*
 * Binds one feature row of the plan comparison table. The row has a text label, a plus-plan icon
 * that is always visible, and an iconic-plan check that appears only when the feature applies.
 * bind first applies the column widths from CompareWidthPartition, the same way
 * ComparePlansHeading does, so the cells align with the header. It then reads prop, isIconic and
 * isPlus from the ComparePlanItem. Every view is set on every bind, so a recycled row never shows
 * another row's state.
 */
package com.quadator.subscriptions.epoxy.models.comparePlansModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ComparePlanItem
import com.quadator.subscriptions.databinding.SubscriptionComparePlanPropItemBinding
import com.quadator.subscriptions.epoxy.controllers.CompareWidthPartition

@EpoxyModelClass
abstract class ComparePlansPropsItem : EpoxyModelWithHolder<ComparePlansPropsItem.ViewHolder>() {

    @EpoxyAttribute
    var effectiveWidth: CompareWidthPartition? = null

    @EpoxyAttribute
    var data: ComparePlanItem? = null

    override fun getDefaultLayout(): Int {
        return R.layout.subscription_compare_plan_prop_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        setupWidth(holder)

        // A null data makes all three values null. That yields an empty heading, a hidden iconic
        // icon and the unavailable plus icon.
        val isIconic = data?.isIconic
        val isPlus = data?.isPlus
        val title = data?.prop

        holder.binding.apply {
            // Text is assigned in both branches so a reused row cannot keep its old title. A null
            // and an empty prop both end up as an empty heading.
            if (title.isNullOrEmpty().not()) {
                heading.text = title
            } else {
                heading.text = ""
            }
            // Comparing the nullable Boolean with true treats both false and null as not iconic.
            // show() is called explicitly because a recycled view may arrive hidden from an
            // earlier row.
            if (isIconic == true) {
                iconic.show()
                iconic.setImageSource(
                    ImageSource.DrawableSource(R.drawable.ic_props_iconic_check)
                )
            } else
                    iconic.hide()

            // For Plus item. It is always shown. Just need to set the check or unavailable icon.
            if (isPlus == true) {
                plus.setImageSource(
                    ImageSource.DrawableSource(R.drawable.ic_props_plus_check)
                )
            } else {
                plus.setImageSource(
                    ImageSource.DrawableSource(R.drawable.ic_props_unavailable)
                )
            }
        }
    }

    /**
     * Same width rules as the header. A null effectiveWidth leaves the XML widths in place, and
     * plus and iconic both take otherItems.
     */
    fun setupWidth(holder: ViewHolder) {
        effectiveWidth?.let { effectiveWidth ->
            val screenEffectiveWidth = effectiveWidth.screenEffectiveWidth
            val textItemWidth = effectiveWidth.textItem
            val otherItemsWidth = effectiveWidth.otherItems
            holder.binding.apply {
                container.layoutParams = container.layoutParams.apply {
                    width = screenEffectiveWidth
                }
                heading.layoutParams = heading.layoutParams.apply {
                    width = textItemWidth
                }
                plus.layoutParams = plus.layoutParams.apply {
                    width = otherItemsWidth
                }
                iconic.layoutParams = iconic.layoutParams.apply {
                    width = otherItemsWidth
                }
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: SubscriptionComparePlanPropItemBinding

        override fun bindView(itemView: View) {
            binding = SubscriptionComparePlanPropItemBinding.bind(itemView)
        }
    }
}
