/*
 * Shows a list of banner images in a BannerViewWithIndicator. When Epoxy creates the view, the
 * holder casts it and attaches a new MenuBannerAdapter. Each later bind reads that adapter back
 * and gives it the model's bannerItems, so bindView must run before bind.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.recyclerview.BaseBannerAdapter
import com.quadator.consumption.basestylemodule.recyclerview.banner.BannerViewWithIndicator
import com.quadator.consumption.entitiesModule.bannermodel.BannerPngItem
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.menu.ui.banner.MenuBannerAdapter

@EpoxyModelClass
abstract class MenuBannerItemModel : EpoxyModelWithHolder<MenuBannerItemModel.ViewHolder>() {
    @EpoxyAttribute
    lateinit var bannerItems: List<BannerPngItem>
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val adapter = holder.itemView.adapter
        // If the view's adapter is not a BaseBannerAdapter, the items are skipped without any
        // error.
        if (adapter is BaseBannerAdapter<*>) {
            // A star-projected adapter accepts no typed list, so the list is cast to
            // List<Nothing>. The cast is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            adapter.setBannerItems(bannerItems as List<Nothing>)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.menu_banner

    inner class ViewHolder : EpoxyHolder() {
        lateinit var itemView: BannerViewWithIndicator

        override fun bindView(itemView: View) {
            // This throws ClassCastException if the root of menu_banner is not a
            // BannerViewWithIndicator.
            this.itemView = itemView as BannerViewWithIndicator
            this.itemView.setAdapter(MenuBannerAdapter())
        }
    }
}
