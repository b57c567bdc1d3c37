/*
 * Handles a tap on the test page bottom sheet. It either blocks the user with a limit-reached
 * sheet or opens the AI mentor quiz screen. It reads the current value of bottomSheetFeatures and
 * first asks calculateLimitDetails whether the message quota is exhausted. If it is, it logs a
 * limit event with every remaining quota, shows the exceeded sheet and stops. Otherwise it builds
 * an Intent with the goal, the topics, the plan type and the same remaining quotas, then starts
 * AIMentorActivity. Goal and topic data come from the shared
 * TestBottomSheetData.currentSessionData rather than from the constructor.
 */
package com.quadator.aimentor.ui

import android.content.Intent

import androidx.compose.runtime.State

import com.quadator.aimentor.Model.BottomSheetFeatureListing
import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.aimentor.viewmodel.ExceededSheetResponse

/**
 * Implementing () -> Unit lets an instance be passed wherever a plain no-argument callback is
 * expected. bottomSheetFeatures is a State, so each invocation reads the value current at tap
 * time, not at construction.
 */
internal class TestPageBottomSheetQuotaAction(
    private val bottomSheet: TestPageBottomSheet,
    private val bottomSheetFeatures: State<BottomSheetFeatureListing?>
) : () -> Unit {
    override fun invoke() {
        // Making the sheet the receiver lets requireContext and the other unqualified calls below
        // resolve against it.
        with(bottomSheet) {
            // Only the message quota decides whether to block. When the features value is null,
            // all four arguments are null, and how that case is judged is left to
            // calculateLimitDetails.
            val responseDto = calculateLimitDetails(
                planType = bottomSheetFeatures.value?.planType,
                quotaType = QuotaType.Message.value,
                quotaDetails = bottomSheetFeatures.value?.quotaDetails,
                limitExceededCtaDetails = bottomSheetFeatures.value?.limitExceededCtaDetails
            )
            // A true result takes the blocking path. A false result falls through to launching the
            // mentor screen.
            if (responseDto.isLimitExceeded) {
                // Only a planType of exactly 1 is reported as Paid; null or any other value
                // reports Free. Each available figure comes from getRemainingQuota on that
                // feature's usages list, with the daily or monthly frequency plus the lifetime
                // value.
                aiMentorEvents.limitReached(
                    subscriptionStatus = if (bottomSheetFeatures.value?.planType == 1) "Paid" else "Free",
                    dailyClassSummaryAvailable = getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value
                    ),
                    monthlyMessagesAvailable = getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    ),
                    durationLimit = responseDto.durationLimit,
                    quotaType = QuotaType.Message.name,
                    dailyTalktimeAvailable = getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value
                    ),
                    monthlyTalktimeAvailable = getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    ),
                    dailyMessagesAvailable = getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value
                    ),
                    monthlyClassSummaryAvailable = getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    ),
                    // Request quota is only reported for PRO plans
                    monthlyClassSummaryRequestAvailable = if (bottomSheetFeatures.value?.planType == PlanType.PRO.value) {
                        // For a PRO plan the request quota is computed the same way as the others,
                        // from classSummaryRequestDetails over the monthly window.
                        getRemainingQuota(
                            bottomSheetFeatures.value?.quotaDetails?.classSummaryRequestDetails?.usages,
                            FreqType.MONTHLY.value,
                            FreqType.LIFETIME.value
                        )
                    } else {
                        // A null field lets the event omit the request quota for non-PRO plans
                        // instead of reporting a number.
                        null
                    },
                    goalSlug = TestBottomSheetData.currentSessionData.goalName
                )
                // Show the limit exceeded sheet
                openSubscriptionExpiredBs(
                    exceededSheetResponse = ExceededSheetResponse(
                        dailyLimitSheetData = DailyLimitSheetData(
                            responseDto.data?.header.orEmpty(),
                            responseDto.data?.body.orEmpty(),
                            responseDto.data?.ctaText.orEmpty(),
                            responseDto.data?.icon.orEmpty(),
                        ),
                        isShareAndEarn = true,
                        planType = bottomSheetFeatures.value?.planType
                    )
                )
                // Returning here keeps the mentor screen from opening behind the limit sheet. The
                // sheet's header, body, CTA text and icon above become empty strings when the
                // response carries no data.
                return
            }
            // The list is copied into an ArrayList because putStringArrayListExtra accepts only
            // that type. A null topic list becomes an empty list, so the extra is always present.
            val topicList = ArrayList(TestBottomSheetData.currentSessionData.topicList ?: emptyList())
            // requireContext throws IllegalStateException if the sheet is no longer attached when
            // the tap is handled.
            val context = requireContext()
            val intent = Intent(context, AIMentorActivity::class.java)
            // These key strings must match what AIMentorActivity reads. A renamed key silently
            // yields a missing extra on the other side.
            with(intent) {
                putExtra("goal_id", TestBottomSheetData.currentSessionData.goalUid)
                putExtra("goal_slug", TestBottomSheetData.currentSessionData.goalName)
                putExtra("target_fragment", "quiz")
                // This flag is always true from here, presumably so the receiving screen can tell
                // this entry point apart from others.
                putExtra("isFromTestDetailsPage", true)
                putExtra("planType", bottomSheetFeatures.value?.planType)
                putStringArrayListExtra("topic_list", topicList)
                // The remaining-quota extras repeat the calculations sent with the limit event, so
                // the mentor screen starts with the same figures.
                putExtra(
                    "dailyMessagesAvailable",
                    getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value
                    )
                )
                putExtra(
                    "dailyTalktimeAvailable",
                    getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value
                    )
                )
                putExtra(
                    "monthlyTalktimeAvailable",
                    getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    )
                )
                putExtra(
                    "monthlyMessagesAvailable",
                    getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    )
                )
                putExtra(
                    "dailyClassSummaryAvailable",
                    getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value
                    )
                )
                putExtra(
                    "monthlyClassSummaryAvailable",
                    getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    )
                )
                // Unlike the logged event, this extra is computed and sent for every plan type,
                // not only PRO.
                putExtra(
                    "monthlyClassSummaryRequestAvailable",
                    getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.classSummaryRequestDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    )
                )
            }
            // The activity is started from the sheet's own context, which was fetched above.
            context.startActivity(intent)
        }
    }
}
