/*
 * Builds explicit intents that open the enrollment screens and starts them from the given context.
 * The extra keys put here must match the keys the target activities read, such as "goalId",
 * "default_tab" and "batch_flow_type" in EnrollmentsActivity.
 */
package com.quadator.enrollments

import android.content.Context
import android.content.Intent
import com.quadator.enrolment.api.EnrollmentsNavigation

class EnrollmentsNavigationImpl : EnrollmentsNavigation {
    override fun goToEnrollmentsScreen(context: Context, goalUid: String, goalName: String) {
        val intent =
            Intent(context, EnrollmentsActivity::class.java).apply {
                // EnrollmentsActivity reads "goalId" to choose its goal.
                putExtra("goalId", goalUid)
                putExtra("goal_name", goalName)
            }
        context.startActivity(intent)
    }

    override fun goToPreSubEnrollmentsScreen(context: Context, goalUid: String, goalName: String) {
        val intent =
            Intent(context, PreSubEnrollmentActivity::class.java).apply {
                putExtra("goalUid", goalUid)
            }
        context.startActivity(intent)
    }

    override fun goToEnrollmentBatchTab(
        context: Context,
        goalUid: String,
        goalName: String,
        batchFlowType: String?,
    ) {
        val intent =
            Intent(context, EnrollmentsActivity::class.java).apply {
                putExtra("goalId", goalUid)
                putExtra("goal_name", goalName)
                // Opens the screen on the batch tab. A batchFlowType of "manage_batch" also turns
                // on the batch tooltip.
                putExtra(EnrollmentsActivity.DEFAULT_TAB, EnrollmentsActivity.TAB_BATCH)
                // If batchFlowType is null, the activity falls back to "default".
                putExtra("batch_flow_type", batchFlowType)
            }
        context.startActivity(intent)
    }
}
