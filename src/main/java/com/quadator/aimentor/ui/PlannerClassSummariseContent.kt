package com.quadator.aimentor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.utils.calculateLimitDetails

/**
 * Content of the planner class summary sheet: the class sheet fed from the sheet's view model,
 * with summarise opening the class summary, take quiz and clear doubts checking the message quota
 * first.
 */
@Composable
fun PlannerClassSummariseContent(
    bottomSheetFragment: PlannerClassSummariseBottomSheet,
    onDismiss: () -> Unit
) {
    val bottomSheetFeatures = bottomSheetFragment.viewModel.bottomSheetFeatures.collectAsState()
    val isLoading by bottomSheetFragment.viewModel.isBottomSheetLoading.collectAsState()
    val isError by bottomSheetFragment.viewModel.isErrorInLoadingFeaturesBs.collectAsState()
    val currentPlan = bottomSheetFeatures.value
    val limitDetails = calculateLimitDetails(
        currentPlan?.planType,
        QuotaType.SummaryQuota.value,
        currentPlan?.quotaDetails,
        currentPlan?.limitExceededCtaDetails
    )

    // Only the PRO plan has a summary limit to show as exhausted.
    ClassBottomSheet(
        durationLimit = limitDetails.durationLimit,
        isSummaryLimitExhausted = if (currentPlan?.planType == PlanType.PRO.value) limitDetails.isLimitExceeded else false,
        isBsError = isError,
        isLoading = isLoading,
        data = currentPlan,
        onClose = onDismiss,
        onClickSummarise = OpenDoubtActivityAction(bottomSheetFragment, bottomSheetFeatures),
        onClickTakeQuiz = PlannerClassSummariseLimitAction(bottomSheetFragment, bottomSheetFeatures),
        onClickClearDoubts = PlannerClassSummariseBottomSheetCreateViewLambda(bottomSheetFragment, bottomSheetFeatures),
        classSummaryError = !ClassBottomSheetData.classSummaryError.isNullOrEmpty()
    )
}
