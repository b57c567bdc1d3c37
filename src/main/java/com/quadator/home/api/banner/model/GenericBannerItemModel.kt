/*
 * Shows one rounded, center-cropped banner image for a GenericBannerItem in an Epoxy list. bind
 * runs the base binding and then loads the item's bannerURL into the single image view that the
 * ViewHolder finds in bindView.
 */
package com.quadator.home.api.banner.model

import android.annotation.SuppressLint
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.home.api.R
import com.quadator.home.api.banner.BaseBannerItemModel
import com.quadator.home.api.banner.bannerItem

@EpoxyModelClass
abstract class GenericBannerItemModel :
    BaseBannerItemModel<GenericBannerItemModel.ViewHolder, GenericBannerItem>() {
    override fun getDefaultLayout(): Int {
        return R.layout.layout_generic_banner_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bindBannerImage(holder)
    }

    /**
     * A null bannerURL is passed on as an empty URL. With a null item nothing is loaded and the
     * view keeps its previous image.
     */
    fun bindBannerImage(holder: ViewHolder) {
        bannerItem?.also {
            holder.ivBanner.setImageSource(
                ImageSource.UrlSource(
                    url = it.bannerURL.orEmpty(),
                    placeHolderDrawable = R.drawable.bg_cards,
                    cornerRadius = CornerRadius.RADIUS_8_DP,
                    centerCrop = true
                )
            )
        }

    }

    /**
     * ivBanner is set in bindView and must be set before bindBannerImage touches it.
     */
    @SuppressLint("NonConstantResourceId")
    class ViewHolder : BaseBannerHolder() {
        lateinit var ivBanner: AppCompatImageView
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            ivBanner = itemView.findViewById(R.id.iv_banner)
        }

    }
}
