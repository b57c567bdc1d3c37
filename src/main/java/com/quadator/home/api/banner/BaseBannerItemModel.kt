package com.quadator.home.api.banner

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem

abstract class BaseBannerItemModel<T : BaseBannerItemModel.BaseBannerHolder, U : BannerItem> :
    EpoxyModelWithHolder<T>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: BannerItemClickListener? = null
    @EpoxyAttribute
    var position: Int? = null
    private var bannerItem: U? = null
    var blockNumber: Int? = null
        private set

    fun getBannerItem() = bannerItem

    fun setBannerItem(item: U?): BaseBannerItemModel<T, U> {
        bannerItem = item
        return this
    }

    override fun bind(holder: T) {
        super.bind(holder)
        // The click handler is set only when a listener exists, and it reads bannerItem and
        // position at click time, not at bind time.
        clickListener?.let { listener ->
            holder.itemView.setOnClickListener {
                listener.onItemClicked(
                    bannerItem,
                    position,
                    blockNumber
                )
            }
        }
    }

    override fun unbind(holder: T) {
        super.unbind(holder)
        // Cleared on unbind so a recycled view does not fire clicks for the previous item.
        holder.itemView.setOnClickListener(null)
    }

    abstract class BaseBannerHolder : EpoxyHolder() {
        lateinit var itemView: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}

/**
 * The banner item, as the models built on [BaseBannerItemModel] read it. The field itself stays
 * private: a property of that name that Java subclasses (Epoxy's generated models) can see would
 * hide setBannerItem from Kotlin callers.
 */
val <U : BannerItem> BaseBannerItemModel<*, U>.bannerItem: U?
    get() = getBannerItem()
