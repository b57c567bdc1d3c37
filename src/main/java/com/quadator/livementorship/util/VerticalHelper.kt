/*
 * Maps a root-vertical uid to an icon drawable. Each of the four constants below gets its own
 * icon. Any other uid falls through to the default icon.
 */
package com.quadator.livementorship.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quadator.livementorship.R

const val CLEAR_DOUBT = "FDN7W7UGL0"

const val STRATEGY_STUDY_PLANS = "K5S7KR38OS"

const val DISCUSS_CONCEPTS = "B7ZFO5THQQ"

const val ADVANCED_DOUBTS_CONCEPTS = "BBFJFY7GD5"

object VerticalHelper {

    /**
     * Matching is exact, case-sensitive string equality on the uid. The drawable is resolved
     * through ContextCompat with the caller's context, so the result is nullable.
     */
    fun getDrawableForRootVertical(uid: String, context: Context): Drawable? {
        val drawable = when (uid) {
            CLEAR_DOUBT -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_vertical_doubt
            )
            STRATEGY_STUDY_PLANS -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_vertical_strategy
            )
            DISCUSS_CONCEPTS -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_vertical_concept
            )
            ADVANCED_DOUBTS_CONCEPTS -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_vertical_study_plans
            )
            else -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_vertical_default
            )
        }

        return drawable
    }
}
