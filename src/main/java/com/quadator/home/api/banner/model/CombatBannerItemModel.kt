/*
 * Renders a combat banner in an Epoxy list from the CombatBannerItem read through bannerItem. bind
 * first runs the base binding, then fills the castle and logo images, the title and a styled "next
 * combat" time line. The ViewHolder looks up its four views once in bindView, and bind relies on
 * those lateinit fields being set before it runs.
 */
package com.quadator.home.api.banner.model

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.home.api.R
import com.quadator.home.api.banner.BannerDateHelper
import com.quadator.home.api.banner.BaseBannerItemModel
import com.quadator.home.api.banner.bannerItem

@EpoxyModelClass
abstract class CombatBannerItemModel :
    BaseBannerItemModel<CombatBannerItemModel.ViewHolder, CombatBannerItem>() {
    override fun getDefaultLayout(): Int {
        return R.layout.layout_combat_banner_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null castle or logo URL leaves that image view cleared.
        bindCastleImage(holder, bannerItem)
        bindLogoImage(holder, bannerItem)
        bindTitle(holder, bannerItem)
        bindTimeView(holder, bannerItem)
    }

    /**
     * The view is cleared before the load starts, so a recycled holder does not keep the previous
     * item's logo while this one loads or when this item has none.
     */
    fun bindLogoImage(holder: ViewHolder, bannerItem: CombatBannerItem?) {
        holder.ivLogo.setImageDrawable(null)
        bannerItem?.sessionInfo?.bannerImages?.app?.logo?.also {
            holder.ivLogo.setImageSource(
                ImageSource.UrlSource(
                    url = it,
                    placeHolderDrawable = R.color.light_text_secondary
                )
            )
        }
    }

    /**
     * Works like bindLogoImage, but for the castle view and the castle URL.
     */
    fun bindCastleImage(holder: ViewHolder, bannerItem: CombatBannerItem?) {
        holder.ivCastle.setImageDrawable(null)
        bannerItem?.sessionInfo?.bannerImages?.app?.castle?.also {
            holder.ivCastle.setImageSource(
                ImageSource.UrlSource(
                    url = it,
                    placeHolderDrawable = R.color.light_text_secondary
                )
            )
        }
    }

    /**
     * Builds "<label> <date>" and styles only the date part. For example, with an 11-character
     * label the date spans start at index 12, past the label and the single joining space, and run
     * to the end of the text.
     */
    fun bindTimeView(holder: ViewHolder, bannerItem: CombatBannerItem?) {
        val combatDateString = BannerDateHelper.getCombatDateString(bannerItem)
        // INVISIBLE keeps the view's space in the layout, so the banner height does not change
        // when there is no date.
        if (combatDateString.isEmpty()) {
            holder.tvTime.visibility = View.INVISIBLE
            return
        }
        val nextCombat: String = holder.tvTime.context.getString(R.string.next_combat)
        val spannableString = SpannableString("$nextCombat $combatDateString")
        val blue = ContextCompat.getColor(holder.tvTime.context, R.color.blue_variant)
        spannableString.setSpan(
            ForegroundColorSpan(blue),
            nextCombat.length + 1,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            nextCombat.length + 1,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.tvTime.text = spannableString

        // Visibility must be set back here because a recycled holder may have been made invisible
        // by an earlier item with no date.
        holder.tvTime.visibility = View.VISIBLE
    }

    /**
     * With a null item the title view keeps whatever text it already had.
     */
    fun bindTitle(holder: ViewHolder, bannerItem: CombatBannerItem?) {
        bannerItem?.also {
            holder.title.text = it.title
        }
    }


    /**
     * Each view is found once per holder; using a field before bindView has run throws
     * UninitializedPropertyAccessException.
     */
    @SuppressLint("NonConstantResourceId")
    class ViewHolder : BaseBannerHolder() {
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
