/*
 * Renders a lesson banner card in an Epoxy list. bind runs the base binding, then reads bannerItem
 * and, when it is present, fills the title, timing subtitle, thumbnail and call-to-action styling
 * through four helper methods. The ViewHolder finds its five views once in bindView, and every
 * helper writes to those cached fields, so bindView must run before bind. Each helper is handed
 * the same non-null item, and none of them depends on another having run.
 */
package com.quadator.home.api.banner.model

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.home.api.R
import com.quadator.home.api.banner.BannerDateHelper
import com.quadator.home.api.banner.BaseBannerItemModel
import com.quadator.home.api.banner.bannerItem

@EpoxyModelClass
abstract class LessonBannerItemModel : BaseBannerItemModel<LessonBannerItemModel.ViewHolder,
        LessonBannerItem>() {

    /**
     * The layout inflated for this model must contain the five view ids that ViewHolder.bindView
     * looks up.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.layout_lesson_banner_item
    }

    override fun bind(holder: ViewHolder) {
        // The base class binding runs before any lesson-specific field is written.
        super.bind(holder)

        // If bannerItem is null, no helper runs, and every view keeps whatever it showed before.
        bannerItem?.let {
            bindTitle(holder, it)
            bindTimingInfo(holder, it)
            bindEducatorImage(holder, it)
            bindWatchNow(holder, it)
        }
    }

    fun bindWatchNow(holder: ViewHolder, item: LessonBannerItem) {
        // If isActive is null, it is treated as not active, so the CTA colour and icon are always
        // set. Active is red with the live icon; otherwise green with the normal icon.
        (item.sessionInfo?.isActive ?: false).let { isActive ->
            if (isActive) {
                holder.tvCTA.setTextColor(
                    ContextCompat.getColor(
                        holder.tvCTA.context,
                        R.color.red
                    )
                )
                // The icon is set as ivCTA's background, not its image source, and it is resolved
                // through tvCTA's context.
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

    fun bindEducatorImage(holder: ViewHolder, item: LessonBannerItem) {
        // A null bannerURL is passed as an empty string, with bg_cards as the drawable argument
        // and 8 dp corner rounding.
        holder.ivThumbnail.setImageSource(
            ImageSource.UrlSource(
                item.bannerURL ?: "",
                R.drawable.bg_cards,
                cornerRadius = CornerRadius.RADIUS_8_DP,
            )
        )
    }

    fun bindTimingInfo(holder: ViewHolder, item: LessonBannerItem) {
        // The whole subtitle comes from getLessonDateString; no live prefix is added here, unlike
        // the test series banner.
        holder.subTitleView.text = BannerDateHelper.getLessonDateString(item)
    }

    fun bindTitle(holder: ViewHolder, item: LessonBannerItem) {
        val title = item.title
        holder.titleView.text = title
    }

    /**
     * All fields are lateinit, so reading one before bindView has assigned it throws
     * UninitializedPropertyAccessException.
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
