/*
 * Handles the home screen's "Ask AI Doubt" entry for one UnaHomeDetail by asking
 * calculateLimitDetails whether its message quota is exceeded. When it is, it reports limitReached
 * on the fragment's aiMentorEvents and opens the subscription-expired bottom sheet built from the
 * returned data. Otherwise it navigates to the doubts screen with the remaining quotas as
 * arguments. Every remaining-quota figure comes from the fragment's getRemainingQuota, called with
 * a usage list, DAILY or MONTHLY as primaryFreqType and LIFETIME as fallbackFreqType. The class
 * keeps no state beyond its two constructor values. It reads goal, language and class flags from
 * the fragment's view model.
 */
package com.quadator.aimentor.ui

import androidx.navigation.fragment.findNavController
import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.aimentor.viewmodel.ExceededSheetResponse
import com.quadator.consumption.basestylemodule.extensions.safeNavigate


/**
 * The detail is fixed at construction, so invoke works on that snapshot. It does not read the view
 * model's current value the way the feedback action does.
 */
internal class AIMentorHomeLimitCheckAction(val detail: UnaHomeDetail, val aiMentorHomeFragment: AIMentorHomeFragment):
    Function0<Unit> {

    override fun invoke(): Unit {
        // Only the message quota decides which branch runs. The talk-time quota is never checked
        // in this action, although its remaining amounts are still passed along on both paths.
        val response = calculateLimitDetails(
            planType = detail.planType,
            quotaType = QuotaType.Message.value,
            quotaDetails = detail.quotaDetails,
            limitExceededCtaDetails = detail.limitExceededCtaDetails
        )
        // The result's isLimitExceeded selects the blocked path. Its durationLimit and data are
        // used only inside this branch: one for the event, the other for the sheet text.
        if (response.isLimitExceeded) {
            // The event gets daily and monthly remaining amounts for each quota kind, the goal
            // slug and the duration limit from the limit result. The class summary request amount
            // is computed only when planType equals PRO. For any other plan, including a null one,
            // that argument is null, and selectedLanguage is always sent as null.
            aiMentorHomeFragment.aiMentorEvents.limitReached(
                unaProSubscriptionPlan = if (detail?.planType == 1) "Paid" else "Free",
                null,
                dailyMessagesAvailable = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.talktimeDetails?.usages,
                    primaryFreqType = FreqType.DAILY.value,
                    fallbackFreqType = FreqType.LIFETIME.value
                ),
                dailyTalktimeAvailable = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.messageDetails?.usages,
                    primaryFreqType = FreqType.DAILY.value,
                    fallbackFreqType = FreqType.LIFETIME.value
                ),
                monthlyMessagesAvailable = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.talktimeDetails?.usages,
                    primaryFreqType = FreqType.MONTHLY.value,
                    fallbackFreqType = FreqType.LIFETIME.value
                ),
                monthlyTalktimeAvailable = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.messageDetails?.usages,
                    primaryFreqType = FreqType.MONTHLY.value,
                    fallbackFreqType = FreqType.LIFETIME.value
                ),
                targetGoal = aiMentorHomeFragment.viewModel.goalSlug,
                selectedLanguage = null,
                durationLimit = response.durationLimit,
                limitType = "Message",
                dailyClassSummaryAvailable = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.classSummaryAccessDetails?.usages,
                    primaryFreqType = FreqType.DAILY.value,
                    fallbackFreqType = FreqType.LIFETIME.value,
                ),
                monthlyClassSummaryAvailable = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.classSummaryAccessDetails?.usages,
                    primaryFreqType = FreqType.MONTHLY.value,
                    fallbackFreqType = FreqType.LIFETIME.value,
                ),
                monthlyClassSummaryRequestAvailable =
                    if (detail?.planType == PlanType.PRO.value) aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.classSummaryRequestDetails?.usages,
                        primaryFreqType = FreqType.MONTHLY.value,
                        fallbackFreqType = FreqType.LIFETIME.value,
                    ) else null,
            )
            // The data can be null. Each sheet text field then falls back to an empty string, so
            // DailyLimitSheetData always receives non-null values.
            val data = response.data
            // isLimitExceeded is set to true directly because this branch runs only after the
            // check above succeeded. The sheet carries the detail's plan type and the source
            // label, plus the same daily and monthly remaining figures sent with the event. Unlike
            // the event, it has no class summary request amount.
            aiMentorHomeFragment.openSubscriptionExpiredBs(
                exceededSheetResponse = ExceededSheetResponse(
                    data = DailyLimitSheetData(
                        header = data?.header ?: "",
                        body = data?.body ?: "",
                        ctaText = data?.ctaText ?: "",
                        icon = data?.icon ?: "",
                    ),
                    isLimitExceeded = true,
                    planType = detail.planType,
                ),
                source = "Ask AI Doubt",
                dailyTalktimeAvailable = aiMentorHomeFragment.getRemainingQuota(
                    detail.quotaDetails?.messageDetails?.usages,
                    primaryFreqType = FreqType.DAILY.value,
                    fallbackFreqType = FreqType.LIFETIME.value
                ),
                dailyMessagesAvailable = aiMentorHomeFragment.getRemainingQuota(
                    detail.quotaDetails?.talktimeDetails?.usages,
                    primaryFreqType = FreqType.DAILY.value,
                    fallbackFreqType = FreqType.LIFETIME.value,
                ),
                monthlyTalktimeAvailable = aiMentorHomeFragment.getRemainingQuota(
                    detail.quotaDetails?.messageDetails?.usages,
                    primaryFreqType = FreqType.MONTHLY.value,
                    fallbackFreqType = FreqType.LIFETIME.value
                ),
                monthlyMessagesAvailable = aiMentorHomeFragment.getRemainingQuota(
                    detail.quotaDetails?.talktimeDetails?.usages,
                    primaryFreqType = FreqType.MONTHLY.value,
                    fallbackFreqType = FreqType.LIFETIME.value,
                ),
                dailyClassSummaryAvailable = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.classSummaryAccessDetails?.usages,
                    primaryFreqType = FreqType.DAILY.value,
                    fallbackFreqType = FreqType.LIFETIME.value
                ),
                monthlyClassSummaryAvailable = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.classSummaryAccessDetails?.usages,
                    primaryFreqType = FreqType.MONTHLY.value,
                    fallbackFreqType = FreqType.LIFETIME.value,
                )
            )
        } else {
            // Class summary quotas are computed here but their results are not used
            aiMentorHomeFragment.getRemainingQuota(
                detail.quotaDetails?.classSummaryAccessDetails?.usages,
                primaryFreqType = FreqType.DAILY.value,
                fallbackFreqType = FreqType.LIFETIME.value,
            )
            aiMentorHomeFragment.getRemainingQuota(
                detail.quotaDetails?.classSummaryAccessDetails?.usages,
                primaryFreqType = FreqType.MONTHLY.value,
                fallbackFreqType = FreqType.LIFETIME.value,
            )
            aiMentorHomeFragment.getRemainingQuota(
                detail.quotaDetails?.classSummaryRequestDetails?.usages,
                primaryFreqType = FreqType.MONTHLY.value,
                fallbackFreqType = FreqType.LIFETIME.value,
            )
            // This is the path when the message quota is not exceeded. All seven quota figures are
            // computed for the doubts screen, including the class summary request amount for every
            // plan type. A null selectedLanguage is sent as an empty string and a null planType as
            // 0. Goal id, goal slug and the special, plus and offline class flags come straight
            // from the view model, and isFromUnaHome is always true.
            aiMentorHomeFragment.findNavController().safeNavigate(
                AIMentorHomeFragmentDirections.actionHomeToDoubts(
                    dailyTalktime = aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.messageDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value
                    ),
                    dailyMessages = aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.talktimeDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value
                    ),
                    monthlyTalktime = aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.messageDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    ),
                    monthlyMessages = aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.talktimeDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    ),
                    dailyClassSummaryAvailable = aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.classSummaryAccessDetails?.usages,
                        primaryFreqType = FreqType.DAILY.value,
                        fallbackFreqType = FreqType.LIFETIME.value,
                    ),
                    monthlyClassSummaryAvailable = aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.classSummaryAccessDetails?.usages,
                        primaryFreqType = FreqType.MONTHLY.value,
                        fallbackFreqType = FreqType.LIFETIME.value,
                    ),
                    monthlyClassSummaryRequestAvailable = aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.classSummaryRequestDetails?.usages,
                        primaryFreqType = FreqType.MONTHLY.value,
                        fallbackFreqType = FreqType.LIFETIME.value,
                    ),
                    isFromUnaHome = true,
                    goalId = aiMentorHomeFragment.viewModel.goalId,
                    selectedLanguage = aiMentorHomeFragment.viewModel.selectedLanguage ?: "",
                    isSpecialClass = aiMentorHomeFragment.viewModel.isSpecialClass,
                    isPlusClass = aiMentorHomeFragment.viewModel.isPlusClass,
                    isOfflineClass = aiMentorHomeFragment.viewModel.isOfflineClass,
                    planType = detail.planType ?: 0,
                    goalSlug = aiMentorHomeFragment.viewModel.goalSlug
                )
            )
        }
    }
}
