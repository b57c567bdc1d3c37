/*
 * Shows a loader animation that runs only while the item is bound: bind starts it and unbind stops
 * it.
 */
package com.quadator.consumption.basestylemodule.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.databinding.ItemLoaderBinding

abstract class LoaderModel : EpoxyModelWithHolder<LoaderModel.FooterLoaderHolder>(){
    override fun getDefaultLayout(): Int {
        return R.layout.item_loader
    }

    override fun bind(holder: FooterLoaderHolder) {
        super.bind(holder)
        // Started on every bind, because unbind stops the animation each time.
        holder.binding.loader.playAnimation()
    }

    override fun unbind(holder: FooterLoaderHolder) {
        super.unbind(holder)
        // Stopping here keeps a detached or recycled view from animating.
        holder.binding.loader.stopAnimation()
    }

    inner class FooterLoaderHolder:EpoxyHolder(){
        lateinit var binding: ItemLoaderBinding
        override fun bindView(itemView: View) {
            binding = ItemLoaderBinding.bind(itemView)
        }

    }
}
