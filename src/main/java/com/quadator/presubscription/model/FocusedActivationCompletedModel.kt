/*
 * Renders a card that holds a collapsible grid of feature tiles and a subscription button, as an
 * Epoxy model bound through a view holder. bind draws the grid and the chevron from the model's
 * isExpanded flag. Clicks on the chevron or the header flip that flag through
 * toggleFeatureItemsList, which rebuilds the grid, and then the chevron is redrawn. Each tile
 * pairs a data entry with the feature at the same position to get its completed flag. A tile's
 * click maps the entry's type to a FeatureTasterDataModel and hands it to the listener.
 */
package com.quadator.presubscription.model

import android.animation.LayoutTransition
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Feature
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.FocusedActivationCompletedBinding
import com.quadator.presubscription.databinding.RowFocusedActivationFeaturesBinding
import com.quadator.presubscription.interfaces.FeatureTasterClickListener

@EpoxyModelClass
abstract class FocusedActivationCompletedModel :
    EpoxyModelWithHolder<FocusedActivationCompletedModel.FocusedActivationCompletedModelViewHolder>() {

    @EpoxyAttribute
    var getSubCtaText: String? = null

    @EpoxyAttribute
    var features: List<Feature> = listOf()

    @EpoxyAttribute
    var data: List<Datum> = listOf()

    /**
     * Not an EpoxyAttribute, so the expanded state belongs to this model instance and bind never
     * resets it.
     */
    private var isExpanded: Boolean = true

    @EpoxyAttribute
    var onGetSubsClick: (() -> Unit)? = null
    @EpoxyAttribute
    var featureTasterClickListener: FeatureTasterClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.focused_activation_completed

    override fun bind(holder: FocusedActivationCompletedModelViewHolder) {
        super.bind(holder)
        val context = holder.itemContext
        holder.binding.apply {
            // Binding draws the stored state without changing it. Starting from true,
            // the first bind shows the list expanded.
            bindFeatures(containerFeatureItems, context)
            bindToggleShowFeaturesList(imgShowFeatures)
            imgShowFeatures.setOnClickListener {
                toggleFeatureItemsList(containerFeatureItems, context)
                // The chevron is redrawn here because toggleFeatureItemsList only rebuilds the
                // list.
                bindToggleShowFeaturesList(imgShowFeatures)
            }
            tvHeader.setOnClickListener {
                toggleFeatureItemsList(containerFeatureItems, context)
                bindToggleShowFeaturesList(imgShowFeatures)
            }
            // A null getSubCtaText falls back to the default subscription label from resources.
            btnGetSub.setText(getSubCtaText ?: context.getString(R.string.get_subscription_large))
            btnGetSub.setOnClickListener {
                onGetSubsClick?.invoke()
            }
        }
    }

    fun bindToggleShowFeaturesList(view: ImageView) {
        view.setImageResource(
            if (isExpanded) {
                R.drawable.ic_up_chevron_24
            } else {
                R.drawable.ic_down_chevron_24
            }
        )
    }

    fun bindFeatures(containerFeatureItems: LinearLayout, context: Context) {
        // Clearing first lets every bind and toggle rebuild from empty. Without it, rows would
        // pile up on each rebind.
        containerFeatureItems.removeAllViews()
        if (isExpanded) {
            // Features are laid out two per row
            data.chunked(2)
                .forEachIndexed { index, row ->
                    val binding = RowFocusedActivationFeaturesBinding.inflate(LayoutInflater.from(context))

                    // Row index i holds data[2i] and data[2i+1], so the completed flags come from
                    // features at the same positions. For example, 5 data entries give 3 rows, and
                    // the last row hides its second slot. A missing feature at a position counts
                    // as not completed. An unknown type gives null, and the click still passes
                    // that null on.
                    val firstData = getFeaturesData(row[0].type, context)
                    binding.featureFirst.setData(
                        ImageSource.UrlSource(row[0].extraInfo?.iconUrl),
                        row[0].extraInfo?.ctaDetails?.ctaLabel,
                        features.getOrNull(index * 2)?.completedByUser ?: false
                    ) {
                        featureTasterClickListener?.onItemClicked(firstData)
                    }

                    if (row.size > 1) {
                        val secondData = getFeaturesData(row[1].type, context)
                        binding.featureSecond.setData(
                            ImageSource.UrlSource(row[1].extraInfo?.iconUrl),
                            row[1].extraInfo?.ctaDetails?.ctaLabel,
                            features.getOrNull(index * 2 + 1)?.completedByUser ?: false
                        ) {
                            featureTasterClickListener?.onItemClicked(secondData)
                        }
                        binding.featureSecond.show()
                    } else {
                        binding.featureSecond.hide()
                    }

                    containerFeatureItems.addView(binding.root)
                }
            // When collapsed, the container is both emptied and hidden.
            containerFeatureItems.show()
        } else {
            containerFeatureItems.hide()
        }
    }

    /**
     * Only the four known types map to a label and type, and any other value, null included, gives
     * null. special_class is the only case whose outgoing type differs from the incoming one.
     */
    fun getFeaturesData(type: String?, context: Context): FeatureTasterDataModel? {
        return when (type) {
            "special_class" -> {
                FeatureTasterDataModel(label = context.getString(R.string.watch_free_classes), type = "special_class_list")
            }
            "mock_test" -> {
                FeatureTasterDataModel(label = context.getString(R.string.try_mock_test), type = "mock_test")
            }
            "live_quiz" -> {
                FeatureTasterDataModel(label = context.getString(R.string.take_quick_quiz), type = "live_quiz")
            }
            "ask_a_doubt" -> {
                FeatureTasterDataModel(label = context.getString(R.string.ask_a_doubt), type = "ask_a_doubt")
            }
            else -> null
        }
    }

    fun toggleFeatureItemsList(containerFeatureItems: LinearLayout, context: Context) {
        // The flag must flip before bindFeatures, since that method reads it to choose between
        // building and hiding the list.
        isExpanded = !isExpanded
        bindFeatures(containerFeatureItems, context)
    }

    class FocusedActivationCompletedModelViewHolder : EpoxyHolder() {
        lateinit var itemContext: Context
        lateinit var binding: FocusedActivationCompletedBinding
        /**
         * Caches the binding and context for bind to use. Change animations are turned off on the
         * root's layout transition, which leaves its other transition types as they were.
         */
        override fun bindView(itemView: View) {
            binding = FocusedActivationCompletedBinding.bind(itemView)
            itemContext = itemView.context
            (itemView as ViewGroup).layoutTransition.apply {
                disableTransitionType(LayoutTransition.CHANGE_APPEARING)
                disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
            }
        }
    }
}
