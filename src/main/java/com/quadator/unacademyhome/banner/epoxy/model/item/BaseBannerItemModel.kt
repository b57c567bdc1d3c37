/*
 * Base for banner item models. It holds the banner item and an optional click listener, sets a
 * click handler on the item's root view in bind, and clears it in unbind. The holder keeps that
 * root view so that subclasses can look up their child views. imageLoader must be assigned before
 * a subclass reads it.
 */
package com.quadator.unacademyhome.banner.epoxy.model.item

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.unacademyhome.banner.BannerItemClickListener

internal abstract class BaseBannerItemModel<T : BaseBannerItemModel.BaseBannerHolder, U : BannerItem> :
    EpoxyModelWithHolder<T>() {

    private var bannerItem: U? = null

    var clickListener: BannerItemClickListener? = null

    lateinit var imageLoader: ImageLoader

    fun getBannerItem(): U? {
        return bannerItem
    }

    /**
     * Returns this so that setters can be chained while the model is configured.
     */
    fun setBannerItem(item: U?): BaseBannerItemModel<T, U> {
        this.bannerItem = item
        return this
    }

    override fun bind(holder: T) {
        super.bind(holder)

        // The click handler reads getBannerItem() when the click happens, and it passes that item,
        // which may be null, to the listener.
        clickListener?.let { clickListener ->
            holder.itemView.setOnClickListener { clickListener.onItemClicked(getBannerItem()) }
        }
    }

    override fun unbind(holder: T) {
        super.unbind(holder)
        // Clearing the handler stops a recycled view from firing the previous model's listener.
        holder.itemView.setOnClickListener(null)
    }

    abstract class BaseBannerHolder : EpoxyHolder() {
        /**
         * Assigned in bindView, which Epoxy calls when the holder is created and before bind.
         */
        lateinit var itemView: View
        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}
