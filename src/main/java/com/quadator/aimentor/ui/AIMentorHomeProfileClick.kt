/*
 * Handles a tap on the AI mentor home screen's profile entry. It first logs a profile-click
 * analytics event built from the plan and quota data in a UnaHomeDetail, then opens the profile
 * screen.
 */
package com.quadator.aimentor.ui

import androidx.navigation.fragment.findNavController

import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.consumption.basestylemodule.extensions.safeNavigate

/**
 * Implements Function0<Unit>, so an instance can be passed wherever a () -> Unit callback is
 * expected. The fragment supplies the event logger, quota lookup, view model and nav controller,
 * and the detail supplies the plan and quota data.
 */
internal class AIMentorHomeProfileClick(private val fragment: AIMentorHomeFragment, private val detail: UnaHomeDetail): Function0<Unit> {
    override fun invoke() {
        // Inside with(detail), planType and quotaDetails come from the detail. The safe-call
        // chains pass null usages instead of throwing when quota data is absent.
        with(detail) {
            // Each quota field calls getRemainingQuota with one period (daily or monthly) plus the
            // lifetime frequency, on that feature's usages.
            fragment.aiMentorEvents.aiMentorProfilePageClicked(
                aiMentorSource = "Ask AI Floater",
                // plan type 1 is reported as a paid subscription
                unaProSubscriptionPlan = if (planType == 1) "Paid" else "Free",
                daysLeftInUnaProSubscriptionPlan = null,
                dailyTalktimeAvailable = fragment.getRemainingQuota(
                    quotaDetails?.talktimeDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                ),
                dailyClassSummaryAvailable = fragment.getRemainingQuota(
                    quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                ),
                monthlyClassSummaryAvailable = fragment.getRemainingQuota(
                    quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                ),
                monthlyClassSummaryRequestAvailable = if (this.planType == PlanType.PRO.value) {
                    // Only the PRO plan gets a request quota; every other plan sends null. This
                    // check uses PlanType.PRO.value, not the literal 1 used for the paid label.
                    fragment.getRemainingQuota(
                        quotaDetails?.classSummaryRequestDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    )
                } else null,
                dailyMessagesAvailable = fragment.getRemainingQuota(
                    quotaDetails?.messageDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                ),
                monthlyTalktimeAvailable = fragment.getRemainingQuota(
                    quotaDetails?.talktimeDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                ),
                monthlyMessagesAvailable = fragment.getRemainingQuota(
                    quotaDetails?.messageDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                ),
                targetGoal = fragment.viewModel.goalSlug,
                selectedLanguage = fragment.viewModel.selectedLanguage
            )
        }
        // Navigation follows the event call, so the event is logged before the screen is left.
        fragment.findNavController().safeNavigate(AIMentorHomeFragmentDirections.actionHomeToProfile())
    }
}
