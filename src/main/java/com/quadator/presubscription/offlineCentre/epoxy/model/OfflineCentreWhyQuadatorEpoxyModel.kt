/*
 * Renders a promotional row with an illustration, a call-to-action button and an optional
 * impressions line. The holder sizes the illustration once per inflated view from the screen width
 * and a fixed ratio, so bind only fills in content. bind passes the stored deep link to the click
 * callback, and unbind drops that listener before Epoxy recycles the view.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.core.util.getScreenDimensions
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreWhyQuadatorListItemBinding
import kotlin.math.roundToInt

@EpoxyModelClass
abstract class OfflineCentreWhyQuadatorEpoxyModel :
    EpoxyModelWithHolder<OfflineCentreWhyQuadatorEpoxyModel.Holder>() {

    private companion object {
        /**
         * Multiplier applied to the usable width to get the illustration height in
         * setDynamicHeightForIllustration.
         */
        const val ASPECT_RATIO_WHY_BLOCK_IMAGE_H_W = 1.7012195122
    }

    @EpoxyAttribute
    var thumbnail: ImageSource? = null

    @EpoxyAttribute
    var ctaText: String? = null

    @EpoxyAttribute
    var ctaDeepLink: String? = null

    /**
     * Exposed as a plain Java field rather than through a getter and setter.
     */
    @JvmField
    @EpoxyAttribute
    var isCtaButtonLoading: Boolean = false

    @EpoxyAttribute
    var learnersVisitedText: String? = null

    @EpoxyAttribute
    var onCtaButtonClick: ((String?) -> Unit)? = null

    override fun bind(holder: Holder) {
        val binding = holder.binding
        super.bind(holder)
        binding.cardIllustration.setImageSource(thumbnail)
        binding.footerCtaButton.setLoading(isCtaButtonLoading)
        // A null ctaText shows empty text instead of the string "null".
        binding.footerCtaButton.setText(ctaText.orEmpty())
        binding.footerCtaButton.setOnClickListener {
            // The deep link is read when the tap happens and passed on unchanged, so the callback
            // may receive null.
            onCtaButtonClick?.invoke(ctaDeepLink)
        }
        // Null or empty text hides the whole impressions group. The text is still assigned below,
        // so a hidden group holds the same value.
        binding.groupImpressions.showIf(!learnersVisitedText.isNullOrEmpty())
        binding.impressionsText.text = learnersVisitedText
    }

    override fun unbind(holder: Holder) {
        // Cleared before super.unbind, the reverse of the order used in bind.
        holder.binding.footerCtaButton.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.offline_centre_why_quadator_list_item
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreWhyQuadatorListItemBinding
        override fun bindView(itemView: View) {
            binding = OfflineCentreWhyQuadatorListItemBinding.bind(itemView)
            // Runs in bindView, once per inflated view, so the height depends only on the screen
            // and never on model data.
            binding.cardIllustration.setDynamicHeightForIllustration()
        }

        fun View.setDynamicHeightForIllustration() {
            val screenDimension = context.getScreenDimensions()
            // Subtracts the dp_32 dimension from the screen width, then scales. For a 1080 px
            // screen with dp_32 at 84 px: (1080 - 84) * 1.7012195122 ≈ 1694.4, which rounds to
            // 1694 px.
            val height = (
                (screenDimension.width - resources.getDimensionPixelSize(R.dimen.dp_32)) * ASPECT_RATIO_WHY_BLOCK_IMAGE_H_W
            ).roundToInt()
            // Assigning layoutParams back, rather than only mutating it, makes the view request a
            // new layout with the new height.
            layoutParams = layoutParams.apply {
                this.height = height
            }
        }
    }
}
