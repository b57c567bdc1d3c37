/*
 * Supplies new tab fragments and launches the enrollment and batch group details screens for the
 * PlatformBatchesNavigation contract. The enrollment launch is delegated to
 * EnrollmentBatchGroupActivity, while the details launch builds its own intent with extras and
 * flags.
 */
package com.quadator.platformbatches.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.quadator.platformbatches.api.PlatformBatchesNavigation
import com.quadator.platformbatches.view.BatchGroupDetailsActivity
import com.quadator.platformbatches.view.BatchesTabFragment
import com.quadator.platformbatches.view.EnrollmentBatchGroupActivity
import com.quadator.platformbatches.view.UaPlatformPaidHomeFragment

class PlatformBatchesNavigationImpl : PlatformBatchesNavigation {
    override fun getBatchesTabFragment(): Fragment = BatchesTabFragment.newInstance()

    override fun getUaPlatformPaidHomeFragment(): Fragment = UaPlatformPaidHomeFragment.newInstance()

    override fun goToEnrollmentsBGScreen(
        context: Context,
        goalUid: String,
        goalName: String,
    ) {
        EnrollmentBatchGroupActivity.startActivity(context, goalUid, goalName)
    }

    override fun gotoBatchGroupDetailsFromReact(context: Context, batchGroupUID: String, shouldReinitReact: Boolean, clearStack: Boolean) {
        val intent = Intent(context, BatchGroupDetailsActivity::class.java)
        // With clearStack, activities above an existing BatchGroupDetailsActivity in the task are
        // finished and that instance is reused rather than a new one stacked.
        if (clearStack) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        intent.putExtra("should_reinit_react", shouldReinitReact)
        intent.putExtra("batchGroupUID", batchGroupUID)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // Retry as a new task, e.g. when started from a non-activity context
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Assigning flags replaces the clear-top flags, so the retry launches with NEW_TASK
            // only.
            context.startActivity(intent)
        }
    }
}
