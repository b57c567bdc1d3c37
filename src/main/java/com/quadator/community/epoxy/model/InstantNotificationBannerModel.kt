/*
 * Epoxy model for a banner row that inflates the instant-notification banner layout, holds it
 * through a view-binding holder, and reports each bind to the optional onSeen callback.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.databinding.ItemInstantNotificationBannerBinding

@EpoxyModelClass
abstract class InstantNotificationBannerModel :
    EpoxyModelWithHolder<InstantNotificationBannerModel.ViewHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.item_instant_notification_banner
    }

    @EpoxyAttribute
    var onSeen: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Runs on every bind, so a rebound or recycled row can call it more than once. A null
        // callback makes binding silent.
        onSeen?.invoke()
    }

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Lateinit, so reading it before Epoxy calls bindView throws.
         */
        lateinit var binding: ItemInstantNotificationBannerBinding
        override fun bindView(itemView: View) {
            binding = ItemInstantNotificationBannerBinding.bind(itemView)
        }
    }
}
