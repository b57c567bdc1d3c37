/*
 * Binds a design-system medium list row to a ListItem.Medium and a click callback, using the same
 * bind/unbind pattern as the large browse card. bind hands data to the row's root view and
 * attaches the listener, and unbind removes it.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.discover.R

@EpoxyModelClass
abstract class BrowseMoreCardSmallModel : EpoxyModelWithHolder<BrowseMoreCardSmallModel.Holder>() {
    @EpoxyAttribute var data: ListItem.Medium? = null
    @EpoxyAttribute var onClick: (() -> Unit)? = null

    class Holder : EpoxyHolder() {
        lateinit var binding: RowUnListMediumBinding
        override fun bindView(itemView: View) {
            binding = RowUnListMediumBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.row_un_list_medium
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Null data skips both setData and the listener, leaving the recycled row showing its
        // previous content.
        data?.let {
            holder.binding.root.apply {
                setData(it)
                setOnClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }
    /**
     * Takes 6 spans whatever the grid's total is.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return 6
    }
}
