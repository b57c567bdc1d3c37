/*
 * Binds one offline centre banner image as an Epoxy row. Bind loads url into the root view, using
 * the same rounded background as both the placeholder and the error image, and attaches a click
 * handler that passes deepLinkUrl to onClick. Unbind removes that handler before the base unbind
 * runs, so recycled views drop it.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreInfoBannerItemBinding

@EpoxyModelClass
abstract class OfflineCentreInfoBannerEpoxyModel :
    EpoxyModelWithHolder<OfflineCentreInfoBannerEpoxyModel.Holder>() {

    var url: String? = null
    var deepLinkUrl: String? = null
    /**
     * Receives deepLinkUrl as it stands when the tap happens, which may be null; when onClick is
     * null, taps do nothing.
     */
    var onClick: ((deepLinkUrl: String?) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.offline_centre_info_banner_item

    override fun bind(holder: Holder) {
        with(holder.binding) {
            super.bind(holder)
            this.root.setImageSource(
                ImageSource.UrlSource(
                    url = url,
                    placeHolderDrawable = R.drawable.offline_centre_rounded_banner_bg,
                    errorDrawable = R.drawable.offline_centre_rounded_banner_bg
                )
            )
            root.setOnClickListener { onClick?.invoke(deepLinkUrl) }
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreInfoBannerItemBinding

        override fun bindView(itemView: View) {
            binding = OfflineCentreInfoBannerItemBinding.bind(itemView)
        }
    }
}
