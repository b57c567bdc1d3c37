/*
 * Declares a call that shows a class enrolment nudge from a Context; all its other arguments are
 * nullable.
 */
package com.quadator.planner.api

import android.content.Context
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

interface FreeLearnerPlannerUtils {
    fun showClassEnrolmentNudge(
        context: Context,
        from: String?,
        planId: Int?,
        actionData: PrivateUser?
    )
}
