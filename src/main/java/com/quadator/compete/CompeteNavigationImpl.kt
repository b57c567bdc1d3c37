/*
 * Implements CompeteNavigation by forwarding each request to the launcher of a compete screen,
 * plus one Firebase sign-out. Most methods call a companion helper on the target activity. The
 * landing page method instead takes the built intent and starts it from the given context, and the
 * feedback method picks between two launchers depending on whether a result launcher is supplied.
 */
package com.quadator.compete

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.quadator.compete.api.CompeteNavigation
import com.quadator.compete.api.data.CompeteFeedbackIntentData
import com.quadator.compete.api.data.CompeteSolutionsIntentData
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.ui.activities.CompeteFeedbackActivity
import com.quadator.compete.ui.activities.CompeteLeaderBoardRankActivity
import com.quadator.compete.ui.activities.CompeteRatingActivity
import com.quadator.compete.ui.activities.CompeteSolutionsActivity

class CompeteNavigationImpl(private val competeRepository: CompeteRepository) : CompeteNavigation {
    override fun startCompete(context: Context, goalUid: String?, lpss: String?) {
        CompeteActivity.startCompete(context, goalUid, lpss)
    }

    override fun openCompeteLeaderBoardRankingScreen(
        context: Context,
        goalUId: String,
        input: String?,
        rating: Int?
    ) {
        CompeteLeaderBoardRankActivity.start(context, goalUId, input, rating)
    }

    override fun logoutFromFirebase() {
        // Signs out the default FirebaseAuth instance, which affects the whole app process and not
        // only the compete screens.
        Firebase.auth.signOut()
    }

    override fun openCompeteLandingPage(
        context: Context,
        goalUId: String,
        showSyllabus: Boolean,
        scrollToBlock: String?
    ) {
        // No task flag is added here, unlike startCompete, so the context passed in should be an
        // activity.
        context.startActivity(
            CompeteLandingPageActivity.getLandingPageActivityIntent(
                context,
                goalUId,
                showSyllabus,
                scrollToBlock
            )
        )
    }

    override fun openCompeteRatingScreen(context: Context, goalUId: String, source: String?) {
        CompeteRatingActivity.openCompeteRatingScreen(context, goalUId, source)
    }

    override fun startCompeteFeedback(context: Context, feedbackIntentData: CompeteFeedbackIntentData, resultLauncher: ActivityResultLauncher<Intent>?) {
        // When a launcher is given, the caller receives the feedback activity's result through it;
        // with null, the screen opens with no result path.
        if (resultLauncher != null) {
            CompeteFeedbackActivity.startWithActivityResult(
                context,
                feedbackIntentData,
                resultLauncher,
            )
        } else {
            CompeteFeedbackActivity.startCompeteFeedback(context, feedbackIntentData)
        }
    }

    override fun openCompeteSolutions(context: Context, solutionsIntentData: CompeteSolutionsIntentData) {
        CompeteSolutionsActivity.startSolutionsActivity(context, solutionsIntentData)
    }
}
