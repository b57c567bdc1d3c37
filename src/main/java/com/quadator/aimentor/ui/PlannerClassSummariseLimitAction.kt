/*
 * Handles a tap on the class-summary action of the planner bottom sheet. Each time it is invoked
 * it reads the current feature listing from a Compose State and asks calculateLimitDetails whether
 * the Message quota is used up. When it is, it logs a limit-reached event through the sheet and
 * opens the subscription-expired sheet with the response text and the remaining quotas. Otherwise
 * it starts AIMentorActivity on the quiz target with the goal from
 * ClassBottomSheetData.currentSessionData and the remaining quotas as extras.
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
 * A function object, so it can be handed over wherever a () -> Unit click callback is expected. It
 * keeps the State itself rather than its value, so every invocation sees the latest listing, and
 * every read inside invoke takes whatever value the State holds at that moment.
 */
internal class PlannerClassSummariseLimitAction(
    private val sheet: PlannerClassSummariseBottomSheet,
    private val bottomSheetFeatures: State<BottomSheetFeatureListing?>,
) : () -> Unit {
    override fun invoke() {
        // Always checks against QuotaType.Message. When the listing is null, plan type, quota
        // details and CTA details all go in as null.
        val response =
            calculateLimitDetails(
                bottomSheetFeatures.value?.planType,
                QuotaType.Message.value,
                bottomSheetFeatures.value?.quotaDetails,
                bottomSheetFeatures.value?.limitExceededCtaDetails,
            )
        // Only the limit-exceeded flag of the response picks the branch. durationLimit and data
        // are used just in the exceeded path.
        if (response.isLimitExceeded) {
            // Arguments in order are the plan label, remaining talktime and messages for daily
            // then monthly, goal name, duration limit, the "Message" label, daily and monthly
            // class-summary access, and monthly class-summary requests. The plan label is "Paid"
            // only when planType equals 1, so a null listing or any other plan logs "Free". The
            // request quota is sent only for PRO plans and is null otherwise.
            sheet.aiMentorEvents.limitReached(
                if (bottomSheetFeatures.value?.planType == 1)
                    "Paid"
                else
                    "Free",
                null,
                sheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                sheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                sheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
                sheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
                ClassBottomSheetData.currentSessionData.goalName,
                null,
                response.durationLimit,
                "Message",
                sheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                sheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
                if (bottomSheetFeatures.value?.planType == PlanType.PRO.value)
                    sheet.getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.classSummaryRequestDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value,
                    ) else null,
            )
            // Each text field falls back to "" when response.data or that field is null, so the
            // sheet always gets non-null strings. isLimitExceeded is fixed to true because this
            // code runs only in the exceeded branch.
            val data =
                ExceededSheetResponse(
                    DailyLimitSheetData(
                        header = response.data?.header ?: "",
                        body = response.data?.body ?: "",
                        ctaText = response.data?.ctaText ?: "",
                        icon = response.data?.icon ?: "",
                    ),
                    isLimitExceeded = true,
                    bottomSheetFeatures.value?.planType,
                )

            // Passes the same daily and monthly talktime, message and class-summary access values
            // as the event above, in the same relative order. It uses the "Ask AI Quiz" label and
            // leaves out the class-summary request quota.
            sheet.openSubscriptionExpiredBs(
                data,
                "Ask AI Quiz",
                sheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                sheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                sheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
                sheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
                sheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value,
                ),
                sheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value,
                ),
            )
        } else {
            // Takes the context from the sheet and uses it both to build the Intent and to start
            // the activity.
            val context = sheet.requireContext()
            context.startActivity(Intent(context, AIMentorActivity::class.java).apply {
                // goal_id is taken from goalUid, while goal_slug below carries goalName, the same
                // value the event logs as the goal name.
                putExtra("goal_id", ClassBottomSheetData.currentSessionData.goalUid)
                putExtra("goal_slug", ClassBottomSheetData.currentSessionData.goalName)
                // Together with isClassSummary, this tells the launched activity to open its quiz
                // target in class-summary mode.
                putExtra("target_fragment", "quiz")
                putExtra("isClassSummary", true)
                // Passes the raw planType, which is null when no listing has loaded yet.
                putExtra("planType", bottomSheetFeatures.value?.planType)
                // Each quota extra pairs a usage list with one period, DAILY or MONTHLY, and
                // always adds LIFETIME as the second frequency.
                putExtra(
                    "dailyMessagesAvailable",
                    sheet.getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value,
                    ),
                )
                putExtra(
                    "dailyTalktimeAvailable",
                    sheet.getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value,
                    ),
                )
                putExtra(
                    "monthlyTalktimeAvailable",
                    sheet.getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value,
                    ),
                )
                putExtra(
                    "monthlyMessagesAvailable",
                    sheet.getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value,
                    ),
                )
                putExtra(
                    "dailyClassSummaryAvailable",
                    sheet.getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value,
                    ),
                )
                putExtra(
                    "monthlyClassSummaryAvailable",
                    sheet.getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value,
                    ),
                )
                // Unlike the limit event, this request quota is sent whatever the plan type is.
                putExtra(
                    "monthlyClassSummaryRequestAvailable",
                    sheet.getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.classSummaryRequestDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value,
                    ),
                )
            })
        }
    }
}
