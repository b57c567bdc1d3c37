/*
 * Shows a class-enrolment toast when the planner is enabled for a free learner, delegating that
 * decision to the injected use case.
 */
package com.quadator.planner.buildplanner.util

import android.content.Context
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.planner.R
import com.quadator.planner.api.FreeLearnerPlannerUtils
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase

class FreeLearnerPlannerUtilsImpl(
    private val isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase,
) : FreeLearnerPlannerUtils {
    override fun showClassEnrolmentNudge(
        context: Context,
        goal: String?,
        subscriptionType: Int?,
        user: PrivateUser?,
    ) {
        // The toast appears only when the use case returns true for this goal, subscription type
        // and user. Otherwise the call does nothing.
        if (isPlannerEnabledForFreeLearnerUseCase(goal, subscriptionType, user)) {
            CommonUtils.showToast(
                context,
                context.getString(R.string.planner_class_enrol_message),
            )
        }
    }
}
