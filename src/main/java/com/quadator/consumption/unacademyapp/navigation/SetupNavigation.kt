/*
 * Routes the onboarding flow. Three methods start their screen as the root of a new, cleared task,
 * so Back cannot return to earlier screens. Goal selection instead stacks on the caller's task.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.content.Context
import android.content.Intent
import com.quadator.consumption.basestylemodule.navigation.SetupNavigationInterface
import com.quadator.consumption.setup.glo.GLOActivity
import com.quadator.consumption.setup.glo.GoalSelectionActivity
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity
import com.quadator.consumption.setup.recommendation.RecommendationActivity

class SetupNavigation : SetupNavigationInterface {
    override fun gotoGLOScreen(context: Context, goalUid: String, goalName: String, userOnBoardingStatus: Int?, mode: Int) {
        val intent = Intent(context, GLOActivity::class.java)
        intent.putExtra("goal_uid", goalUid)
        intent.putExtra("goal_name", goalName)
        // userOnBoardingStatus is an Int?, so it is stored as a boxed value; when it is null the
        // key maps to null and getIntExtra returns its default.
        intent.putExtra("user_onboarding_status" , userOnBoardingStatus)
        intent.putExtra("mode", mode)
        // CLEAR_TASK only works with NEW_TASK: together they finish the task's activities before
        // GLOActivity starts as its root. NEW_TASK also lets a non-Activity context make this
        // call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent)
    }

    override fun gotoGLOBlocker(context: Context) {
        val intent = Intent(context, GLOBlockerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        context.startActivity(intent)
    }

    override fun gotoRecommendations(context: Context) {
        val intent = Intent(context, RecommendationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        context.startActivity(intent)
    }

    /**
     * No NEW_TASK flag is added here, so the context should be an Activity for this launch to
     * succeed.
     */
    override fun gotoGoalSelectionScreen(context: Context, fromGoalSelection: Boolean) {
        val intent = Intent(context, GoalSelectionActivity::class.java)
            .apply {
                this.putExtra("from_goal_selection", fromGoalSelection)
            }
        context.startActivity(intent)
    }
}
