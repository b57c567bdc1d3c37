/*
 * Shows a section header in an Epoxy list by passing the UnSectionView.Data attribute directly to
 * the layout's section view.
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.referral.R
import com.quadator.referral.databinding.EarnedRewardHeaderBinding

abstract class EarnedRewardHeaderEpoxyModel : EpoxyModelWithHolder<EarnedRewardHeaderEpoxyModel.Holder>() {

    @EpoxyAttribute
    var data: UnSectionView.Data? = null

    override fun getDefaultLayout() = R.layout.earned_reward_header

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When data is null, setData is skipped and the view keeps whatever content it already
        // had.
        data?.also { data ->
            holder.binding.earnedRewardHeader.setData(data)
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: EarnedRewardHeaderBinding

        override fun bindView(itemView: View) {
            binding = EarnedRewardHeaderBinding.bind(itemView)
        }
    }
}
