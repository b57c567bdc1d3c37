/*
 * Decides what happens when the home screen's talk-time entry point is triggered. HomeLimitAction
 * runs the talk-time check on the given UnaHomeDetail and then takes one of two paths. If the
 * limit is exceeded, it logs a limit-reached event through the fragment's aiMentorEvents and opens
 * the limit sheet. Otherwise it builds voice WebSocket arguments and navigates to the talk screen
 * with the remaining quotas. Each remaining count is read through
 * AIMentorHomeFragment.getRemainingQuota, so both paths depend on the fragment and its viewModel
 * being live when invoke runs.
 */
package com.quadator.aimentor.ui

import androidx.navigation.fragment.findNavController

import com.quadator.aimentor.data.ContextualFlow
import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.data.WebSocketArgs
import com.quadator.aimentor.data.WebSocketMode
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.aimentor.viewmodel.ExceededSheetResponse
import com.quadator.consumption.basestylemodule.extensions.safeNavigate

/**
 * Starts a voice session from the home screen, or reports the limit and opens the
 * limit sheet when the talk-time quota is used up.
 */
class HomeLimitAction(private val unaHomeDetail: UnaHomeDetail, private val homeFragment: AIMentorHomeFragment) :
    Function0<Unit> {
    /**
     * Implementing Function0<Unit> lets an instance be passed wherever a no-argument lambda
     * returning Unit is expected. The branch is chosen fresh on each call from the current
     * unaHomeDetail.
     */
    override fun invoke() {
        // The check is always made for the TalkTime quota type, using the plan type, the quota
        // details and the limit-exceeded CTA details. Its isLimitExceeded picks the branch below.
        // Its data fills the limit sheet, and its durationLimit is reported in the analytics
        // event.
        val quotaStatus = calculateLimitDetails(
            unaHomeDetail.planType,
            QuotaType.TalkTime.value,
            unaHomeDetail.quotaDetails, unaHomeDetail.limitExceededCtaDetails
        )
        // Each getRemainingQuota call in this file passes a usage list, a primary frequency and
        // LIFETIME as the fallback frequency. The usage list may be null when any link of the
        // quotaDetails chain is null.
        val dailyRemainingSummaryCount = homeFragment.getRemainingQuota(
            unaHomeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
            FreqType.DAILY.value, FreqType.LIFETIME.value
        )
        val monthlyRemainingSummaryCount = homeFragment.getRemainingQuota(
            unaHomeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
            FreqType.MONTHLY.value, FreqType.LIFETIME.value
        )
        val monthlyRequestedSummaryCount = homeFragment.getRemainingQuota(
            unaHomeDetail.quotaDetails?.classSummaryRequestDetails?.usages,
            FreqType.MONTHLY.value, FreqType.LIFETIME.value
        )
        // Only the TalkTime result decides the branch. Message and class-summary counts are only
        // reported or forwarded, never checked here.
        if (quotaStatus.isLimitExceeded) {
            // A planType of exactly 1 is reported as "Paid". Any other value, including null, is
            // reported as "Free". The unnamed null fills the parameter that follows targetGoal.
            // monthlyClassSummaryRequestAvailable is sent only when planType equals
            // PlanType.PRO.value, and is null for every other plan.
            homeFragment.aiMentorEvents.limitReached(
                unaProSubscriptionPlan = if (unaHomeDetail.planType == 1) "Paid" else "Free",
                daysLeftInUnaProSubscriptionPlan = null,
                dailyTalktimeAvailable = homeFragment.getRemainingQuota(
                    unaHomeDetail.quotaDetails?.talktimeDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                ),
                dailyMessagesAvailable = homeFragment.getRemainingQuota(
                    unaHomeDetail.quotaDetails?.messageDetails?.usages,
                    FreqType.DAILY.value, FreqType.LIFETIME.value
                ),
                monthlyTalktimeAvailable = homeFragment.getRemainingQuota(
                    unaHomeDetail.quotaDetails?.talktimeDetails?.usages,
                    FreqType.MONTHLY.value, FreqType.LIFETIME.value
                ),
                monthlyMessagesAvailable = homeFragment.getRemainingQuota(
                    unaHomeDetail.quotaDetails?.messageDetails?.usages,
                    FreqType.MONTHLY.value, FreqType.LIFETIME.value
                ),
                targetGoal = homeFragment.viewModel.goalSlug,
                null,
                durationLimit = quotaStatus.durationLimit,
                limitType = "TalkTime",
                dailyClassSummaryAvailable = homeFragment.getRemainingQuota(
                    unaHomeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.DAILY.value, FreqType.LIFETIME.value
                ),
                monthlyClassSummaryAvailable = homeFragment.getRemainingQuota(
                    unaHomeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.MONTHLY.value, FreqType.LIFETIME.value
                ),
                monthlyClassSummaryRequestAvailable = if (unaHomeDetail.planType == PlanType.PRO.value) homeFragment.getRemainingQuota(
                    unaHomeDetail.quotaDetails?.classSummaryRequestDetails?.usages,
                    FreqType.MONTHLY.value, FreqType.LIFETIME.value
                ) else null
            )
            // The sheet text fields fall back to empty strings when quotaStatus.data or any of its
            // fields is null, so the sheet can still be built without limit copy. isLimitExceeded
            // is fixed to true because this branch is only reached on an exceeded limit. The "Ask
            // AI Talk to UNA" label and the daily and monthly counts go to the fragment along with
            // the sheet. Unlike the event above, no class-summary request count is passed here.
            homeFragment.openSubscriptionExpiredBs(
                ExceededSheetResponse(
                    DailyLimitSheetData(
                        header = quotaStatus.data?.header.orEmpty(),
                        body = quotaStatus.data?.body.orEmpty(),
                        ctaText = quotaStatus.data?.ctaText.orEmpty(),
                        icon = quotaStatus.data?.icon.orEmpty()
                    ),
                    isLimitExceeded = true,
                    planType = unaHomeDetail.planType
                ), "Ask AI Talk to UNA",
                dailyTalktimeAvailable =
                homeFragment.getRemainingQuota(
                    unaHomeDetail.quotaDetails?.talktimeDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                ),
                dailyMessagesAvailable =
                homeFragment.getRemainingQuota(
                    unaHomeDetail.quotaDetails?.messageDetails?.usages,
                    FreqType.DAILY.value, FreqType.LIFETIME.value
                ),
                monthlyTalktimeAvailable =
                homeFragment.getRemainingQuota(
                    unaHomeDetail.quotaDetails?.talktimeDetails?.usages,
                    FreqType.MONTHLY.value, FreqType.LIFETIME.value
                ),
                monthlyMessagesAvailable =
                homeFragment.getRemainingQuota(
                    unaHomeDetail.quotaDetails?.messageDetails?.usages,
                    FreqType.MONTHLY.value, FreqType.LIFETIME.value
                ),
                dailyClassSummaryAvailable = homeFragment.getRemainingQuota(
                    unaHomeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.DAILY.value, FreqType.LIFETIME.value
                ),
                monthlyClassSummaryAvailable = homeFragment.getRemainingQuota(
                    unaHomeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.MONTHLY.value, FreqType.LIFETIME.value
                )
            )
        } else {
            // Starts a VOICE session in the HOME contextual flow with an empty sessionId. The
            // current quotaDetails object is carried along so the talk screen receives the same
            // quota data that was checked above.
            val websocketArgs = WebSocketArgs(
                mode = WebSocketMode.VOICE,
                contextualFlow = ContextualFlow.HOME.value,
                sessionId = "",
                quotaDetails = unaHomeDetail.quotaDetails
            )
            // safeNavigate is used instead of a plain navigate call on the NavController. A null
            // planType is sent as 0 and a null selectedLanguage as an empty string, so both
            // arguments are always non-null. Every remaining count is recomputed from
            // unaHomeDetail at navigation time. monthlyClassSummaryRequestAvailable is passed for
            // every plan type, unlike the PRO-only value in the limit event.
            homeFragment.findNavController().safeNavigate(
                AIMentorHomeFragmentDirections.actionHomeToTtu(
                    isFromUnaHome = true,
                    isFromTestDetailsPage = homeFragment.viewModel.isFromTestDetailsPage,
                    wsArgs = websocketArgs,
                    selectedLanguage = homeFragment.viewModel.selectedLanguage.orEmpty(),
                    planType = unaHomeDetail.planType ?: 0,
                    dailyTalktime =
                    homeFragment.getRemainingQuota(
                        unaHomeDetail.quotaDetails?.talktimeDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value
                    ),
                    dailyMessages =
                    homeFragment.getRemainingQuota(
                        unaHomeDetail.quotaDetails?.messageDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value
                    ),
                    monthlyTalktime =
                    homeFragment.getRemainingQuota(
                        unaHomeDetail.quotaDetails?.talktimeDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    ),
                    monthlyMessages =
                    homeFragment.getRemainingQuota(
                        unaHomeDetail.quotaDetails?.messageDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    ),
                    dailyClassSummaryAvailable = homeFragment.getRemainingQuota(
                        usages = unaHomeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
                        primaryFreqType = FreqType.DAILY.value,
                        fallbackFreqType = FreqType.LIFETIME.value
                    ),
                    monthlyClassSummaryAvailable = homeFragment.getRemainingQuota(
                        usages = unaHomeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
                        primaryFreqType = FreqType.MONTHLY.value,
                        fallbackFreqType = FreqType.LIFETIME.value
                    ),
                    monthlyClassSummaryRequestAvailable = homeFragment.getRemainingQuota(
                        usages = unaHomeDetail.quotaDetails?.classSummaryRequestDetails?.usages,
                        primaryFreqType = FreqType.MONTHLY.value,
                        fallbackFreqType = FreqType.LIFETIME.value
                    ),
                    goalId = homeFragment.viewModel.goalId,
                    goalSlug = homeFragment.viewModel.goalSlug,
                    isFromTestAnalysis = homeFragment.viewModel.isFromTestAnalysisPage

                )
            )
        }
    }
}
