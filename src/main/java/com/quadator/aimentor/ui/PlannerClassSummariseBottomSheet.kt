/*
 * Shows a Material bottom sheet that hosts the Compose screen for summarising a planner class and
 * reports remaining AI quotas to analytics when it opens. The session data goes into the shared
 * ClassBottomSheetData holder rather than into fragment arguments, and onDismiss clears that
 * holder's stored class summary error. onCreateDialog opens the sheet fully expanded, with rounded
 * top corners, small margins and an edge-to-edge window. Once the view exists, the injected view
 * model loads bottom sheet features, and its callback turns the usage lists into remaining counts
 * through getRemainingQuota. openSubscriptionExpiredBs replaces this sheet with either a limit
 * sheet or a subscription sheet, depending on the plan type.
 */
package com.quadator.aimentor.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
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

/**
 * Bottom sheet wrapper for Planner Class Summarization flow
 * Hosts the custom bottom sheet UI
 */
class PlannerClassSummariseBottomSheet : BottomSheetDialogFragment() {
    /**
     * Filled by AndroidSupportInjection in onAttach, so it must not be read before the fragment is
     * attached.
     */
    @Inject
    lateinit var aiMentorEvents: AIMentorEvents
    @Inject
    lateinit var viewModel: AimViewModel
    /**
     * Injection runs before super.onAttach so both injected fields are set before any later
     * lifecycle callback uses them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        const val TAG = "PlannerClassSummariseBottomSheet"
        /**
         * Writes every value into ClassBottomSheetData and returns a fragment with no arguments.
         * The flags go into fields with other names: buttonPdf becomes isLive, isAiPlannerSummary
         * becomes isRecorded and buttonSummarize becomes isCompleted. questionnaireId is stored as
         * subtitle and qualificationGoalSlug as description.
         */
        fun newInstance(
            sessionTitle: String,
            sessionTopic: String,
            sessionTime: String,
            sessionStatus: String,
            educatorName: String,
            sessionNumber: String,
            userName: String,
            classUid: String,
            sessionVideoUrl: String,
            buttonPdf: Boolean,
            isAiPlannerSummary: Boolean,
            buttonSummarize: Boolean,
            questionnaireId: String?,
            qualificationGoalSlug: String?
        ): PlannerClassSummariseBottomSheet {
            // Save session data temporarily before opening bottom sheet
            ClassBottomSheetData.updateSessionData(
                title = sessionTitle,
                topic = sessionTopic,
                time = sessionTime,
                status = sessionStatus,
                educatorName = educatorName,
                sessionNumber = sessionNumber,
                userName = userName,
                classUid = classUid,
                sessionVideoUrl = sessionVideoUrl,
                isLive = buttonPdf,
                isRecorded = isAiPlannerSummary,
                isCompleted = buttonSummarize,
                subtitle = questionnaireId,
                description = qualificationGoalSlug
            )
            // Calling this again before the sheet opens overwrites the data stored for the earlier
            // call.
            return PlannerClassSummariseBottomSheet()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The design_bottom_sheet container is looked up in the show listener, once the dialog's
        // layout is in place. If it is not found, the sheet keeps the default behaviour and window
        // settings.
        dialog.setOnShowListener { dialogInterface ->
            val sheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = sheetDialog
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED // ✅ Full height
                // With the state expanded and collapsing skipped, a downward drag hides the sheet
                // instead of stopping at the peek height.
                behavior.skipCollapsed =
                    true // ✅ prevent collapsed intermediate state
                behavior.isDraggable = true     // ✅ allow drag
                // The radii are given as x,y pairs clockwise from top-left, so only the two top
                // corners get 16px. The fill is transparent, so the container paints no colour of
                // its own.
                val drawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadii = floatArrayOf(
                        16f, 16f,
                        16f, 16f,
                        0f, 0f,
                        0f, 0f
                    )
                    setColor(android.graphics.Color.TRANSPARENT)
                }
                it.background = drawable
                (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = 20
                    marginEnd = 20
                    bottomMargin = 20
                    it.layoutParams = this
                }
                val window = sheetDialog.window
                window?.let { win ->

                    // Edge-to-edge
                    WindowCompat.setDecorFitsSystemWindows(win, false)

                    // API 30 and above use the insets controller. Older versions fall back to the
                    // deprecated system UI flags, which also lay the content out behind the status
                    // and navigation bars.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // API 30+ (Android 11+)
                        win.setDecorFitsSystemWindows(false)

                        val controller = win.insetsController
                        // System bars that are hidden reappear for a moment when the user swipes
                        // from the edge.
                        controller?.systemBarsBehavior =
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    } else {
                        // Below API 30
                        @Suppress("DEPRECATION")
                        win.decorView.systemUiVisibility = (
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                )
                    }
                }
            }
        }


        return dialog
    }

    /**
     * Returns total minus used for the first usage whose freqType matches the primary type, or
     * else the fallback type. A missing total or used counts as 0, and the result is never below
     * 0. For example, DAILY total 10 and used 3 gives 7, and used 12 gives 0. A null list, or no
     * matching entry, also gives 0.
     */
    fun getRemainingQuota(
        usages: List<UsageDetail>?,
        primaryFreqType: Int,
        fallbackFreqType: Int
    ): Int {
        var usage = usages?.find { it.freqType == primaryFreqType }

        if (usage == null) {
            usage = usages?.find { it.freqType == fallbackFreqType }
        }

        return if (usage != null) {
            ((usage.total ?: 0) - (usage.used ?: 0)).coerceAtLeast(0)
        } else {
            0
        }
    }


    /**
     * Dismisses this sheet first, allowing state loss so it works even after state is saved, then
     * shows the replacement through the parent fragment manager. A null exceededResponse, or any
     * plan other than PRO, leads to the subscription sheet.
     */
    fun openSubscriptionExpiredBs(
        exceededResponse: ExceededSheetResponse?,
        freqType: String?,
        ClassSummaryAccessMonthly: Int?,
        ClassSummaryRequestDaily: Int?,
        MessageMonthly: Int?,
        ClassSummaryAccessDaily: Int?,
        MessageDaily: Int?,
        ClassSummaryRequestMonthly: Int?,
    ) {
        dismissAllowingStateLoss()

        if (exceededResponse?.planType == PlanType.PRO.value) {
            // A missing data block or field is shown as an empty string.
            DailyLimitExceededBottomSheet(
                header = exceededResponse.data?.header ?: "",
                icon = exceededResponse.data?.icon ?: "",
                body = exceededResponse.data?.body ?: "",
                ctaText = exceededResponse.data?.ctaText ?: ""
            ).show(parentFragmentManager, "DailyLimitExceededBottomSheet")
        } else {
            // The values are passed by position into parameters with other names. For example,
            // ClassSummaryAccessMonthly fills dailyTalktimeAvailable and MessageDaily fills
            // dailyClassSummaryAvailable.
            UnaSubscriptionExpireBottomSheet(
                source = freqType ?: "",
                dailyTalktimeAvailable = ClassSummaryAccessMonthly,
                dailyMessagesAvailable = ClassSummaryRequestDaily,
                monthlyTalktimeAvailable = MessageMonthly,
                monthlyMessagesAvailable = ClassSummaryAccessDaily,
                dailyClassSummaryAvailable = MessageDaily,
                monthlyClassSummaryAvailable = ClassSummaryRequestMonthly,
            ).show(
                parentFragmentManager,
                "UnaSubscriptionExpireBottomSheet"
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose content is always drawn in the light theme. It gets this fragment so it can
        // call members such as openSubscriptionExpiredBs, and an onDismiss that closes the sheet.
        return ComposeView(requireContext()).apply {
            setContent {
                BlendiarmusTheme(darkTheme = false) {
                    PlannerClassSummariseContent(
                        bottomSheetFragment = this@PlannerClassSummariseBottomSheet,
                        onDismiss = { dismiss() }
                    )
                }
            }
        }
    }

    /**
     * Runs on every dismissal, including the one in openSubscriptionExpiredBs, so the next sheet
     * starts with no old error.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clear the stored class summary error when bottom sheet is dismissed
        ClassBottomSheetData.clearClassSummaryError()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the features on each resume with no callback, so the model's value stays current
        // without sending another analytics event.
        viewModel.loadBottomSheetFeatures(ContextualFlowEnum.PlannerClassBs)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback reads bottomSheetFeatures.value when it runs, so the analytics event is
        // sent once per view creation, using the loaded features.
        viewModel.loadBottomSheetFeatures(ContextualFlowEnum.PlannerClassBs){
            val features = viewModel.bottomSheetFeatures.value

            // The plan counts as Paid only when planType is 1. Any other value, or null features,
            // counts as Free.
            val replyStatus = if (features?.planType == 1) "Paid" else "Free"
            val messageDetails1 = viewModel.bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages
            // Daily and monthly counts each fall back to the LIFETIME entry when the usage list
            // has no entry for that period.
            val reminingMessageDaily = getRemainingQuota(messageDetails1, FreqType.DAILY.value, FreqType.LIFETIME.value)
            val talkTimeDetails = viewModel.bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages
            val remainingVoiceDaily = getRemainingQuota(talkTimeDetails, FreqType.DAILY.value, FreqType.LIFETIME.value)

            val talkTimeDetailsMonthly = viewModel.bottomSheetFeatures.value?.quotaDetails?.talktimeDetails?.usages
            val remainingVoiceMonthly = getRemainingQuota(talkTimeDetailsMonthly, FreqType.MONTHLY.value, FreqType.LIFETIME.value)
            val messageDetails = viewModel.bottomSheetFeatures.value?.quotaDetails?.messageDetails?.usages
            val remainingMessageMonthly = getRemainingQuota(messageDetails, FreqType.MONTHLY.value, FreqType.LIFETIME.value)

            val goalSlug = viewModel.goalSlug
            val language = viewModel.selectedLanguage
            // Class summary quota values
            val classSummaryAccessDaily = getRemainingQuota(viewModel.bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages, FreqType.DAILY.value, FreqType.LIFETIME.value)
            val classSummaryAccessMonthly = getRemainingQuota(viewModel.bottomSheetFeatures.value?.quotaDetails?.classSummaryAccessDetails?.usages, FreqType.MONTHLY.value, FreqType.LIFETIME.value)
            
            // Class Summary Request is only for pro users
            val classSummaryRequestMonthly = if(viewModel.bottomSheetFeatures.value?.planType == PlanType.PRO.value){
                getRemainingQuota(viewModel.bottomSheetFeatures.value?.quotaDetails?.classSummaryRequestDetails?.usages, FreqType.MONTHLY.value, FreqType.LIFETIME.value)
            } else null

            // The source is fixed to "Class Details", and no subscription days-left value is sent.
            aiMentorEvents.aiMentorStarted(
                aiMentorSource = "Class Details",
                unaProSubscriptionPlan = replyStatus,
                daysLeftInUnaProSubscriptionPlan = null,
                dailyTalktimeAvailable = remainingVoiceDaily,
                dailyMessagesAvailable = reminingMessageDaily,
                monthlyTalktimeAvailable = remainingVoiceMonthly,
                monthlyMessagesAvailable = remainingMessageMonthly,
                targetGoal = goalSlug,
                selectedLanguage = language,
                dailyClassSummaryAvailable = classSummaryAccessDaily,
                monthlyClassSummaryAvailable = classSummaryAccessMonthly,
                monthlyClassSummaryRequestAvailable = classSummaryRequestMonthly,
            )

        }
    }
}
