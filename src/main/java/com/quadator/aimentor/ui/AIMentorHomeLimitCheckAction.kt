package com.quadator.aimentor.ui

import androidx.navigation.fragment.findNavController
import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.aimentor.viewmodel.ExceededSheetResponse
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import kotlin.jvm.functions.Function0

/**
 * Zero-argument callback bound to one UnaHomeDetail and its fragment. Each call decides, from the
 * Message quota alone, between showing the limit sheet and opening the doubts screen.
 */
internal class AIMentorHomeLimitCheckAction(val detail: UnaHomeDetail, val aiMentorHomeFragment: AIMentorHomeFragment):
    Function0<Unit> {

    /**
     * Only QuotaType.Message is checked here. An exhausted talk-time quota alone does not block
     * navigation from this action.
     */
    override fun invoke(): Unit {
        val response = calculateLimitDetails(
            planType = detail.planType,
            quotaType = QuotaType.Message.value,
            quotaDetails = detail.quotaDetails,
            limitExceededCtaDetails = detail.limitExceededCtaDetails
        )
        // On the exceeded path the limit-reached event is logged before the sheet opens, and the
        // doubts screen is never reached. The class-summary request quota is reported only for PRO
        // plans and is null for every other plan.
        if (response.isLimitExceeded) {
            aiMentorHomeFragment.aiMentorEvents.limitReached(
                currentUserPlan = if (detail?.planType == 1) "Paid" else "Free",
                null,
                dailyRemainingQuestionQuota = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.talktimeDetails?.usages,
                    freqType = FreqType.DAILY.value,
                    lifeTimeFreqType = FreqType.LIFETIME.value
                ),
                dailyRemainingTalktime = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.messageDetails?.usages,
                    freqType = FreqType.DAILY.value,
                    lifeTimeFreqType = FreqType.LIFETIME.value
                ),
                monthlyRemainingQuestionQuota = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.talktimeDetails?.usages,
                    freqType = FreqType.MONTHLY.value,
                    lifeTimeFreqType = FreqType.LIFETIME.value
                ),
                monthlyRemainingTalktime = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.messageDetails?.usages,
                    freqType = FreqType.MONTHLY.value,
                    lifeTimeFreqType = FreqType.LIFETIME.value
                ),
                subject = ClassBottomSheetData.getCurrentSessionData().goalName,
                openScreen = null,
                classLimitFlag = response.durationLimit,
                askaiLimitType = "Message",
                dailyRemainingClassSummaryAccess = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.classSummaryAccessDetails?.usages,
                    freqType = FreqType.DAILY.value,
                    lifeTimeFreqType = FreqType.LIFETIME.value,
                ),
                monthlyRemainingClassSummaryAccess = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.classSummaryAccessDetails?.usages,
                    freqType = FreqType.MONTHLY.value,
                    lifeTimeFreqType = FreqType.LIFETIME.value,
                ),
                monthlyRemainingClassSummaryRequest =
                    if (detail?.planType == PlanType.PRO.value) aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.classSummaryRequestDetails?.usages,
                        freqType = FreqType.MONTHLY.value,
                        lifeTimeFreqType = FreqType.LIFETIME.value,
                    ) else null,
            )
            // response.data may be null. Each sheet field then falls back to an empty string, so
            // the sheet is always built and opened whenever the limit is exceeded.
            val data = response.data
            aiMentorHomeFragment.openSubscriptionExpiredBs(
                response = ExceededSheetResponse(
                    sheetData = DailyLimitSheetData(
                        header = data?.header ?: "",
                        body = data?.body ?: "",
                        ctaText = data?.ctaText ?: "",
                        icon = data?.icon ?: "",
                    ),
                    isBsReqUpdate = true,
                    planType = detail.planType,
                ),
                askAIType = "Ask AI Doubt",
                remDailyTalkTime = aiMentorHomeFragment.getRemainingQuota(
                    detail.quotaDetails?.messageDetails?.usages,
                    freqType = FreqType.DAILY.value,
                    lifeTimeFreqType = FreqType.LIFETIME.value
                ),
                remDailyMessageEvent = aiMentorHomeFragment.getRemainingQuota(
                    detail.quotaDetails?.talktimeDetails?.usages,
                    freqType = FreqType.DAILY.value,
                    lifeTimeFreqType = FreqType.LIFETIME.value,
                ),
                remMonthlyTalkTime = aiMentorHomeFragment.getRemainingQuota(
                    detail.quotaDetails?.messageDetails?.usages,
                    freqType = FreqType.MONTHLY.value,
                    lifeTimeFreqType = FreqType.LIFETIME.value
                ),
                remMonthlyMessageEvent = aiMentorHomeFragment.getRemainingQuota(
                    detail.quotaDetails?.talktimeDetails?.usages,
                    freqType = FreqType.MONTHLY.value,
                    lifeTimeFreqType = FreqType.LIFETIME.value,
                ),
                remDailyClassSummaryAccess = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.classSummaryAccessDetails?.usages,
                    freqType = FreqType.DAILY.value,
                    lifeTimeFreqType = FreqType.LIFETIME.value
                ),
                remMonthlyClassSummaryAccess = aiMentorHomeFragment.getRemainingQuota(
                    detail?.quotaDetails?.classSummaryAccessDetails?.usages,
                    freqType = FreqType.MONTHLY.value,
                    lifeTimeFreqType = FreqType.LIFETIME.value,
                )
            )
        } else {
            // Class summary quotas are computed here but their results are not used
            aiMentorHomeFragment.getRemainingQuota(
                detail.quotaDetails?.classSummaryAccessDetails?.usages,
                freqType = FreqType.DAILY.value,
                lifeTimeFreqType = FreqType.LIFETIME.value,
            )
            aiMentorHomeFragment.getRemainingQuota(
                detail.quotaDetails?.classSummaryAccessDetails?.usages,
                freqType = FreqType.MONTHLY.value,
                lifeTimeFreqType = FreqType.LIFETIME.value,
            )
            aiMentorHomeFragment.getRemainingQuota(
                detail.quotaDetails?.classSummaryRequestDetails?.usages,
                freqType = FreqType.MONTHLY.value,
                lifeTimeFreqType = FreqType.LIFETIME.value,
            )
            // On the non-exceeded path every remaining quota is passed as a navigation argument.
            // Unlike the limit event, the class-summary request quota is passed whatever the plan
            // is. A missing planType becomes 0 and a null selectedLanguage becomes an empty
            // string, because the destination arguments take non-null values.
            aiMentorHomeFragment.findNavController().safeNavigate(
                AIMentorHomeFragmentDirections.actionHomeToDoubts(
                    dailyRemainingTalktime = aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.messageDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value
                    ),
                    dailyRemainingQuestionQuota = aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.talktimeDetails?.usages,
                        FreqType.DAILY.value,
                        FreqType.LIFETIME.value
                    ),
                    monthlyRemainingTalktime = aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.messageDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    ),
                    monthlyRemainingQuestionQuota = aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.talktimeDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    ),
                    remDailyClassSummaryAccess = aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.classSummaryAccessDetails?.usages,
                        freqType = FreqType.DAILY.value,
                        lifeTimeFreqType = FreqType.LIFETIME.value,
                    ),
                    remMonthlyClassSummaryAccess = aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.classSummaryAccessDetails?.usages,
                        freqType = FreqType.MONTHLY.value,
                        lifeTimeFreqType = FreqType.LIFETIME.value,
                    ),
                    remMonthlyClassSummaryRequest = aiMentorHomeFragment.getRemainingQuota(
                        detail.quotaDetails?.classSummaryRequestDetails?.usages,
                        freqType = FreqType.MONTHLY.value,
                        lifeTimeFreqType = FreqType.LIFETIME.value,
                    ),
                    fromHomeScreen = true,
                    goalUID = aiMentorHomeFragment.viewModel.goalId,
                    language = aiMentorHomeFragment.viewModel.selectedLanguage ?: "",
                    isSpecialGoal = aiMentorHomeFragment.viewModel.isSpecialClass,
                    fromComeInLive = aiMentorHomeFragment.viewModel.isPlusClass,
                    isOfflineGoal = aiMentorHomeFragment.viewModel.isOfflineClass,
                    planType = detail.planType ?: 0,
                    goalSlug = aiMentorHomeFragment.viewModel.goalSlug
                )
            )
        }
    }
}
