/*
 * Draws a section header with a title and an optional icon. Because header views are recycled,
 * bind sets the icon on every call, and it clears and hides the icon when none is given, so an
 * earlier header's icon never shows.
 */
package com.quadator.openhouse.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.openhouse.R
import com.quadator.openhouse.databinding.ItemOpenhouseSectionHeaderBinding

@EpoxyModelClass(layout = R.layout.item_openhouse_section_header)
abstract class OpenhouseSectionHeaderModel : EpoxyModelWithHolder<OpenhouseSectionHeaderModel.ViewHolder>() {

    /**
     * Defaults to an empty title when the controller sets none.
     */
    @EpoxyAttribute
    var title: String = ""

    /**
     * A drawable resource id; null means the header has no icon.
     */
    @EpoxyAttribute
    var iconDrawableResource: Int? = null

    inner class ViewHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            binding = ItemOpenhouseSectionHeaderBinding.bind(itemView)
        }
        lateinit var binding: ItemOpenhouseSectionHeaderBinding
    }

    override fun bind(holder: ViewHolder) {
        with(holder.binding) {
            tvTitle.setText(title)
            iconDrawableResource?.let { iconDrawableResource ->
                ivIcon.setImageSource(ImageSource.DrawableSource(drawable = iconDrawableResource))
                ivIcon.show()
            } ?: kotlin.run {
                ivIcon.setImageSource(null)
                ivIcon.hide()
            }
        }
    }
}
