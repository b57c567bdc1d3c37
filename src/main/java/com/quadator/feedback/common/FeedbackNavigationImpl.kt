/*
 * Implements feedback navigation by showing the free trial feedback bottom sheet and by starting
 * LearnerFeedbackActivity with extras that pick its screen. Each activity entry sends a Navigation
 * enum ordinal under "navigationType", so reordering that enum changes which screen opens. The
 * rating entries also send item and entity extras. The sheet's show call and its visibility check
 * use the same tag from freeTrialFeedbackBsTag, which keeps the two paired.
 */
package com.quadator.feedback.common

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.quadator.feedback.api.FeedbackNavigation
import com.quadator.feedback.freetrial.fragment.FreeTrialFeedbackBottomSheet
import com.quadator.feedback.learner.LearnerFeedbackActivity

class FeedbackNavigationImpl : FeedbackNavigation {
    override fun navigateToFreeTrialFeedbackBs(
        fragmentManager: FragmentManager,
        isFreeTrial: Boolean
    ) {
        // Shows the sheet under the shared tag so that isFreeTrialFeedbackBsVisible can find it
        // later by that tag.
        FreeTrialFeedbackBottomSheet
            .getInstance(isFreeTrial)
            .show(
                fragmentManager,
                freeTrialFeedbackBsTag()
            )
    }

    /**
     * Returns false when no fragment has the tag, and also when a tagged fragment exists but is
     * not visible.
     */
    override fun isFreeTrialFeedbackBsVisible(childFragmentManager: FragmentManager): Boolean {
        return childFragmentManager.findFragmentByTag(freeTrialFeedbackBsTag())
            ?.isVisible == true
    }

    override fun goToNoRatingScreen(
        context: Context,
        itemId: String,
        feedbackType: String?,
        entityType: String?,
        entityUid: String?,
        entityTitle: String?,
        objectUid: String?,
        resultLauncher: ActivityResultLauncher<Intent>?,
        rating: Int
    ) {
        val noRatingIntent = Intent(context, LearnerFeedbackActivity::class.java)
        noRatingIntent.putExtra("ITEM_ID", itemId)
        // Sent as an Int ordinal, so the receiving activity must map it back through the same enum
        // order.
        noRatingIntent.putExtra(
            "navigationType",
            LearnerFeedbackActivity.Companion.Navigation.NO_RATING.ordinal
        )
        noRatingIntent.putExtra("feedback_type", feedbackType)
        noRatingIntent.putExtra("entity_uid", entityUid)
        noRatingIntent.putExtra("entity_title", entityTitle)
        noRatingIntent.putExtra("entity_type", entityType)
        noRatingIntent.putExtra("object_uid", objectUid)
        // rating defaults to 0 in the interface, so a no-rating entry usually sends 0 under
        // RATING_GIVEN.
        noRatingIntent.putExtra("RATING_GIVEN", rating)
        // With a launcher the caller gets the activity's result back; without one the activity
        // starts and no result is returned.
        if (resultLauncher != null) {
            resultLauncher.launch(noRatingIntent)
        } else {
            context.startActivity(noRatingIntent)
        }
    }

    override fun goToLearnerRatingScreen(
        context: Context,
        rating: Int,
        itemId: String,
        feedbackType: String?,
        entityType: String?,
        entityUid: String?,
        entityTitle: String?,
        objectUid: String?,
        resultLauncher: ActivityResultLauncher<Intent>?
    ) {
        val ratingIntent = Intent(context, LearnerFeedbackActivity::class.java)
        ratingIntent.putExtra("RATING_GIVEN", rating)
        ratingIntent.putExtra("ITEM_ID", itemId)
        ratingIntent.putExtra(
            "navigationType",
            LearnerFeedbackActivity.Companion.Navigation.WITH_RATING.ordinal
        )
        ratingIntent.putExtra("feedback_type", feedbackType)
        ratingIntent.putExtra("entity_uid", entityUid)
        ratingIntent.putExtra("entity_title", entityTitle)
        ratingIntent.putExtra("entity_type", entityType)
        ratingIntent.putExtra("object_uid", objectUid)

        // Same launcher-or-start choice as in goToNoRatingScreen.
        if (resultLauncher != null)
            resultLauncher.launch(ratingIntent)
        else
            context.startActivity(ratingIntent)
    }

    /**
     * Sends only the rating and the THANKS_FRAGMENT ordinal, with no item or entity extras, and
     * always starts directly, never through a result launcher.
     */
    override fun goToFeedbackThanksFragment(context: Context, rating: Int) {
        val noRatingIntent = Intent(context, LearnerFeedbackActivity::class.java)
        noRatingIntent.putExtra("RATING_GIVEN", rating)
        noRatingIntent.putExtra(
            "navigationType",
            LearnerFeedbackActivity.Companion.Navigation.THANKS_FRAGMENT.ordinal
        )
        context.startActivity(noRatingIntent)
    }

    // Fragment tag under which the free trial feedback bottom sheet is shown
    fun freeTrialFeedbackBsTag(): String {
        return "FreeTrialFeedbackBottomSheet"
    }
}
