/*
 * Renders a test series banner card whose title, subtitle and call-to-action style follow the
 * session's isLive flag. bind runs the base binding, then passes a non-null bannerItem to four
 * helpers that write into views the ViewHolder cached in bindView. Three of the helpers read
 * sessionInfo.isLive. The CTA style and subtitle treat null as not live, while bindTitle treats a
 * null flag as a case of its own and falls back to the item's title.
 */
package com.quadator.home.api.banner.model

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.home.api.R
import com.quadator.home.api.banner.BannerDateHelper
import com.quadator.home.api.banner.BaseBannerItemModel
import com.quadator.home.api.banner.bannerItem

@EpoxyModelClass
abstract class TestSeriesBannerItemModel :
    BaseBannerItemModel<TestSeriesBannerItemModel.ViewHolder, TestSeriesBannerItem>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_testseries_banner_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null bannerItem skips every helper, so recycled views keep their earlier content.
        bannerItem?.let {
            bindTitle(holder, it)
            bindTimingInfo(holder, it)
            bindEducatorImage(holder, it)
            bindWatchNow(holder, it)
        }
    }

    fun bindWatchNow(holder: ViewHolder, item: TestSeriesBannerItem) {
        // Same colouring as the lesson banner, but keyed on isLive. A null isLive uses the normal
        // CTA style.
        (item.sessionInfo?.isLive == true).let { isLive ->
            if (isLive) {
                holder.tvCTA.setTextColor(
                    ContextCompat.getColor(
                        holder.tvCTA.context,
                        R.color.red
                    )
                )
                holder.ivCTA.background = ContextCompat.getDrawable(
                    holder.tvCTA.context,
                    R.drawable.ic_live_play
                )
            } else {
                holder.tvCTA.setTextColor(
                    ContextCompat.getColor(
                        holder.tvCTA.context,
                        R.color.green
                    )
                )
                holder.ivCTA.background = ContextCompat.getDrawable(
                    holder.tvCTA.context,
                    R.drawable.ic_play_normal
                )
            }
        }
    }

    /**
     * A null bannerURL becomes an empty string, and the same drawable and 8 dp rounding are used
     * as in the lesson banner.
     */
    fun bindEducatorImage(holder: ViewHolder, item: TestSeriesBannerItem) {
        holder.ivThumbnail.setImageSource(
            ImageSource.UrlSource(
                item.bannerURL ?: "",
                R.drawable.bg_cards,
                cornerRadius = CornerRadius.RADIUS_8_DP,
            )
        )
    }

    fun bindTimingInfo(holder: ViewHolder, item: TestSeriesBannerItem) {
        // The subtitle is always written. With isLive null, the date string alone is shown.
        // The live case prefixes the date string.
        (item.sessionInfo?.isLive == true).let { isLive ->
            if (isLive) {
                // For example, a live item shows "Live", two spaces, a bullet and a space,
                // followed by the date string.
                holder.subTitleView.text =
                    "Live  \u2022 " + BannerDateHelper.getTestSeriesDateString(item)
            } else {
                holder.subTitleView.text = BannerDateHelper.getTestSeriesDateString(item)
            }
        }
    }

    fun bindTitle(holder: ViewHolder, item: TestSeriesBannerItem) {
        // When isLive is true, the next session's name is used, or its title if the name is null.
        // When isLive is false, the same rule is applied to previousSession. If isLive is null, or
        // the chosen session, its properties, or both its name and title are null, the let yields
        // null and the elvis falls back to item.title. Example: isLive false, previous name null,
        // previous title "A" gives "A".
        holder.titleView.text = item.sessionInfo?.run {
            isLive?.let {
                if (it) nextSession?.properties?.run { name ?: title } else previousSession?.properties?.run {
                    name ?: title
                }
            } ?: item.title
        }
    }

    /**
     * This holder looks up the same five view ids as the lesson holder, so both layouts must
     * define them.
     */
    class ViewHolder : BaseBannerItemModel.BaseBannerHolder() {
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
