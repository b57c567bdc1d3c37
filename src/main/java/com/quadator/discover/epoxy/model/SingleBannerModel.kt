/*
 * Epoxy model that shows one banner image loaded from a URL and passes the banner's click URL to
 * onClick when it is tapped. Bind loads the image and attaches the listener; unbind detaches it.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.discover.R
import com.quadator.discover.data.local.SingleBannerData
import com.quadator.discover.databinding.LayoutSingleBannerBinding

@EpoxyModelClass
abstract class SingleBannerModel : EpoxyModelWithHolder<SingleBannerModel.Holder>() {

    @EpoxyAttribute
    var bannerData: SingleBannerData? = null

    @EpoxyAttribute
    var onClick: ((String) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.layout_single_banner

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Binding happens only when both bannerData and the holder's binding are non-null.
        // Otherwise the view keeps whatever it showed before.
        bannerData?.also { data ->
            holder.binding?.also { bindBannerUI(it, data) }
        }
    }

    fun bindBannerUI(binding: LayoutSingleBannerBinding, data: SingleBannerData) {
        val banner = data.imgUrl
        binding.imgBanner.setImageSource(ImageSource.UrlSource(banner))
        binding.imgBanner.setOnClickListener {
            // The callback receives imgClickUrl, not imgUrl, so the image shown and the link
            // opened can differ.
            onClick?.invoke(data.imgClickUrl)
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding?.imgBanner?.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {

        /**
         * Nullable with a private setter, so only bindView assigns it, and callers must use safe
         * calls, as bind and unbind do.
         */
        var binding: LayoutSingleBannerBinding? = null
            private set

        override fun bindView(itemView: View) {
            binding = LayoutSingleBannerBinding.bind(itemView)
        }
    }
}
