/*
 * Lists per-question result states, each with a theme color attribute and a status code;
 * getStatusIcon picks the matching drawable.
 */
package com.quadator.practice.utils

import androidx.annotation.DrawableRes
import com.quadator.practice.R

enum class PracticeQuestionStatus(val color: Int, val status: Int) {
    CORRECT(R.attr.colorGreen, 1),
    INCORRECT(R.attr.colorRed, 2),
    SKIPPED_OR_UNATTEMPTED(R.attr.colorDivider, 3);

    @DrawableRes
    fun getStatusIcon(): Int {
        // This when is exhaustive over the enum, so any new entry needs its own icon branch.
        return when (this) {
            CORRECT -> R.drawable.ic_practice_correct
            INCORRECT -> R.drawable.ic_practice_incorrect
            SKIPPED_OR_UNATTEMPTED -> R.drawable.ic_practice_skipped
        }
    }
}
