/*
 * Lists three answer-accuracy outcomes, each with a display title, a color resource and a status
 * code from 1 to 3.
 */
package com.quadator.practice.utils

import com.quadator.practice.R

enum class PracticeAccuracyType(val title: String, val color: Int, val status: Int) {
    CORRECT("CORRECT", R.attr.colorGreen, 1),
    INCORRECT("INCORRECT", R.attr.colorRed, 2),
    SKIPPED_OR_UNATTEMPTED("UNATTEMPTED", R.color.color_practice_unattempted, 3),
}
