/*
 * Match outcomes, each with a numeric code, a display label and a theme color attribute. The
 * companion's from maps a code back to its outcome.
 */
package com.quadator.compete.api.ui.models

import androidx.annotation.AttrRes
import com.quadator.compete.api.R

enum class CompeteMatchStatsState(
    val code: Int,
    val stateName: String,
    @AttrRes val color: Int
) {
    LOSS(code = 0, stateName = "Loss", color = R.attr.colorRed),
    DISMISSED(code = 1, stateName = "Draw", color = R.attr.colorTextSecondary),
    WIN(code = 2, stateName = "Win", color = R.attr.colorGreen),
    ;

    companion object {
        /**
         * Returns null for a null code or any code other than 0, 1 or 2. For example, 2 gives WIN
         * and 3 gives null.
         */
        fun from(code: Int?): CompeteMatchStatsState? =
            when (code) {
                LOSS.code -> LOSS
                DISMISSED.code -> DISMISSED
                WIN.code -> WIN
                else -> null
            }
    }
}
