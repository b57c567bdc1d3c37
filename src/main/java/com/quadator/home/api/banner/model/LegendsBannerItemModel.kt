/*
 * Renders a legends session banner. When the item is non-null, bind sets the title, the timing
 * subtitle, the thumbnail and a watch-now call to action. Title, subtitle and call-to-action
 * styling all depend on sessionInfo.isLive, and a null value counts as not live. A null item skips
 * all four binders, so a recycled holder keeps its previous content.
 */
package com.quadator.home.api.banner.model

import android.annotation.SuppressLint
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.home.api.R
import com.quadator.home.api.banner.BannerDateHelper
import com.quadator.home.api.banner.BaseBannerItemModel
import com.quadator.home.api.banner.bannerItem

@EpoxyModelClass
abstract class LegendsBannerItemModel :
    BaseBannerItemModel<LegendsBannerItemModel.ViewHolder, LegendsBannerItem>() {
    override fun getDefaultLayout(): Int {
        return R.layout.layout_legends_banner_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bannerItem?.also {
            bindTitle(holder, it)
            bindTimingInfo(holder, it)
            bindEducatorImage(holder, it)
            bindWatchNow(holder, it)
        }

    }

    /**
     * The play icon is applied as the image view's background, not its image source. Both branches
     * set the color and the icon, so no state carries over from a recycled holder.
     */
    fun bindWatchNow(holder: ViewHolder, bannerItem: LegendsBannerItem) {
        val legendsBannerDetails = bannerItem.sessionInfo
        // An unknown live state uses the normal CTA color and icon.
        val isLive = legendsBannerDetails?.isLive == true
        if (isLive) {
            holder.tvCTA.setTextColor(ContextCompat.getColor(holder.tvCTA.context, R.color.red))
            holder.ivCTA.background =
                ContextCompat.getDrawable(holder.tvCTA.context, R.drawable.ic_live_play)
        } else {
            holder.tvCTA.setTextColor(ContextCompat.getColor(holder.tvCTA.context, R.color.green))
            holder.ivCTA.background =
                ContextCompat.getDrawable(holder.tvCTA.context, R.drawable.ic_play_normal)
        }
    }

    /**
     * Loaded without a null check on the URL: a null bannerURL becomes an empty URL, and the load
     * uses the same corner radius, crop and placeholder as the generic banner.
     */
    fun bindEducatorImage(holder: ViewHolder, bannerItem: LegendsBannerItem) {
        holder.ivThumbnail.setImageSource(
            ImageSource.UrlSource(
                url = bannerItem.bannerURL.orEmpty(),
                placeHolderDrawable = R.drawable.bg_cards,
                cornerRadius = CornerRadius.RADIUS_8_DP,
                centerCrop = true
            )
        )
    }


    fun bindTimingInfo(holder: ViewHolder, bannerItem: LegendsBannerItem) {
        val legendsBannerDetails = bannerItem.sessionInfo
        // As in bindWatchNow, a null isLive is treated as not live, so the subtitle is always
        // written.
        val isLive = legendsBannerDetails?.isLive == true

        // In the live case the prefix is joined straight onto the date string, so whatever spacing
        // follows the bullet has to come from the date string itself.
        if (isLive) {
            holder.subTitleView.text =
                "Live  \u2022" + BannerDateHelper.getLegendsDateString(bannerItem)
        } else {
            holder.subTitleView.text =
                BannerDateHelper.getLegendsDateString(bannerItem)
        }

    }

    /**
     * Picks the title in order. A null sessionInfo gives null, which clears the view. When live,
     * it uses the next session's name, then that session's title, then the banner title. Otherwise
     * it uses the banner title. For example, a live session whose next session has no name but the
     * title "Finals" shows "Finals".
     */
    fun bindTitle(holder: ViewHolder, bannerItem: LegendsBannerItem) {
        val legendsBannerDetails = bannerItem.sessionInfo
        val title: String? = when {
            legendsBannerDetails == null -> null
            legendsBannerDetails.isLive == true -> legendsBannerDetails.nextSession?.properties?.name
                ?: legendsBannerDetails.nextSession?.properties?.title ?: bannerItem.title
            else -> bannerItem.title
        }
        holder.titleView.text = title
    }

    /**
     * All five views are looked up in bindView after the base lookup; any binder that runs before
     * that throws on the unset lateinit field.
     */
    @SuppressLint("NonConstantResourceId")
    class ViewHolder : BaseBannerHolder() {
        lateinit var ivThumbnail: AppCompatImageView
        lateinit var titleView: AppCompatTextView
        lateinit var subTitleView: AppCompatTextView
        lateinit var tvCTA: AppCompatTextView
        lateinit var ivCTA: AppCompatImageView
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            ivThumbnail = itemView.findViewById(R.id.iv_thumbnail)
            titleView = itemView.findViewById(R.id.title)
            subTitleView = itemView.findViewById(R.id.sub_title)
            tvCTA = itemView.findViewById(R.id.tv_cta)
            ivCTA = itemView.findViewById(R.id.iv_cta)
        }

    }

}
