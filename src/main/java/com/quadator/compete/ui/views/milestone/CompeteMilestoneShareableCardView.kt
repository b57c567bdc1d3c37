/*
 * Shows a shareable milestone card. setData fills the exam name, the title and the milestone
 * avatar, picks a background Lottie animation from the avatar's milestone type and wires the share
 * button. playMilestoneLottie starts that animation, and it is cancelled by stopMileStoneLottie or
 * when the view leaves the window.
 */
package com.quadator.compete.ui.views.milestone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteMilestoneShareableCardBinding

class CompeteMilestoneShareableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutCompeteMilestoneShareableCardBinding =
        LayoutCompeteMilestoneShareableCardBinding.inflate(LayoutInflater.from(context), this)

    data class Data(
        val milestoneAvatarData: CompeteMilestoneAvatarView.Data,
        val title: String,
        val examName: String?
    )

    fun setData(data: Data, onShareWithFriendsClick: (() -> Unit)?) {
        binding.tvExamName.text = data.examName
        binding.tvTitle.text = data.title
        binding.lottieView.setAnimation(getMileStoneLottie(data))
        binding.cvMilestoneAvatarView.setData(data.milestoneAvatarData)
        // Each setData call replaces the previous listener; a null callback leaves the button
        // clickable but doing nothing.
        binding.btnShareWithFriends.setOnClickListener {
            onShareWithFriendsClick?.invoke()
        }
    }

    fun getMileStoneLottie(data: Data): Int {
        // The when has no else branch, so adding a subtype to the sealed Data class stops this
        // from compiling until a background is chosen for it.
        return when (data.milestoneAvatarData.mileStoneViewData) {
            is CompeteMilestoneTypeView.Data.LevelUp -> R.raw.compete_lottie_milestone_level_up_bg
            is CompeteMilestoneTypeView.Data.MatchesPlayed -> R.raw.compete_lottie_milestone_matches_played_bg
            // A card with no milestone still gets the level-up background, not an empty animation.
            CompeteMilestoneTypeView.Data.NoMileStone -> R.raw.compete_lottie_milestone_level_up_bg
            CompeteMilestoneTypeView.Data.StreakMileStone -> R.raw.compete_lottie_milestone_streaks_bg
        }
    }

    fun playMilestoneLottie() {
        binding.lottieView.playAnimation()
    }

    fun stopMileStoneLottie() {
        binding.lottieView.cancelAnimation()
    }

    override fun onDetachedFromWindow() {
        // Cancelling before super stops a running Lottie from continuing to animate once the card
        // is off screen.
        stopMileStoneLottie()
        super.onDetachedFromWindow()
    }
}
