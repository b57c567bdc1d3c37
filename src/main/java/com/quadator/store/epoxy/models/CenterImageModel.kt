/*
 * Displays one image loaded from a URL with 8 dp rounded corners. The Holder caches the view
 * binding, and bind hands the URL to the design-system image helper.
 */
package com.quadator.store.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.store.R
import com.quadator.store.databinding.CenterImageBinding

/**
 * The annotation lets Epoxy's processor generate the concrete subclass, whose setter for imgUrl
 * also feeds the model equality that Epoxy uses when diffing.
 */
@EpoxyModelClass
abstract class CenterImageModel : EpoxyModelWithHolder<CenterImageModel.Holder>() {
    @EpoxyAttribute var imgUrl: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null URL skips the load entirely, so the image view is left as it was.
        imgUrl?.let { url ->
            with(holder.binding) {
                storeCenterImg.setImageSource(
                    ImageSource.UrlSource(
                        url = url,
                        cornerRadius = CornerRadius.RADIUS_8_DP,
                    )
                )
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.center_image

    inner class Holder : EpoxyHolder() {
        lateinit var binding: CenterImageBinding

        override fun bindView(itemView: View) {
            binding = CenterImageBinding.bind(itemView)
        }
    }
}
