/*
 * Decides what happens when the quiz entry on the home screen is triggered, based on the message
 * quota in a home detail. It passes the plan type and quota details to calculateLimitDetails and
 * branches on the result. When the limit is exceeded, it logs a limit-reached event and opens a
 * sheet built from the limit texts. Otherwise it logs a quiz-start event and navigates to the quiz
 * screen with web-socket arguments and per-period remaining quotas. Each remaining quota comes
 * from the fragment's getRemainingQuota, and goal and language values are read from the fragment's
 * viewModel.
 */
package com.quadator.aimentor.ui

import androidx.navigation.fragment.findNavController

import com.quadator.aimentor.data.ContextualFlow
import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuizFlow
import com.quadator.aimentor.data.WebSocketArgs
import com.quadator.aimentor.data.WebSocketMode
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.aimentor.viewmodel.ExceededSheetResponse
import com.quadator.consumption.basestylemodule.extensions.safeNavigate

/**
 * Implements () -> Unit, so an instance can be handed to anything that takes a no-argument
 * callback. It keeps the detail and fragment it was built with, so every invoke reads their values
 * as they are at call time. Navigation goes through the fragment's NavController, so the fragment
 * must still be hosted in a navigation graph when invoke runs.
 */
internal class AIMentorHomeLimitAction(
    private val homeDetail: UnaHomeDetail,
    private val homeFragment: AIMentorHomeFragment,
) : () -> Unit {
    override fun invoke() {
        // The fixed topic is wrapped in a one-element list so it can be passed as the topics array
        // when navigating. It is only read on the path where the limit is not exceeded.
        val message = "Binary Search"
        val messageList = arrayListOf(message)
        // Only the message quota type is checked here. The returned isLimitExceeded chooses the
        // branch, data supplies the sheet texts, and durationLimit is reported in the limit event.
        val limitDetails = calculateLimitDetails(
            planType = homeDetail.planType,
            quotaType = QuotaType.Message.value,
            quotaDetails = homeDetail.quotaDetails,
            limitExceededCtaDetails = homeDetail.limitExceededCtaDetails,
        )
        homeFragment.getRemainingQuota(
            homeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
            FreqType.DAILY.value,
            FreqType.LIFETIME.value,
        )
        homeFragment.getRemainingQuota(
            homeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
            FreqType.MONTHLY.value,
            FreqType.LIFETIME.value,
        )
        homeFragment.getRemainingQuota(
            homeDetail.quotaDetails?.classSummaryRequestDetails?.usages,
            FreqType.MONTHLY.value,
            FreqType.LIFETIME.value,
        )
        // Each getRemainingQuota call below passes a usages list and a primary period, with
        // LIFETIME as the fallback period. The named call further down shows the parameter names.
        // The usages argument is null whenever any link in the quotaDetails chain is null.
        if (limitDetails.isLimitExceeded) {
            // The plan label compares planType with the literal 1, so any other value, including
            // null, is reported as "Free". The second argument is passed positionally as null.
            // limitType is fixed to "Message", matching the QuotaType.Message check above, and
            // selectedLanguage is sent as null on this path.
            homeFragment.aiMentorEvents.limitReached(
                unaProSubscriptionPlan = if (homeDetail.planType == 1) "Paid" else "Free",
                null,
                dailyMessagesAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.messageDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                dailyTalktimeAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.talktimeDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                monthlyMessagesAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.messageDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
                monthlyTalktimeAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.talktimeDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
                targetGoal = homeFragment.viewModel.goalSlug,
                selectedLanguage = null,
                durationLimit = limitDetails.durationLimit,
                limitType = "Message",
                dailyClassSummaryAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                monthlyClassSummaryAvailable =
                homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
                monthlyClassSummaryRequestAvailable = if (homeDetail.planType == PlanType.PRO.value) {
                    // The monthly class-summary request quota is reported only when planType
                    // equals PlanType.PRO.value. A null planType never matches, so it gets the
                    // null branch.
                    homeFragment.getRemainingQuota(
                        usages = homeDetail.quotaDetails?.classSummaryRequestDetails?.usages,
                        primaryFreqType = FreqType.MONTHLY.value,
                        fallbackFreqType = FreqType.LIFETIME.value,
                    )
                } else {
                    // For every plan other than PRO, including a missing plan type, the event
                    // receives null here instead of a quota.
                    null
                },
            )
            // orEmpty turns a missing data object, or any missing field in it, into an empty
            // string, because DailyLimitSheetData is built from four strings. The positional true
            // is passed through unchanged, and planType is copied from the detail without a
            // default.
            val openSubExpiredBs = ExceededSheetResponse(
                data = DailyLimitSheetData(
                    header = limitDetails.data?.header.orEmpty(),
                    body = limitDetails.data?.body.orEmpty(),
                    ctaText = limitDetails.data?.ctaText.orEmpty(),
                    icon = limitDetails.data?.icon.orEmpty(),
                ),
                true,
                planType = homeDetail.planType,
            )
            // The sheet is tagged with the source "Ask AI Quiz", while the quiz-start event below
            // uses "Ask AI Floater". Six remaining quotas are passed here. No class-summary
            // request value is passed on this path.
            homeFragment.openSubscriptionExpiredBs(
                exceededSheetResponse = openSubExpiredBs,
                source = "Ask AI Quiz",
                dailyTalktimeAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.talktimeDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                dailyMessagesAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.messageDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                monthlyTalktimeAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.talktimeDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
                monthlyMessagesAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.messageDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
                dailyClassSummaryAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                monthlyClassSummaryAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
            )
        } else {
            // The arguments select QUIZ mode and the HOME contextual flow, and they carry the
            // whole quotaDetails object, which may be null. sessionId is set to an empty string at
            // this point.
            val webSocketArgs = WebSocketArgs(
                mode = WebSocketMode.QUIZ,
                contextualFlow = ContextualFlow.HOME.value,
                sessionId = "",
                quotaDetails = homeDetail.quotaDetails,
            )
            // The event is logged before navigation, so it is recorded even if safeNavigate does
            // not move to the quiz screen. Unlike the limit event, this one sends the viewModel's
            // selectedLanguage and passes null for the days left.
            homeFragment.aiMentorEvents.selectedStartQuiz(
                aiMentorSource = "Ask AI Floater",
                unaProSubscriptionPlan = if (homeDetail.planType == 1) "Paid" else "Free",
                daysLeftInUnaProSubscriptionPlan = null,
                dailyTalktimeAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.talktimeDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                dailyMessagesAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.messageDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                monthlyTalktimeAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.talktimeDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
                monthlyMessagesAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.messageDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
                targetGoal = homeFragment.viewModel.goalSlug,
                selectedLanguage = homeFragment.viewModel.selectedLanguage,
                dailyClassSummaryAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                monthlyClassSummaryAvailable = homeFragment.getRemainingQuota(
                    homeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
                monthlyClassSummaryRequestAvailable = if (homeDetail.planType == PlanType.PRO.value) {
                    // This uses the same PRO-only rule as the limit event, so analytics on both
                    // paths report this value the same way.
                    homeFragment.getRemainingQuota(
                        usages = homeDetail.quotaDetails?.classSummaryRequestDetails?.usages,
                        primaryFreqType = FreqType.MONTHLY.value,
                        fallbackFreqType = FreqType.LIFETIME.value,
                    )
                } else {
                    // For non-PRO plans the quiz-start event reports null here, but navigation
                    // below still passes the computed request quota.
                    null
                },
            )
            // safeNavigate from the style module performs the move from home to the quiz screen. A
            // null selectedLanguage becomes an empty string and a null planType becomes 0 for the
            // navigation arguments. The monthly class-summary request quota is passed here for
            // every plan, not only PRO. Each quota is recomputed from homeDetail rather than
            // reused from the event call above. For example, dailyMessages asks for the DAILY
            // value of messageDetails, with LIFETIME as the fallback.
            homeFragment.findNavController().safeNavigate(
                direction = AIMentorHomeFragmentDirections.actionHomeToTtu(
                    isFromUnaHome = true,
                    isFromQuizFlow = true,
                    wsArgs = webSocketArgs,
                    topics = messageList.toTypedArray(),
                    selectedLanguage = homeFragment.viewModel.selectedLanguage.orEmpty(),
                    quizFlow = QuizFlow.DEFAULT.value,
                    planType = homeDetail.planType ?: 0,
                    dailyTalktime = homeFragment.getRemainingQuota(
                        homeDetail.quotaDetails?.talktimeDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value,
                    ),
                    monthlyTalktime = homeFragment.getRemainingQuota(
                        homeDetail.quotaDetails?.talktimeDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value,
                    ),
                    monthlyMessages = homeFragment.getRemainingQuota(
                        homeDetail.quotaDetails?.messageDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value,
                    ),
                    dailyClassSummaryAvailable = homeFragment.getRemainingQuota(
                        homeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value,
                    ),
                    monthlyClassSummaryAvailable = homeFragment.getRemainingQuota(
                        homeDetail.quotaDetails?.classSummaryAccessDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value,
                    ),
                    monthlyClassSummaryRequestAvailable = homeFragment.getRemainingQuota(
                        homeDetail.quotaDetails?.classSummaryRequestDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value,
                    ),
                    dailyMessages = homeFragment.getRemainingQuota(
                        homeDetail.quotaDetails?.messageDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value,
                    ),
                    goalId = homeFragment.viewModel.goalId,
                    goalSlug = homeFragment.viewModel.goalSlug,
                ),
            )
        }
    }
}
