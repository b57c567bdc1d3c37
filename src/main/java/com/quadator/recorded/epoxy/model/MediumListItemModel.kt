/*
 * Epoxy model for a medium list row. bind passes the ListItem.Medium data to the root view and
 * sets a click listener that calls onClick. unbind removes the listener so a recycled row stops
 * calling this model.
 */
package com.quadator.recorded.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.recorded.R

abstract class MediumListItemModel : EpoxyModelWithHolder<MediumListItemModel.ViewHolder>() {

    var data: ListItem.Medium? = null
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.row_un_list_medium

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding.root) {
            // With null data, setData is skipped and the root view is not updated.
            data?.let { setData(it) }
            // The listener is set even when onClick is null, and in that case a tap does nothing.
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: RowUnListMediumBinding

        override fun bindView(itemView: View) {
            binding = RowUnListMediumBinding.bind(itemView)
        }
    }
}
