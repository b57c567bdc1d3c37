/*
 * Shows a loader row whose animation runs only while the model is bound: bind starts it, and
 * unbind cancels it before the base unbind, so a recycled row stops animating.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.ItemCircularLoaderBinding

@EpoxyModelClass
abstract class CircularLoader : EpoxyModelWithHolder<CircularLoader.FooterLoaderHolder>() {

    override fun getDefaultLayout() = R.layout.item_circular_loader

    override fun bind(holder: FooterLoaderHolder) {
        super.bind(holder)
        holder.binding.loader.playAnimation()
    }

    override fun unbind(holder: FooterLoaderHolder) {
        holder.binding.loader.cancelAnimation()
        super.unbind(holder)
    }

    inner class FooterLoaderHolder : EpoxyHolder() {

        /**
         * Filled in bindView, which Epoxy calls before any bind, so bind and unbind can use it.
         */
        lateinit var binding: ItemCircularLoaderBinding

        override fun bindView(itemView: View) {
            binding = ItemCircularLoaderBinding.bind(itemView)
        }
    }
}
