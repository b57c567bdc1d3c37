/*
 * Binds one reward row: title, subtitle, a URL icon, padding based on the row's position, an icon
 * width chosen by reward type, and a table image shown only for vouchers. The dp sizes are
 * converted to pixels through ReferralsUtils on every bind, using the row's context. Because every
 * visual choice is rewritten on each bind, a recycled row never keeps padding, width or visibility
 * from its previous item.
 */
package com.quadator.referral.epoxy

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.referral.R
import com.quadator.referral.databinding.RewardsDetailsItemBinding
import com.quadator.referral.datamodel.RewardsDetailsPageData
import com.quadator.referral.utils.ReferralsUtils

abstract class RewardsDetailsEpoxyModel : EpoxyModelWithHolder<RewardsDetailsEpoxyModel.Holder>() {
    @EpoxyAttribute var rewardsItem: RewardsDetailsPageData.RewardsItem? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // All four conversions run before the null check on rewardsItem. The values are 16dp for
        // horizontal and outer padding, 12dp for row spacing, and 60dp and 40dp for icon widths.
        val paddingHorizontalPx =
            ReferralsUtils.dpToPxConverted(holder.binding.root.context, 16f)
        val smallVerticalPx =
            ReferralsUtils.dpToPxConverted(holder.binding.root.context, 12f)
        val laptopImageWidthPx =
            ReferralsUtils.dpToPxConverted(holder.binding.root.context, 60f)
        val buyImageWidthPx =
            ReferralsUtils.dpToPxConverted(holder.binding.root.context, 40f)

        // A null item leaves the row as last bound.
        val item = rewardsItem ?: return
        holder.binding.apply {

            rewardTitle.text = item.header
            rewardSubtitle.text = item.sub_header
            setIconImage(rewardImg, item.icon_url)

            // The first row gets 16dp on top and the last gets 16dp below. Every other row gets
            // 12dp on top and nothing below, so rows sit 12dp apart inside a 16dp frame. The first
            // check wins, but an item flagged both first and last still gets 16dp below.
            if (item.isFirstReward) {
                root.setPadding(
                    paddingHorizontalPx,
                    paddingHorizontalPx,
                    paddingHorizontalPx,
                    if (item.isLastReward) paddingHorizontalPx else 0
                )
            } else if (item.isLastReward) {
                root.setPadding(
                    paddingHorizontalPx,
                    smallVerticalPx,
                    paddingHorizontalPx,
                    paddingHorizontalPx
                )
            } else {
                root.setPadding(paddingHorizontalPx, smallVerticalPx, paddingHorizontalPx, 0)
            }

            // This is an exact, case-sensitive match, so only "Laptop" gets the 60dp width; any
            // other type, such as "laptop", gets 40dp.
            if (item.type == "Laptop") {
                rewardImg.layoutParams.width = laptopImageWidthPx
            } else {
                rewardImg.layoutParams.width = buyImageWidthPx
            }

            // Both conditions must hold: type must be exactly "Voucher" and the link must not
            // equal "". Otherwise the table is GONE and takes no space.
            if (item.type == "Voucher" && item.tableImageLink != "") {
                rewardTable.visibility = View.VISIBLE
                setIconImage(rewardTable, item.tableImageLink)
            } else {
                rewardTable.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike the icon helper in ReferralListEpoxyModel, this takes a non-null url and sets no
     * corner radius.
     */
    fun setIconImage(imageView: ImageView, url: String) {
        imageView.setImageSource(
            ImageSource.UrlSource(
                url = url
            )
        )
    }

    override fun getDefaultLayout(): Int = R.layout.rewards_details_item
    inner class Holder : EpoxyHolder() {
        lateinit var binding: RewardsDetailsItemBinding
        override fun bindView(itemView: View) {
            binding = RewardsDetailsItemBinding.bind(itemView)
        }
    }
}
