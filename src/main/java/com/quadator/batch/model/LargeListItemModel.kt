/*
 * Epoxy model that hands a ListItem.Large to the large list widget in its layout and forwards taps
 * on that widget to onClick.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.LargeListItemBinding
import com.quadator.designsystem.platform.widget.list.ListItem

abstract class LargeListItemModel : EpoxyModelWithHolder<LargeListItemModel.Holder>() {

    var data: ListItem.Large? = null
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.large_list_item

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With null data, neither setData nor the click listener runs, so a recycled view keeps
        // the previous item's content and listener.
        data?.let { data ->
            holder.binding.apply {
                batchLargeList.setData(data)
                batchLargeList.setOnClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LargeListItemBinding

        override fun bindView(itemView: View) {
            binding = LargeListItemBinding.bind(itemView)
        }
    }
}
