/*
 * A ConstraintLayout that inflates one streak-day layout and, at construction, narrows one of its
 * two half-line views and unanchors it based on the dayType attribute. Later, setUp draws the
 * day's progress as concentric arcs in a Compose host and shows or hides the half-lines from a
 * DailyStreakModified. It returns the binding to the caller.
 */
package com.quadator.profile.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.profile.R
import com.quadator.profile.api.view.ConcentricArcs
import com.quadator.profile.data.local.DailyStreakModified
import com.quadator.profile.databinding.LayoutSingleStreakViewBinding

class StreakView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before init so binding is ready when init calls setDayType, because Kotlin runs
     * initializers in declaration order.
     */
    private val binding: LayoutSingleStreakViewBinding =
        LayoutSingleStreakViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StreakView)
        // The attribute value 1 selects START, 2 selects END, anything else DEFAULT
        val type =
            when (a.getInteger(R.styleable.StreakView_dayType, DayType.DEFAULT.ordinal)) {
                1 -> DayType.START
                2 -> DayType.END
                else -> {
                    DayType.DEFAULT
                }
            }
        setDayType(type)
        // Recycled only after the value is read, because the TypedArray must not be used
        // afterwards.
        a.recycle()
    }

    fun setUp(dailyStreakUI: DailyStreakModified): LayoutSingleStreakViewBinding {
        with(binding) {
            // Each setUp call replaces the composed content, so calling it again shows only the
            // latest day's arcs.
            streakCircle.setContent {
                BlendiarmusTheme {
                    ConcentricArcs(
                        Modifier,
                        24,
                        14,
                        2,
                        outerRingPercent = dailyStreakUI.watchMinProgress,
                        innerRingPercent = dailyStreakUI.quesAttemptedProgress,
                        image = if (dailyStreakUI.isCompleted) {
                            ImageVector.vectorResource(R.drawable.ic_streak_check)
                        } else {
                            null
                        },
                        showInnerRing = dailyStreakUI.showQuestions
                    )
                }
            }

            streakHalf1.showIf(dailyStreakUI.start && dailyStreakUI.isInOnGoingStreak)
            // The trailing half is also hidden on today. For example, today ending an ongoing
            // streak can show streakHalf1 but never streakHalf2.
            streakHalf2.showIf(dailyStreakUI.end && dailyStreakUI.isInOnGoingStreak && !dailyStreakUI.isToday)
        }
        return binding
    }

    private fun setDayType(type: DayType) {
        val targetView = when (type) {
            DayType.START -> binding.streakHalf1
            DayType.END -> binding.streakHalf2
            DayType.DEFAULT -> return // No line type, do nothing
        }

        // Set width to dp_12
        targetView.layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_12)

        // Update constraints
        val layout = targetView.parent as ConstraintLayout
        // ConstraintSet.START is 6 and END is 7, so a START day loses its start constraint and an
        // END day loses its end constraint.
        val removeConstraintTo = if (type == DayType.START) 6 else 7

        // clone copies the parent's current constraints, clear drops one side for the target view,
        // and applyTo writes the result back to the parent.
        ConstraintSet().apply {
            clone(layout)
            clear(targetView.id, removeConstraintTo)
            applyTo(layout)
        }
    }
}
