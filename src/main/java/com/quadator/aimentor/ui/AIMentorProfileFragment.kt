/*
 * Shows the mentor profile in a Compose view hosted inside a view-binding layout, with its
 * dependencies injected when the fragment attaches. Once the view exists, it asks the view model
 * to load profile data, then collects the view model's flows as Compose state. It shows a loading
 * screen while loading and the profile screen afterwards. The upgrade action turns the profile's
 * usage tracker into six remaining-quota figures through getRemainingQuota and opens a
 * subscription-expired bottom sheet with them, while close pops the back stack.
 */
package com.quadator.aimentor.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.aimentoruna.databinding.FragmentAimentorProfileBinding
import com.quadator.core.designsystem.component.una.common.UnaLoadingScreenWithTexts
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AIMentorProfileFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view reference
     * while it has no view; every use goes through a safe call and does nothing while it is null.
     */
    private var binding: com.quadator.aimentoruna.databinding.FragmentAimentorProfileBinding? =
        null

    @Inject
    lateinit var aiMentorEvents: AIMentorEvents

    @Inject
    lateinit var viewModel: AimViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves the root unattached, because the fragment manager adds the returned
        // view to the container itself.
        binding = FragmentAimentorProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both lateinit fields are filled here, before onCreateView and onViewCreated read them;
        // reading either one earlier would throw.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Trigger data loading
        viewModel.loadProfileData()

        // Each collectAsState read below subscribes to a view model flow, so this content
        // recomposes whenever one of those flows emits.
        binding?.composeView?.setContent {

            val profile by viewModel.profileData.collectAsState()
            val isLoading by viewModel.isLoading.collectAsState()
            val isPaymentSheetLoading by viewModel.isPaymentSheetLoading.collectAsState()
            @Suppress("UNUSED_VARIABLE")
            val paymentBottomSheetData by viewModel.paymentBottomSheetData.collectAsState()

            BlendiarmusTheme(false) {
                // The loading screen wins whenever isLoading is true, whatever profile holds.
                if (isLoading) {
                    UnaLoadingScreenWithTexts()
                } else {
                    // When loading has finished but the profile is still null, nothing is drawn.
                    // On upgrade, each figure is looked up for DAILY or MONTHLY and falls back to
                    // the LIFETIME entry. For example, if the messages only have a LIFETIME entry
                    // with total 20 and used 5, both messageDaily and messageMonthly become 15.
                    profile?.let { details ->
                        ProfileScreen(
                            data = details,
                            onClickUpgrade ={
                                val talktimeDaily:Int = getRemainingQuota(details.usageTracker?.talktimeDetails?.usages,
                                    FreqType.DAILY.value,FreqType.LIFETIME.value)
                                val messageDaily:Int =getRemainingQuota(details.usageTracker?.messageDetails?.usages,
                                    FreqType.DAILY.value,FreqType.LIFETIME.value)
                                val talktimeMonthly:Int=getRemainingQuota(details?.usageTracker?.talktimeDetails?.usages,
                                    FreqType.MONTHLY.value,FreqType.LIFETIME.value)
                                val messageMonthly: Int=getRemainingQuota( details.usageTracker?.messageDetails?.usages,
                                    FreqType.MONTHLY.value,FreqType.LIFETIME.value)
                                val classSummaryDaily: Int=getRemainingQuota(details.usageTracker?.classSummaryAccessDetails?.usages,
                                    FreqType.DAILY.value,FreqType.LIFETIME.value)
                                val classSummaryMonthly:Int =getRemainingQuota( details.usageTracker?.classSummaryAccessDetails?.usages,
                                    FreqType.MONTHLY.value,FreqType.LIFETIME.value)

                                openSubscriptionExpiredBottomSheet(
                                    talktimeDaily = talktimeDaily,
                                    messageDaily = messageDaily,
                                    talktimeMonthly = talktimeMonthly,
                                    messageMonthly = messageMonthly,
                                    classSummaryDaily = classSummaryDaily,
                                    classSummaryMonthly = classSummaryMonthly
                                )

                            },
                            onClose = {
                                this.findNavController().popBackStack()
                            }
                        )
                    }
                }
            }
        }
    }

    // Uses the usage entry of the requested frequency, else the fallback one; never below zero.
    fun getRemainingQuota(usages: List<Usages>?, freqType:Int, fallbackFreqType:Int): Int {
        // The entry for the requested frequency wins over the fallback one. A null list or a list
        // with neither entry leaves this null, and the function then returns 0.
        val relevantUsage =
            usages?.find { it.freqType == freqType }
                ?: usages?.find { it.freqType == fallbackFreqType }

        return relevantUsage?.let { usage ->
            val total = usage.total ?: 0
            // A missing total or used count is read as 0, so an entry with total 8 and no used
            // count gives 8.
            val used = usage.used ?: 0
            // This clamps overuse: total 5 with used 7 gives 0 rather than -2.
            maxOf(0, total - used)
        } ?: 0
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy while the fragment itself may stay
        // on the back stack.
        binding = null
    }

    fun openSubscriptionExpiredBottomSheet(
        title: String = "",
        talktimeDaily: Int? = null,
        messageDaily: Int? = null,
        talktimeMonthly: Int? = null,
        messageMonthly: Int? = null,
        classSummaryDaily: Int? = null,
        classSummaryMonthly: Int? = null
    ) {
        // The source is fixed to "Profile", and quota arguments left out reach the sheet as null.
        val bottomSheet= UnaSubscriptionExpireBottomSheet(
            source = "Profile",
            dailyTalktimeAvailable =talktimeDaily,
            dailyMessagesAvailable = messageDaily,
            monthlyTalktimeAvailable = talktimeMonthly,
            monthlyMessagesAvailable = messageMonthly,
            dailyClassSummaryAvailable = classSummaryDaily,
            monthlyClassSummaryAvailable = classSummaryMonthly
        )
        // The sheet is shown on the parent fragment manager under a fixed tag.
        bottomSheet.show(
            parentFragmentManager,
            "UnaSubscriptionExpireBottomSheet"
        )
    }
}
