/*
 * Launches HomeActivity either as a fresh home screen or redirected to self study, and launches
 * ScholarshipTestActivity with its optional class preference and quiz id.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface
import com.quadator.unacademyhome.HomeActivity
import com.quadator.unacademyhome.scholarship.ScholarshipTestActivity

class HomeNavigation : HomeNavigationInterface {
    override fun gotoHome(
        context: Activity,
        clearBackStack: Boolean,
        showWelcomeScreen: Boolean,
        shouldSkipMentorAssigning: Boolean,
        changeTab: String?,
    ) {
        val intent = Intent(context, HomeActivity::class.java)
        // finishAffinity closes the calling activity and those below it in the task with the same
        // affinity before the new home screen starts, so Back cannot return to them.
        if (clearBackStack) ActivityCompat.finishAffinity(context)
        intent.putExtra(
            "showWelcomeScreen", showWelcomeScreen
        )
        intent.putExtra(
            "should_skip_mentor_assignment", shouldSkipMentorAssigning
        )
        intent.putExtra("change_tab", changeTab)
        context.startActivity(intent)
    }

    override fun openSelfStudyForFeatureActivationD7(context: Context, featureName: String?) {
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("d7_tab_redirect_to_self_study", true)
        // If a HomeActivity is already in the task, the activities above it are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("d7_feature_name", featureName)
        context.startActivity(intent)
    }

    override fun gotoScholarshipTestScreen(context: Context, classPref: String, quizId: String) {
        val intent = Intent(context, ScholarshipTestActivity::class.java)
        if (classPref.isNotEmpty()) intent.putExtra("scholarship_class_pref", classPref)
        // The value "NA" is treated like an empty id: classPref "" with quizId "NA" starts the
        // screen with neither extra.
        if (quizId.isNotEmpty() && quizId != "NA") intent.putExtra("scholarship_quiz_id", quizId)
        context.startActivity(intent)
    }
}
