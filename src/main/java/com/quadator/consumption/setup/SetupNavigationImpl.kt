/*
 * Builds Intents for the setup-flow activities and starts them, storing arguments as extras under
 * plain string keys that each target activity has to read back. Most goto methods add NEW_TASK and
 * CLEAR_TASK, so the target becomes the root of a fresh task with nothing left below it. Goal
 * selection opens on top of the caller's stack instead, and the notification screen first finishes
 * the calling task with finishAffinity. The two get methods return bare Intents for callers that
 * start them some other way.
 */
package com.quadator.consumption.setup

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.app.ActivityCompat

import com.quadator.consumption.setup.askNotification.AskNotifyPermissionActivity
import com.quadator.consumption.setup.glo.GLOActivity
import com.quadator.consumption.setup.glo.GLOGoalWelcomeActivity
import com.quadator.consumption.setup.glo.GoalSelectionActivity
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity
import com.quadator.consumption.setup.iconicOnboarding.ui.IconicOnboardingActivity
import com.quadator.consumption.setup.recommendation.RecommendationActivity
import com.quadator.setup.api.SetupNavigation

class SetupNavigationImpl : SetupNavigation {
    override fun gotoGLOScreen(
        context: Context,
        goalUid: String,
        goalName: String,
        userOnboardingStatus: Int?,
        mode: Int,
        isIconicAvailable: Boolean?,
        iconicOnboardingStatus: Int?,
        skipMentorAssignment: Boolean,
        hasOfflineForGoal: Boolean
    ) {

        // GLOActivity has to read these extras under the same names; renaming a key here but not
        // in the reader silently drops that value.
        val intent = Intent(context, GLOActivity::class.java)
        intent.putExtra("goal_uid", goalUid)
        intent.putExtra("goal_name", goalName)
        // Int? and Boolean? arguments resolve to the Serializable overload of putExtra, so a null
        // is stored as a null extra rather than skipped.
        intent.putExtra("user_onboarding_status", userOnboardingStatus)
        intent.putExtra("is_iconic_available", isIconicAvailable)
        intent.putExtra("iconic_onboarding_status", iconicOnboardingStatus)
        intent.putExtra("mode", mode)
        intent.putExtra("skip_mentor_assignment", skipMentorAssignment)
        intent.putExtra("has_offline_for_goal", hasOfflineForGoal)
        // NEW_TASK lets a non-Activity context start the screen. CLEAR_TASK, which only takes
        // effect together with NEW_TASK, finishes every activity already in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    override fun gotoGLOBlocker(context: Context, source: String?) {
        // Reuses getGLOBlockerIntent so both paths target the same activity; only this path adds
        // the task-clearing flags and the source extra.
        val intent = getGLOBlockerIntent(context = context)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("glo_blocker_source", source)
        context.startActivity(intent)
    }

    override fun getGLOBlockerIntent(context: Context): Intent {
        return Intent(context, GLOBlockerActivity::class.java)
    }

    override fun gotoRecommendations(context: Context) {
        val intent = Intent(context, RecommendationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    override fun gotoGoalSelectionScreen(context: Context, fromGoalSelection: Boolean) {
        // Unlike the other goto methods, this sets no task flags, so the screen opens on top of
        // the caller's existing stack.
        context.startActivity(
            getGoalSelectionIntent(
                context,
                fromGoalSelection
            )
        )
    }

    /**
     * Returns the Intent without flags, leaving launch mode to whoever starts it.
     */
    override fun getGoalSelectionIntent(context: Context, fromGoalSelection: Boolean): Intent {
        val intent = Intent(context, GoalSelectionActivity::class.java)
        intent.putExtra(
            "from_goal_selection",
            fromGoalSelection
        )
        return intent
    }

    override fun gotoIconicOnboarding(context: Context, onboardingStatus: Int?) {
        val intent = Intent(context, IconicOnboardingActivity::class.java)
        intent.putExtra(
            "onboarding_status",
            onboardingStatus
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    override fun goToGoalWelcomeScreen(context: Context, goalUid: String) {
        val intent = Intent(context, GLOGoalWelcomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("goal_uid", goalUid)
        context.startActivity(intent)
    }

    override fun gotoAskNotificationPermissionScreen(context: Activity, changeTab: String?) {
        val intent = Intent(context, AskNotifyPermissionActivity::class.java)
        intent.putExtra("changeTab", changeTab)
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity. The Activity can still call startActivity afterwards, and no NEW_TASK flag is
        // needed because the context is an Activity.
        ActivityCompat.finishAffinity(context)
        context.startActivity(intent)
    }
}
