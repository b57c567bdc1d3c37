/*
 * Binds a legends banner item into a card with a title, a timing subtitle, a rounded thumbnail and
 * a play call-to-action styled by live state. bind runs the four helpers after super.bind, and
 * only when bannerItem is non-null. ViewHolder.bindView must have found the views before bind
 * runs. The title, subtitle and call-to-action helpers all branch on sessionInfo.isLive. The
 * subtitle and call-to-action helpers change nothing when that flag is null, while the title falls
 * back to bannerItem.title.
 */
package com.quadator.unacademyhome.banner.epoxy.model.item

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.banner.BannerDateHelper

@EpoxyModelClass
abstract class LegendsBannerItemModel : BaseBannerItemModel<LegendsBannerItemModel.ViewHolder, LegendsBannerItem>() {

    override fun getDefaultLayout(): Int = R.layout.layout_legends_banner_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null bannerItem skips all four helpers, so every view keeps what it showed before this
        // bind.
        bannerItem?.let {
            bindTitle(holder, it)
            bindTimingInfo(holder, it)
            bindEducatorImage(holder, it)
            bindWatchNow(holder, it)
        }
    }

    fun bindWatchNow(holder: ViewHolder, bannerItem: LegendsBannerItem) {
        // When sessionInfo or isLive is null, neither the CTA text color nor the icon background
        // is set.
        bannerItem.sessionInfo?.isLive?.let {
            if (it) {
                holder.tvCTA.setTextColor(ContextCompat.getColor(holder.tvCTA.context, R.color.red))
                holder.ivCTA.background = ContextCompat.getDrawable(holder.tvCTA.context, R.drawable.ic_live_play)
            } else {
                holder.tvCTA.setTextColor(ContextCompat.getColor(holder.tvCTA.context, R.color.green))
                holder.ivCTA.background = ContextCompat.getDrawable(holder.tvCTA.context, R.drawable.ic_play_normal)
            }
        }
    }

    fun bindEducatorImage(holder: ViewHolder, bannerItem: LegendsBannerItem) {
        // Glide applies the center crop before the rounding, so corners are cut on the cropped
        // image; the radius comes from CommonUtils.dpToPix(8f).
        val options = RequestOptions()
            .transforms(
                CenterCrop(),
                RoundedCorners(CommonUtils.dpToPix(8f))
            )
        // A null bannerURL is passed as "", with bg_cards given as the fallBack drawable.
        imageLoader.loadWithRequestOptions(
            source = Source.UrlSource(
                bannerItem.bannerURL ?: "",
                fallBack = R.drawable.bg_cards
            ),
            view = holder.ivThumbnail,
            requestOptions = options
        )
    }

    fun bindTimingInfo(holder: ViewHolder, bannerItem: LegendsBannerItem) {
        // True puts "Live", two spaces and a bullet before the date string; a null isLive leaves
        // the subtitle text unchanged.
        bannerItem.sessionInfo?.isLive?.let {
            if (it) {
                holder.subTitleView.text = "Live  \u2022" + BannerDateHelper.getLegendsDateString(bannerItem)
            } else {
                holder.subTitleView.text = BannerDateHelper.getLegendsDateString(bannerItem)
            }
        }
    }

    // Live sessions show the next session's name, falling back to the banner title
    fun bindTitle(holder: ViewHolder, bannerItem: LegendsBannerItem) {
        // Stays null when sessionInfo is null, so the title view is then cleared.
        var title: String? = null
        bannerItem.sessionInfo?.let {
            it.isLive?.let { isLive ->
                if (isLive) {
                    title = it.nextSession?.properties?.name ?: it.nextSession?.properties?.title
                }
                // Example: live, with a next session whose name and title are both null, gives
                // bannerItem.title; not live skips the session lookup and also gives
                // bannerItem.title.
                title = title ?: bannerItem.title
            } ?: kotlin.run {
                title = bannerItem.title
            }
        }
        holder.titleView.text = title
    }

    class ViewHolder : BaseBannerHolder() {
        /**
         * Reading any of these lateinit views before bindView has run throws
         * UninitializedPropertyAccessException.
         */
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
