/*
 * Renders a generic banner as a single image. bind loads bannerURL through imageLoader with Glide
 * options that center-crop the image and round its corners by 8dp converted to pixels. bg_cards is
 * passed as the placeholder. Nothing is loaded when the model has no banner item.
 */
package com.quadator.unacademyhome.banner.epoxy.model.item

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.unacademyhome.R

internal abstract class GenericBannerItemModel :
    BaseBannerItemModel<GenericBannerItemModel.ViewHolder, GenericBannerItem>() {

    override fun getDefaultLayout(): Int = R.layout.layout_generic_banner_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bindBannerImage(holder)
    }

    fun bindBannerImage(holder: ViewHolder) {
        getBannerItem()?.let { banner ->
            val requestOptions = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(CommonUtils.dpToPix(8f)))
            imageLoader.loadWithRequestOptions(
                Source.UrlSource(banner.bannerURL ?: "", R.drawable.bg_cards), holder.ivBanner, requestOptions
            )
        }
    }

    internal class ViewHolder : BaseBannerHolder() {
        lateinit var ivBanner: AppCompatImageView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            ivBanner = itemView.findViewById(R.id.iv_banner)
        }
    }
}
