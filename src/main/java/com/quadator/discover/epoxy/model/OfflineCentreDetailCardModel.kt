/*
 * Fills one discovery card for an offline centre from a CentresResponse, using an Epoxy model with
 * a view-binding holder. bind reads every field from the data attribute in order: thumbnail,
 * optional header tag, headline, a rebuilt list of feature rows, then the button group chosen by
 * cardType, then an optional banner with a day countdown. It also writes back into the same data
 * object: finalDeepLink when the batch button is tapped, and promotionOfferString when banner text
 * is set. unbind clears the two click listeners before the holder is reused.
 */
package com.quadator.discover.epoxy.model

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.data.remote.CentresResponse
import com.quadator.discover.databinding.OfflineCentreDetailCardModelBinding
import com.quadator.discover.databinding.OfflineCentreDiscoveryInfoItemBinding
import com.quadator.discover.helper.DiscoverDateHelper
import com.quadator.discover.helper.UnDateParseException

@EpoxyModelClass
abstract class OfflineCentreDetailCardModel : EpoxyModelWithHolder<OfflineCentreDetailCardModel.Holder>() {

    /**
     * bind reads every view value from this object, and it also stores finalDeepLink and
     * promotionOfferString back into it.
     */
    @EpoxyAttribute
    var data: CentresResponse? = null

    /**
     * The batch card passes the rebuilt link with the scroll parameter, while the detailed card
     * passes ctaLink unchanged; either may be null.
     */
    @EpoxyAttribute
    var onCtaButtonClick: ((String?) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            centreThumbnail.setImageSource(
                source = ImageSource.UrlSource(
                    data?.thumbnail,
                    cornerRadius = CornerRadius.RADIUS_50_PERCENT
                )
            )
            with(headerTagGroup) {
                // When tag line is empty, we want to hide the UI for it.
                if (data?.headerTagLine.isNullOrEmpty().not()) {
                    show()
                    headerTagText.text = data?.headerTagLine
                    // require throws IllegalArgumentException on a null or empty colour, and
                    // Color.parseColor throws the same type on an unparseable string such as
                    // "notacolor", so both cases fall back to the theme's colorTextPrimary.
                    try {
                        require((data?.headerTagTextColor.isNullOrEmpty()).not())
                        headerTagText.setTextColor(Color.parseColor(data?.headerTagTextColor))
                    } catch (exception: IllegalArgumentException) {
                        headerTagText.setTextColor(root.context.getColorFromAttr(R.attr.colorTextPrimary))
                    }
                    headerTagIcon.setImageSource(ImageSource.UrlSource(data?.headerTagIcon))
                } else {
                    hide()
                }
            }
            headlineText.text = data?.headLine ?: ""
            // Holders are recycled, so feature rows from an earlier bind must be removed here or
            // they would pile up.
            infoContainer.removeAllViews()
            // Bottom Features
            data?.features?.filterNotNull()?.let {
                for (feature in it) {
                    infoContainer.show()
                    // Each row is inflated with attachToRoot false and then added by hand with
                    // addView below.
                    val discoveryInfoItemBinding = OfflineCentreDiscoveryInfoItemBinding
                        .inflate(
                            LayoutInflater.from(holder.binding.root.context),
                            infoContainer,
                            false
                        )
                    discoveryInfoItemBinding.title.text = feature?.description ?: ""
                    // Gets null when the feature has no icon.
                    discoveryInfoItemBinding.centreInfoIcon.setImageSourceWithVisibility(
                        feature?.icon?.let { icon ->
                            ImageSource.UrlSource(icon)
                        }
                    )
                    infoContainer.addView(discoveryInfoItemBinding.root)
                }
            } ?: infoContainer.hide()
            // cardType picks which button group is visible and which button gets the click
            // listener.
            when (data?.cardType) {
                "batch" -> {
                    groupBatchItems.show()
                    groupNewClassItems.hide()
                    primaryButtonSmall.setText(data?.ctaLabel ?: "")
                    primaryButtonSmall.setOnClickListener {
                        val batchesDeepLink =
                            Uri.parse(data?.ctaLink ?: "").buildUpon()
                                .appendQueryParameter("scrollToBatchView", "true")
                                .build()
                        // The link is stored on the shared data object before the callback is
                        // invoked with it.
                        data?.finalDeepLink = batchesDeepLink.toString()
                        onCtaButtonClick?.invoke(data?.finalDeepLink)
                    }
                    bottomLeftHeading.setTextIfNotEmptyOrNull(data?.bottomLeftHeader)
                    bottomLeftText.setTextIfNotEmptyOrNull(data?.bottomLeftText)
                }
                "detailed" -> {
                    groupNewClassItems.show()
                    groupBatchItems.hide()
                    primaryButton.setText(data?.ctaLabel ?: "")
                    primaryButton.setOnClickListener {
                        onCtaButtonClick?.invoke(data?.ctaLink)
                    }
                }
            }
            // Banner
            if (data?.hasBanner == "true") {
                groupBannerItems.show()
                // We will show date count down, if hasTimer == true
                bannerThumbnail.setImageSource(ImageSource.UrlSource(data?.bannerThumbnail))
                bannerIcon.setImageSource(ImageSource.UrlSource(data?.bannerIcon))
                // The colour fallback here matches the header tag: an empty or unparseable
                // bannerTextColor gives colorTextPrimary.
                try {
                    require((data?.bannerTextColor.isNullOrEmpty()).not())
                    bannerText.setTextColor(Color.parseColor(data?.bannerTextColor))
                } catch (exception: IllegalArgumentException) {
                    bannerText.setTextColor(root.context.getColorFromAttr(R.attr.colorTextPrimary))
                }
                if (data?.hasTimer == "true") {
                    // A null or blank end date hides the whole banner group.
                    data?.bannerTimerEndDate?.takeUnless { it.isBlank() }?.let { timerDateEnd ->
                        val daysLeft = try {
                            DiscoverDateHelper.getDaysLeftFromIsoString(timerDateEnd)
                        } catch (unDateParseException: UnDateParseException) {
                            null
                        }?.takeUnless { it < 0L }
                        daysLeft?.let { daysLeftNonNull ->
                            try {
                                val daysLeftDisplayString = when {
                                    // Negatives are already filtered out, so only 0 reaches this
                                    // branch and shows the "today" string; 3 goes to pluralize
                                    // with the day string.
                                    daysLeftNonNull < 1 -> {
                                        root.context.getString(R.string.discover_today)
                                    }
                                    else -> {
                                        TextHelper.pluralize(
                                            daysLeftNonNull,
                                            root.context.getString(R.string.discover_day)
                                        )
                                    }
                                }
                                // bannerStartText is passed as an argument, so a '%' in it is
                                // shown as written.
                                val offerDisplayString = String.format(
                                    "%s %s",
                                    data?.bannerStartText ?: "",
                                    daysLeftDisplayString
                                )
                                bannerText.text = offerDisplayString
                                // The shown banner text is also kept on the data object for other
                                // readers.
                                data?.promotionOfferString = offerDisplayString
                            } catch (e: Exception) {
                                // Any failure while building the text hides the banner instead of
                                // showing partial text.
                                groupBannerItems.hide()
                            }
                        } ?: run {
                            groupBannerItems.hide()
                        }
                    } ?: groupBannerItems.hide()
                } else {
                    // We will just show what's defined in bannerStartText, if hasTimer != true
                    val offerDisplayString = data?.bannerStartText ?: ""
                    bannerText.text = offerDisplayString
                    data?.promotionOfferString = offerDisplayString
                }
            } else {
                groupBannerItems.hide()
            }
        }
    }

    /**
     * Clearing the listeners stops a recycled view from invoking lambdas that capture this model's
     * data and callback.
     */
    override fun unbind(holder: Holder) {
        holder.binding.primaryButtonSmall.setOnClickListener(null)
        holder.binding.primaryButton.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Epoxy inflates this layout for the model's views.
     */
    public override fun getDefaultLayout(): Int {
        return R.layout.offline_centre_detail_card_model
    }

    /**
     * Always 6, whatever totalSpanCount is: a full row in a 6-span grid, and half of a 12-span
     * one.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 6
    }

    inner class Holder : EpoxyHolder() {

        lateinit var binding: OfflineCentreDetailCardModelBinding

        /**
         * Epoxy calls this once when the holder is created, which sets the lateinit binding before
         * any bind reads it.
         */
        override fun bindView(itemView: View) {
            binding = OfflineCentreDetailCardModelBinding.bind(itemView)
        }
    }
}
