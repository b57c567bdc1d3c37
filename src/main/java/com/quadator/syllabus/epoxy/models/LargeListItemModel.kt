/*
 * Epoxy model for a large list row with a numbered start icon. bind fills the row from data, then
 * styles it by educatorCoveredConcept: only an explicit false greys the icon and texts and turns
 * off taps, while true or null draws a normal number icon and forwards taps to onClick. unbind
 * removes the click listener.
 */
package com.quadator.syllabus.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListLargeBinding
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.setDisabledNumberIcon
import com.quadator.designsystem.platform.utils.setNumberIcon
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.syllabus.R

@EpoxyModelClass
abstract class LargeListItemModel : EpoxyModelWithHolder<LargeListItemModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ListItem.Large? = null
    @EpoxyAttribute
    var index: Int = 0
    @EpoxyAttribute
    var groupName: String? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null
    /**
     * Three states: null is handled like true, and only false marks the row as not covered.
     */
    @EpoxyAttribute
    var educatorCoveredConcept: Boolean? = null
    @EpoxyAttribute
    @JvmField
    var isEducatorSyllabus = false

    override fun getDefaultLayout(): Int = R.layout.row_un_list_large

    /**
     * Keeps direct references to the start image, title and bottom subtext, looked up once by id,
     * so bind can restyle them.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListLargeBinding
        lateinit var imgStart: ImageView
        lateinit var tvTitle: TextView
        lateinit var tvSubtextBottom: TextView
        override fun bindView(itemView: View) {
            binding = RowUnListLargeBinding.bind(itemView)
            imgStart = binding.root.findViewById(R.id.img_start)
            tvTitle = binding.root.findViewById(R.id.tv_title)
            tvSubtextBottom = binding.root.findViewById(R.id.tv_subtext_bottom)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        data?.let { itemData ->
            holder.binding.root.setData(itemData)
            if (educatorCoveredConcept == false) {
                // The disabled icon gets index as text, so index 3 passes "3", and both texts take
                // the secondary text colour attribute resolved against the row.
                holder.imgStart.setDisabledNumberIcon(index.toString())
                holder.tvTitle.setTextColor(ColorSource.Attribute(R.attr.colorTextSecondary).getColor(holder.binding.root))
                holder.tvSubtextBottom.setTextColor(ColorSource.Attribute(R.attr.colorTextSecondary).getColor(holder.binding.root))
            } else {
                // The label is groupName, or the item title when groupName is null, passed along
                // with index.
                holder.imgStart.setNumberIcon(
                    this@LargeListItemModel.groupName ?: itemData.title,
                    index
                )
            }
            // The start image is shown in both branches, but only when data is non-null.
            holder.imgStart.show()
        }
        // Click state is set even when data is null. In the other branch, setOnClickListener makes
        // a row that an earlier bind disabled clickable again.
        if (educatorCoveredConcept == false) {
            holder.binding.root.isClickable = false
            holder.binding.root.isFocusable = false
        } else {
            holder.binding.root.setOnClickListener {
                onClick?.invoke()
            }
        }

    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }
}
