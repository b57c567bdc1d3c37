/*
 * Shows leaderboard user cards in a horizontal RecyclerView that wraps around, by mapping each
 * adapter position back onto the real list with a modulo. Each bind fills in the text and image,
 * sizes and spaces the card, and picks highlighted or normal styling. It also decides whether to
 * show the confetti animation. LeaderboardUtils.shouldPlayConfetti is state shared across binds,
 * so the confetti plays by itself at most once until something sets that flag again.
 */
package com.quadator.referral.epoxy.customRv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextColorFromResource
import com.quadator.designsystem.platform.utils.show
import com.quadator.referral.R
import com.quadator.referral.databinding.LeaderboardUserCardBinding
import com.quadator.referral.epoxy.LeaderboardUserCardData
import com.quadator.referral.utils.LeaderboardUtils

class CarouselAdapter(
    private var data: List<LeaderboardUserCardData>
) : RecyclerView.Adapter<CarouselAdapter.ViewHolder>() {

    init {
        // Holds back scroll-state restoration until the adapter has items, so a restored position
        // is not dropped against an empty list.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Gives the real item count, which onBindViewHolder uses for the modulo, since getItemCount
     * reports Int.MAX_VALUE.
     */
    fun getActualItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LeaderboardUserCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Reports an effectively endless list so the carousel loops over the data
    override fun getItemCount() = if (data.isEmpty()) 0 else Int.MAX_VALUE

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Wraps the position onto the list: with 3 items, position 7 gives 7 % 3 = 1, the second
        // item.
        val data = data[position % getActualItemCount()]
        val context = holder.binding.root.context

        holder.binding.apply {
            // Tapping replays the confetti on any card flagged playLottie, whatever the shared
            // flag says.
            root.setOnClickListener {
                if (data.playLottie) {
                    lottieAsset.show()
                    lottieAsset.setAnimation(R.raw.confetti)
                    lottieAsset.playAnimation()
                }
            }
            heading.text = data.heading
            subHeader.text = data.subHeading
            userImg.setImageSource(
                ImageSource.UrlSource(
                    url = data.image,
                    cornerRadius = CornerRadius.RADIUS_50_PERCENT
                )
            )

            val params = ConstraintLayout.LayoutParams(
                context.dpToPx(132F),
                context.dpToPx(106F)
            )
            val endMargin = context.resources.getDimensionPixelSize(R.dimen.dp_12)
            val startMargin = context.resources.getDimensionPixelSize(R.dimen.dp_8)
            // Only adapter position 0 gets the dp_12 start margin. Positions keep counting past
            // the list size, so the first item's later repeats get dp_8.
            params.setMargins(
                if (position == 0) endMargin else startMargin,
                0, 0, 0
            )

            // The first bind that finds the shared flag set clears it, so later and recycled binds
            // skip the automatic play.
            if (data.playLottie && LeaderboardUtils.shouldPlayConfetti) {
                LeaderboardUtils.shouldPlayConfetti = false
                lottieAsset.show()
                lottieAsset.setAnimation(R.raw.confetti)
                lottieAsset.playAnimation()
            } else {
                // Holders are recycled, so any animation left from an earlier item has to be
                // hidden and stopped here.
                lottieAsset.hide()
                if (lottieAsset.isAnimating) lottieAsset.cancelAnimation()
            }

            root.layoutParams = params

            // Both branches set the background and the text color, so a recycled view never keeps
            // the previous item's styling.
            if (data.isHighlighted.isTrue()) {
                root.setBackgroundResource(R.drawable.leaderboard_user_bg_highlighted)
                subHeader.setTextColorFromResource(R.color.orange)
            } else {
                root.setBackgroundResource(R.drawable.leaderboard_user_bg)
                subHeader.setTextColorFromResource(R.color.blue_color)
            }
        }
    }

    inner class ViewHolder(val binding: LeaderboardUserCardBinding) :
        RecyclerView.ViewHolder(binding.root)

}
