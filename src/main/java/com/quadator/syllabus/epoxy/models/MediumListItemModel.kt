/*
 * Epoxy model for a medium list row. bind fills the row from data when present and attaches a
 * listener that forwards to onClick. It then adds a tap effect if onClick is set, or turns off
 * clicking and focus if it is not.
 */
package com.quadator.syllabus.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.syllabus.R

@EpoxyModelClass
abstract class MediumListItemModel : EpoxyModelWithHolder<MediumListItemModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ListItem.Medium? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.row_un_list_medium

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListMediumBinding
        override fun bindView(itemView: View) {
            binding = RowUnListMediumBinding.bind(itemView)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        data?.let {
            holder.binding.root.setData(it)
        }
        // The listener is attached before the check below because setOnClickListener makes the
        // view clickable. Setting isClickable to false afterwards undoes that when onClick is
        // null.
        holder.binding.root.setOnClickListener {
            onClick?.invoke()
        }
        if (onClick != null) {
            holder.binding.root.addTapEffect()
        } else {
            holder.binding.root.isClickable = false
            holder.binding.root.isFocusable = false
        }

    }

    /**
     * Removing the listener stops a recycled row from calling a previous model's callback.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }
}
