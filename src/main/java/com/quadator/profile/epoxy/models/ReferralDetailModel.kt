/*
 * An Epoxy model that fills the referral reward card from one nullable ReferralDetail and passes
 * button taps to two optional callbacks. On bind it sets the header, then either shows a referral
 * progress tracker or hides it, then writes voucher and extension reward text, then wires the
 * buttons. If referralData is null, bind changes nothing, so a recycled view keeps what the last
 * bind wrote. inflateProgressBar clears and rebuilds the tracker segments on every bind that shows
 * the tracker.
 */
package com.quadator.profile.epoxy.models

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.home.api.data.ReferralDetail
import com.quadator.profile.R
import com.quadator.profile.databinding.ReferralProgressViewBinding
import com.quadator.profile.databinding.ReferralRewardDetailBinding

@EpoxyModelClass
abstract class ReferralDetailModel :
    EpoxyModelWithHolder<ReferralDetailModel.Holder>() {

    @EpoxyAttribute
    var referralData: ReferralDetail? = null

    @EpoxyAttribute
    var viewDetailClick: (() -> Unit)? = null

    @EpoxyAttribute
    var referFriendClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.referral_reward_detail

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.binding.root.context
        referralData?.let { referralData ->
            val trackerCount = referralData.laptopEligibilityReferrals?.currentCount ?: 0
            // A missing eligibility block counts as 0 done out of 5 required, so the tracker still
            // shows for such users.
            val trackerTargetCount = referralData.laptopEligibilityReferrals?.minRequiredCount ?: 5
            holder.binding.apply {
                header.setData(
                    UnSectionView.Data.TitleSubtext(
                        title = context.getString(R.string.refer_and_earn),
                        subtext = context.getString(R.string.reward_earn_so_far)
                    )
                )
                // The tracker shows only while the target is not yet met and the user type is not
                // exactly "Free". For example, 2 of 5 for a paid user shows "2/5" progress, while
                // 5 of 5 hides it.
                if (trackerCount < trackerTargetCount && referralData.userType != FREE) {
                    laptopTrackerView.visibility = View.VISIBLE
                    laptopTrackerTitle.text =
                        context.getString(
                            R.string.progress_bar_text,
                            trackerCount.toString(),
                            trackerTargetCount.toString()
                        )
                    inflateProgressBar(holder, trackerTargetCount, trackerCount)
                    // Without a label the subtitle is cleared rather than left with old text.
                    laptopTrackerSubtitle.text = referralData.laptopEligibilityReferrals?.label ?: ""
                } else {
                    laptopTrackerView.visibility = View.GONE
                }
                // Reward types other than the two constants are skipped, and a later reward of the
                // same type overwrites the earlier one. A type with no reward leaves its subtitle
                // as it was.
                referralData.rewards?.forEach {
                    when (it.type) {
                        VOUCHER -> {
                            // The value is formatted with grouping separators in the default
                            // locale, e.g. 12000 becomes "12,000", and goes after the unit with an
                            // empty middle part.
                            voucherTrackerSubtitle.text = context.getString(
                                R.string.add_string,
                                it.unit.toString(), "", String.format("%,d", it.value)
                            )
                        }
                        EXTENSION -> {
                            // Extension text runs the other way, the value, a space and then the
                            // unit.
                            extensionTrackerSubtitle.text = context.getString(
                                R.string.add_string,
                                it.value.toString(), " ", it.unit.toString()
                            )
                        }
                    }
                }
                // Both listeners read the callback property when tapped, so a null callback makes
                // the tap do nothing.
                viewDetailButton.setOnClickListener {
                    viewDetailClick?.invoke()
                }
                referFriendBtn.setText(referralData.cardDetails?.ctaDetails?.label ?: "")
                referFriendBtn.setOnClickListener {
                    referFriendClick?.invoke()
                }
            }
        }
    }

    // One segment per required referral; segments up to completedCount are shown as checked.
    fun inflateProgressBar(
        holder: Holder,
        totalTarget: Int,
        completedCount: Int
    ) {
        // Needed because the holder's views are reused; without clearing, each bind would add
        // another full set of segments.
        holder.binding.progressBar.removeAllViews()
        // Segments are numbered from 1, so a target of 5 with 2 completed gives two checked and
        // three unchecked segments. A target of 0 or less adds none.
        for (i in 1..totalTarget) {
            val view =
                ReferralProgressViewBinding.inflate(
                    LayoutInflater.from(holder.binding.progressBar.context),
                    holder.binding.progressBar,
                    false
                )
            if (i <= completedCount) {
                view.progressBarView.background =
                    ContextCompat.getDrawable(
                        view.progressBarView.context,
                        R.drawable.progress_check
                    )
            } else {
                view.progressBarView.background =
                    ContextCompat.getDrawable(
                        view.progressBarView.context,
                        R.drawable.progress_uncheck
                    )
            }
            holder.binding.progressBar.addView(view.progressBarView)
        }
    }

    /**
     * The card always takes two grid spans, whatever the span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    inner class Holder : EpoxyHolder() {
        /**
         * Set in bindView, which runs before bind reads it.
         */
        lateinit var binding: ReferralRewardDetailBinding

        override fun bindView(itemView: View) {
            binding = ReferralRewardDetailBinding.bind(itemView)
        }
    }

    companion object {
        private const val FREE = "Free"
        private const val VOUCHER = "VOUCHER"
        private const val EXTENSION = "EXTENSION"
    }
}
