/*
 * Renders one offline-centre batch card from values the caller sets on the public fields before
 * Epoxy calls bind. Two color strings are parsed first, each falling back to white on failure. The
 * banner then shows a thumbnail, a solid color, or nothing, and the Educator's text fields fill
 * the header, price and CTA. One row is inflated per Offering, with each icon tinted by the accent
 * color. The join button passes the CTA deep link to onJoinBatchClick, and unbind detaches that
 * listener.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.api.offlineCentre.data.Offering
import com.quadator.presubscription.databinding.OfflineCentreBatchesDescriptionItemBinding
import com.quadator.presubscription.databinding.OfflineCentreNewBatchItemBinding
import com.quadator.presubscription.offlineCentre.model.Educator

abstract class OfflineCentreNewBatchEpoxyModel :
    EpoxyModelWithHolder<OfflineCentreNewBatchEpoxyModel.Holder>() {
    /**
     * Called with newBatchesDetail.ctaDeepLink when the join button is tapped; it can only fire
     * when both cta and ctaDeepLink are non-empty at bind time.
     */
    var onJoinBatchClick: ((String) -> Unit)? = null
    var newBatchesDetail: Educator? = null
    var batchProperties: List<Offering>? = null

    /**
     * A non-empty URL here takes priority over batchBannerColor when choosing the banner.
     */
    var batchBannerThumbnailIcon: String? = null
    /**
     * Color strings are read by Color.parseColor; any exception from parsing leaves white in their
     * place.
     */
    var batchBannerColor: String? = null
    var batchIconsAccentColor: String? = null

    override fun getDefaultLayout(): Int = R.layout.offline_centre_new_batch_item

    override fun bind(holder: Holder) {
        val binding = holder.binding
        super.bind(holder)

        // Each color that fails to parse falls back to white on its own
        var accentColor: Int
        var bannerColor: Int
        try {
            // The parsed accent becomes the background of every description row icon added below.
            accentColor = Color.parseColor(batchIconsAccentColor)
        } catch (e: Exception) {
            UnLog.e(
                "OfflineCentreNewBatchEpoxyModel",
                "Exception in parsing colors $e"
            )
            accentColor = Color.WHITE
        }
        try {
            bannerColor = Color.parseColor(batchBannerColor)
        } catch (e: Exception) {
            UnLog.e(
                "OfflineCentreNewBatchEpoxyModel",
                "Exception in parsing colors $e"
            )
            bannerColor = Color.WHITE
        }

        // The banner is shown again and its fill reset to transparent because a recycled view may
        // still be hidden or colored from an earlier bind.
        binding.bgBannerView.show()
        (binding.bgBannerView.background as? GradientDrawable)?.setColor(Color.TRANSPARENT)
        // Choice order is URL, then color, then hide. White doubles as "no color", so both a bad
        // string and an explicit "#FFFFFF" hide the banner when no thumbnail is set.
        if (batchBannerThumbnailIcon.isNullOrEmpty().not()) {
            binding.bgBannerView.setImageSource(ImageSource.UrlSource(batchBannerThumbnailIcon))
        } else if (bannerColor != Color.WHITE) {
            (binding.bgBannerView.background as? GradientDrawable)?.setColor(bannerColor)
        } else {
            binding.bgBannerView.hide()
        }

        // A null or non-numeric languageCode yields null for the tag icon.
        binding.imgLanguageTag.setLanguageTagIcon(newBatchesDetail?.languageCode?.toIntOrNull())
        binding.tvTopicGroup.setTextIfNotEmptyOrNull(newBatchesDetail?.batchDurationWeb)
        // Missing classTitle or batchName become empty strings, so the formatted title still
        // builds with one part blank.
        binding.tvTitle.setTextIfNotEmptyOrNull(
            binding.root.context.getString(
                R.string.string_dot_string,
                newBatchesDetail?.classTitle ?: "",
                newBatchesDetail?.batchName ?: ""
            )
        )
        binding.tvDescription.setTextIfNotEmptyOrNull(newBatchesDetail?.batchDetailsText)
        // Rows from a previous bind are cleared before new ones are added.
        binding.layoutBatchDescription.removeAllViews()
        // A null list hides the container. A non-null list shows it only through
        // addBatchDescriptionItem, so an empty list adds no rows and leaves visibility as it was.
        batchProperties?.let {
            it.filterNotNull().forEach { offering ->
                addBatchDescriptionItem(binding, holder, offering, accentColor)
            }
        } ?: binding.layoutBatchDescription.hide()
        binding.tvPriceText.setTextIfNotEmptyOrNull(newBatchesDetail?.priceCtaText)
        binding.tvPriceQuantity.setTextIfNotEmptyOrNull(newBatchesDetail?.priceText)

        // The button appears only with both a label and a deep link; otherwise it is hidden.
        if (newBatchesDetail?.cta.isNullOrEmpty().not() && newBatchesDetail?.ctaDeepLink.isNullOrEmpty().not()) {
            binding.joinBatchButton.show()
            binding.joinBatchButton.text = newBatchesDetail?.cta
            binding.joinBatchButton.setOnClickListener {
                // The deep link is read from newBatchesDetail when the tap happens, not captured
                // at bind time.
                onJoinBatchClick?.invoke(newBatchesDetail?.ctaDeepLink!!)
            }
        } else {
            binding.joinBatchButton.hide()
        }
    }

    /**
     * Inflates with attachToRoot false and then adds the row explicitly. Each call shows the
     * container, so it becomes visible once at least one row exists.
     */
    fun addBatchDescriptionItem(
        binding: OfflineCentreNewBatchItemBinding,
        holder: Holder,
        offering: Offering,
        color: Int
    ) {
        binding.layoutBatchDescription.show()
        val descriptionItemBinding = OfflineCentreBatchesDescriptionItemBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.layoutBatchDescription,
            false
        )
        descriptionItemBinding.ivDescription.setImageSource(ImageSource.UrlSource(offering.icon))
        // The accent color fills the area behind the offering icon.
        descriptionItemBinding.ivDescription.setBackgroundColor(color)
        descriptionItemBinding.tvDescriptionTitle.setTextIfNotEmptyOrNull(offering.title)
        descriptionItemBinding.tvDescriptionDetail.setTextIfNotEmptyOrNull((offering.description))
        binding.layoutBatchDescription.addView(descriptionItemBinding.root)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // The listener is removed so a recycled view cannot invoke this model's callback after it
        // is unbound.
        holder.binding.joinBatchButton.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        /**
         * Assigned in bindView, which Epoxy runs before bind reads it.
         */
        lateinit var binding: OfflineCentreNewBatchItemBinding
        override fun bindView(itemView: View) {
            binding = OfflineCentreNewBatchItemBinding.bind(itemView)
        }
    }
}
