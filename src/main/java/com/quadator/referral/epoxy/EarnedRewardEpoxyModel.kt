/*
 * Binds a referral-reward summary with three trackers: laptop progress, voucher and extension.
 * bind reads the EarnedReward data and decides whether the laptop tracker is visible. When it is,
 * bind calls inflateProgressBar to rebuild one segment per required referral. The voucher subtitle
 * combines voucherUnit with voucherValue grouped by "%,d", so 25000 becomes 25,000 in an English
 * locale. The extension subtitle joins the value, a space and the unit. Both subtitles are built
 * with add_string.
 */
package com.quadator.referral.epoxy

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.referral.R
import com.quadator.referral.databinding.EarnedRewardBinding
import com.quadator.referral.databinding.ProgressBarBinding
import com.quadator.referral.datamodel.ReferralHomePageData
import com.quadator.referral.datamodel.UserType

abstract class EarnedRewardEpoxyModel : EpoxyModelWithHolder<EarnedRewardEpoxyModel.Holder>() {

    @EpoxyAttribute
    var data: ReferralHomePageData.EarnedReward? = null

    override fun getDefaultLayout() = R.layout.earned_reward

    override fun bind(holder: Holder) {
        super.bind(holder)
        // All string formatting below uses the root view's context.
        val context = holder.binding.root.context
        // Inside apply, names such as referralCount resolve to the EarnedReward fields, and
        // nothing below runs when data is null.
        data?.apply {

            // For laptopTracker
            val successfulReferral = referralCount
            val maxCoursesReferral = minReferralRequired

            // The laptop tracker shows only while referralCount is below minReferralRequired and
            // the user type is not FREE. For example, 2 of 5 for a non-FREE user passes "2" and
            // "5" to progress_bar_text and builds five segments. At 5 of 5, or for a FREE user,
            // the tracker is set to GONE.
            if (successfulReferral < maxCoursesReferral && data?.userType != UserType.FREE) {
                holder.binding.laptopTrackerView.visibility = View.VISIBLE
                holder.binding.laptopTrackerTitle.text = context.getString(
                    R.string.progress_bar_text,
                    successfulReferral.toString(),
                    maxCoursesReferral.toString()
                )
                holder.binding.laptopTrackerSubtitle.text = progressBarSubTitle
                inflateProgressBar(holder, maxCoursesReferral, successfulReferral)
            } else {
                holder.binding.laptopTrackerView.visibility = View.GONE
            }

            // For voucherTracker
            holder.binding.voucherTrackerSubtitle.text = context.getString(
                R.string.add_string,
                voucherUnit,
                "",
                String.format("%,d", voucherValue)
            )

            // For extensionTracker
            holder.binding.extensionTrackerSubtitle.text = context.getString(
                R.string.add_string,
                extensionValue.toString(),
                " ",
                extensionUnit
            )
        }
    }

    /**
     * The container is cleared first so a rebind does not append to old segments. One segment is
     * then inflated for each i from 1 to maxCoursesReferral: the first successfulReferral segments
     * get progress_check and the rest get progress_uncheck. For example, max 4 with 1 successful
     * gives one checked and three unchecked. A max of zero or less leaves the container empty.
     */
    fun inflateProgressBar(holder: Holder, maxCoursesReferral: Int, successfulReferral: Int) {
        holder.binding.progressBar.removeAllViews()

        for (i in 1..maxCoursesReferral) {
            // Each segment is inflated without attaching so its background can be chosen before it
            // is added explicitly below.
            val progressBarLayoutBinding =
                ProgressBarBinding.inflate(LayoutInflater.from(holder.binding.progressBar.context), holder.binding.progressBar, false)
            if (i <= successfulReferral) {
                progressBarLayoutBinding.progressBarView.background =
                    ContextCompat.getDrawable(progressBarLayoutBinding.progressBarView.context, R.drawable.progress_check)
            } else {
                progressBarLayoutBinding.progressBarView.background =
                    ContextCompat.getDrawable(progressBarLayoutBinding.progressBarView.context, R.drawable.progress_uncheck)
            }

            holder.binding.progressBar.addView(progressBarLayoutBinding.progressBarView)
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: EarnedRewardBinding

        override fun bindView(itemView: View) {
            binding = EarnedRewardBinding.bind(itemView)
        }
    }
}
