/*
 * Hosts the mentor home screen: a fragment that inflates a view-binding layout and renders Compose
 * content driven by the injected view model's home-detail and loading state. Dagger fills its
 * fields in onAttach. On view creation it registers a back handler and starts the home-page load,
 * whose callback reports a started event built from remaining quota counts in the loaded usages.
 * The back handler either finishes the activity or loads feedback data and opens the feedback
 * screen. The binding is cleared in onDestroyView, so all view access goes through safe calls.
 */
package com.quadator.aimentor.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quadator.aimentor.data.ActivityType
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.data.UsageDetail
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.aimentor.viewmodel.ExceededSheetResponse
import com.quadator.aimentoruna.databinding.FragmentAiMentorHomeBinding
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AIMentorHomeFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime
     * and must be read with safe calls.
     */
    internal var binding: FragmentAiMentorHomeBinding? = null

    /**
     * Filled by AndroidSupportInjection in onAttach; reading it before that throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var viewModel: AimViewModel

    @Inject
    lateinit var aiMentorEvents: AIMentorEvents

    /**
     * Picks the sheet by plan: any planType other than PRO gets the expiry sheet with the passed
     * availability counts, while PRO gets the limit-exceeded sheet filled from the response data,
     * where a null data object or field becomes an empty string. Both sheets are shown on
     * parentFragmentManager, tagged with their class name.
     */
    fun openSubscriptionExpiredBs(
        exceededSheetResponse: ExceededSheetResponse,
        source: String,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?
    ) {
        if (exceededSheetResponse.planType != PlanType.PRO.value) {
            UnaSubscriptionExpireBottomSheet (
                source = source,
                dailyTalktimeAvailable = dailyTalktimeAvailable,
                dailyMessagesAvailable = dailyMessagesAvailable,
                monthlyTalktimeAvailable = monthlyTalktimeAvailable,
                monthlyMessagesAvailable = monthlyMessagesAvailable,
                dailyClassSummaryAvailable = dailyClassSummaryAvailable,
                monthlyClassSummaryAvailable = monthlyClassSummaryAvailable
            ).show(parentFragmentManager, "UnaSubscriptionExpireBottomSheet")
        } else {
            DailyLimitExceededBottomSheet(
                header = exceededSheetResponse.data?.header ?: "",
                body = exceededSheetResponse.data?.body ?: "",
                icon = exceededSheetResponse.data?.icon ?: "",
                ctaText = exceededSheetResponse.data?.ctaText ?: ""
            ).show(parentFragmentManager, "DailyLimitExceededBottomSheet")
        }
    }

    /**
     * Returns total minus used from the first usage whose freqType matches the primary type, or
     * from the first matching the fallback type if no primary entry exists. A null list or no
     * match gives 0, a null total or used counts as 0, and negatives clamp to 0; for example,
     * total 10 and used 4 gives 6, while total 10 and used 13 gives 0.
     */
    fun getRemainingQuota(
        usages: List<UsageDetail>?,
        primaryFreqType: Int,
        fallbackFreqType: Int
    ): Int {
        val daily = usages?.firstOrNull { it.freqType == primaryFreqType }
            ?: usages?.firstOrNull { it.freqType == fallbackFreqType }

        daily ?: return 0

        return ((daily.total ?: 0) - (daily.used ?: 0)).coerceAtLeast(0)
    }
    /**
     * Reads unaHomeDetail.value at call time; if it is still null, every quota comes out 0, the
     * tier is Free and the request quota is null.
     */
    fun sendAIMentorStartedEvent() {

        val fromWhichSection = if(viewModel.isClassSummaryFlow) {
            "Planner"
        } else {
            "Ask AI Floater"
        }
        val userTierFromResponse = viewModel.unaHomeDetail.value?.planType
        // Only planType 1 maps to Paid; any other value, null included, maps to Free.
        val userTier = if (userTierFromResponse == 1) {
            "Paid"
        } else {
            "Free"
        }
        // Despite the "Consumed" names, these hold remaining amounts from getRemainingQuota, with
        // lifetime usage as the fallback when no daily or monthly entry exists.
        val messageConsumedDaily = getRemainingQuota(
            usages = viewModel.unaHomeDetail.value?.quotaDetails?.messageDetails?.usages,
            primaryFreqType = FreqType.DAILY.value,
            fallbackFreqType = FreqType.LIFETIME.value
        )

        val talkTimeConsumedDaily = getRemainingQuota(
            usages = viewModel.unaHomeDetail.value?.quotaDetails?.talktimeDetails?.usages,
            primaryFreqType = FreqType.DAILY.value,
            fallbackFreqType = FreqType.LIFETIME.value
        )

        val talkTimeConsumedMonthly = getRemainingQuota(
            usages = viewModel.unaHomeDetail.value?.quotaDetails?.talktimeDetails?.usages,
            primaryFreqType = FreqType.MONTHLY.value,
            fallbackFreqType = FreqType.LIFETIME.value
        )

        val messageConsumedMonthly = getRemainingQuota(
            usages = viewModel.unaHomeDetail.value?.quotaDetails?.messageDetails?.usages,
            primaryFreqType = FreqType.MONTHLY.value,
            fallbackFreqType = FreqType.LIFETIME.value
        )

        val classes = viewModel.goalSlug

        val medium = viewModel.selectedLanguage
        val proClassSummaryDaily = getRemainingQuota(
            usages = viewModel.unaHomeDetail.value?.quotaDetails?.classSummaryAccessDetails?.usages,
            primaryFreqType = FreqType.DAILY.value,
            fallbackFreqType = FreqType.LIFETIME.value
        )

        val proClassSummaryMonthly = getRemainingQuota(
            usages = viewModel.unaHomeDetail.value?.quotaDetails?.classSummaryAccessDetails?.usages,
            primaryFreqType = FreqType.MONTHLY.value,
            fallbackFreqType = FreqType.LIFETIME.value
        )


        // The class-summary request quota is computed only for the PRO plan; every other plan
        // sends null for monthlyClassSummaryRequestAvailable.
        val proClassSummaryCreatePrompt = if (viewModel.unaHomeDetail.value?.planType == PlanType.PRO.value) {
            getRemainingQuota(
                usages = viewModel.unaHomeDetail.value?.quotaDetails?.classSummaryRequestDetails?.usages,
                primaryFreqType = FreqType.MONTHLY.value,
                fallbackFreqType = FreqType.LIFETIME.value
            )
        } else {
            null
        }
        // The first nine arguments are positional, so they must stay in the event method's
        // parameter order; the last three are named.
        aiMentorEvents.aiMentorStarted(
            fromWhichSection,
            userTier,
            null,
            talkTimeConsumedDaily,
            messageConsumedDaily,
            talkTimeConsumedMonthly,
            messageConsumedMonthly,
            classes,
            medium,
            dailyClassSummaryAvailable = proClassSummaryDaily,
            monthlyClassSummaryRequestAvailable = proClassSummaryCreatePrompt,
            monthlyClassSummaryAvailable = proClassSummaryMonthly
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before any view callback, so the lateinit fields
        // are ready by onViewCreated.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentAiMentorHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view; it is created
        // enabled, so it intercepts every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val navController = findNavController()
                    // Both limit checks are recomputed from the current home detail on each back
                    // press.
                    val messageDetails = calculateLimitDetails(
                        planType = viewModel.unaHomeDetail.value?.planType,
                        quotaType = QuotaType.Message.value,
                        quotaDetails = viewModel.unaHomeDetail.value?.quotaDetails,
                        limitExceededCtaDetails = viewModel.unaHomeDetail.value?.limitExceededCtaDetails
                    )
                    val talkTimeDetails = calculateLimitDetails(
                        planType = viewModel.unaHomeDetail.value?.planType,
                        quotaType = QuotaType.TalkTime.value,
                        quotaDetails = viewModel.unaHomeDetail.value?.quotaDetails,
                        limitExceededCtaDetails = viewModel.unaHomeDetail.value?.limitExceededCtaDetails
                    )

                    // The comparison with true treats a null isLimitExceeded as not exceeded; for
                    // example, a PRO user with talk time exceeded but messages not still finishes
                    // the activity.
                    if (viewModel.unaHomeDetail.value?.planType == PlanType.PRO.value &&
                        (messageDetails.isLimitExceeded == true || talkTimeDetails.isLimitExceeded == true))                     {
                        requireActivity().finish()
                    } else {
                        // Feedback sheet data is requested before navigating, so the feedback
                        // screen can observe it.
                        viewModel.loadFeedBackBottomSheetData(
                            ActivityType.HOMEMODE
                        )
                        navController.safeNavigate(AIMentorHomeFragmentDirections.actionHomeToFeedbackScreen())
                    }
                }
            }
        )
        // Get quiz error from the fragment arguments
        val quizError = arguments?.getString("quizError")

        // The started event is sent from the load callback, so the quota counts come from the
        // freshly loaded detail rather than an empty state.
        viewModel.loadHomePage {
            sendAIMentorStartedEvent()
        }
        binding?.composeView?.setContent {
            // collectAsState makes the content recompose whenever the home detail or loading flag
            // changes.
            val homeData by viewModel.unaHomeDetail.collectAsState()
            val isHomeLoading by viewModel.isHomeLoading.collectAsState()
            // The name is read as a plain property, not observed, so a later change alone does not
            // trigger recomposition.
            val name = viewModel.unaName
            viewModel.feedBackBottomSheetData.collectAsState()

            BlendiarmusTheme(false) {
                AIMentorHomeContent(
                    loading = isHomeLoading,
                    homeData = homeData,
                    name = name,
                    quizError = quizError,
                    context = this@AIMentorHomeFragment
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }
}
