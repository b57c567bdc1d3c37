/*
 * Binds a lesson banner item into a card with a title, a date subtitle, a rounded thumbnail and a
 * play call-to-action. The title and subtitle read no session state: the title is bannerItem.title
 * and the subtitle comes straight from BannerDateHelper.getLessonDateString. Only the
 * call-to-action looks at session state, through sessionInfo.isActive, and it sets both color and
 * icon on every call. bind calls the helpers after super.bind and skips them all when bannerItem
 * is null. ViewHolder.bindView must run first so the views exist.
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
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.banner.BannerDateHelper

@EpoxyModelClass
abstract class LessonBannerItemModel : BaseBannerItemModel<LessonBannerItemModel.ViewHolder, LessonBannerItem>() {

    override fun getDefaultLayout(): Int = R.layout.layout_lesson_banner_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Skipped entirely for a null bannerItem, so the views keep whatever they showed before.
        bannerItem?.let {
            bindTitle(holder, it)
            bindTimingInfo(holder, it)
            bindEducatorImage(holder, it)
            bindWatchNow(holder, it)
        }
    }

    /**
     * Active sessions get red CTA text with the live play icon, others green text with the normal
     * icon. A null sessionInfo or isActive counts as not active.
     */
    fun bindWatchNow(holder: ViewHolder, bannerItem: LessonBannerItem) {
        (bannerItem.sessionInfo?.isActive ?: false).let {
            if (it) {
                holder.tvCTA.setTextColor(ContextCompat.getColor(holder.tvCTA.context, R.color.red))
                holder.ivCTA.background = ContextCompat.getDrawable(holder.tvCTA.context, R.drawable.ic_live_play)
            } else {
                holder.tvCTA.setTextColor(ContextCompat.getColor(holder.tvCTA.context, R.color.green))
                holder.ivCTA.background = ContextCompat.getDrawable(holder.tvCTA.context, R.drawable.ic_play_normal)
            }
        }
    }

    fun bindEducatorImage(holder: ViewHolder, bannerItem: LessonBannerItem) {
        // The center crop runs before the rounded-corner transform; the radius comes from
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

    fun bindTimingInfo(holder: ViewHolder, bannerItem: LessonBannerItem) {
        // Overwritten on every bind, whatever the session state.
        holder.subTitleView.text = BannerDateHelper.getLessonDateString(bannerItem)
    }

    fun bindTitle(holder: ViewHolder, bannerItem: LessonBannerItem) {
        // A null title clears the text view.
        val title = bannerItem.title
        holder.titleView.text = title
    }

    class ViewHolder : BaseBannerHolder() {
        /**
         * Each view is assigned in bindView; reading one before then throws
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
