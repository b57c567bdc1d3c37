/*
 * Shows one clickable medium list row for a lesson group. bind pushes data into the row's root
 * view and routes clicks to onClick, and unbind removes the listener again when Epoxy releases the
 * view.
 */
package com.quadator.platformbatches.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.platformbatches.R

@EpoxyModelClass
abstract class LessonGroupModel : EpoxyModelWithHolder<LessonGroupModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.row_un_list_medium
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            root.apply {
                // When data is null, setData is skipped, leaving the row's previous content in
                // place.
                data?.let {
                    setData(it)
                }
                setOnClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener stops the recycled view from holding this model's onClick lambda
        // after it is unbound.
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListMediumBinding
        override fun bindView(itemView: View) {
            binding = RowUnListMediumBinding.bind(itemView)
        }
    }
}
