/*
 * Renders the class-summary bottom sheet from the sheet's view model. It collects the plan,
 * loading and error flows and works out quota limits for the summary quota. It then passes these,
 * four click callbacks and an error flag to ClassBottomSheet.
 */
package com.quadator.aimentor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.utils.calculateLimitDetails

@Composable
internal fun PlannerClassSummariseBottomSheetContent(
    sheet: PlannerClassSummariseBottomSheet,
) {
    val currentPlan by sheet.viewModel.bottomSheetFeatures.collectAsState()
    val isLoading by sheet.viewModel.isBottomSheetLoading.collectAsState()
    // This string is read directly, not collected as a flow; the final ClassBottomSheet argument
    // is true only when it is non-null and non-empty.
    val classSummaryError = ClassBottomSheetData.classSummaryError
    val isError by sheet.viewModel.isErrorInLoadingFeaturesBs.collectAsState()
    val limitDetails =
        calculateLimitDetails(
            currentPlan?.planType,
            QuotaType.SummaryQuota.value,
            currentPlan?.quotaDetails,
            currentPlan?.limitExceededCtaDetails,
        )

    // The limit-exceeded flag is used only when the plan type equals PlanType.PRO.value; for any
    // other plan, or a null plan, false is passed.
    ClassBottomSheet(
        limitDetails.durationLimit,
        if (currentPlan?.planType == PlanType.PRO.value) limitDetails.isLimitExceeded else false,
        isError,
        isLoading,
        currentPlan,
        {
            // The first two callbacks both post ViewPlanDetailsClick with null extra arguments, so
            // either click leads to the same handling.
            sheet.commonBsActivityViewModel.postEvent(
                BottomSheetEvents.ViewPlanDetailsClick,
                null,
                null,
            )
        },
        {
            sheet.commonBsActivityViewModel.postEvent(
                BottomSheetEvents.ViewPlanDetailsClick,
                null,
                null,
            )
        },
        {
            // Asks the view model to fetch plan details again, which is how the sheet recovers
            // from an error state.
            sheet.viewModel.fetchPlanDetails()
        },
        {
            // Does nothing while the plan has not loaded, because onPlanBasedClick needs a
            // non-null plan.
            currentPlan?.let { plan ->
                sheet.onPlanBasedClick(plan)
            }
        },
        !classSummaryError.isNullOrEmpty(),
    )
}
