/*
 * Draws a divider whose margins are chosen from two flags on each bind, through the design
 * system's margin helper.
 */
package com.quadator.store.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.margin
import com.quadator.store.R
import com.quadator.store.databinding.StoreDividerBinding

@EpoxyModelClass
abstract class DividerModel : EpoxyModelWithHolder<DividerModel.Holder>() {
    @EpoxyAttribute var addTopMargin = false
    @EpoxyAttribute var addVerticalMargin = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The branches are tried in order, so with both flags true only the top margin is applied.
        // Every branch calls margin, so a recycled divider gets its margins set again instead of
        // keeping an earlier model's.
        when {
            addTopMargin -> holder.binding.storeDivider.margin(null, R.dimen.dp_16)
            addVerticalMargin -> holder.binding.storeDivider.margin(null, R.dimen.dp_4, null, R.dimen.dp_4)
            else -> holder.binding.storeDivider.margin(null, R.dimen.dp_0)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.store_divider

    inner class Holder : EpoxyHolder() {
        lateinit var binding: StoreDividerBinding

        override fun bindView(itemView: View) {
            binding = StoreDividerBinding.bind(itemView)
        }
    }
}
