/*
 * Renders one selectable subscription-duration card in an Epoxy list from a duration item, a
 * selected flag and a click callback. bind first wires the root click to onClick. Then, only when
 * data is non-null, it sets the selection state, the optional recommendation badge, the duration
 * and monthly price texts, and rebuilds the benefit rows. unbind clears the click listener so a
 * recycled view keeps no old callback. The holder's bindView must run before bind, because every
 * step reads its binding.
 */
package com.quadator.subscriptions.epoxy.models.durationSelectionModels

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.SubscriptionBenefits
import com.quadator.subscriptions.data.local.SubscriptionDurationControllerData
import com.quadator.subscriptions.databinding.SubscriptionDurationSelectionCardBinding
import com.quadator.subscriptions.databinding.SubscriptionDurationSelectionPropsBinding

@EpoxyModelClass(layout = R.layout.subscription_duration_selection_card)
abstract class SubscriptionDurationSelectionCard :
    EpoxyModelWithHolder<SubscriptionDurationSelectionCard.ViewHolder>() {

    @EpoxyAttribute
    var data: SubscriptionDurationControllerData.SubscriptionDurationItem? = null

    @EpoxyAttribute
    var selected: Boolean = false

    /**
     * Left out of the model hash, so a new lambda instance alone does not mark the model as
     * changed; changes to data or selected still do.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.apply {
            isClickable = true
            isFocusable = true
            setOnClickListener {
                onClick?.invoke()
            }
        }
        // With null data only the click wiring happens, and the rest of the view keeps whatever an
        // earlier bind put there.
        data?.let { data ->
            setupSelection(holder)
            addRecommendedSkuItem(holder)
            setDurationText(holder, data.monthsText)
            setupMonthlyPricingText(holder, data.pricePerMonthText)
            setupProps(holder, data.subscriptionBenefits)
        }
    }

    fun setupSelection(holder: ViewHolder) {
        holder.binding.apply {
            // The toggle and the background are both set on every bind, because a recycled view
            // may still show the opposite state.
            toggleStart.isChecked = selected
            if (selected) {
                innerContainer.setBackgroundResource(R.drawable.bg_subscription_selection_selected)
            } else {
                innerContainer.setBackgroundResource(R.drawable.bg_subscription_selection_unselected)
            }
        }
    }

    fun setDurationText(holder: ViewHolder, monthText: String?) {
        holder.binding.durationText.text = monthText
    }

    fun setupMonthlyPricingText(holder: ViewHolder, monthlyPricingText: String?) {
        holder.binding.monthPricingText.text = monthlyPricingText
    }

    fun addRecommendedSkuItem(holder: ViewHolder) {
        val recommendedSkuViewBinding = holder.binding.recommendedSkuView
        // The badge is shown only for non-empty recommendation text; null data, null info or null
        // text hide it. Inside a shown badge the icon appears only for a non-empty URL and is
        // hidden otherwise, so no state carries over from a recycled view.
        if (!data?.skuRecommendationInfo?.text.isNullOrEmpty()) {
            recommendedSkuViewBinding.root.show()
            recommendedSkuViewBinding.text.text = data?.skuRecommendationInfo?.text ?: ""
            val iconUrl = data?.skuRecommendationInfo?.iconUrl
            if (!iconUrl.isNullOrEmpty()) {
                recommendedSkuViewBinding.creativeItem.show()
                recommendedSkuViewBinding.creativeItem.setImageSource(ImageSource.UrlSource(iconUrl))
            } else recommendedSkuViewBinding.creativeItem.hide()
        } else recommendedSkuViewBinding.root.hide()
    }

    fun setupProps(holder: ViewHolder, subscriptionBenefits: List<SubscriptionBenefits>) {
        // Gaps are converted to pixels with the card's context: 2dp goes above the first row and
        // 4dp above each later row.
        val smallMarginBetweenProps = ConversionHelper.dpToPxConverted(holder.binding.root.context, 2f)
        val marginBetweenProps = ConversionHelper.dpToPxConverted(holder.binding.root.context, 4f)
        holder.binding.props.apply {
            // Clearing first stops rows from piling up when a recycled card is bound again; each
            // bind then inflates exactly one row per benefit.
            removeAllViews()
            subscriptionBenefits.forEachIndexed { index, it ->
                val infoItem =
                    SubscriptionDurationSelectionPropsBinding.inflate(LayoutInflater.from(context), this, false)
                infoItem.propItem.text = it.prop
                // An empty slashPrice hides the old price; otherwise the old price is shown struck
                // through.
                if (it.slashPrice.isEmpty()) {
                    infoItem.slashPriceText.hide()
                } else {
                    infoItem.slashPriceText.show()
                    infoItem.slashPriceText.strikeThrough(true)
                    infoItem.slashPriceText.text = it.slashPrice
                }

                infoItem.tick.setDrawable(it.drawableItem, infoItem.tick.context)
                // Secondary benefits tint the icon and text with the secondary text colour, and
                // all other benefits use the green attribute colour.
                if (it.isSecondary) {
                    infoItem.tick.setColorFilter(
                        context.getColorFromAttr(R.attr.colorTextSecondary)
                    )
                    infoItem.propItem.setTextColor(
                        context.getColorFromAttr(R.attr.colorTextSecondary)
                    )
                } else {
                    infoItem.tick.setColorFilter(
                        context.getColorFromAttr(R.attr.colorGreen)
                    )
                    infoItem.propItem.setTextColor(
                        context.getColorFromAttr(R.attr.colorGreen)
                    )
                }
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // Example: three benefits get top margins of 2dp, 4dp and 4dp, with no side or
                // bottom margin.
                if (index == 0) {
                    params.setMargins(0, smallMarginBetweenProps, 0, 0)
                } else {
                    params.setMargins(0, marginBetweenProps, 0, 0)
                }
                infoItem.root.layoutParams = params
                addView(infoItem.root)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.subscription_duration_selection_card

    override fun unbind(holder: ViewHolder) {
        // Cleared before super so a recycled view cannot call this model's callback.
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Epoxy calls bindView before bind; reading the lateinit binding any earlier throws.
     */
    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: SubscriptionDurationSelectionCardBinding

        override fun bindView(itemView: View) {
            binding = SubscriptionDurationSelectionCardBinding.bind(itemView)
        }
    }
}
