/*
 * Epoxy row model for an offline centre card. bind works only when data is set. It writes the
 * heading and creative text, then sets up the button, rebuilds the value-proposition rows and
 * loads the centre images, and each helper reads data from the model again. The button's click
 * listener is set during bind and cleared in unbind. Both attributes are excluded from Epoxy's
 * equality check.
 */
package com.quadator.subscriptions.epoxy.models.typeSelectionModels

import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.SubscriptionTypeControllerData
import com.quadator.subscriptions.databinding.SubscriptionCentreItemModelBinding
import com.quadator.subscriptions.databinding.SubscriptionValuePropItemBinding
import com.quadator.subscriptions.ui.customComponents.SubscriptionButton
import com.quadator.subscriptions.ui.customComponents.data.SubscriptionButtonData

@EpoxyModelClass
abstract class OfflineCentreModel : EpoxyModelWithHolder<OfflineCentreModel.ViewHolder>() {

    @EpoxyAttribute(DoNotHash)
    var data: SubscriptionTypeControllerData.OfflineCentreData? = null

    @EpoxyAttribute(DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        data?.also {
            holder.binding.apply {
                heading.text = it.heading
                creativeText.text = it.creativeText

                setupCta(holder)
                setupValueProps(holder)
                setupImages(holder)
            }
        }
    }

    fun setupCta(holder: ViewHolder) {
        holder.binding.button.apply {
            // The button label falls back to an empty string when ctaText is null. The centre
            // style and the trailing pin icon are the same on every card.
            setData(
                SubscriptionButtonData(
                    text = this@OfflineCentreModel.data?.ctaText.orEmpty(),
                    type = SubscriptionButton.SubscriptionButtonType.CENTRE,
                    drawableEnd = R.drawable.ic_pin_centre
                )
            )
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    // Only the first four centre images are shown
    fun setupImages(holder: ViewHolder) {
        holder.binding.apply {
            // Each image goes to the view at the same position. For example, a list of six fills
            // img1 to img4, and the last two match no branch.
            data?.centreImages?.forEachIndexed { index, imageSource ->
                when (index) {
                    0 -> img1.setImageSource(imageSource)
                    1 -> img2.setImageSource(imageSource)
                    2 -> img3.setImageSource(imageSource)
                    3 -> img4.setImageSource(imageSource)
                }
            }
        }
    }

    fun setupValueProps(holder: ViewHolder) {
        holder.binding.valueProps.apply {
            // A recycled container still holds rows from the previous bind, so it is cleared
            // first. Without this, every rebind would add another full set of rows.
            removeAllViews()

            data?.valueProps?.forEach {
                // Inflated against the container so it gets the right layout params, but not
                // attached yet, because addView below attaches it.
                val propBinding = SubscriptionValuePropItemBinding.inflate(
                    LayoutInflater.from(context), this, false
                )

                propBinding.root.apply {
                    text = it.content
                    // Puts the prop's image resource on the left edge at its own size; the zeros
                    // leave the other three edges without a drawable.
                    setCompoundDrawablesWithIntrinsicBounds(it.image, 0, 0, 0)
                }

                addView(propBinding.root)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.subscription_centre_item_model
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: SubscriptionCentreItemModelBinding
        override fun bindView(itemView: View) {
            binding = SubscriptionCentreItemModelBinding.bind(itemView)
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.binding.button.setOnClickListener(null)
        super.unbind(holder)
    }
}
