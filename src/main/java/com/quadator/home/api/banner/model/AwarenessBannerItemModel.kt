/*
 * Epoxy row model for the awareness banner. On bind it styles the card, then fills a screenshot, a
 * logo, a title and a description from the bound item. When visibility state 2 is reported, it
 * calls the awarenessCardSeen callback. The ViewHolder looks up its four views once in bindView,
 * and bind writes to them on every rebind.
 */
package com.quadator.home.api.banner.model

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.home.api.R
import com.quadator.home.api.banner.BaseBannerItemModel
import com.quadator.home.api.banner.bannerItem

@EpoxyModelClass
abstract class AwarenessBannerItemModel :
    BaseBannerItemModel<AwarenessBannerItemModel.ViewHolder, AwarenessBannerItem>() {

    /**
     * DoNotHash keeps this lambda out of the model's equals and hashCode. Passing a fresh lambda
     * on each build therefore does not make Epoxy treat the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var awarenessCardSeen: (() -> Unit)? = null

    public override fun getDefaultLayout(): Int = R.layout.layout_menu_pa_awarenes_item

    override fun bind(holder: ViewHolder) {
        // The base bind runs first. Each helper then overwrites its view, because a recycled
        // holder still carries the previous item's content.
        super.bind(holder)
        holder.apply {
            setItemBackground(this)
            bindPhoneImage(this, bannerItem)
            bindLogoImage(this, bannerItem)
            bindTitle(this, bannerItem)
            bindDescription(this, bannerItem)
        }
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ViewHolder) {
        super.onVisibilityStateChanged(visibilityState, holder)
        // This runs every time state 2 is reported, not just the first time, so the callback can
        // fire more than once for the same card. A null callback is skipped.
        if (visibilityState == 2) {
            awarenessCardSeen?.invoke()
        }
    }

    fun bindLogoImage(holder: ViewHolder, bannerItem: AwarenessBannerItem?) {
        // Without a logo URL, the image view is left empty.
        holder.ivLogo.setImageDrawable(null)
        // Clearing first keeps a recycled view from showing the last item's logo. The chain stops
        // at the first null among sessionInfo, bannerImages, app and logo.
        bannerItem?.sessionInfo?.bannerImages?.app?.logo?.let { logo ->
            val imageSource = ImageSource.UrlSource(logo, R.color.light_text_secondary)
            holder.ivLogo.setImageSource(imageSource)
        }
    }

    fun bindPhoneImage(holder: ViewHolder, bannerItem: AwarenessBannerItem?) {
        // Uses the same reset-then-load steps as the logo, here with app_screenshot, so a missing
        // screenshot leaves the view empty.
        holder.ivPhone.setImageDrawable(null)
        bannerItem?.sessionInfo?.bannerImages?.app?.app_screenshot?.let { screenShot ->
            val imageSource = ImageSource.UrlSource(screenShot, R.color.light_text_secondary)
            holder.ivPhone.setImageSource(imageSource)
        }
    }

    fun bindDescription(holder: ViewHolder, bannerItem: AwarenessBannerItem?) {
        // A null item sets the text to null, which clears any old description.
        holder.tvDescription.text = bannerItem?.description
    }

    fun bindTitle(holder: ViewHolder, bannerItem: AwarenessBannerItem?) {
        // A null item clears the title text.
        holder.title.text = null
        bannerItem?.let { item ->
            holder.title.text = item.title
        }
    }

    fun setItemBackground(holder: ViewHolder) {
        holder.itemView.apply {
            // The background and size are set again on every bind. The row is full width, and its
            // height is the dp_120 dimension converted to pixels.
            background = ContextCompat.getDrawable(context, R.drawable.bg_cards)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.dp_120)
            )
            holder.ivLogo.margin(null, 16f)
        }
    }

    class ViewHolder : BaseBannerItemModel.BaseBannerHolder() {
        lateinit var title: AppCompatTextView
        lateinit var ivLogo: AppCompatImageView
        lateinit var ivPhone: AppCompatImageView
        lateinit var tvDescription: AppCompatTextView
        /**
         * Runs before bind reads the views, and reading a lateinit view earlier throws. The layout
         * must contain all four ids.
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
