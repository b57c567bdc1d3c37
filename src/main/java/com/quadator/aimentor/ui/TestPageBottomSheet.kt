/*
 * Shows a Material bottom sheet whose content is drawn by Compose for a test page. Each time it is
 * shown, the sheet opens fully expanded, gets a transparent background with rounded top corners
 * and inset margins, and draws edge-to-edge. newInstance stores the session values in
 * TestBottomSheetData instead of fragment arguments, and then builds the fragment. Dagger fills
 * the event tracker and view model in onAttach. onViewCreated loads the features for the
 * TestPageBs flow and, once they are loaded, logs a start event with remaining quotas computed by
 * getRemainingQuota.
 */
package com.quadator.aimentor.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.aimentor.data.ContextualFlowEnum
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.UsageDetail
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.aimentor.viewmodel.ExceededSheetResponse
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TestPageBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var aiMentorEvents: AIMentorEvents

    @Inject
    lateinit var viewModel: AimViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both lateinit fields are set before any later
        // lifecycle callback. onViewCreated reads both of them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Runs on each show, once the dialog has built its views. If the standard sheet container
        // can't be found, none of the styling below is applied.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Starts fully expanded. With skipCollapsed false, a downward drag can settle in
                // the collapsed state instead of hiding the sheet straight away.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = false
                behavior.isDraggable = true

                val background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // The radii come as (x, y) pairs in pixels, in the order top-left, top-right,
                    // bottom-right, bottom-left. Only the top two corners are rounded, by 16px.
                    cornerRadii = floatArrayOf(
                        16f, 16f,
                        16f, 16f,
                        0f, 0f,
                        0f, 0f
                    )
                    setColor(Color.TRANSPARENT)
                }
                bottomSheet.background = background

                (bottomSheet.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // These margins are raw pixels, not dp, so their on-screen size depends on the
                    // screen density.
                    marginStart = 12
                    marginEnd = 12
                    this.bottomMargin = 26
                    // Assigning the modified params back is what makes the view lay itself out
                    // again with the new margins.
                    bottomSheet.layoutParams = this
                }

                val window = bottomSheetDialog.window
                if (window != null) {
                    // Lets the dialog window draw behind the system bars. On API 30 and up, hidden
                    // bars come back briefly on a swipe. Older versions get the same layout
                    // through the deprecated visibility flags instead.
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        window.setDecorFitsSystemWindows(false)
                        window.insetsController?.apply {
                            systemBarsBehavior =
                                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    }
                }
            }
        }
        return dialog
    }

    fun openSubscriptionExpiredBs(responseMessage: ExceededSheetResponse) {
        // Dismisses even if state has already been saved. The next sheet is shown on the parent's
        // fragment manager, so it does not depend on this sheet staying attached.
        dismissAllowingStateLoss()

        // A null plan, or any plan other than PRO, shows the subscription-expired sheet. Only PRO
        // users get the daily-limit sheet built from the server data.
        if (responseMessage.planType == null || responseMessage.planType != PlanType.PRO.value) {
            UnaSubscriptionExpireBottomSheet().show(
                parentFragmentManager,
                "UnaSubscriptionExpireBottomSheet"
            )
        }
        else {
            // Missing data or fields become empty strings. The constructor below takes body before
            // icon, which differs from the order these locals are declared in.
            val header = responseMessage.data?.header.orEmpty()
            val icon = responseMessage.data?.icon.orEmpty()
            val body = responseMessage.data?.body.orEmpty()
            val ctaText = responseMessage.data?.ctaText.orEmpty()
            DailyLimitExceededBottomSheet(header, body, icon, ctaText).show(
                parentFragmentManager,
                "DailyLimitExceededBottomSheet"
            )
        }
    }

    // Uses the entry for freqType, or the fallbackFreqType entry when none matches.
    fun getRemainingQuota(
        usages: List<UsageDetail>?,
        freqType: Int,
        fallbackFreqType: Int
    ): Int {
        // Example: usages holds DAILY (total 10, used 4) and LIFETIME (total 50, used 60). Asking
        // for DAILY gives 10 - 4 = 6. Asking for MONTHLY matches nothing, so it falls back to
        // LIFETIME, and 50 - 60 = -10 is clamped to 0. A null list or no match at all gives 0, and
        // a null total or used counts as 0.
        val usageDetail = usages
            ?.firstOrNull { it.freqType == freqType }
            ?: usages?.firstOrNull { it.freqType == fallbackFreqType }

        return usageDetail?.let {
            val total = it.total ?: 0
            val used = it.used ?: 0
            (total - used).coerceAtLeast(0)
        } ?: 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The content receives this fragment itself, so it can call the fragment's public methods.
        setContent {
            BlendiarmusTheme(false) {
                TestPageBottomSheetContent(this@TestPageBottomSheet)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback reads bottomSheetFeatures.value at the moment it runs. The daily and
        // monthly figures fall back to the lifetime entry when no entry of their own exists. The
        // class-summary request quota is reported only when planType equals PlanType.PRO.value and
        // is null otherwise, while the Paid/Free label is set by comparing planType with 1.
        viewModel.loadBottomSheetFeatures(ContextualFlowEnum.TestPageBs) {
            aiMentorEvents.aiMentorStarted(
                aiMentorSource = "Test Details",
                unaProSubscriptionPlan = if (viewModel.bottomSheetFeatures.value?.planType == 1) "Paid" else "Free",
                daysLeftInUnaProSubscriptionPlan = null,
                dailyTalktimeAvailable = getRemainingQuota(
                    viewModel.bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                    FreqType.DAILY.value, FreqType.LIFETIME.value
                ),
                dailyMessagesAvailable = getRemainingQuota(
                    viewModel.bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                    FreqType.DAILY.value, FreqType.LIFETIME.value
                ),
                monthlyTalktimeAvailable = getRemainingQuota(
                    viewModel.bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages,
                    FreqType.MONTHLY.value, FreqType.LIFETIME.value
                ),
                monthlyMessagesAvailable = getRemainingQuota(
                    viewModel.bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages,
                    FreqType.MONTHLY.value, FreqType.LIFETIME.value
                ),
                targetGoal = viewModel.goalSlug,
                selectedLanguage = viewModel.selectedLanguage,
                dailyClassSummaryAvailable = getRemainingQuota(
                    viewModel.bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.DAILY.value, FreqType.LIFETIME.value
                ),
                monthlyClassSummaryAvailable = getRemainingQuota(
                    viewModel.bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages,
                    FreqType.MONTHLY.value, FreqType.LIFETIME.value
                ),
                monthlyClassSummaryRequestAvailable = if (viewModel.bottomSheetFeatures.value?.planType == PlanType.PRO.value) getRemainingQuota(
                    viewModel.bottomSheetFeatures.value?.quotaDetails?.classSummaryRequestDetails?.usages,
                    FreqType.MONTHLY.value, FreqType.LIFETIME.value
                ) else null
            )
        }
    }

    companion object {
        const val TAG = "TestPageBottomSheet"
        fun newInstance(
            syllabusType: String,
            topic: String,
            testNumber: String,
            time: String,
            questions: List<String>?,
            chapterName: String?,
            testName: String?
        ): TestPageBottomSheet {
            // The values are written into the shared TestBottomSheetData holder, so creating
            // another instance overwrites whatever the previous one stored.
            TestBottomSheetData.updateSessionData(
                syllabusType,
                topic,
                testNumber,
                time,
                questions,
                chapterName,
                testName
            )
            return TestPageBottomSheet()
        }
    }
}
