/*
 * Binds one reward tile of the hero card, with two layouts chosen by data.type. The type
 * "more_on_rewards" hides the reward icon, texts and dot image and shows the more-rewards icon and
 * text. Any other type shows the reward's title, subtitle, an icon from iconUrl and a dot pattern,
 * and sets the icon's width. Both branches set every visibility, so a recycled view that switches
 * type ends in a consistent state. Taps on the root call onMoreRewardClick in both layouts.
 */
package com.quadator.referral.epoxy

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.referral.R
import com.quadator.referral.databinding.HeroCardRewardItemBinding
import com.quadator.referral.datamodel.Rewards
import com.quadator.referral.utils.ReferralsUtils

abstract class HeroCardRewardItemEpoxyModel :
    EpoxyModelWithHolder<HeroCardRewardItemEpoxyModel.Holder>() {
    /**
     * When null, data?.type is null, so bind takes the reward layout with null texts and an empty
     * icon URL.
     */
    var data: Rewards? = null
    var onMoreRewardClick: (() -> Unit)? = null
    override fun getDefaultLayout(): Int = R.layout.hero_card_reward_item

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Both widths are computed on every bind, though only the reward layout uses them.
        val DP60 = ReferralsUtils.dpToPxConverted(holder.binding.root.context,60f)
        val DP40 = ReferralsUtils.dpToPxConverted(holder.binding.root.context,40f)
        holder.binding.apply {
            if (data?.type == "more_on_rewards") {
                rewardIcon.visibility = View.GONE
                rewardHeader.visibility = View.GONE
                rewardSubHeader.visibility = View.GONE
                moreRewardIcon.visibility = View.VISIBLE
                moreRewardText.visibility = View.VISIBLE
                // dummyText is INVISIBLE here rather than GONE, so it keeps its space in the
                // layout while hidden.
                dummyText.visibility = View.INVISIBLE
                root.setOnClickListener {
                    onMoreRewardClick?.invoke()
                }
                dotImg.visibility = View.GONE
            } else {
                dotImg.visibility = View.VISIBLE
                rewardIcon.visibility = View.VISIBLE
                rewardHeader.visibility = View.VISIBLE
                rewardSubHeader.visibility = View.VISIBLE
                moreRewardIcon.visibility = View.GONE
                moreRewardText.visibility = View.GONE
                dummyText.visibility = View.GONE
                rewardHeader.text = data?.title
                rewardSubHeader.text = data?.subTitle
                setIconImage(rewardIcon, data?.iconUrl.orEmpty())
                // The type picks the dot pattern; only Laptop, Voucher and Extension change the
                // image.
                setDotImage(dotImg, data?.type.orEmpty())
                root.setOnClickListener {
                    onMoreRewardClick?.invoke()
                }
                // Example: type "Laptop" gives the icon the width ReferralsUtils.dpToPxConverted
                // returns for 60f, while "Voucher" or any other type gets the 40f width. Only the
                // width of the existing layout params changes.
                if (data?.type == "Laptop") {
                    rewardIcon.layoutParams.width = DP60
                } else {
                    rewardIcon.layoutParams.width = DP40
                }
            }
        }

    }

    /**
     * Loads the icon from url through the design system's setImageSource.
     */
    fun setIconImage(view: ImageView, url: String) {
        view.setImageSource(
            source = ImageSource.UrlSource(url = url)
        )
    }

    /**
     * Sets a dot pattern drawable for the three known types; for any other type, including the
     * empty string, the view keeps the image it already had.
     */
    fun setDotImage(view: ImageView, dotType: String) {
        when (dotType) {
            "Laptop" -> {
                view.setImageResource(R.drawable.laptop_dot_pattern)
            }

            "Voucher" -> {
                view.setImageResource(R.drawable.voucher_dot_pattern)
            }

            "Extension" -> {
                view.setImageResource(R.drawable.plus_dot_pattern)
            }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: HeroCardRewardItemBinding
        override fun bindView(itemView: View) {
            binding = HeroCardRewardItemBinding.bind(itemView)
        }

    }
}
