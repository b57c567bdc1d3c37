/*
 * An Epoxy model draws a card with three parts: a progress bar for completed features, a rotating
 * social-proof line, and a grid of feature tiles two to a row. bind fills them in that order from
 * the holder's cached binding and context. The progress bar reads `features`, while the social
 * line and the tiles read `data`. The two lists are matched by position, so the tick on the tile
 * for data entry i comes from features entry i, or false when features is shorter. A tile tap maps
 * the entry's type to a FeatureTasterDataModel, which may be null, and passes it to the listener.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.customviews.CircularFlippingTextView
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Feature
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.api.helper.ConversionHelper
import com.quadator.presubscription.databinding.FocusedActivationIncompleteBinding
import com.quadator.presubscription.databinding.RowFocusedActivationFeaturesBinding
import com.quadator.presubscription.helper.calculateAndGetMeasuredWidth
import com.quadator.presubscription.interfaces.FeatureTasterClickListener
import com.quadator.presubscription.ui.view.TextualProgressBar

@EpoxyModelClass
abstract class FocusedActivationIncompleteModel : EpoxyModelWithHolder<FocusedActivationIncompleteModel.FocusedActivationIncompleteViewHolder>() {

    @EpoxyAttribute
    var features: List<Feature> = emptyList()

    @EpoxyAttribute
    var data: List<Datum> = emptyList()

    @EpoxyAttribute
    var featureTasterClickListener: FeatureTasterClickListener? = null


    override fun getDefaultLayout(): Int {
        return R.layout.focused_activation_incomplete
    }


    override fun bind(holder: FocusedActivationIncompleteViewHolder) {
        super.bind(holder)
        with(holder) {
            bindProgressBar(binding.progressBar)
            bindSocialProofing(binding.imgSocialProofing, binding.tvSocialProofing, itemContext)
            bindFeatures(binding.containerFeatureItems, itemContext)
        }
    }

    /**
     * Integer division sets the percent: 1 of 3 completed gives 1*100/3 = 33, and the label reads
     * "1/3". An empty list hides the bar, which also avoids dividing by zero.
     */
    fun bindProgressBar(view: TextualProgressBar) {
        val totalFeatures = features.size
        if (totalFeatures != 0) {
            val completedFeatures = features.filter { it.completedByUser == true }.size
            val percent = completedFeatures * 100 / totalFeatures
            // Keep a sliver of the bar filled even when nothing is completed yet
            view.setData(if (percent == 0) EMPTY_FILL_PERCENT else percent, "$completedFeatures/$totalFeatures")
            view.show()
        } else {
            view.hide()
        }
    }

    /**
     * Measures the longest header in the mini secondary text style, then sets the image's start
     * margin to half of the free width. With 84dp at 252px, text 600px and screen 1080px, the sum
     * 852 fits, so the margin is (1080-600-252)/2 = 114. When the sum is wider than the screen,
     * the margin is 252/2 = 126.
     */
    fun bindSocialProofing(imageView: ImageView, textView: CircularFlippingTextView, context: Context) {
        // Entries with no extraInfo or no header are dropped, so the width measurement and the
        // flipping list use the same strings.
        val socialProofingData = data.mapNotNull { it.extraInfo?.socialProofingHeader }
        val longestSocialProofStats = getLongestSocialProofStats(socialProofingData)
        val textViewParam = TextView(context).apply {
            setTextAppearance(context, R.style.TextAppearance_Mini_Secondary)
            text = longestSocialProofStats
        }
        val textViewWidth = textViewParam.calculateAndGetMeasuredWidth(heightMeasureSpec = 0, widthMeasureSpec = 0)
        // Centre the social proofing row using the widest text it will show
        val socialProofingStartMargin = if (ConversionHelper.dpToPxConverted(context, SOCIAL_PROOF_STATIC_CONTENT_WIDTH_DP) + textViewWidth > context.resources.displayMetrics.widthPixels) {
            ConversionHelper.dpToPxConverted(context, SOCIAL_PROOF_STATIC_CONTENT_WIDTH_DP)
        } else {
            (context.resources.displayMetrics.widthPixels - textViewWidth) - ConversionHelper.dpToPxConverted(context, SOCIAL_PROOF_STATIC_CONTENT_WIDTH_DP)
        }
        (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = (socialProofingStartMargin) / 2
        }
        // The flipping view gets every header, but the margin was sized only for the longest one.
        textView.setTextList(socialProofingData)
    }

    /**
     * Returns an empty string for an empty list. On a tie in length, maxByOrNull keeps the first
     * string.
     */
    fun getLongestSocialProofStats(socialProofingDataList: List<String>): String {
        return socialProofingDataList.maxByOrNull { it.length } ?: ""
    }


    /**
     * Clears the rows left from an earlier bind, because a recycled holder keeps its children.
     * Without this, rows would pile up on every bind. Five entries give chunks of 2, 2 and 1, and
     * the last row hides its second tile.
     */
    fun bindFeatures(layout: LinearLayout, context: Context) {
        layout.removeAllViews()
        data.chunked(COLUMN_SIZE).forEachIndexed { index, features ->
            val binding = RowFocusedActivationFeaturesBinding.inflate(LayoutInflater.from(context))
            // Computed before the click lambda, so a tap sends the value built at bind time.
            val featuresDataFirst = getFeaturesData(features[0].type, context)
            // The completion flag is read at index*COLUMN_SIZE, so the first tile of row 1 reads
            // features[2].
            binding.featureFirst.setData(
                ImageSource.UrlSource(features[0].extraInfo?.iconUrl),
                features[0].extraInfo?.ctaDetails?.ctaLabel,
                this@FocusedActivationIncompleteModel.features.getOrNull((index * COLUMN_SIZE))?.completedByUser ?: false
            ) {
                featureTasterClickListener?.onItemClicked(featuresDataFirst)
            }
            // A chunk has only one entry when data has an odd count.
            if (features.size > 1) {
                val featuresDataSecond = getFeaturesData(features[1].type, context)
                binding.featureSecond.setData(
                    ImageSource.UrlSource(features[1].extraInfo?.iconUrl),     features[1].extraInfo?.ctaDetails?.ctaLabel,
                    this@FocusedActivationIncompleteModel.features.getOrNull((index * COLUMN_SIZE) + 1)?.completedByUser ?: false
                ) {
                    featureTasterClickListener?.onItemClicked(featuresDataSecond)
                }
                binding.featureSecond.show()
            } else {
                binding.featureSecond.hide()
            }
            layout.addView(binding.root)
        }

    }


    /**
     * A null or unknown type returns null, and the click handlers still pass that null on. Only
     * "special_class" is sent with a different type string; the other types keep their own.
     */
    fun getFeaturesData(type: String?, context: Context): FeatureTasterDataModel? {
        return when (type) {
            "special_class" -> {
                FeatureTasterDataModel(type = "special_class_list", label = context.getString(R.string.watch_free_classes))
            }
            "live_quiz" -> {
                FeatureTasterDataModel(type = "live_quiz", label = context.getString(R.string.take_quick_quiz))
            }
            "mock_test" -> {
                FeatureTasterDataModel(type = "mock_test", label = context.getString(R.string.try_mock_test))
            }
            "ask_a_doubt" -> {
                FeatureTasterDataModel(type = "ask_a_doubt", label = context.getString(R.string.ask_a_doubt))
            }
            else -> null
        }
    }

    /**
     * bind reads the lateinit fields, so bindView must have run first, or the access throws.
     */
    class FocusedActivationIncompleteViewHolder : EpoxyHolder() {

        lateinit var binding: FocusedActivationIncompleteBinding
        lateinit var itemContext: Context

        override fun bindView(itemView: View) {
            binding = FocusedActivationIncompleteBinding.bind(itemView)
            // The flip interval is set once per view here, not on every bind.
            binding.tvSocialProofing.setFlippingTimeInterval(SOCIAL_PROOF_FLIP_INTERVAL_IN_MS)
            itemContext = itemView.context
        }
    }

    companion object {
        /**
         * Sets both the chunk size and the index step for completion flags. A row fills only two
         * tiles, so any entries past the second in a chunk are not shown.
         */
        const val COLUMN_SIZE = 2
        const val EMPTY_FILL_PERCENT = 1
        /**
         * Converted to pixels with the current context each time it is used.
         */
        const val SOCIAL_PROOF_STATIC_CONTENT_WIDTH_DP = 84.0f
        const val SOCIAL_PROOF_FLIP_INTERVAL_IN_MS = 3000L
    }
}
