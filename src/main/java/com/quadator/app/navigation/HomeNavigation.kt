/*
 * Opens home-area screens or builds intents for them: HomeActivity in several entry modes,
 * scholarship tests, the post-LMP feed, batch details, educator follow lists and free LMP
 * sessions. Methods named get...Intent only return the intent for the caller to launch, while the
 * rest call startActivity on the given context themselves. Extras use plain string keys, and each
 * method decides per value whether to store it.
 */
package com.quadator.app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.app.ActivityCompat
import com.quadator.batch.BatchDetailsActivity
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface
import com.quadator.unacademyhome.HomeActivity
import com.quadator.unacademyhome.educator.EducatorFollowListActivity
import com.quadator.unacademyhome.lmp.PostLmpFeed
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionActivity
import com.quadator.unacademyhome.scholarship.ScholarshipTestActivity

class HomeNavigation : HomeNavigationInterface {

    override fun gotoHome(
        context: Activity,
        clearTop: Boolean,
        showWelcomeScreen: Boolean,
        shouldSkipMentorAssignment: Boolean,
        tabName: String?
    ) {
        context.startActivity(Intent(context, HomeActivity::class.java).apply {
            // finishAffinity runs inside apply, so the current activity and those below it in its
            // task with the same affinity are told to finish before startActivity is called on
            // this same context. When clearTop is false, the stack is left alone.
            if (clearTop)
                ActivityCompat.finishAffinity(context)
            putExtra("showWelcomeScreen", showWelcomeScreen)
            putExtra("should_skip_mentor_assignment", shouldSkipMentorAssignment)
            // change_tab is stored even when tabName is null.
            putExtra("change_tab", tabName)
        })
    }

    override fun switchHomeTab(
        context: Activity,
        clearTop: Boolean,
        showWelcomeScreen: Boolean,
        shouldSkipMentorAssignment: Boolean,
        tabName: String?,
        clickSource: String?
    ) {
        // Same steps as gotoHome, plus click_source, which is also stored even when null.
        context.startActivity(Intent(context, HomeActivity::class.java).apply {
            if (clearTop)
                ActivityCompat.finishAffinity(context)
            putExtra("showWelcomeScreen", showWelcomeScreen)
            putExtra("should_skip_mentor_assignment", shouldSkipMentorAssignment)
            putExtra("change_tab", tabName)
            putExtra("click_source", clickSource)
        })
    }

    override fun getHomeIntent(context: Context): Intent {
        return Intent(context, HomeActivity::class.java)
    }

    override fun openSelfStudyForFeatureActivationD7(
        context: Context,
        featureName: String?
    ) {
        context.startActivity(Intent(context, HomeActivity::class.java).apply {
            putExtra("d7_tab_redirect_to_self_study", true)
            // If a HomeActivity is already in the task, the activities above it are removed
            // instead of a new copy being stacked on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("d7_feature_name", featureName)
        })
    }

    override fun gotoScholarshipTestScreen(context: Context, classPref: String, quizId: String) {
        context.startActivity(Intent(context, ScholarshipTestActivity::class.java).apply {
            if (classPref.isNotEmpty()) {
                putExtra("scholarship_class_pref", classPref)
            }
            // quizId is skipped when empty or exactly "NA", and the comparison is case-sensitive,
            // so "na" is stored. For example, classPref "" with quizId "NA" starts the screen with
            // no extras at all.
            if (quizId.isNotEmpty() && !quizId.equals("NA")) {
                putExtra("scholarship_quiz_id", quizId)
            }
        })
    }

    override fun getPostLmpFeedIntent(context: Context, goalUid: String, goalName: String): Intent {
        return Intent(
            context, PostLmpFeed::class.java
        ).apply {
            putExtra("goal_uid", goalUid)
            putExtra("goal_name", goalName)
        }
    }

    override fun getBatchesDetailsIntent(
        context: Context,
        batchUid: String,
        isFromStorePurchase: Boolean
    ): Intent {
        return Intent(context, BatchDetailsActivity::class.java).apply {
            // Uses the same batch_uid key as BatchDetailsNavigation; the store-purchase flag is
            // written only when true.
            putExtra("batch_uid", batchUid)
            if (isFromStorePurchase) {
                putExtra("is_from_store_purchase", true)
            }
        }
    }

    override fun getTrendingEducatorIntent(context: Context, goalUid: String): Intent {
        return Intent(context, EducatorFollowListActivity::class.java).apply {
            putExtra("goal_uid", goalUid)
        }
    }

    override fun gotoScholarshipTest(context: Context, classPref: String?) {
        context.startActivity(Intent(context, ScholarshipTestActivity::class.java).apply {
            // A nullable counterpart of gotoScholarshipTestScreen with no quiz id; a null or empty
            // classPref starts the screen with no extras.
            if (!classPref.isNullOrEmpty()) {
                putExtra("scholarship_class_pref", classPref)
            }
        })
    }

    override fun goToLmFreeSessionActivity(context: Context, redirect: Boolean, sessionParcelable: Parcelable) {
        context.startActivity(Intent(context, LMPFreeSessionActivity::class.java).apply {
            putExtra("session", sessionParcelable)
            putExtra("redirect", redirect)
        })
    }
}
