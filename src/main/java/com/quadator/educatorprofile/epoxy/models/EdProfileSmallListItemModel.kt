/*
 * Binds a `ListItem.Small` row through a view binding whose root view takes the data directly.
 * Bind sets the data and click handler, and unbind removes the handler so a recycled row cannot
 * fire this model's callback.
 */
package com.quadator.educatorprofile.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListSmallBinding
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.educatorprofile.R

import android.view.View

@EpoxyModelClass
abstract class EdProfileSmallListItemModel : EpoxyModelWithHolder<EdProfileSmallListItemModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ListItem.Small? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // With null `data` the row keeps its earlier content, though the click handler is
            // still attached.
            data?.let { root.setData(it) }
            root.setOnClickListener { onClick?.invoke() }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    public override fun getDefaultLayout(): Int = R.layout.row_un_list_small

    /**
     * Creates the binding once per inflated view, so `bind` only updates content.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListSmallBinding
        override fun bindView(itemView: View) {
            binding = RowUnListSmallBinding.bind(itemView)
        }
    }
}
