package com.quadator.compete.ui.views.milestone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteMilestoneUnlockViewBinding
import com.quadator.compete.ui.views.CompeteOpponentAvatar

/**
 * The end screen's milestone unlock: the user's avatar and the milestone slide in over the
 * milestone's background animation, then the avatar view slides onto its place in the shareable
 * card (the target view) before the end screen's list is shown.
 */
class CompeteMilestoneUnlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutCompeteMilestoneUnlockViewBinding.inflate(LayoutInflater.from(context), this)

    private var onSlideAnimationEnd: (() -> Unit)? = null
    private var slideAnimator: AnimatorSet? = null

    data class Data(
        val avatarData: CompeteOpponentAvatar.Data,
        val typeData: CompeteMilestoneTypeView.Data
    )

    /**
     * Shows the avatar and milestone with their slide-in; onUnlockAnimationEnd runs when the
     * slide-in (and a level-up flip start) is done.
     */
    fun setData(data: Data, onUnlockAnimationEnd: (() -> Unit)? = null) {
        binding.lottieView.setAnimation(getMileStoneLottie(data.typeData))
        binding.lottieView.playAnimation()
        binding.milestoneAvatarView.setData(
            CompeteMilestoneAvatarView.Data(
                avatarData = data.avatarData,
                mileStoneViewData = data.typeData,
                showTransitionAnimation = true
            ),
            onUnlockAnimationEnd
        )
    }

    fun setOnSlideAnimationEnd(onSlideAnimationEnd: (() -> Unit)?) {
        this.onSlideAnimationEnd = onSlideAnimationEnd
    }

    /**
     * Moves and scales the avatar view onto targetView (same screen position and size), then calls
     * onSlideAnimationEnd.
     */
    fun slideAvatarViewToTargetView(targetView: View, onSlideAnimationEnd: (() -> Unit)?) {
        // A running slide is cancelled before the new callback is set, so its end does not call it.
        slideAnimator?.cancel()
        this.onSlideAnimationEnd = onSlideAnimationEnd
        val avatarView = binding.milestoneAvatarView
        val from = IntArray(2).also { avatarView.getLocationOnScreen(it) }
        val to = IntArray(2).also { targetView.getLocationOnScreen(it) }
        val scaleX = if (avatarView.width > 0) targetView.width.toFloat() / avatarView.width else 1f
        val scaleY = if (avatarView.height > 0) targetView.height.toFloat() / avatarView.height else 1f
        // The view scales about its centre, so the centres are matched.
        val dx = (to[0] + targetView.width / 2f) - (from[0] + avatarView.width / 2f)
        val dy = (to[1] + targetView.height / 2f) - (from[1] + avatarView.height / 2f)
        slideAnimator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(avatarView, View.TRANSLATION_X, avatarView.translationX + dx),
                ObjectAnimator.ofFloat(avatarView, View.TRANSLATION_Y, avatarView.translationY + dy),
                ObjectAnimator.ofFloat(avatarView, View.SCALE_X, scaleX),
                ObjectAnimator.ofFloat(avatarView, View.SCALE_Y, scaleY)
            )
            duration = SLIDE_TO_TARGET_DURATION
            doOnEnd { this@CompeteMilestoneUnlockView.onSlideAnimationEnd?.invoke() }
            start()
        }
    }

    private fun getMileStoneLottie(typeData: CompeteMilestoneTypeView.Data): Int {
        return when (typeData) {
            is CompeteMilestoneTypeView.Data.LevelUp -> R.raw.compete_lottie_milestone_level_up_bg
            is CompeteMilestoneTypeView.Data.MatchesPlayed -> R.raw.compete_lottie_milestone_matches_played_bg
            CompeteMilestoneTypeView.Data.NoMileStone -> R.raw.compete_lottie_milestone_level_up_bg
            CompeteMilestoneTypeView.Data.StreakMileStone -> R.raw.compete_lottie_milestone_streaks_bg
        }
    }

    override fun onDetachedFromWindow() {
        onSlideAnimationEnd = null
        slideAnimator?.cancel()
        binding.lottieView.cancelAnimation()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val SLIDE_TO_TARGET_DURATION = 600L
    }
}
