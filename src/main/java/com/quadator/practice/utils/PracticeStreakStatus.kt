/*
 * Lists streak states with codes 1 to 3, each shown by its own drawable icon; getStatus maps a raw
 * integer back to a state.
 */
package com.quadator.practice.utils

import androidx.annotation.DrawableRes
import com.quadator.practice.R

enum class PracticeStreakStatus(private val status: Int) {
    COMPLETE(1),
    INCOMPLETE(2),
    UNAVAILABLE(3);

    @DrawableRes
    fun getStatusIcon(): Int {
        return when (this) {
            COMPLETE -> R.drawable.ic_practice_streak_completed_icon
            INCOMPLETE -> R.drawable.ic_practice_streak_incomplete_icon
            UNAVAILABLE -> R.drawable.ic_practice_streak_unavailable_icon
        }
    }

    companion object {
        fun getStatus(value: Int): PracticeStreakStatus =
            when (value) {
                1 -> COMPLETE
                2 -> INCOMPLETE
                else -> UNAVAILABLE
            }
    }
}
