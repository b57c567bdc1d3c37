/*
 * Binds a plain small list row. On bind, the model sets the row's ListItem.Small data when present
 * and forwards clicks on the root view to onClick. On unbind, it removes that listener so a
 * recycled view stops calling this model.
 */
package com.quadator.notes.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListSmallBinding
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.notes.R

abstract class SmallListItemModel : EpoxyModelWithHolder<SmallListItemModel.ViewHolder>() {
    @EpoxyAttribute
    var data: ListItem.Small? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.row_un_list_small

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.apply {
            data?.let {
                setData(it)
            }
            // Set on every bind, replacing any listener left by an earlier model; a null onClick
            // leaves clicks with no effect.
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
        /**
         * Assigned in bindView; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var binding: RowUnListSmallBinding
        override fun bindView(itemView: View) {
            binding = RowUnListSmallBinding.bind(itemView)
        }
    }
}
