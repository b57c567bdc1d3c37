/*
 * Turns one tap on the test page sheet into one of two outcomes, decided only by whether the talk
 * time quota is used up. It reads the Compose State snapshot afresh at every use rather than
 * caching it once. The remaining quota figures are worked out by the sheet's getRemainingQuota for
 * talk time, messages and class summaries. In the exceeded branch they go into the analytics
 * event. Otherwise they travel as intent extras so the mentor screen starts with the same numbers.
 */
package com.quadator.aimentor.ui

import android.content.Intent

import androidx.compose.runtime.State

import com.quadator.aimentor.Model.BottomSheetFeatureListing
import com.quadator.aimentor.data.ContextualFlow
import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.data.WebSocketArgs
import com.quadator.aimentor.data.WebSocketMode
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.aimentor.viewmodel.ExceededSheetResponse

/**
 * Click action of the test page bottom sheet. When the talk time limit is
 * exceeded it logs the limit-reached event and opens the limit-exceeded sheet;
 * otherwise it opens [AIMentorActivity] in voice mode with the remaining quotas.
 */
internal class LimitExceededAction(
    private val bottomSheet: TestPageBottomSheet,
    private val bottomSheetFeatures: State<BottomSheetFeatureListing?>
) {

    /**
     * Declared as the invoke operator, so a holder of this object calls it like a function, for
     * example action(). It runs the full check on every call, so repeated taps repeat the event or
     * the launch.
     */
    operator fun invoke() {
        // Only the TalkTime quota type is passed, so exhausted message or class summary quotas
        // alone never take the exceeded branch. When the features state holds null, every argument
        // here is null and the outcome rests on how calculateLimitDetails treats missing data.
        val limitDetails = calculateLimitDetails(
            bottomSheetFeatures.value?.planType,
            QuotaType.TalkTime.value,
            bottomSheetFeatures.value?.quotaDetails,
            bottomSheetFeatures.value?.limitExceededCtaDetails
        )
        // Logging comes before the sheet opens, so the event fires even if showing the sheet fails
        // later.
        if (limitDetails.isLimitExceeded) {
            // The plan label is "Paid" only when planType equals exactly 1; a null or any other
            // plan type is reported as "Free".
            bottomSheet.aiMentorEvents.limitReached(
                if (bottomSheetFeatures.value?.planType == 1) "Paid" else "Free",
                daysLeftInUnaProSubscriptionPlan = null,
                dailyTalktimeAvailable = bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                ),
                dailyMessagesAvailable = bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                ),
                monthlyTalktimeAvailable = bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                ),
                monthlyMessagesAvailable = bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                ),
                targetGoal = TestBottomSheetData.currentSessionData.goalName,
                selectedLanguage = null,
                durationLimit = limitDetails.durationLimit,
                limitType = "TalkTime",
                dailyClassSummaryAvailable = bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                ),
                monthlyClassSummaryAvailable = bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                ),
                monthlyClassSummaryRequestAvailable = if (bottomSheetFeatures.value?.planType == PlanType.PRO.value
                ) {
                    // The monthly class summary request quota is computed only when the plan type
                    // matches PlanType.PRO.value.
                    bottomSheet.getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.classSummaryRequestDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    )
                } else {
                    // Non-PRO plans, and a missing features state, send null rather than a number
                    // for this field.
                    null
                }
            )
            // Each missing header, body, CTA text or icon becomes an empty string, so the sheet
            // data never carries null text even when limitDetails.data itself is null.
            bottomSheet.openSubscriptionExpiredBs(
                ExceededSheetResponse(
                    DailyLimitSheetData(
                        limitDetails.data?.header ?: "",
                        limitDetails.data?.body ?: "",
                        limitDetails.data?.ctaText ?: "",
                        limitDetails.data?.icon ?: ""
                    ),
                    true,
                    bottomSheetFeatures.value?.planType
                )
            )
        } else {
            // The same context builds the intent and starts the activity.
            val ctxt = bottomSheet.requireContext()
            val intent = Intent(ctxt, AIMentorActivity::class.java)
            // These string keys must match the ones the receiving activity reads, because extras
            // are looked up by exact name.
            intent.putExtra("target_fragment", "ttu")
            intent.putExtra("isFromTestDetailsPage", true)
            intent.putExtra("goal_id", TestBottomSheetData.currentSessionData.goalUid)
            // The goal name is sent under the slug key, the same value the exceeded branch logs as
            // targetGoal.
            intent.putExtra("goal_slug", TestBottomSheetData.currentSessionData.goalName)
            // The mode is fixed to voice, and the flow is tagged as the test page whatever the
            // current session is.
            val wsArgs = WebSocketArgs(WebSocketMode.VOICE, ContextualFlow.TEST_PAGE.value, "")
            intent.putExtra("wsArgs", wsArgs)
            // A null plan type is still put, so the extra exists but holds no value.
            intent.putExtra("planType", bottomSheetFeatures.value?.planType)
            // putStringArrayListExtra needs an ArrayList, so the topic list is copied into one. A
            // null list becomes an empty list, which means the extra is always present.
            val topicListCopy =
                TestBottomSheetData.currentSessionData.topicList?.let { ArrayList(it) }
                    ?: arrayListOf()
            intent.putStringArrayListExtra("topic_list", topicListCopy)
            // Each quota extra is fetched with one period, DAILY or MONTHLY, together with
            // LIFETIME, in the same pattern as the analytics event above.
            intent.putExtra(
                "dailyMessagesAvailable",
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                )
            )
            intent.putExtra(
                "dailyTalktimeAvailable",
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                )
            )
            intent.putExtra(
                "monthlyTalktimeAvailable",
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                )
            )
            intent.putExtra(
                "monthlyMessagesAvailable",
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                )
            )
            intent.putExtra(
                "dailyClassSummaryAvailable",
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                )
            )
            intent.putExtra(
                "monthlyClassSummaryAvailable",
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                )
            )
            // Unlike the event branch, this extra is sent for every plan type, not only PRO.
            intent.putExtra(
                "monthlyClassSummaryRequestAvailable",
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.classSummaryRequestDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                )
            )
            // The sheet is not dismissed here, so it stays in place beneath the launched activity.
            ctxt.startActivity(intent)
        }
    }
}
