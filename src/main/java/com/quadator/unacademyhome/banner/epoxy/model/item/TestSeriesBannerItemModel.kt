/*
 * Binds a test series banner item into a card with a title, a timing subtitle, a rounded thumbnail
 * and a play call-to-action. All three text and CTA helpers branch on sessionInfo.isLive. When
 * live, the card shows the next session's name, red CTA text and the live icon. When not live, it
 * shows the previous session's name, green text and the normal icon. If sessionInfo exists but
 * isLive is null, the subtitle and CTA stay as they were and the title falls back to
 * bannerItem.title. bind runs the helpers after super.bind, only for a non-null bannerItem, once
 * ViewHolder.bindView has found the views.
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
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.banner.BannerDateHelper

@EpoxyModelClass
abstract class TestSeriesBannerItemModel : BaseBannerItemModel<TestSeriesBannerItemModel.ViewHolder, TestSeriesBannerItem>() {

    override fun getDefaultLayout(): Int = R.layout.layout_testseries_banner_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null bannerItem skips every helper, leaving the views as they were.
        bannerItem?.let {
            bindTitle(holder, it)
            bindTimingInfo(holder, it)
            bindEducatorImage(holder, it)
            bindWatchNow(holder, it)
        }
    }

    fun bindWatchNow(holder: ViewHolder, bannerItem: TestSeriesBannerItem) {
        // A null sessionInfo or isLive sets neither the text color nor the icon.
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

    fun bindEducatorImage(holder: ViewHolder, bannerItem: TestSeriesBannerItem) {
        // Glide applies the center crop before rounding the corners; the radius comes from
        // CommonUtils.dpToPix(8f).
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

    fun bindTimingInfo(holder: ViewHolder, bannerItem: TestSeriesBannerItem) {
        // A null isLive leaves the subtitle untouched, so only an explicit true or false writes
        // it.
        bannerItem.sessionInfo?.isLive?.let {
            if (it) {
                // Puts "Live", two spaces and a bullet before the date string from
                // getTestSeriesDateString.
                holder.subTitleView.text = "Live  \u2022" + BannerDateHelper.getTestSeriesDateString(bannerItem)
            } else {
                holder.subTitleView.text = BannerDateHelper.getTestSeriesDateString(bannerItem)
            }
        }
    }

    // Shows the next session's name when live, the previous one's otherwise, falling back to the banner title
    fun bindTitle(holder: ViewHolder, bannerItem: TestSeriesBannerItem) {
        // Remains null when sessionInfo is null, which clears the title view.
        var title: String? = null
        bannerItem.sessionInfo?.let {
            it.isLive?.let { isLive ->
                if (isLive) {
                    // The name wins over the title; if both are null, the fallback below supplies
                    // bannerItem.title.
                    title = it.nextSession?.properties?.name ?: it.nextSession?.properties?.title
                } else {
                    title = it.previousSession?.properties?.name ?: it.previousSession?.properties?.title
                }
                // Example: not live with a null previousSession gives bannerItem.title.
                title = title ?: bannerItem.title
            } ?: kotlin.run {
                // Reached when sessionInfo exists but isLive is null.
                title = bannerItem.title
            }
        }
        holder.titleView.text = title
    }

    class ViewHolder : BaseBannerHolder() {
        /**
         * Reading any of these lateinit views before bindView throws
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
