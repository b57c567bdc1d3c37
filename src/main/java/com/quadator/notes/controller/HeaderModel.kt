/*
 * Epoxy list item that shows one header image: the holder looks up the ImageView once when its
 * view is created, and each bind loads the image at imageUrl into it through GlideLoader.
 */
package com.quadator.notes.controller

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.notes.R

@EpoxyModelClass
abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderHolder>() {

    @EpoxyAttribute
    var imageUrl: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_notes_welcome_header
    }

    inner class HeaderHolder : EpoxyHolder() {
        lateinit var headerImage: ImageView

        override fun bindView(itemView: View) {
            headerImage = itemView.findViewById(R.id.header_image)
        }
    }

    override fun bind(holder: HeaderHolder) {
        // imageUrl may still be null at this point; it is passed to UrlSource as it is.
        GlideLoader.load(Source.UrlSource(imageUrl), holder.headerImage)
    }
}
