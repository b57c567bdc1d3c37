/*
 * Builds and fires the intent that opens AIMentorActivity on its doubt screen. The class is a
 * no-argument callable, so it can be handed over as a click handler. When invoked, it reads
 * session fields from the shared ClassBottomSheetData.currentSessionData and the current feature
 * listing from a Compose State. It asks the sheet's getRemainingQuota for each resource and
 * period, puts every result into the intent as an extra, and then starts the activity.
 */
package com.quadator.aimentor.ui

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.State

import com.quadator.aimentor.Model.BottomSheetFeatureListing
import com.quadator.aimentor.data.FreqType

// Opens the AI mentor doubt screen for the current class, passing the remaining quotas.
internal class OpenDoubtActivityAction(
    private val sheet: PlannerClassSummariseBottomSheet,
    private val bottomSheetFeaturesDelegate: State<BottomSheetFeatureListing?>,
) : Function0<Unit> {
    /**
     * Reads the State on every call, so each quota below uses the listing as it is at click time;
     * when the listing is null, every safe-call chain yields null usages.
     */
    private fun delegate(): BottomSheetFeatureListing? = bottomSheetFeaturesDelegate.value

    override fun invoke() {
        // The same context builds the intent and starts the activity, so the sheet must be able to
        // supply one whenever this runs.
        val ctx: Context = sheet.requireContext()
        val intent = Intent(ctx, AIMentorActivity::class.java).apply {
            // Goal and class flags come from the shared session object rather than the
            // constructor, so whichever session is stored there when invoke runs is the one sent.
            putExtra("goal_id", ClassBottomSheetData.currentSessionData.goalUid)
            putExtra("goal_slug", ClassBottomSheetData.currentSessionData.goalName)
            putExtra(
                "target_fragment", "doubt"
            )
            putExtra("isClassSummary", true)
            putExtra("isOfflineClass", ClassBottomSheetData.currentSessionData.isOffline)
            putExtra("isSpecialClass", ClassBottomSheetData.currentSessionData.isSpecial)
            putExtra("isPlusClass", ClassBottomSheetData.currentSessionData.isPlus)
            putExtra(
                "planType", delegate()?.planType
            )
            val sheetInstance = sheet
            // Each call passes one usages list, the period being asked about, and LIFETIME as a
            // second period; the sheet's getRemainingQuota decides how the two are combined.
            val dailyMessagesAvailable = sheetInstance.getRemainingQuota(
                delegate()?.quotaDetails?.messageDetails?.usages,
                FreqType.DAILY.value,
                FreqType.LIFETIME.value
            )
            putExtra("dailyMessagesAvailable", dailyMessagesAvailable)
            val dailyTalktimeAvailable = sheetInstance.getRemainingQuota(
                delegate()?.quotaDetails?.talktimeDetails?.usages,
                FreqType.DAILY.value,
                FreqType.LIFETIME.value
            )
            putExtra("dailyTalktimeAvailable", dailyTalktimeAvailable)
            // Talktime reuses the same usages list with MONTHLY in place of DAILY, giving a
            // separate monthly extra.
            val monthlyTalktimeAvailable = sheetInstance.getRemainingQuota(
                delegate()?.quotaDetails?.talktimeDetails?.usages, FreqType.MONTHLY.value,
                FreqType.LIFETIME.value
            )
            putExtra("monthlyTalktimeAvailable", monthlyTalktimeAvailable)
            val monthlyMessagesAvailable = sheetInstance.getRemainingQuota(
                delegate()?.quotaDetails?.messageDetails?.usages, FreqType.MONTHLY.value,
                FreqType.LIFETIME.value
            )
            putExtra("monthlyMessagesAvailable", monthlyMessagesAvailable)
            val dailyClassSummaryAvailable = sheetInstance.getRemainingQuota(
                delegate()?.quotaDetails?.classSummaryAccessDetails?.usages,
                FreqType.DAILY.value,
                FreqType.LIFETIME.value
            )
            putExtra("dailyClassSummaryAvailable", dailyClassSummaryAvailable)
            val monthlyClassSummaryAvailable = sheetInstance.getRemainingQuota(
                delegate()?.quotaDetails?.classSummaryAccessDetails?.usages,
                FreqType.MONTHLY.value,
                FreqType.LIFETIME.value
            )
            putExtra("monthlyClassSummaryAvailable", monthlyClassSummaryAvailable)
            // Summary requests get only a monthly figure; there is no daily request extra.
            val monthlyClassSummaryRequestAvailable = sheetInstance.getRemainingQuota(
                delegate()?.quotaDetails?.classSummaryRequestDetails?.usages, FreqType.MONTHLY.value,
                FreqType.LIFETIME.value
            )
            putExtra("monthlyClassSummaryRequestAvailable", monthlyClassSummaryRequestAvailable)
        }
        ctx.startActivity(intent)
    }
}
