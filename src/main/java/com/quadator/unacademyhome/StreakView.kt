/*
 * Custom ConstraintLayout that inflates one streak cell into itself and draws a
 * DailyStreakModified. setUp sets the check mark, a tinted circle background, the ring progress,
 * and two half connectors that link neighbouring streak days. startDay and endDay change the
 * widths of those connectors separately from setUp.
 */
package com.quadator.unacademyhome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.unacademyhome.databinding.LayoutSingleStreakViewBinding
import com.quadator.unacademyhome.profile.DailyStreakModified

class StreakView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the inflated layout becomes this view's children.
     */
    private val binding = LayoutSingleStreakViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setUp(dailyStreakUI: DailyStreakModified): LayoutSingleStreakViewBinding {
        if (dailyStreakUI.isCompleted) {
            binding.check.show()
        } else {
            binding.check.hide()
        }
        // This gives 38.25, which toInt turns into alpha 38, about 15% opacity.
        val alphaVal = 0.15f * 255
        binding.streakCircle.setBgColorAlpha(
            getColorFromAttr(
                context,
                R.attr.colorMiscBlue
            ), alphaVal.toInt()
        )
        // Progress is read as a percentage, so 40 becomes a ring fraction of 0.4.
        binding.streakCircle.setRing1ProgressFraction(dailyStreakUI.progress.toFloat() / 100)
        // Both halves are hidden before any condition is checked, so calling setUp again never
        // keeps a half from an earlier state.
        binding.streakHalf1.hide()
        binding.streakHalf2.hide()
        if (dailyStreakUI.isInOnGoingStreak) {
            // The start half shows only when start is true. A null value leaves it hidden.
            if (dailyStreakUI.start == true) {
                binding.streakHalf1.show()
            }
            if (dailyStreakUI.end == true) {
                // The end half stays hidden for today even when the streak ends on that day.
                if (dailyStreakUI.isToday.not()) {
                    binding.streakHalf2.show()
                }
            }
        }
        return binding
    }

    fun startDay() {
        val layoutParams = binding.streakHalf1.layoutParams
        // Sets the start connector width to the dp_12 dimension converted to pixels.
        layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dp_12)
    }

    fun endDay() {
        val layoutParams = binding.streakHalf2.layoutParams
        layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dp_12)
    }
}
