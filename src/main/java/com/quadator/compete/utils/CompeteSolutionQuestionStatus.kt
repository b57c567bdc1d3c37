package com.quadator.compete.utils

import androidx.annotation.DrawableRes
import com.quadator.compete.R

/**
 * The result of a question on the solutions screen, with the icon its header shows.
 */
enum class CompeteSolutionQuestionStatus(@DrawableRes val statusIcon: Int) {
    CORRECT(R.drawable.ic_practice_correct),
    INCORRECT(R.drawable.ic_practice_incorrect),
    SKIPPED_OR_UNATTEMPTED(R.drawable.ic_practice_skipped)
}
