/*
 * Renders one way to earn credits as an Epoxy card and forwards its button tap to a listener. bind
 * copies the first entry of the item's data list into the feature label and description, takes the
 * button text, social-proof header and icon URL from extraInfo, and wires the button. On tap,
 * getCreditsRewardClickType maps the item's type string to a click type, which is passed to the
 * listener.
 */
package com.quadator.profile.credit.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.profile.R
import com.quadator.profile.credit.fragments.CreditsRewardClickListener
import com.quadator.profile.credit.fragments.CreditsRewardClickType
import com.quadator.profile.databinding.ItemEarnCreditsBinding

@EpoxyModelClass()
abstract class EarnCreditsItemModel : EpoxyModelWithHolder<EarnCreditsItemModel.EarnCreditsItemViewHolder>() {

    @EpoxyAttribute
    var creditsRewardClickListener: CreditsRewardClickListener? = null

    @EpoxyAttribute
    var data: Datum? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_earn_credits
    }

    override fun bind(holder: EarnCreditsItemViewHolder) {
        super.bind(holder)

        data?.let { earnData ->
            with(holder.binding) {
                // Only the first entry is shown; a null or empty list leaves both texts null.
                val widgetData = earnData.data?.firstOrNull()
                tvFeature.text = widgetData?.label
                tvDesc.text = widgetData?.subLabel
                btnPrimary.text = earnData.extraInfo?.ctaDetails?.ctaLabel
                tvSocialProofing.text = earnData.extraInfo?.socialProofingHeader
                imgFeature.setImageSource(ImageSource.UrlSource(earnData.extraInfo?.iconUrl))
            }
        }

        // Set outside the null check, so the button always gets a listener; the type is read from
        // data when tapped, not when bound.
        holder.binding.btnPrimary.setOnClickListener {
            getCreditsRewardClickType(data?.type)?.let { type ->
                creditsRewardClickListener?.onCreditsRewardItemClick(type, null)
            }
        }
    }

    /**
     * Any type string not among these four, or a null one, yields null, and the tap then does
     * nothing.
     */
    fun getCreditsRewardClickType(creditsType: String?): CreditsRewardClickType? {
        return when (creditsType) {
            "talk_to_quadator" -> CreditsRewardClickType.ON_TTU_CLICK
            "attempt_quiz" -> CreditsRewardClickType.ON_ATTEMPT_QUIZ_CLICK
            "live_class" -> CreditsRewardClickType.ON_WATCH_CLASS_CLICK
            "invite_friends" -> CreditsRewardClickType.ON_INVITE_AND_EARN_CLICK
            else -> null
        }
    }

    class EarnCreditsItemViewHolder : EpoxyHolder() {
        lateinit var binding: ItemEarnCreditsBinding

        override fun bindView(itemView: View) {
            binding = ItemEarnCreditsBinding.bind(itemView)
        }
    }
}
