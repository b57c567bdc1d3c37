/*
 * Decides what the home screen's feedback action does when it runs. It reads the current home
 * detail from the fragment's view model and checks the message and talk-time quotas through
 * calculateLimitDetails. It then either loads feedback sheet data and navigates to the feedback
 * screen, or finishes the host activity.
 */
package com.quadator.aimentor.ui

import androidx.navigation.fragment.findNavController
import com.quadator.aimentor.data.ActivityType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.consumption.basestylemodule.extensions.safeNavigate


internal class AIMentorHomeFeedbackAction(val aiMentorHomeFragment: AIMentorHomeFragment):
    Function0<Unit> {

    override fun invoke(): Unit {
        val navController = aiMentorHomeFragment.findNavController()

        // The detail can be null here. In that case every argument passed to calculateLimitDetails
        // below is null, and planType is null as well.
        val unaHomeDetail = aiMentorHomeFragment.viewModel.unaHomeDetail.value
        val askAiLimitExceeded = calculateLimitDetails(
            unaHomeDetail?.planType,
            QuotaType.Message.value,
            unaHomeDetail?.quotaDetails,
            unaHomeDetail?.limitExceededCtaDetails
        ).isLimitExceeded
        val talkTimeLimitExceeded =
            calculateLimitDetails(
                unaHomeDetail?.planType,
                QuotaType.TalkTime.value,
                unaHomeDetail?.quotaDetails,
                unaHomeDetail?.limitExceededCtaDetails
            ).isLimitExceeded
        // The activity is finished only for a PRO plan with at least one exceeded quota. For
        // example, PRO with messages exceeded and talk time not exceeded takes the else branch. A
        // null detail or a non-PRO plan always goes to feedback.
        if ((unaHomeDetail?.planType == PlanType.PRO.value && (askAiLimitExceeded || talkTimeLimitExceeded)).not()) {
            // The feedback sheet data is requested from the view model before the navigation call
            // is issued.
            aiMentorHomeFragment.viewModel.loadFeedBackBottomSheetData(
                ActivityType.HOMEMODE
            )
            navController.safeNavigate(
                AIMentorHomeFragmentDirections.actionHomeToFeedbackScreen()
            )
        } else {
            aiMentorHomeFragment.requireActivity().finish()
        }
        return Unit
    }
}
