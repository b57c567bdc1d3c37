/*
 * Decides what happens when the user asks an AI doubt from the class summary sheet: it either
 * reports that the message quota is used up or opens AIMentorActivity on its doubt screen. Each
 * run reads the current feature listing from a Compose State and passes its plan type, quota
 * details and exceeded-limit CTA details to calculateLimitDetails for the message quota. On the
 * exceeded path it sends a limitReached event through the sheet's aiMentorEvents, then asks the
 * sheet to open its limit sheet. Otherwise it builds an Intent carrying goal data and remaining
 * quotas and starts the activity.
 */
package com.quadator.aimentor.ui

import android.content.Context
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
 * Holds the State itself rather than a snapshot, so each invocation sees whatever listing the
 * State holds at that moment. A null listing makes every value read from it null before that value
 * reaches calculateLimitDetails or getRemainingQuota.
 */
internal class PlannerClassSummariseBottomSheetCreateViewLambda(
    private val bottomSheet: PlannerClassSummariseBottomSheet,
    private val bottomSheetFeatures: State<BottomSheetFeatureListing?>
) : Function0<Unit> {

    /**
     * Implementing Function0 lets this object be passed wherever a no-argument () -> Unit callback
     * is expected, and each call reruns the whole check.
     */
    override fun invoke() {
        showLimitState()
    }

    private fun showLimitState() {
        // The quota type is fixed to messages, so only the message limit decides the branch, even
        // though talktime and class summary quotas are also reported below.
        val response = calculateLimitDetails(bottomSheetFeatures.value?.planType,
            QuotaType.Message.value,
            bottomSheetFeatures.value?.quotaDetails,
            bottomSheetFeatures.value?.limitExceededCtaDetails
        )
        // When the limit is exceeded, the analytics event is sent before the limit sheet opens,
        // and both read the same remaining-quota values.
        if (response.isLimitExceeded) {
            // A planType of exactly 1 is labelled "Paid". Any other value, including null from a
            // listing that has not loaded, is labelled "Free". Each available count pairs a usages
            // list with DAILY or MONTHLY and passes LIFETIME as the third argument to
            // getRemainingQuota. The class summary request count is computed only when planType
            // equals PlanType.PRO.value and is sent as null otherwise.
            bottomSheet.aiMentorEvents.limitReached(
                unaProSubscriptionPlan = if (bottomSheetFeatures.value?.planType == 1) "Paid" else "Free",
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
                targetGoal = ClassBottomSheetData.currentSessionData.goalName,
                selectedLanguage = null,
                durationLimit = response.durationLimit,
                limitType = "Message",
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
                monthlyClassSummaryRequestAvailable = if (bottomSheetFeatures.value?.planType == PlanType.PRO.value)
                    bottomSheet.getRemainingQuota(
                        bottomSheetFeatures.value?.quotaDetails?.classSummaryRequestDetails?.usages,
                        FreqType.MONTHLY.value,
                        FreqType.LIFETIME.value
                    ) else null,

                )

            // A missing header, body, CTA text or icon in the calculated response becomes an empty
            // string, so DailyLimitSheetData always receives non-null text. isLimitExceeded is
            // hard-set to true because this branch runs only in that case. The six trailing
            // arguments are positional, in the order daily talktime, daily messages, monthly
            // talktime, monthly messages, daily class summary and monthly class summary, and they
            // must match the parameter order of openSubscriptionExpiredBs.
            bottomSheet.openSubscriptionExpiredBs(
                exceededResponse = ExceededSheetResponse(
                    data = DailyLimitSheetData(
                        header = response.data?.header ?: "",
                        body = response.data?.body ?: "",
                        ctaText = response.data?.ctaText ?: "",
                        icon = response.data?.icon ?: ""
                    ),
                    isLimitExceeded = true,
                    planType = bottomSheetFeatures.value?.planType,
                ),
                freqType = "Ask AI Doubt",
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                ),
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                ),
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                ),
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                ),
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                ),
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                )
            )
        } else {
            // The sheet's context is used both as the Intent's origin and to start the activity.
            val context: Context = bottomSheet.requireContext()
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.DAILY.value,
                    FreqType.LIFETIME.value
                )
                bottomSheet.getRemainingQuota(
                    bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                )
                // The extras route AIMentorActivity to its doubt target with the current session's
                // goal id and name, mark the entry as coming from a summary, and forward the plan
                // type and the remaining quotas read here.
                Intent(context, AIMentorActivity::class.java).apply {
                    putExtra("goal_id", ClassBottomSheetData.currentSessionData.goalUid)
                    putExtra("goal_slug", ClassBottomSheetData.currentSessionData.goalName)
                    putExtra("target_fragment", "doubt")
                    putExtra("isDoubtsFromSummary", true)
                    // This value is null when the listing or its plan type is absent.
                    putExtra("planType",bottomSheetFeatures.value?.planType)
                    putExtra(
                        "dailyMessagesAvailable",
                        bottomSheet.getRemainingQuota(
                            bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                            FreqType.DAILY.value,
                            FreqType.LIFETIME.value
                        )
                    )
                    putExtra(
                        "dailyTalktimeAvailable",
                        bottomSheet.getRemainingQuota(
                            bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                            FreqType.DAILY.value,
                            FreqType.LIFETIME.value
                        )
                    )
                    putExtra(
                        "monthlyTalktimeAvailable",
                        bottomSheet.getRemainingQuota(
                            bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                            FreqType.MONTHLY.value,
                            FreqType.LIFETIME.value
                        )
                    )
                    putExtra(
                        "monthlyMessagesAvailable",
                        bottomSheet.getRemainingQuota(
                            bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                            FreqType.MONTHLY.value,
                            FreqType.LIFETIME.value
                        )
                    )
                    putExtra(
                        "dailyClassSummaryAvailable",
                        bottomSheet.getRemainingQuota(
                            bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                            FreqType.DAILY.value,
                            FreqType.LIFETIME.value
                        )
                    )
                    putExtra(
                        "monthlyClassSummaryAvailable",
                        bottomSheet.getRemainingQuota(
                            bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                            FreqType.MONTHLY.value,
                            FreqType.LIFETIME.value
                        )
                    )
                    // Unlike the limitReached event, this extra is sent for every plan type, not
                    // only for PRO.
                    putExtra(
                        "monthlyClassSummaryRequestAvailable",
                        bottomSheet.getRemainingQuota(
                            bottomSheetFeatures.value?.quotaDetails?.classSummaryRequestDetails?.usages,
                            FreqType.MONTHLY.value,
                            FreqType.LIFETIME.value
                        )
                    )
                }.also { context.startActivity(it) }

        }
    }
}
