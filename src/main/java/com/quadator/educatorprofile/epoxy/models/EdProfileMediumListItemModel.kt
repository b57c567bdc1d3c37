/*
 * Epoxy model that inflates row_un_list_medium and passes a ListItem.Medium to the row's root view
 * when it is bound. The holder creates the view binding once per inflated view, and unbind does
 * nothing beyond the base class.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.educatorprofile.R

abstract class EdProfileMediumListItemModel : EpoxyModelWithHolder<EdProfileMediumListItemModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.apply {
            // The qualified this picks the model's data, not a data property of the root view
            // inside apply; a null data leaves the recycled row's earlier content.
            this@EdProfileMediumListItemModel.data?.let { setData(it) }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.row_un_list_medium
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListMediumBinding
        override fun bindView(itemView: View) {
            binding = RowUnListMediumBinding.bind(itemView)
        }
    }
}
