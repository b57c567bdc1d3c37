/*
 * Epoxy model that draws an awareness banner card: each bind styles and sizes the card, then fills
 * the screenshot, logo, title and description from the bound AwarenessBannerItem.
 * ViewHolder.bindView creates the view binding that every bind step reads, so it must run before
 * bind. singleItemCard picks one of two card styles, and awarenessCardSeen is called from Epoxy's
 * visibility tracking.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.discover.R
import com.quadator.discover.databinding.DiscoverPaAwarenesItemBinding
import com.quadator.home.api.banner.BaseBannerItemModel
import com.quadator.home.api.banner.bannerItem

@EpoxyModelClass
abstract class DiscoverAwarenessBannerItemModel :
    BaseBannerItemModel<DiscoverAwarenessBannerItemModel.ViewHolder, AwarenessBannerItem>() {

    /**
     * Chooses the card style in setItemBackground; it defaults to false, so the bg_cards variant
     * is used unless the attribute is set.
     */
    @EpoxyAttribute
    var singleItemCard = false

    /**
     * Optional callback run from onVisibilityStateChanged; when it is null, no report is made.
     */
    @EpoxyAttribute
    var awarenessCardSeen: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setItemBackground(holder)
        bindPhoneImage(holder, bannerItem)
        bindLogoImage(holder, bannerItem)
        bindTitle(holder, bannerItem)
        bindDescription(holder, bannerItem)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ViewHolder) {
        super.onVisibilityStateChanged(visibilityState, holder)
        // Report the card as seen once it reaches visibility state 2
        if (visibilityState == 2) {
            // This runs each time Epoxy reports state 2, so repeated reports call the callback
            // again.
            awarenessCardSeen?.invoke()
        }
    }

    fun bindLogoImage(holder: ViewHolder, item: AwarenessBannerItem?) {
        // Without a logo URL, the image view is left empty.
        holder.binding.ivLogo.setImageDrawable(null)
        item?.sessionInfo?.bannerImages?.app?.logo?.let {
            holder.binding.ivLogo.setImageSource(
                ImageSource.UrlSource(
                    it,
                    R.color.light_text_secondary
                )
            )
        }
    }

    fun bindPhoneImage(holder: ViewHolder, item: AwarenessBannerItem?) {
        // Cleared first so a recycled view does not keep the previous item's screenshot when
        // app_screenshot is null.
        holder.binding.ivPhone.setImageDrawable(null)
        item?.sessionInfo?.bannerImages?.app?.app_screenshot?.let {
            holder.binding.ivPhone.setImageSource(
                ImageSource.UrlSource(
                    it,
                    R.color.light_text_secondary
                )
            )
        }
    }

    fun bindDescription(holder: ViewHolder, item: AwarenessBannerItem?) {
        // A null item sets null text, which clears the view.
        holder.binding.tvDesc.text = item?.description
    }

    fun bindTitle(holder: ViewHolder, item: AwarenessBannerItem?) {
        // When item is null, the title keeps whatever text the view already had.
        item?.let {
            holder.binding.title.text = it.title
        }
    }


    /**
     * Both branches set the background, height and logo margin, so a change in singleItemCard
     * between binds overwrites all three. For example, true gives a colorBase1 fill, the dp_143
     * height and a 24f top margin.
     */
    fun setItemBackground(holder: ViewHolder) {
        if (singleItemCard) {
            holder.itemView.setBackgroundColor(holder.itemView.context.getColorFromAttr(R.attr.colorBase1))
            holder.itemView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_143)
            )
            holder.binding.ivLogo.margin(top = 24f)
        } else {
            holder.itemView.background =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_cards)
            holder.itemView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_120)
            )
            holder.binding.ivLogo.margin(top = 16f)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.discover_pa_awarenes_item
    }

    override fun getSpanSize(position: Int, spanCount: Int, maxSpan: Int): Int {
        // Returns 6 whatever the position or span count.
        return 6
    }

    class ViewHolder : BaseBannerItemModel.BaseBannerHolder() {
        lateinit var binding: DiscoverPaAwarenesItemBinding

        /**
         * Attaches the generated binding to the inflated root; reading binding before this runs
         * throws UninitializedPropertyAccessException.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = DiscoverPaAwarenesItemBinding.bind(itemView)
        }
    }
}
