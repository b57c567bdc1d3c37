/*
 * Epoxy model for the groups intro header, which shows the same background image every time.
 */
package com.quadator.groups.epoxy

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.groups.R

@EpoxyModelClass
abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderHolder>() {
    override fun getDefaultLayout() = R.layout.item_groups_intro_header
    override fun bind(holder: HeaderHolder) {
        // No attributes are bound, so every instance renders this one drawable.
        holder.headerImage.setImageSource(
            ImageSource.DrawableSource(
                drawable = R.drawable.bg_group_intro
            )
        )
    }

    /**
     * Epoxy calls bindView when the holder is created, before bind, so headerImage is set by the
     * time bind uses it.
     */
    inner class HeaderHolder : EpoxyHolder() {
        lateinit var headerImage: ImageView

        override fun bindView(itemView: View) {
            headerImage = itemView.findViewById(R.id.header_image)
        }
    }
}
