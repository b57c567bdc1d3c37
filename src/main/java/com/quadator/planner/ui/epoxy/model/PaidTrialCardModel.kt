/*
 * Renders a paid-trial promotion card from server-supplied details: image, title, description,
 * call-to-action text and button style. Optional colour strings from the same details are parsed
 * and applied, and one that cannot be parsed is skipped. The buy button forwards clicks to the
 * model's clickListener, and unbind removes that listener again.
 */
package com.quadator.planner.ui.epoxy.model

import android.graphics.Color
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.databinding.PaidTrialSubscriptionCardBinding

@EpoxyModelClass(layout = R.layout.paid_trial_subscription_card)
abstract class PaidTrialCardModel : EpoxyModelWithHolder<PaidTrialCardModel.Holder>() {

    /**
     * When null, every lookup through data yields null, so the texts are cleared and the image
     * source gets a null URL.
     */
    @EpoxyAttribute var data: PlannerItemDetails.FeatureGenericCardDetails? = null
    @EpoxyAttribute var clickListener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            background.setImageSource(ImageSource.UrlSource(data?.imageUrl))
            featureTitle.text = data?.title
            featureDescription.text = data?.description
            val textColor = data?.cssInfo?.textColor
            // When no text colour is given, the title and description keep the colours they
            // already had.
            if (textColor != null) {
                // Invalid color strings from the server are ignored
                try {
                    val intColor = Color.parseColor(textColor)
                    featureTitle.setTextColor(intColor)
                    featureDescription.setTextColor(intColor)
                } catch (e: Exception) {

                }
            }
            val bgColor = data?.cssInfo?.bgColor
            if (bgColor != null) {
                try {
                    // A bgColor that Color.parseColor rejects is skipped, so the background keeps
                    // its current colour.
                    background.setBackgroundColor(Color.parseColor(bgColor))
                } catch (e: Exception) {

                }
            }
            buyNow.text = data?.ctaText
            buyNow.setButtonType(UnPillButton.ButtonType.fromEnumValue(data?.cssInfo?.buttonVariant))
            // The lambda reads clickListener at click time, so a null listener makes the tap do
            // nothing.
            buyNow.setOnClickListener { clickListener?.invoke() }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: PaidTrialSubscriptionCardBinding
        override fun bindView(itemView: View) {
            binding = PaidTrialSubscriptionCardBinding.bind(itemView)
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Removes the click handler when the view is recycled, so a later tap cannot reach this
        // model's listener.
        holder.binding.buyNow.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.paid_trial_subscription_card
    }
}
