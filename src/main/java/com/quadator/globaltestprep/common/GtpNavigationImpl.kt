/*
 * Implements GtpNavigation by starting the GTP activities with the goal UID in the GOAL_UID extra,
 * creating the home fragment and showing the subscription bottom sheet. The class keeps no state,
 * so each call stands alone.
 */
package com.quadator.globaltestprep.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.quadator.globaltestprep.api.GtpNavigation
import com.quadator.globaltestprep.ui.GoalNotAvailableActivity
import com.quadator.globaltestprep.ui.GtpHomeFragment
import com.quadator.globaltestprep.ui.GtpLandingActivity
import com.quadator.globaltestprep.ui.GtpSubscriptionBottomSheet
import com.quadator.globaltestprep.ui.SubscribedGtpBlockerActivity

class GtpNavigationImpl : GtpNavigation {
    override fun gotoGtpLanding(context: Context, goalUid: String, clearTask: Boolean) {
        Intent(context, GtpLandingActivity::class.java).also { intent ->
            intent.putExtra("GOAL_UID", goalUid)
            // With clearTask set, NEW_TASK combined with CLEAR_TASK starts the activity as the
            // root of a fresh task and removes the activities already in it. Assigning flags first
            // replaces any flags set earlier.
            if (clearTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun gotoSubscribedGtpBlocker(context: Context, goalUid: String, clearTask: Boolean) {
        Intent(context, SubscribedGtpBlockerActivity::class.java).also { intent ->
            intent.putExtra("GOAL_UID", goalUid)
            if (clearTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun gotoGoalNotAvailable(context: Context, goalUid: String, finishCaller: Boolean) {
        // The launch is delegated to the activity's own starter, which receives the goal UID.
        GoalNotAvailableActivity.startActivity(context, goalUid)
        // finishCaller requires context to be an Activity; with any other Context the cast throws
        // ClassCastException after the new activity has been started.
        if (finishCaller) {
            (context as Activity).finish()
        }
    }

    /**
     * A new fragment instance is returned on every call.
     */
    override fun getGtpHomeFragment() = GtpHomeFragment.newInstance()

    override fun openGtpSubscriptionBottomSheet(fragmentManager: FragmentManager, goalUid: String) {
        val subscriptionBottomSheet =
            GtpSubscriptionBottomSheet.newInstance(goalUid)
        // The tag lets the sheet be found again through the same fragment manager.
        subscriptionBottomSheet.show(fragmentManager, "GtpSubscriptionBottomSheet")
    }
}
