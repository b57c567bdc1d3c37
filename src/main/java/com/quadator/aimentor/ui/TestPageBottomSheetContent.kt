/*
 * Renders the bottom sheet on the test details page and turns its button presses into navigation,
 * using the view model's feature, loading and error state. The two unnamed actions start
 * AIMentorActivity with the current session's goal id, goal slug and plan type. The doubt-clearing
 * action first checks the message quota through calculateLimitDetails. If the quota is used up, it
 * logs a limit event and opens the expired sheet; otherwise it opens the activity on the doubt
 * screen with the remaining quotas attached. Goal data is read from
 * TestBottomSheetData.currentSessionData at tap time, so it must be set before the user taps.
 */
package com.quadator.aimentor.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.aimentor.viewmodel.ExceededSheetResponse

/**
 * Composable that takes the sheet host, which supplies the view model, context, analytics events,
 * quota lookup and the methods that dismiss this sheet or open the expired sheet.
 */
@Composable
fun TestPageBottomSheetContent(sheet: TestPageBottomSheet) {
    // Collecting as state makes the composable recompose whenever the view model emits new
    // features. The value is nullable, so every read below uses safe calls, and a null plan type
    // is passed through unchanged.
    val bottomSheetFeatures by sheet.viewModel.bottomSheetFeatures.collectAsState()
    // The loading and error flags are handed straight to the view, which chooses what to display
    // from them.
    val isBottomSheetLoading by sheet.viewModel.isBottomSheetLoading.collectAsState()
    val isError by sheet.viewModel.isErrorInLoadingFeaturesBs.collectAsState()

    // The two lambdas that follow are passed by position, so their order must match the parameter
    // order of TestBottomSheetView.
    TestBottomSheetView(
        isErrorLoading = isError,
        isLoading = isBottomSheetLoading,
        {
            // The context is taken inside the click handler rather than during composition, so it
            // is only requested when the user actually taps.
            val context = sheet.requireContext()
            val intent = Intent(context, AIMentorActivity::class.java)
            // goal_id and goal_slug come from the shared session object, not from
            // bottomSheetFeatures, so they reflect whatever session was last stored there.
            intent.putExtra("goal_id", TestBottomSheetData.currentSessionData.goalUid)
            intent.putExtra("goal_slug", TestBottomSheetData.currentSessionData.goalName)
            intent.putExtra("planType", bottomSheetFeatures?.planType)
            // Marks the launch as coming from the test details page for the receiving activity.
            intent.putExtra("isFromTestDetailsPage", true)
            context.startActivity(intent)
        },
        {
            // Builds the same intent as the first action, so any change to these extras should be
            // made in both places.
            val context = sheet.requireContext()
            val intent = Intent(context, AIMentorActivity::class.java)
            intent.putExtra("goal_id", TestBottomSheetData.currentSessionData.goalUid)
            intent.putExtra("goal_slug", TestBottomSheetData.currentSessionData.goalName)
            intent.putExtra("planType", bottomSheetFeatures?.planType)
            intent.putExtra("isFromTestDetailsPage", true)
            context.startActivity(intent)
        },
        onClickClearDoubts = {
            val response = calculateLimitDetails(bottomSheetFeatures?.planType,
                QuotaType.Message.value,
                bottomSheetFeatures?.quotaDetails,
                bottomSheetFeatures?.limitExceededCtaDetails)

            if (response.isLimitExceeded) {
                // Message limit reached: log the event and show the limit sheet
                sheet.aiMentorEvents.limitReached(
                    unaProSubscriptionPlan = if (bottomSheetFeatures?.planType == 1) "Paid" else "Free",
                    null,
                    dailyTalktimeAvailable = sheet.getRemainingQuota(bottomSheetFeatures?.quotaDetails?.talktimeDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value),
                    dailyMessagesAvailable = sheet.getRemainingQuota(bottomSheetFeatures?.quotaDetails?.messageDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value),
                    monthlyTalktimeAvailable = sheet.getRemainingQuota(bottomSheetFeatures?.quotaDetails?.talktimeDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value),
                    monthlyMessagesAvailable = sheet.getRemainingQuota(bottomSheetFeatures?.quotaDetails?.messageDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value),
                    targetGoal = TestBottomSheetData.currentSessionData.goalName,
                    null,
                    durationLimit = response.durationLimit,
                    limitType = "Message",
                    dailyClassSummaryAvailable = sheet.getRemainingQuota(bottomSheetFeatures?.quotaDetails?.classSummaryAccessDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value),
                    monthlyClassSummaryAvailable = sheet.getRemainingQuota(bottomSheetFeatures?.quotaDetails?.classSummaryAccessDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value),
                    monthlyClassSummaryRequestAvailable =
                    if (bottomSheetFeatures?.planType == PlanType.PRO.value) sheet.getRemainingQuota(
                        bottomSheetFeatures?.quotaDetails?.classSummaryRequestDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    ) else null)
                // Missing response fields fall back to empty strings, so DailyLimitSheetData
                // always receives non-null text.
                val dailyLimitSheetData = DailyLimitSheetData(header = response.data?.header
                    ?: "",
                    body = response.data?.body ?: "",
                    ctaText = response.data?.ctaText ?: "",
                    icon = response.data?.icon ?: "")
                // isLimitExceeded is fixed to true because this branch runs only after the check
                // reported the limit as exceeded; the plan type is forwarded unchanged.
                sheet.openSubscriptionExpiredBs(ExceededSheetResponse(data = dailyLimitSheetData,
                    isLimitExceeded = true,
                    planType = bottomSheetFeatures?.planType))
            } else {
                // The quota is not exhausted, so the activity opens with target_fragment set to
                // "doubt" and each remaining-quota figure is computed fresh at tap time.
                val context = sheet.requireContext()
                val intent = Intent(context, AIMentorActivity::class.java)
                intent.putExtra("target_fragment", "doubt")
                intent.putExtra("goal_id", TestBottomSheetData.currentSessionData.goalUid)
                intent.putExtra("goal_slug", TestBottomSheetData.currentSessionData.goalName)
                intent.putExtra("planType", bottomSheetFeatures?.planType)
                intent.putExtra("isFromTestDetailsPage", true)
                // Each extra pairs one resource (messages, talktime, class summary access or class
                // summary requests) with a daily or monthly window, and every call passes LIFETIME
                // as the third argument.
                intent.putExtra("dailyMessagesAvailable",
                    sheet.getRemainingQuota(bottomSheetFeatures?.quotaDetails?.messageDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value))
                intent.putExtra("dailyTalktimeAvailable",
                    sheet.getRemainingQuota(bottomSheetFeatures?.quotaDetails?.talktimeDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value))
                intent.putExtra("monthlyTalktimeAvailable",
                    sheet.getRemainingQuota(bottomSheetFeatures?.quotaDetails?.talktimeDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value))
                intent.putExtra("monthlyMessagesAvailable",
                    sheet.getRemainingQuota(bottomSheetFeatures?.quotaDetails?.messageDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value))
                intent.putExtra("dailyClassSummaryAvailable",
                    sheet.getRemainingQuota(bottomSheetFeatures?.quotaDetails?.classSummaryAccessDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value))
                intent.putExtra("monthlyClassSummaryAvailable",
                    sheet.getRemainingQuota(bottomSheetFeatures?.quotaDetails?.classSummaryAccessDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value))
                // The analytics call above sends null for this figure unless the plan is PRO, but
                // the intent always carries the class summary request quota.
                intent.putExtra("monthlyClassSummaryRequestAvailable",
                    sheet.getRemainingQuota(bottomSheetFeatures?.quotaDetails?.classSummaryRequestDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value))
                context.startActivity(intent)
            }
        },
        data = bottomSheetFeatures,
        onClose = { sheet.dismiss() })
}
