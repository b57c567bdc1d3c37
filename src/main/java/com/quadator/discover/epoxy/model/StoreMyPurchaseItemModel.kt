/*
 * Binds an UnStoreCard.Data into the card at the root of store_my_purchase_item and passes the
 * card's two tap callbacks on to onClick and onButtonClick. Holder keeps the binding, and bind
 * touches the view only when data is set.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.store.UnStoreCard
import com.quadator.discover.R
import com.quadator.discover.databinding.StoreMyPurchaseItemBinding

@EpoxyModelClass
abstract class StoreMyPurchaseItemModel : EpoxyModelWithHolder<StoreMyPurchaseItemModel.Holder>() {
    @EpoxyAttribute
    var data: UnStoreCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onButtonClick: (() -> Unit)? = null

    /**
     * Always takes 6 spans, whatever the total span count, position or item count.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return 6
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When data is null this bind leaves the view unchanged.
        data?.let { safeData ->
            holder.binding.root.setData(safeData)
            // The callbacks are read when a tap happens, so a null onClick or onButtonClick makes
            // that tap a no-op.
            holder.binding.root.setOnCardClick {
                onClick?.invoke()
            }
            holder.binding.root.setOnButtonClick {
                onButtonClick?.invoke()
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.store_my_purchase_item

    inner class Holder : EpoxyHolder() {
        lateinit var binding: StoreMyPurchaseItemBinding
        override fun bindView(itemView: View) {
            binding = StoreMyPurchaseItemBinding.bind(itemView)
        }
    }
}
