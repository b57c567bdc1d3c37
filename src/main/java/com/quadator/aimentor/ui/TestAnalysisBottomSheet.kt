/*
 * Shows a test-analysis summary as a Compose bottom sheet and sends the user either to a limit or
 * subscription sheet or into AIMentorActivity in voice mode. newInstance first writes the caller's
 * session values into the shared AnalysisBottomSheetData object, and the fragment reads them back
 * from there rather than from arguments. onAttach injects the view model and analytics,
 * onCreateDialog styles the sheet once it is shown, and onCreateView renders the view model's
 * loading, error and data flows. onViewCreated watches the data for an exceeded limit and then
 * starts the load, reporting analytics when loading finishes. getRemainingQuota supplies every
 * remaining-quota number used for analytics and intent extras.
 */
package com.quadator.aimentor.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.moshi.Moshi
import com.quadator.aimentor.data.ContextualFlow
import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.data.UsageDetail
import com.quadator.aimentor.data.UserDetails
import com.quadator.aimentor.data.WebSocketArgs
import com.quadator.aimentor.data.WebSocketMode
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.aimentor.viewmodel.ExceededSheetResponse
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import dagger.android.support.AndroidSupportInjection
import org.json.JSONObject
import javax.inject.Inject

/**
 * A dismissible sheet whose content and routing decisions all come from
 * AimViewModel.testAnalaysisBsData, so any change to that flow's shape affects the collector, the
 * Compose UI and the click handler together.
 */
class TestAnalysisBottomSheet : BottomSheetDialogFragment() {

    /**
     * Source of the loading, error and data state flows and of loadTestAnalysisBsData; goalSlug
     * and selectedLanguage are also read from it for analytics.
     */
    @Inject
    lateinit var viewModel: AimViewModel


    /**
     * Analytics sink; it receives aiMentorStarted after each load and limitReached when a click
     * hits the talk-time limit.
     */
    @Inject
    lateinit var aiMentorEvents: AIMentorEvents




    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so both lateinit fields are set before
        // onCreateDialog, onCreateView or onViewCreated touch them; reading either earlier throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    /**
     * Builds a BottomSheetDialog with the fragment's theme and defers all sheet styling to the
     * show listener, where the design_bottom_sheet container can be looked up; if that view is not
     * found, nothing is styled.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Opens fully expanded; with skipCollapsed false, dragging down can settle at the
                // collapsed state instead of going straight to hidden.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = false
                behavior.isDraggable = true

                val drawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // GradientDrawable radii come as x,y pairs for top-left, top-right,
                    // bottom-right and bottom-left, so only the two top corners are rounded by 16
                    // pixels; the transparent fill leaves the Compose content to draw the visible
                    // background.
                    cornerRadii = floatArrayOf(16f, 16f, 16f, 16f, 0f, 0f, 0f, 0f)
                    setColor(Color.TRANSPARENT)
                }
                it.background = drawable


                // The cast assumes the container's parent gives it MarginLayoutParams, otherwise
                // it throws ClassCastException. The margins are raw pixels, not dp, so the
                // 20-pixel gap looks smaller on denser screens; reassigning layoutParams makes the
                // change take effect.
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = 20
                layoutParams.marginEnd = 20
                layoutParams.bottomMargin = 20
                it.layoutParams = layoutParams

                // Turns on edge-to-edge drawing for the dialog window. On Android R and later the
                // platform call is repeated and system bars reappear transiently on swipe; older
                // versions use the deprecated layout flags to get the same full-screen layout.
                bottomSheetDialog.window?.let { window ->
                    WindowCompat.setDecorFitsSystemWindows(window, false)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        window.setDecorFitsSystemWindows(false)
                        window.insetsController?.systemBarsBehavior =
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    } else {
                        @Suppress("DEPRECATION")
                        window.decorView.systemUiVisibility =
                            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    }
                }
            }
        }


        return dialog
    }


    /**
     * Order matters here: user details are parsed, the collector is registered, and only then is
     * the load started, so the limit check sees the freshly loaded data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // May be null when no session user details were stored or they fail to parse; the load
        // receives it as is.
        val userDetails = extractUserDetailsFromSessionData()

        // launchWhenStarted suspends collection while the fragment is below STARTED. Every
        // emission, including a null value, goes through calculateLimitDetails with null fields.
        lifecycleScope.launchWhenStarted {
            viewModel.testAnalaysisBsData.collect { analysisData ->
                val breachData = calculateLimitDetails(
                    planType = analysisData?.planType,
                    quotaType = analysisData?.quotaType,
                    quotaDetails = analysisData?.quotaDetails,
                    limitExceededCtaDetails = analysisData?.limitExceededCtaDetails
                )
                // When the loaded quota is already exceeded, this sheet closes and is replaced by
                // a limit sheet on the parent fragment manager. Missing server copy becomes empty
                // strings.
                if (breachData.isLimitExceeded) {
                    dismiss()
                    // PRO users get the daily-limit sheet built from the server copy; any other
                    // plan type, null included, gets the subscription-expire sheet.
                    val isProUser = analysisData?.planType == PlanType.PRO.value

                    if (isProUser) {
                        DailyLimitExceededBottomSheet(
                            header = breachData.data?.header ?: "",
                            icon = breachData.data?.icon ?: "",
                            body = breachData.data?.body ?: "",
                            ctaText = breachData.data?.ctaText ?: ""
                        ).show(
                            parentFragmentManager,
                            "DailyLimitExceededBottomSheet"
                        )
                    } else {
                        UnaSubscriptionExpireBottomSheet().show(
                            parentFragmentManager, "UnaSubscriptionExpireBottomSheet"
                        )
                    }
                }
            }
        }
        // The callback reads the view model's current value at the moment it runs rather than an
        // emitted value. The plan label is "Paid" only when planType equals 1, and "Free"
        // otherwise, including null.
        viewModel.loadTestAnalysisBsData(userDetails) {
            val analysisData = viewModel.testAnalaysisBsData.value
            val planType = if (analysisData?.planType == 1) "Paid" else "Free"

            // Remaining messages prefer the DAILY usage entry and fall back to the LIFETIME one;
            // for example total 20 and used 5 gives 15.
            val dailyMessageRemaining = getRemainingQuota(
                analysisData?.quotaDetails?.messageDetails?.usages,
                FreqType.DAILY.value,
                FreqType.LIFETIME.value
            )

            val dailyTalkTimeRemaining = getRemainingQuota(
                analysisData?.quotaDetails?.talktimeDetails?.usages,
                FreqType.DAILY.value,
                FreqType.LIFETIME.value
            )

            // Same lookup as the daily talk-time figure but preferring the MONTHLY entry, again
            // with a LIFETIME fallback.
            val MonthlyTalkTimeRemaining = getRemainingQuota(
                analysisData?.quotaDetails?.talktimeDetails?.usages,
                FreqType.MONTHLY.value,
                FreqType.LIFETIME.value
            )

            val monthlyMessagesRemaining = getRemainingQuota(
                analysisData?.quotaDetails?.messageDetails?.usages,
                FreqType.MONTHLY.value,
                FreqType.LIFETIME.value
            )

            // The view model's goal slug and selected language are reported as the target goal and
            // language.
            val overalGoal = viewModel.goalSlug
            val examName = viewModel.selectedLanguage

            // Class-summary access quota, computed daily and monthly with the same frequency
            // fallback.
            val dailyClassSummaryRemaining = getRemainingQuota(
                analysisData?.quotaDetails?.classSummaryAccessDetails?.usages,
                FreqType.DAILY.value,
                FreqType.LIFETIME.value
            )

            val monthlyClassSummaryRemaining = getRemainingQuota(
                analysisData?.quotaDetails?.classSummaryAccessDetails?.usages,
                FreqType.MONTHLY.value,
                FreqType.LIFETIME.value
            )
            // The class-summary request quota is reported only for PRO plans; other plans send
            // null instead of 0.
            val isPro = analysisData?.planType == PlanType.PRO.value
            val monthlyClassSummaryRequestRemaining = if (isPro) {
                getRemainingQuota(
                    analysisData?.quotaDetails?.classSummaryRequestDetails?.usages,
                    FreqType.MONTHLY.value,
                    FreqType.LIFETIME.value
                )
            } else {
                null
            }



            // Reports the mentor as started from the "Test Analysis" source; days left in the
            // subscription is always sent as null.
            aiMentorEvents.aiMentorStarted(
                aiMentorSource = "Test Analysis",
                unaProSubscriptionPlan = planType,
                daysLeftInUnaProSubscriptionPlan = null,
                dailyTalktimeAvailable = dailyTalkTimeRemaining,
                dailyMessagesAvailable = dailyMessageRemaining,
                monthlyTalktimeAvailable = MonthlyTalkTimeRemaining,
                monthlyMessagesAvailable = monthlyMessagesRemaining,
                targetGoal = overalGoal,
                selectedLanguage = examName,
                dailyClassSummaryAvailable = dailyClassSummaryRemaining,
                monthlyClassSummaryAvailable = monthlyClassSummaryRemaining,
                monthlyClassSummaryRequestAvailable = monthlyClassSummaryRequestRemaining
            )
        }
    }


    /**
     * Reads the stored user details JSON string, takes its nested "user_details" object and maps
     * it to UserDetails with Moshi. Returns null when nothing is stored, the key is missing, the
     * JSON is malformed or the adapter fails, because every exception is caught.
     */
    fun extractUserDetailsFromSessionData(): UserDetails? {
        return try {
            AnalysisBottomSheetData.currentSessionData.userDetails?.let {
                val jsonObject = JSONObject(it)
                val childJsonObject = jsonObject.getJSONObject("user_details")
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(UserDetails::class.java)
                adapter.fromJson(childJsonObject.toString())
            }
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Closes this sheet with dismissAllowingStateLoss, so it does not throw if the fragment's
     * state is already saved, then shows the matching limit sheet.
     */
    fun openSubscriptionExpiredBs(data: ExceededSheetResponse) {
        dismissAllowingStateLoss()
        // Captured now because the posted block runs later, when this fragment may already be
        // detached; at that point parentFragmentManager would throw IllegalStateException.
        val fragmentManager = parentFragmentManager
        // Any plan type other than PRO, null included, gets the subscription-expire sheet; only
        // PRO gets the daily-limit sheet with the supplied copy.
        val dailyLimitExceededBs = if (data.planType != PlanType.PRO.value) {
            UnaSubscriptionExpireBottomSheet()
        } else {
            DailyLimitExceededBottomSheet(
                header = data.data?.header ?: "",
                icon = data.data?.icon ?: "",
                body = data.data?.body ?: "",
                ctaText = data.data?.ctaText ?: ""
            )
        }
        // Showing is posted to the main looper so it runs after the current click handling and
        // dismissal finish. The tag repeats the same plan check, so each sheet type keeps its own
        // tag.
        Handler(Looper.getMainLooper()).post {
            dailyLimitExceededBs.show(
                fragmentManager,
                if (data.planType != PlanType.PRO.value) {
                    "UnaSubscriptionExpireBottomSheet"
                } else {
                    "DailyLimitExceededBottomSheet"
                }
            )
        }
    }


    /**
     * Hosts the Compose UI. The three view model flows are collected as state, so loading, error
     * and data changes recompose the sheet.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BlendiarmusTheme(false) {
                    val isTestAnalysisBsLoading = viewModel.isTestAnalysisBsLoading.collectAsState()
                    val testAnalysisBsData = viewModel.testAnalaysisBsData.collectAsState()
                    val isErrorInLoadingAnalysisBs =
                        viewModel.isErrorInLoadingAnalysisBs.collectAsState()
                    // onClick checks the talk-time limit; onClose simply dismisses the sheet.
                    AnalysisBottomSheet(
                        isErrorLoading = isErrorInLoadingAnalysisBs.value,
                        isLoading = isTestAnalysisBsLoading.value,
                        data = testAnalysisBsData.value,
                        onClick = {
                            val testAnalaysisBsData = testAnalysisBsData.value
                            val isPlanExpired = calculateLimitDetails(
                                testAnalaysisBsData?.planType,
                                QuotaType.TalkTime.value,
                                testAnalaysisBsData?.quotaDetails,
                                testAnalaysisBsData?.limitExceededCtaDetails
                            )
                            if (isPlanExpired.isLimitExceeded) {
                                // The goal name comes from the shared session data here, not from
                                // viewModel.goalSlug as in the start event.
                                val goalName = AnalysisBottomSheetData.currentSessionData.goalName
                                val planType =
                                    if (testAnalaysisBsData?.planType == 1) "Paid" else "Free"

                                // Logs the hit limit with limitType "TalkTime" and the duration
                                // limit from the check. Language and days left are sent as null,
                                // and the class-summary request figure is sent only for PRO.
                                aiMentorEvents.limitReached(
                                    unaProSubscriptionPlan = planType,
                                    daysLeftInUnaProSubscriptionPlan = null,
                                    dailyTalktimeAvailable = getRemainingQuota(
                                        testAnalaysisBsData?.quotaDetails?.talktimeDetails?.usages,
                                        FreqType.DAILY.value,
                                        FreqType.LIFETIME.value
                                    ),
                                    dailyMessagesAvailable = getRemainingQuota(
                                        testAnalaysisBsData?.quotaDetails?.messageDetails?.usages,
                                        FreqType.DAILY.value,
                                        FreqType.LIFETIME.value
                                    ),
                                    monthlyTalktimeAvailable = getRemainingQuota(
                                        testAnalaysisBsData?.quotaDetails?.talktimeDetails?.usages,
                                        FreqType.MONTHLY.value,
                                        FreqType.LIFETIME.value
                                    ),
                                    monthlyMessagesAvailable = getRemainingQuota(
                                        testAnalaysisBsData?.quotaDetails?.messageDetails?.usages,
                                        FreqType.MONTHLY.value,
                                        FreqType.LIFETIME.value
                                    ),
                                    targetGoal = goalName,
                                    selectedLanguage = null,
                                    durationLimit = isPlanExpired.durationLimit,
                                    limitType = "TalkTime",
                                    dailyClassSummaryAvailable = getRemainingQuota(
                                        testAnalaysisBsData?.quotaDetails?.classSummaryAccessDetails?.usages,
                                        FreqType.DAILY.value,
                                        FreqType.LIFETIME.value
                                    ),
                                    monthlyClassSummaryAvailable = getRemainingQuota(
                                        testAnalaysisBsData?.quotaDetails?.classSummaryAccessDetails?.usages,
                                        FreqType.MONTHLY.value,
                                        FreqType.LIFETIME.value
                                    ),
                                    monthlyClassSummaryRequestAvailable = if (testAnalaysisBsData?.planType == PlanType.PRO.value) {
                                        getRemainingQuota(
                                            testAnalaysisBsData?.quotaDetails?.classSummaryRequestDetails?.usages,
                                            FreqType.MONTHLY.value,
                                            FreqType.LIFETIME.value
                                        )
                                    } else {
                                        null
                                    }
                                )
                                // Wraps the check's copy in an ExceededSheetResponse marked
                                // exceeded; openSubscriptionExpiredBs then picks the sheet by
                                // planType.
                                openSubscriptionExpiredBs(
                                    ExceededSheetResponse(
                                        data = DailyLimitSheetData(
                                            header = isPlanExpired.data?.header ?: "",
                                            body = isPlanExpired.data?.body ?: "",
                                            ctaText = isPlanExpired.data?.ctaText ?: "",
                                            icon = isPlanExpired.data?.icon ?: ""
                                        ),
                                        isLimitExceeded = true,
                                        planType = testAnalaysisBsData?.planType
                                    )
                                )
                            } else {
                                // Passes the stored user details string through JSONObject so
                                // malformed text becomes null. Unlike
                                // extractUserDetailsFromSessionData, the whole object is kept, not
                                // just its "user_details" child.
                                var userDetails: String? = null
                                try {
                                    AnalysisBottomSheetData.currentSessionData.userDetails?.let {
                                        val jsonObj = JSONObject(it)
                                        userDetails = jsonObj.toString()
                                    }
                                } catch (e: Exception){
                                    userDetails = null
                                }

                                // Voice-mode socket arguments for the test-analysis flow; a
                                // missing session id becomes an empty string.
                                val wsArgs = WebSocketArgs(
                                    mode = WebSocketMode.VOICE,
                                    contextualFlow = ContextualFlow.TEST_ANALYSIS.value,
                                    sessionId = testAnalaysisBsData?.sessionId ?: "",
                                    userDetails = userDetails
                                )

                                val context = requireContext()
                                context.startActivity(
                                    Intent(
                                        context,
                                        AIMentorActivity::class.java
                                    ).apply {
                                        // The extras carry the target screen, the socket
                                        // arguments, goal identity from the session data, the plan
                                        // type and each remaining-quota figure computed with the
                                        // same frequency fallback.
                                        putExtra("target_fragment", "ttu")
                                        putExtra("wsArgs", wsArgs)
                                        putExtra("isFromTestAnalysis", true)
                                        // Goal id and slug come from the values stored by
                                        // newInstance, and may be null when the caller left them
                                        // unset.
                                        putExtra("goal_id", AnalysisBottomSheetData.currentSessionData.goalUid)
                                        putExtra("goal_slug", AnalysisBottomSheetData.currentSessionData.goalName)
                                        putExtra("wsArgs", wsArgs)
                                        putExtra("planType" , testAnalaysisBsData?.planType)
                                        putExtra("dailyMessagesAvailable" , getRemainingQuota(
                                            testAnalaysisBsData?.quotaDetails?.messageDetails?.usages,
                                            FreqType.DAILY.value,
                                            FreqType.LIFETIME.value
                                        ))
                                        putExtra("dailyTalktimeAvailable" , getRemainingQuota(
                                            testAnalaysisBsData?.quotaDetails?.talktimeDetails?.usages,
                                            FreqType.DAILY.value,
                                            FreqType.LIFETIME.value
                                        ))
                                        putExtra("monthlyTalktimeAvailable" , getRemainingQuota(
                                            testAnalaysisBsData?.quotaDetails?.talktimeDetails?.usages,
                                            FreqType.MONTHLY.value,
                                            FreqType.LIFETIME.value
                                        ))
                                        putExtra("monthlyMessagesAvailable" , getRemainingQuota(
                                            testAnalaysisBsData?.quotaDetails?.messageDetails?.usages,
                                            FreqType.MONTHLY.value,
                                            FreqType.LIFETIME.value
                                        ))
                                        putExtra("dailyClassSummaryAvailable" , getRemainingQuota(
                                            testAnalaysisBsData?.quotaDetails?.classSummaryAccessDetails?.usages,
                                            FreqType.DAILY.value,
                                            FreqType.LIFETIME.value
                                        ))
                                        putExtra("monthlyClassSummaryAvailable" , getRemainingQuota(
                                            testAnalaysisBsData?.quotaDetails?.classSummaryAccessDetails?.usages,
                                            FreqType.MONTHLY.value,
                                            FreqType.LIFETIME.value
                                        ))
                                        // Unlike the analytics events, this figure is computed for
                                        // every plan type, not only PRO.
                                        putExtra("monthlyClassSummaryRequestAvailable" , getRemainingQuota(
                                            testAnalaysisBsData?.quotaDetails?.classSummaryRequestDetails?.usages,
                                            FreqType.MONTHLY.value,
                                            FreqType.LIFETIME.value
                                        ))
                                    }
                                )
                            }

                        },
                        onClose = {
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    // Uses the entry for the requested frequency, falling back to the lifetime entry.
    fun getRemainingQuota(
        usages: List<UsageDetail>?,
        freqType: Int,
        lifetimeFreqType: Int
    ): Int {
        // For example, with usages [DAILY total 10 used 3, LIFETIME total 50 used 8] and freqType
        // DAILY, the DAILY entry wins and the result is 7. With no DAILY entry, LIFETIME is used
        // and the result is 42.
        val usage = usages?.firstOrNull { it.freqType == freqType }
            ?: usages?.firstOrNull { it.freqType == lifetimeFreqType }

        // A null list, an empty list, or a list with neither frequency all give 0 remaining.
        if (usage == null) return 0

        // Missing totals or usage counts count as 0. The difference is floored at 0, so total 5
        // and used 8 gives 0, not -3.
        val total = usage.total ?: 0
        val used = usage.used ?: 0
        return (total - used).coerceAtLeast(0)
    }


    /**
     * Creation always goes through newInstance so session values reach the shared
     * AnalysisBottomSheetData before the fragment reads them.
     */
    companion object {
        /**
         * Tag the caller can use when showing this sheet.
         */
        const val TAG = "TestAnalysisBottomSheet"
        fun newInstance(
            userId: String?,
            userIdType: String?,
            userEmailID: String?,
            phoneNo: String?,
            overallImage: String?,
            languagePreference: String?,
            overallGoalName: String?,
            uid: String?,
            goalUid: String? = null,
            goalName: String? = null,
        ): TestAnalysisBottomSheet {
            // Null strings are stored as empty strings, while uid, goalUid and goalName pass
            // through as possibly null. Because the values live in a shared object rather than
            // fragment arguments, a later call overwrites them for any instance already shown.
            AnalysisBottomSheetData.updateSessionData(
                userId ?: "",
                userIdType ?: "",
                userEmailID ?: "",
                phoneNo ?: "",
                overallImage ?: "",
                languagePreference ?: "",
                overallGoalName ?: "",
                uid,
                goalUid,
                goalName
            )
            // The fragment carries no arguments bundle; everything it needs is read from
            // AnalysisBottomSheetData and the injected view model.
            return TestAnalysisBottomSheet()
        }
    }
}
