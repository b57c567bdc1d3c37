/*
 * Binds a selectable small list row. The holder wraps the inflated row_un_list_small_action layout
 * in a binding. On bind, the model copies the item data, selection type and checked flag onto the
 * root view and sends its clicks to onClick. On unbind, it detaches that listener when the row is
 * recycled.
 */
package com.quadator.notes.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListSmallActionBinding
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.notes.R

@EpoxyModelClass
abstract class SmallActionListItemModel : EpoxyModelWithHolder<SmallActionListItemModel.Holder>() {

    @EpoxyAttribute
    var data: SelectionItem.Small? = null

    @EpoxyAttribute
    var selectionItemType: SelectionType = SelectionType.MULTIPLE

    @EpoxyAttribute
    var checked: Boolean = false

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.let {
            // Null data skips setData, leaving whatever content the view already shows.
            data?.let { item ->
                it.setData(item)
            }
            it.setSelectionType(selectionItemType)
            it.setChecked(checked)
            // The listener reads onClick only when tapped, so a null onClick makes the click do
            // nothing.
            it.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.row_un_list_small_action

    inner class Holder : EpoxyHolder() {
        lateinit var binding: RowUnListSmallActionBinding
        override fun bindView(itemView: View) {
            binding = RowUnListSmallActionBinding.bind(itemView)
        }
    }
}
