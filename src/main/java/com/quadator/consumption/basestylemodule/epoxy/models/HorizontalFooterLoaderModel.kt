/*
 * Shows a loader animation on a configurable background color. bind applies the color and starts
 * the animation, and unbind stops it, so a recycled or off-screen view does not keep animating.
 */
package com.quadator.consumption.basestylemodule.epoxy.models

import android.view.View
import androidx.annotation.ColorInt
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.databinding.ItemHorizontalFooterLoaderBinding

abstract class HorizontalFooterLoaderModel :
    EpoxyModelWithHolder<HorizontalFooterLoaderModel.FooterLoaderHolder>() {

    /**
     * ARGB color int for the whole item; the default of 0 is transparent.
     */
    @EpoxyAttribute
    @ColorInt
    var backgroundColor: Int = 0

    override fun getDefaultLayout(): Int {
        return R.layout.item_horizontal_footer_loader
    }

    override fun bind(holder: FooterLoaderHolder) {
        super.bind(holder)
        holder.binding.root.setBackgroundColor(backgroundColor)
        // Started on every bind, because unbind stops the animation each time.
        holder.binding.loader.playAnimation()
    }

    override fun unbind(holder: FooterLoaderHolder) {
        super.unbind(holder)
        // Pairs with playAnimation in bind.
        holder.binding.loader.stopAnimation()
    }

    inner class FooterLoaderHolder : EpoxyHolder() {
        lateinit var binding: ItemHorizontalFooterLoaderBinding
        override fun bindView(itemView: View) {
            binding = ItemHorizontalFooterLoaderBinding.bind(itemView)
        }
    }
}
