/*
 * Starts EnrollmentsActivity for one goal, passing its uid and name as extras.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.content.Context
import android.content.Intent
import com.quadator.consumption.basestylemodule.navigation.EnrollmentsNavigationInterface
import com.quadator.enrollments.EnrollmentsActivity

class EnrollmentsNavigation : EnrollmentsNavigationInterface {
    override fun goToEnrollmentsScreen(context: Context, goalUid: String, goalName: String) {
        context.startActivity(
            Intent(context, EnrollmentsActivity::class.java).apply {
                // This key is goalId, not the goal_uid used by other screens, so the receiver must
                // read goalId.
                putExtra("goalId", goalUid)
                putExtra("goal_name", goalName)
            }
        )
    }
}
