package com.quadator.presubscription.offlineCentre.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreBannerImageItemBinding

/**
 * Epoxy generates the concrete subclass. bannerImageUrl must be set before bind, because reading
 * an unset lateinit throws.
 */
@EpoxyModelClass
internal abstract class OfflineCentreBannerImageEpoxyItem : EpoxyModelWithHolder<OfflineCentreBannerImageEpoxyItem.Holder>() {

    @EpoxyAttribute
    lateinit var bannerImageUrl: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Every banner URL loads the same way.
        holder.binding.bannerImage.setImageSource(
            ImageSource.UrlSource(bannerImageUrl)
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.offline_centre_banner_image_item
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreBannerImageItemBinding

        /**
         * Called after the view is instantiated and before [.bind] is called to
         * have your views set as field variables for more convenient access.
         */
        override fun bindView(itemView: View) {
            // This runs once for each inflated view, and every later bind reuses this binding.
            binding = OfflineCentreBannerImageItemBinding.bind(itemView)
        }
    }
}
