/*
 * Shows a list section header with a title and an optional leading icon. title is lateinit, so it
 * must be set before bind runs. When there is no icon resource, bind clears the image and hides
 * the view, so a recycled row does not keep an earlier header's icon.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.view.ViewParent

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.databinding.ItemCommunitiesSectionHeaderBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class CommunitiesSectionHeaderModel :
    EpoxyModelWithHolder<CommunitiesSectionHeaderModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var iconDrawableResource: Int? = null

    override fun getDefaultLayout(): Int = R.layout.item_communities_section_header

    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.tvTitle.text = title
        if (iconDrawableResource != null) {
            // The !! is required because a mutable property cannot be smart-cast after the null
            // check. Nothing in this class reassigns it between the check and this line.
            holder.binding.ivIcon.setImageSource(ImageSource.DrawableSource(iconDrawableResource!!))
            holder.binding.ivIcon.show()
        } else {
            holder.binding.ivIcon.setImageSource(null)
            holder.binding.ivIcon.hide()
        }
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: ItemCommunitiesSectionHeaderBinding

        override fun bindView(itemView: View) {
            binding = ItemCommunitiesSectionHeaderBinding.bind(itemView)
        }
    }
}
