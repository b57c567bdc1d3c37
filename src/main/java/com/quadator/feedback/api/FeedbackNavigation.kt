/*
 * Declares navigation into the feedback screens: a bottom sheet shown through a FragmentManager,
 * and rating and thanks screens opened from a Context.
 */
package com.quadator.feedback.api

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

interface FeedbackNavigation {
    fun navigateToFreeTrialFeedbackBs(fragmentManager: FragmentManager, isFreeTrial: Boolean)
    fun isFreeTrialFeedbackBsVisible(fragmentManager: FragmentManager): Boolean
    /**
     * resultLauncher defaults to null and rating to 0, so callers may omit both and start the
     * screen without getting a result back.
     */
    fun goToNoRatingScreen(context: Context, itemId: String, feedbackType: String?, entityType: String?, entityUid: String?, entityTitle: String?, objectUid: String?, resultLauncher: ActivityResultLauncher<Intent>? = null, rating: Int = 0)
    fun goToLearnerRatingScreen(context: Context, rating: Int, itemId: String, feedbackType: String?, entityType: String?, entityUid: String?, entityTitle: String?, objectUid: String?, resultLauncher: ActivityResultLauncher<Intent>?)
    fun goToFeedbackThanksFragment(context: Context, rating: Int)
}
