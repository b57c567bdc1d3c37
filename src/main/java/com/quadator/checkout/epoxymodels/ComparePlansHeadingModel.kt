/*
 * Epoxy model for the compare-plans heading, sized from a CompareWidthPartition. On bind, the
 * container takes screenEffectiveWidth and the main heading takes textItem. The plus, iconic and
 * (when liteAvailable) lite headings each take otherItems. The ViewHolder looks up the views once,
 * and setupWidth rewrites their layout params on every bind.
 */
package com.quadator.checkout.epoxymodels

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.checkout.epoxycontrollers.CompareWidthPartition
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class ComparePlansHeadingModel : EpoxyModelWithHolder<ComparePlansHeadingModel.ViewHolder>() {
    @EpoxyAttribute
    var effectiveWidth: CompareWidthPartition? = null

    @EpoxyAttribute
    var liteAvailable = false

    override fun getDefaultLayout(): Int = R.layout.checkout_compare_plans_heading

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupWidth(holder)
    }

    fun setupWidth(holder: ViewHolder) {
        // With no partition set, the views keep the widths left by the layout or by an earlier
        // bind.
        if (effectiveWidth == null) return
        val effectiveWidthValue = effectiveWidth!!.screenEffectiveWidth
        val textItemWidth = effectiveWidth!!.textItem
        val otherItemsWidth = effectiveWidth!!.otherItems
        // Each LayoutParams is changed and then assigned back, because setLayoutParams is what
        // requests a new layout pass.
        val parentWidthParams = holder.container.layoutParams
        parentWidthParams.width = effectiveWidthValue
        holder.container.layoutParams = parentWidthParams
        val headingHolder = holder.heading
        val headingParams = headingHolder.layoutParams
        headingParams.width = textItemWidth
        headingHolder.layoutParams = headingParams
        val plusHolder = holder.plusHeading
        val plusParams = plusHolder.layoutParams
        plusParams.width = otherItemsWidth
        plusHolder.layoutParams = plusParams
        val iconicHolder = holder.iconicHeading
        val iconsParams = iconicHolder.layoutParams
        iconsParams.width = otherItemsWidth
        iconicHolder.layoutParams = iconsParams
        // The lite heading is switched on every bind, since the holder may be reused from a model
        // with the other setting.
        if (liteAvailable) {
            holder.liteHeading.show()
            val liteParams = holder.liteHeading.layoutParams
            liteParams.width = otherItemsWidth
            holder.liteHeading.layoutParams = liteParams
        } else {
            holder.liteHeading.hide()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var container: View
        lateinit var heading: TextView
        lateinit var liteHeading: TextView
        lateinit var plusHeading: TextView
        lateinit var iconicHeading: TextView
        /**
         * Runs once per holder and keeps the views that setupWidth resizes.
         */
        override fun bindView(itemView: View) {
            root = itemView
            container = root.findViewById(R.id.container)
            heading = root.findViewById(R.id.heading)
            liteHeading = root.findViewById(R.id.lite_heading)
            plusHeading = root.findViewById(R.id.plus_heading)
            iconicHeading = root.findViewById(R.id.iconic_heading)
        }
    }
}
