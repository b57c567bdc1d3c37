/*
 * Fills a launch banner row with an avatar and rating badge, a title, a subtitle that depends on
 * the card type, a primary button, an optional secondary button and a background image. Each
 * button sends its own URL to its own callback, and unbind clears both listeners so a recycled row
 * stops reaching this model. bindView sets the holder's binding before any bind, and data must be
 * assigned by then.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.api.views.CompeteAvatar
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.data.compete.CompeteBannerData
import com.quadator.presubscription.data.compete.CompeteHomeCardType
import com.quadator.presubscription.databinding.LayoutCompeteLaunchBannerBinding

@EpoxyModelClass
abstract class CompeteLaunchBannerEpoxyModel: EpoxyModelWithHolder<CompeteLaunchBannerEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_compete_launch_banner
    }

    override fun bind(holder: ViewHolder) {
        holder.binding.apply {
            // The badge chosen from data.rating supplies the dark icon shown at the avatar's
            // bottom-right corner.
            val badge = CompeteBadges.from(data.rating)
            ivLearnerAvatar.setData(CompeteAvatar.Data(
                avatar = ImageSource.UrlSource(data.avatarUrl),
                bottomRightIcon = ImageSource.DrawableSource(badge.darkIcon)
            ))

            tvBannerTitle.text = data.heading

            // Rewards info and rewards winners cards hide the animation and show the supplied
            // subheading. Every other card type shows the animation and a subtitle formatted from
            // numOfLearners. Both branches set visibility because a recycled row keeps whatever
            // state the previous bind left.
            when(data.typeOfCard) {
                CompeteHomeCardType.REWARDS_INFO, CompeteHomeCardType.REWARDS_WINNERS -> {
                    lottieCompeteSocial.hide()
                    tvBannerSubTitle.text = data.subHeading
                }
                else -> {
                    lottieCompeteSocial.show()
                    tvBannerSubTitle.text = tvBannerSubTitle.context.getString(R.string.pre_sub_compete_online_learners, data.numOfLearners)
                }
            }

            // A missing label or URL becomes an empty string. The tap does nothing when
            // onCompeteNowClick is null.
            btnCompeteNow.setText(data.primaryCtaText.orEmpty())
            btnCompeteNow.setOnClickListener { onCompeteNowClick?.invoke(data.primaryCtaUrl.orEmpty()) }

            // The secondary button is shown only when secondaryCtaText is non-null, and its URL
            // falls back to an empty string. Otherwise the button is hidden, so a recycled row
            // does not show a stale button.
            data.secondaryCtaText?.let { secondaryCtaText ->
                btnMoreDetails.setText(secondaryCtaText)
                btnMoreDetails.setOnClickListener { onMoreDetailsClick?.invoke(data.secondaryCtaUrl.orEmpty()) }
                btnMoreDetails.show()
            } ?: btnMoreDetails.hide()

            ivBannerBackground.setImageSource(ImageSource.UrlSource(data.backgroundImageUrl))
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.apply {
            btnCompeteNow.setOnClickListener(null)
            btnMoreDetails.setOnClickListener(null)
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteLaunchBannerBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteLaunchBannerBinding.bind(itemView)
        }
    }

    @EpoxyAttribute
    lateinit var data: CompeteBannerData

    @EpoxyAttribute
    var onCompeteNowClick: ((String) -> Unit)? = null
    @EpoxyAttribute
    var onMoreDetailsClick: ((String) -> Unit)? = null
}
