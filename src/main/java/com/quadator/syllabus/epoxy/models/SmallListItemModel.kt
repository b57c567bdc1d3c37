/*
 * Small list row: bind fills the row_un_list_small root from data and sends its taps to onClick,
 * and unbind removes the listener so the recycled view no longer calls into this model.
 */
package com.quadator.syllabus.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListSmallBinding
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.syllabus.R

import android.view.View

@EpoxyModelClass
abstract class SmallListItemModel : EpoxyModelWithHolder<SmallListItemModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ListItem.Small? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.let {
            // Null data skips setData, keeping the previous content on a recycled row.
            data?.let { data ->
                it.setData(data)
            }
            // Set even when onClick is null, so the root stays clickable and a tap simply does
            // nothing.
            it.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.row_un_list_small

    /**
     * Being inner, each holder keeps a reference to the model that created it.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListSmallBinding
        override fun bindView(itemView: View) {
            binding = RowUnListSmallBinding.bind(itemView)
        }
    }
}
