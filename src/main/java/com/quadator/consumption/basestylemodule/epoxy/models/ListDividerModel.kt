/*
 * Draws a divider whose height can be overridden per item. The holder records the layout's own
 * height once, when the view is bound. bind then either applies dpToPix(heightDivider) or puts
 * that recorded height back.
 */
package com.quadator.consumption.basestylemodule.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.databinding.ListDividerBinding
import com.quadator.consumption.basestylemodule.utils.CommonUtils

abstract class ListDividerModel : EpoxyModelWithHolder<ListDividerModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.list_divider
    }

    /**
     * Given in dp, for example 1f; null keeps the height set in the layout.
     */
    @EpoxyAttribute
    var heightDivider: Float? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        heightDivider?.let {
            // Assigning layoutParams again makes the new height take effect. Example: 1f becomes
            // dpToPix(1f) pixels. When this value is null, the height from the layout is
            // restored.
            holder.binding.divider.layoutParams =
                holder.binding.divider.layoutParams.also { layoutParams ->
                    layoutParams.height = CommonUtils.dpToPix(it)
                }
        } ?: run {
            // Restoring is needed because a recycled view may still hold a custom height from an
            // earlier item.
            holder.binding.divider.layoutParams =
                holder.binding.divider.layoutParams.also { layoutParams ->
                    layoutParams.height = holder.defaultHeight
                }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ListDividerBinding
        /**
         * Raw LayoutParams height, so it may be a MATCH_PARENT or WRAP_CONTENT constant rather
         * than pixels.
         */
        var defaultHeight: Int = 0

        override fun bindView(itemView: View) {
            binding = ListDividerBinding.bind(itemView)
            // Read here, before any bind has changed it, so it stays the layout's own value.
            defaultHeight = binding.divider.layoutParams.height
        }

    }
}
