/*
 * Builds one subscription plan card for an Epoxy list. When data is non-null, bind runs four steps
 * in order: the heading and subheading, the call-to-action button, the image and card background,
 * and then the value-prop rows. The type field picks ICONIC or PLUS styling in three of those
 * steps; other types get only text, image and value props. Button taps go to onClick, and unbind
 * detaches that listener.
 */
package com.quadator.subscriptions.epoxy.models.typeSelectionModels

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash as DO_NOT_HASH
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.SubscriptionType
import com.quadator.subscriptions.data.local.SubscriptionTypeControllerData
import com.quadator.subscriptions.data.local.ValueProps
import com.quadator.subscriptions.databinding.SubscriptionTypeSelectionCardBinding
import com.quadator.subscriptions.databinding.SubscriptionValuePropItemBinding
import com.quadator.subscriptions.ui.customComponents.SubscriptionButton
import com.quadator.subscriptions.ui.customComponents.data.SubscriptionButtonData

@EpoxyModelClass
abstract class SubscriptionTypeSelectionModel : EpoxyModelWithHolder<SubscriptionTypeSelectionModel.ViewHolder>() {

    /**
     * This is part of the model's equals and hashCode, so Epoxy rebinds the card when the plan
     * data changes.
     */
    @EpoxyAttribute
    var data: SubscriptionTypeControllerData.SubscriptionTypeData? = null

    /**
     * DoNotHash keeps this lambda out of the hash, so a fresh lambda instance on each rebuild does
     * not by itself mark the model as changed.
     */
    @EpoxyAttribute(DO_NOT_HASH)
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        data?.let {
            setupHeaderAndSubHeader(holder, it.heading, it.subHeading, it.type)
            setupCta(holder, it.ctaText, it.type)
            setImageAndCardBackground(holder, it.type, it.image)
            setupValueProps(holder, it.valueProps)
        }
    }

    private fun setupValueProps(holder: ViewHolder, valueProps: List<ValueProps>) {
        with(holder.binding.valueProps) {
            // Holders are reused, so clearing first stops rows from an earlier bind piling up. For
            // example, binding two props after a three-prop card leaves two rows, not five.
            removeAllViews()
            valueProps.forEach {
                // The row is inflated with the container as parent but attachToRoot false, so it
                // gets layout params from this container and is attached by addView below.
                val binding = SubscriptionValuePropItemBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    false
                )
                binding.root.text = it.content
                // This puts the prop's drawable resource on the left side at its intrinsic size;
                // the zeros leave top, right and bottom without a drawable.
                binding.root.setCompoundDrawablesWithIntrinsicBounds(it.image, 0, 0, 0)
                addView(binding.root)
            }
        }
    }

    private fun setImageAndCardBackground(
        holder: ViewHolder,
        type: SubscriptionType,
        image: ImageSource
    ) {
        holder.binding.apply {
            creativeItem.setImageSource(image)
            // Only ICONIC and PLUS set a background; any other type leaves the container's current
            // background in place.
            when (type) {
                SubscriptionType.ICONIC -> {
                    rootContainer.setBackgroundResource(R.drawable.bg_iconic_card)
                }
                SubscriptionType.PLUS -> {
                    rootContainer.setBackgroundResource(R.drawable.bg_plus_card)
                }
                else -> {
                }
            }
        }
    }

    private fun setupCta(
        holder: ViewHolder,
        ctaText: String,
        type: SubscriptionType
    ) {
        with(holder.binding) {
            // The listener reads onClick when tapped rather than at bind time, so it calls
            // whatever lambda the model holds at that moment.
            button.setOnClickListener {
                onClick?.invoke()
            }

            // ICONIC and PLUS differ only in button style and share the right-arrow icon. Other
            // types skip setData, so the button keeps its earlier data.
            when (type) {
                SubscriptionType.ICONIC -> {
                    button.setData(
                        (
                            SubscriptionButtonData(
                                ctaText,
                                SubscriptionButton.SubscriptionButtonType.ICONIC,
                                R.drawable.ic_right_arrow_16
                            )
                            )
                    )
                }
                SubscriptionType.PLUS -> {
                    button.setData(
                        (
                            SubscriptionButtonData(
                                ctaText,
                                SubscriptionButton.SubscriptionButtonType.PLUS,
                                R.drawable.ic_right_arrow_16
                            )
                            )
                    )
                }
                else -> {
                }
            }
        }
    }

    private fun setupHeaderAndSubHeader(
        holder: ViewHolder,
        heading: String,
        subHeading: String,
        type: SubscriptionType
    ) {
        with(holder.binding) {
            this.heading.text = heading
            this.subheading.text = subHeading
            when (type) {
                SubscriptionType.ICONIC -> {
                    // One colour is resolved through the heading's context and applied to both the
                    // heading and the subheading.
                    ContextCompat.getColor(this.heading.context, R.color.iconic_gold).let {
                        this.heading.setTextColor(it)
                        this.subheading.setTextColor(it)
                    }
                }
                SubscriptionType.PLUS -> {
                    ContextCompat.getColor(this.heading.context, R.color.plus_green).let {
                        this.heading.setTextColor(it)
                        this.subheading.setTextColor(it)
                    }
                }
                else -> {}
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.subscription_type_selection_card

    override fun unbind(holder: ViewHolder) {
        // Dropping the listener keeps a recycled view from calling back into this model after it
        // is unbound.
        holder.binding.button.setOnClickListener(null)
        super.unbind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: SubscriptionTypeSelectionCardBinding
        override fun bindView(itemView: View) {
            binding = SubscriptionTypeSelectionCardBinding.bind(itemView)
        }
    }
}
