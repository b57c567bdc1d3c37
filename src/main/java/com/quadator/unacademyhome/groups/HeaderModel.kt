/*
 * Defines an Epoxy model for the groups intro header. Its holder finds the header image view, and
 * bind loads a fixed background drawable into that view through GlideLoader.
 */
package com.quadator.unacademyhome.groups

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderHolder>() {

    override fun bind(holder: HeaderHolder) {
        GlideLoader.load(
            Source.DrawableSource(R.drawable.bg_group_intro), holder.headerImage
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_groups_intro_header
    }

    inner class HeaderHolder : EpoxyHolder() {
        lateinit var headerImage: ImageView
        override fun bindView(itemView: View) {
            // Epoxy calls bindView before bind, so headerImage is already set when the drawable
            // loads.
            headerImage = itemView.findViewById(R.id.header_image)
        }
    }
}
