/*
 * Renders one value-proposition row from a ListItem.Medium. It copies the item's title and subtext
 * into two text views and its start image into an image view. data is lateinit, so it must be set
 * before bind runs, or reading it throws.
 */
package com.quadator.groups.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemGroupValuePropBinding

@EpoxyModelClass()
abstract class GroupValuePropItemModel : EpoxyModelWithHolder<GroupValuePropItemModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var data: ListItem.Medium

    /**
     * Every bind rewrites all three views, so nothing from a recycled row carries over.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            tvTitle.text = data.title
            tvSubtext.text = data.subText
            imgStart.setImageSourceWithVisibility(data.imageStart)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_group_value_prop
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemGroupValuePropBinding
        override fun bindView(itemView: View) {
            binding = ItemGroupValuePropBinding.bind(itemView)
        }
    }
}
