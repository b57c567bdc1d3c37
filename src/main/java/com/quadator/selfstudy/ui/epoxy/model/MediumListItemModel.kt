/*
 * Epoxy model that hands a ListItem.Medium to the design-system row's setData and runs onClick
 * when the row is tapped. unbind removes the click listener when the view is released.
 */
package com.quadator.selfstudy.ui.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.selfstudy.R

abstract class MediumListItemModel : EpoxyModelWithHolder<MediumListItemModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding.root) {
            // The label makes data refer to this model's attribute inside with(root). When data is
            // null, setData is skipped.
            this@MediumListItemModel.data?.let {
                setData(it)
            }
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.row_un_list_medium
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListMediumBinding

        override fun bindView(itemView: View) {
            // The binding is created once per view and reused on every later bind.
            binding = RowUnListMediumBinding.bind(itemView)
        }
    }
}
