/*
 * Shows one of three milestone children (a flipping level-up badge, a matches-played count or a
 * streak view) and hides the other two, or hides the whole container when there is no milestone.
 * Data.from turns a winner result state into one Data value, and setData dispatches it to the
 * matching show method. startFlipAnimation runs the flip on the level-up child, whose old and new
 * badge icons are set by a LevelUp setData call.
 */
package com.quadator.compete.ui.views.milestone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.databinding.LayoutCompeteMilestoneTypeViewBinding
import com.quadator.compete.ui.states.result.CompeteResultState
import com.quadator.compete.utils.CompeteEndScreenMileStoneType
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

/**
 * Container View which shows level up flip animation/mile stone icon or streak view(whatever
 * mile stone type user achieved on last)
 */
class CompeteMilestoneTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's children directly to this
     * ConstraintLayout.
     */
    private var binding = LayoutCompeteMilestoneTypeViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Because Data is sealed, this view's setData and the shareable card's Lottie choice must each
     * handle every subtype.
     */
    sealed class Data {
        object StreakMileStone : Data()
        // isFlipAnimationEnabled defaults to false and is passed unchanged to the flipping image
        // view's data.
        data class LevelUp(val oldBadge: CompeteBadges, val newBadge: CompeteBadges, val isFlipAnimationEnabled: Boolean = false) :
            Data()

        data class MatchesPlayed(val matchesPlayed: Int) : Data()
        object NoMileStone : Data()

        companion object {
            fun from(winner: CompeteResultState.CompeteShowWinner, isFlipAnimationEnabled: Boolean): Data {
                // The milestone type string is read through a safe call, so a winner with no
                // milestone passes null to the type mapping.
                val type = CompeteEndScreenMileStoneType.from(winner.milestone?.type)
                return when (type) {
                    CompeteEndScreenMileStoneType.LEVEL_UP -> {
                        // Each badge falls back to CompeteBadges.NA on its own. For example, if
                        // stats exist but the new badge is missing, the result is LevelUp(old
                        // badge, NA).
                        val oldBadge = winner.currentUserStats?.getOldBadge() ?: CompeteBadges.NA
                        val newBadge = winner.currentUserStats?.getNewBadge() ?: CompeteBadges.NA
                        LevelUp(oldBadge, newBadge, isFlipAnimationEnabled)
                    }
                    CompeteEndScreenMileStoneType.MATCHES -> {
                        // A missing milestone or a missing value becomes 0, which the view then
                        // shows as "0".
                        MatchesPlayed((winner.milestone?.value ?: 0))
                    }
                    CompeteEndScreenMileStoneType.STREAK -> StreakMileStone
                    CompeteEndScreenMileStoneType.NO_MILESTONE -> NoMileStone
                }
            }
        }
    }


    /**
     * Every show method makes exactly one child visible and hides the other two, so switching
     * types never leaves two children showing.
     */
    fun showStreakMileStoneView() {
        binding.apply {
            streaksMilestone.show()
            matchesMilestone.hide()
            levelUpMilestone.hide()
        }
    }

    fun showLevelUpMileStoneView(data: Data.LevelUp) {
        binding.apply {
            levelUpMilestone.show()
            // The badges are passed as drawable sources built from each CompeteBadges icon.
            levelUpMilestone.setData(
                Compete3dFlippingImageView.Data(
                    ImageSource.DrawableSource(data.oldBadge.icon),
                    ImageSource.DrawableSource(data.newBadge.icon),
                    isFlipAnimationEnabled = data.isFlipAnimationEnabled
                )
            )
            matchesMilestone.hide()
            streaksMilestone.hide()
        }
    }

    fun showMatchesPlayedMileStoneView(data: Data.MatchesPlayed) {
        binding.apply {
            // The count is turned into a string, so 25 matches become the text "25".
            matchesMileStoneTextView.text = "${data.matchesPlayed}"
            matchesMilestone.show()
            levelUpMilestone.hide()
            streaksMilestone.hide()
        }
    }

    fun startFlipAnimation() {
        // This only delegates to the level-up child and does not check that it is the child
        // currently shown.
        binding.levelUpMilestone.startAnimation()
    }

    /**
     * Shows the view that matches the milestone type
     *
     * Level up - > flip image view with the old and new badge
     * MatchesPlayed - > matches played count
     * Streaks - > streak lottie
     * NO Milestone - > Hide the layout
     *
     * */
    fun setData(data: Data) {
        // Showing first undoes an earlier NoMileStone hide, so a reused view becomes visible again
        // for any real milestone.
        show()
        when (data) {
            is Data.LevelUp -> {
                showLevelUpMileStoneView(data)
            }
            is Data.MatchesPlayed -> {
                showMatchesPlayedMileStoneView(data)
            }
            Data.NoMileStone -> {
                // Hides this whole container, not just its children. setData calls show() on this
                // view first, so it becomes visible again if later given another type.
                hide()
            }
            Data.StreakMileStone -> {
                // The streak child takes no data; it is only made visible.
                showStreakMileStoneView()
            }
        }
    }
}
