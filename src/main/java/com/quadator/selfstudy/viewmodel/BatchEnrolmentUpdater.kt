/*
 * Decides whether batch enrolment is on for the current goal, using the constants info and the
 * user's subscription type, and stores the result on the view model.
 */
package com.quadator.selfstudy.viewmodel

import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

class BatchEnrolmentUpdater(private val viewModel: SelfStudyViewModel) {

    suspend operator fun invoke(constantsInfo: ConstantsInfo?) {
        val subscriptionType = viewModel.privateUser?.getSubscriptionType(
            viewModel.currentGoal.value?.uid.orEmpty()
        )
        // Enabled for all goals, or for the current goal if it is listed
        var enabled =
            constantsInfo?.batchEnrolmentsForAllGoals == true || constantsInfo?.batchEnrolmentEnabledGoals?.contains(
                    viewModel.currentGoal.value?.uid
                ) == true
        // The result is true only when the goal qualifies and the user is plus. Otherwise the
        // iconic learner check alone decides, so an iconic learner on a goal that isn't listed
        // still gets true.
        if (enabled && SubscriptionType.isPlusUser(subscriptionType)) {
            enabled = true
        } else {
            enabled = SubscriptionType.isIconicLearner(subscriptionType?.type)
        }
        viewModel.isBatchEnrolmentEnabled = enabled
    }

}
