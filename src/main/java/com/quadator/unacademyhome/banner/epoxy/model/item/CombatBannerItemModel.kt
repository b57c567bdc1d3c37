/*
 * Renders a combat banner. bind fills four child views from the CombatBannerItem: the castle
 * image, the logo image, the title and a time line. Each image view is cleared before its URL is
 * loaded through imageLoader with a grey placeholder. This prevents a recycled view from showing
 * the previous banner's image while loading or when the URL is null. The time line joins the
 * next_combat text and the BannerDateHelper string, with only the date part styled. ViewHolder
 * looks up all four views once by id.
 */
package com.quadator.unacademyhome.banner.epoxy.model.item

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.banner.BannerDateHelper

internal abstract class CombatBannerItemModel :
    BaseBannerItemModel<CombatBannerItemModel.ViewHolder, CombatBannerItem>() {

    override fun getDefaultLayout(): Int = R.layout.layout_combat_banner_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bindCastleImage(holder, getBannerItem())
        bindLogoImage(holder, getBannerItem())
        bindTitle(holder, getBannerItem())
        bindTimeView(holder, getBannerItem())
    }

    fun bindLogoImage(holder: ViewHolder, bannerItem: CombatBannerItem?) {
        // Cleared first, so a null item or a null logo URL leaves the view empty instead of
        // showing an old image.
        holder.ivLogo.setImageDrawable(null)
        bannerItem?.sessionInfo?.bannerImages?.app?.logo?.let { url ->
            imageLoader.load(Source.UrlSource(url, R.color.grey_variant_2), holder.ivLogo)
        }
    }

    fun bindCastleImage(holder: ViewHolder, bannerItem: CombatBannerItem?) {
        holder.ivCastle.setImageDrawable(null)
        bannerItem?.sessionInfo?.bannerImages?.app?.castle?.let { url ->
            imageLoader.load(Source.UrlSource(url, R.color.grey_variant_2), holder.ivCastle)
        }
    }

    /**
     * The spans start one past the prefix, skipping the joining space. For example, an
     * 11-character prefix and a 9-character time give a 21-character string. Both spans then cover
     * indices 12 to 21, so only the time is shown in blue and bold.
     */
    fun bindTimeView(holder: ViewHolder, bannerItem: CombatBannerItem?) {
        val timeString = BannerDateHelper.getCombatDateString(bannerItem)
        if (timeString.isNotEmpty()) {
            val nextCombatText = holder.tvTime.context.getString(R.string.next_combat)
            val completeText = "$nextCombatText $timeString"
            val spannable = SpannableString(completeText)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(holder.tvTime.context, R.color.blue_variant)),
                nextCombatText.length + 1,
                completeText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                nextCombatText.length + 1,
                completeText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.tvTime.text = spannable
            holder.tvTime.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the view's space in the layout, so the banner's height does not
            // change when there is no time to show.
            holder.tvTime.visibility = View.INVISIBLE
        }
    }

    /**
     * A null item leaves whatever title the view already showed.
     */
    fun bindTitle(holder: ViewHolder, bannerItem: CombatBannerItem?) {
        bannerItem?.let {
            holder.title.text = it.title
        }
    }

    internal class ViewHolder : BaseBannerHolder() {
        lateinit var ivLogo: AppCompatImageView
        lateinit var title: AppCompatTextView
        lateinit var tvTime: AppCompatTextView
        lateinit var ivCastle: AppCompatImageView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            ivLogo = itemView.findViewById(R.id.iv_logo)
            title = itemView.findViewById(R.id.title)
            tvTime = itemView.findViewById(R.id.tv_time)
            ivCastle = itemView.findViewById(R.id.iv_castle)
        }
    }
}
