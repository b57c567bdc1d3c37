/*
 * Shows an opponent avatar beside a milestone view and can animate the pair in. setData binds both
 * child views and, when the data asks for a transition, slides the avatar in from the left and the
 * milestone view from the right with the same offset and duration. The end of the avatar's slide
 * starts any level-up flip and then calls the caller's callback. That callback is kept in a field
 * so that detaching can drop it.
 */
package com.quadator.compete.ui.views.milestone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.databinding.LayoutCompeteMilestoneAvatarBinding
import com.quadator.compete.ui.views.CompeteOpponentAvatar
import com.quadator.compete.utils.slideFromLeft
import com.quadator.compete.utils.slideFromRight
import com.quadator.consumption.basestylemodule.extensions.isTrue

class CompeteMilestoneAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutCompeteMilestoneAvatarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read only when the avatar slide finishes, so a later setData call or a detach decides which
     * callback, if any, runs.
     */
    private var onSlideAnimationEnd : (() -> Unit)? = null

    /**
     * Stores the callback before binding so it is already in place when a slide starts.
     */
    fun setData(data: Data, onSlideAnimationEnd: (() -> Unit)? = null) {
        this.onSlideAnimationEnd = onSlideAnimationEnd
        binding.avatar.setData(data.avatarData)
        binding.mileStoneView.setData(data.mileStoneViewData)
        if (data.showTransitionAnimation) {
            slideImageFromLeftAndRight(data)
        }
    }

    fun slideImageFromLeftAndRight(
        data: Data
    ) {
        // Only the avatar slide has an end handler; the milestone slide runs alongside it without
        // one.
        binding.avatar.slideFromLeft(
            SLIDE_TRANSITION_OFFSET,
            SLIDE_TRANSITION_DURATION,
            hideFirst = true,
            onAnimationEnd = {
                val isFlipEnabled = ((data.mileStoneViewData as? CompeteMilestoneTypeView.Data.LevelUp)?.isFlipAnimationEnabled).isTrue()
                if (isFlipEnabled) {
                    // Other milestone types fail the as? cast, so whether to flip depends on
                    // LevelUp's isFlipAnimationEnabled.
                    binding.mileStoneView.startFlipAnimation()
                }
                onSlideAnimationEnd?.invoke()
            }
        )
        binding.mileStoneView.slideFromRight(
            SLIDE_TRANSITION_OFFSET,
            SLIDE_TRANSITION_DURATION,
            hideFirst = true,
        )
    }

    /**
     * Nulling the callback means a slide that still ends after detach no longer calls back to the
     * caller.
     */
    override fun onDetachedFromWindow() {
        binding.avatar.clearAnimation()
        binding.mileStoneView.clearAnimation()
        onSlideAnimationEnd = null
        super.onDetachedFromWindow()
    }

    data class Data(
        val avatarData: CompeteOpponentAvatar.Data,
        val mileStoneViewData: CompeteMilestoneTypeView.Data,
        val showTransitionAnimation: Boolean = false
    )

    companion object {
        /**
         * In milliseconds, shared by both slides.
         */
        private const val SLIDE_TRANSITION_DURATION = 1000L
        private const val SLIDE_TRANSITION_OFFSET = 200F
    }
}
