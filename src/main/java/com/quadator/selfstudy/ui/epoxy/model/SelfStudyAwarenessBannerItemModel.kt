/*
 * Shows one awareness banner item inside a banner card and reports when the card reaches a given
 * visibility state. `bannerItem` comes from `BaseBannerItemModel`. bind first sizes and styles the
 * root view according to `singleItemCard`. It then fills the screenshot, the logo, the title and
 * the description through ViewHolder extension functions, which reach the holder's views directly.
 * The holder's lateinit views are assigned in bindView, which Epoxy runs before bind. The
 * `awarenessCardSeen` callback is invoked from the visibility hook, not from bind.
 */
package com.quadator.selfstudy.ui.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.home.api.banner.BaseBannerItemModel
import com.quadator.home.api.banner.bannerItem
import com.quadator.selfstudy.R

abstract class SelfStudyAwarenessBannerItemModel :
    BaseBannerItemModel<SelfStudyAwarenessBannerItemModel.ViewHolder, AwarenessBannerItem>() {

    override fun getDefaultLayout(): Int = R.layout.layout_pa_awarenes_item_self_study
    var awarenessCardSeen: (() -> Unit)? = null

    /**
     * true gives a colorBase1 fill, a dp_143 height and a logo right margin of 24. false gives the
     * bg_cards drawable, a dp_120 height and a right margin of 16.
     */
    var singleItemCard: Boolean = false

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setItemBackground(holder)
        holder.bindPhoneImage(bannerItem)
        holder.bindLogoImage(bannerItem)
        holder.bindTitle(bannerItem)
        holder.bindDescription(bannerItem)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ViewHolder) {
        super.onVisibilityStateChanged(visibilityState, holder)
        // The callback runs every time state 2 is reported, so it can fire more than once for the
        // same card.
        if (visibilityState == 2) {
            awarenessCardSeen?.invoke()
        }
    }

    fun ViewHolder.bindLogoImage(item: AwarenessBannerItem?) {
        // Set when a logo URL is present, with the light_text_secondary colour as
        // placeholder; cleared otherwise.
        val stringUrl = item?.sessionInfo?.bannerImages?.app?.logo
        if (stringUrl != null) {
            ivLogo.setImageSource(ImageSource.UrlSource(stringUrl, placeHolderDrawable = R.color.light_text_secondary))
        } else {
            ivLogo.setImageDrawable(null)
        }
    }

    fun ViewHolder.bindPhoneImage(item: AwarenessBannerItem?) {
        // Set when a screenshot URL is present, with the same placeholder as the logo; cleared otherwise.
        val stringUrl = item?.sessionInfo?.bannerImages?.app?.app_screenshot
        if (stringUrl != null) {
            ivPhone.setImageSource(ImageSource.UrlSource(stringUrl, placeHolderDrawable = R.color.light_text_secondary))
        } else {
            ivPhone.setImageDrawable(null)
        }
    }

    /**
     * A null item or null description clears the text.
     */
    fun ViewHolder.bindDescription(item: AwarenessBannerItem?) {
        val string = item?.description
        tvDescription.text = string
    }

    fun ViewHolder.bindTitle(item: AwarenessBannerItem?) {
        // With a null item the title keeps whatever text the view already had, unlike the
        // description, which is cleared.
        item?.let {
            title.text = it.title
        }
    }

    fun setItemBackground(holder: ViewHolder) {
        if (singleItemCard) {
            holder.itemView.setBackgroundColor(
                holder.itemView.context.getColorFromAttr(
                    R.attr.colorBase1
                )
            )
            // A new LinearLayout.LayoutParams replaces the root's params entirely, so only the
            // width and the fixed height set here remain.
            holder.itemView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_143)
            )
            holder.ivLogo.margin(right = 24f)
        } else {
            holder.itemView.background =
                androidx.core.content.ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.bg_cards
                )
            holder.itemView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_120)
            )
            holder.ivLogo.margin(right = 16f)
        }
    }

    /**
     * A nested rather than inner class, so the holder keeps no reference to the model.
     */
    class ViewHolder : BaseBannerHolder() {

        lateinit var ivLogo: AppCompatImageView
        lateinit var ivPhone: AppCompatImageView
        lateinit var title: AppCompatTextView
        lateinit var tvDescription: AppCompatTextView

        /**
         * The base holder's bindView runs first, then the four views are looked up by id in the
         * inflated layout.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            ivLogo = itemView.findViewById(R.id.iv_logo)
            title = itemView.findViewById(R.id.title)
            tvDescription = itemView.findViewById(R.id.tv_desc)
            ivPhone = itemView.findViewById(R.id.iv_phone)
        }
    }
}
