/*
 * Shows a welcome header image in an Epoxy list. bindView caches the ImageView once, and bind
 * hands imageUrl to GlideLoader wrapped as a Source.UrlSource.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class HeaderModel: EpoxyModelWithHolder<HeaderModel.HeaderHolder>() {

    @EpoxyAttribute
    var imageUrl: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_lm_welcome_header
    }

    override fun bind(holder: HeaderHolder) {
        // Loading runs on every bind, so a recycled row is pointed at this model's image rather
        // than keeping the previous one; a null imageUrl is passed through unchanged.
        GlideLoader.load(Source.UrlSource(imageUrl), holder.headerImage)
    }

    inner class HeaderHolder: EpoxyHolder() {

        lateinit var headerImage: ImageView

        override fun bindView(itemView: View) {
            headerImage = itemView.findViewById(R.id.header_image)
        }
    }
}
