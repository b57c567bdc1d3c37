/*
 * Shows a bottom sheet telling the user that special-class consumption is blocked, in one of two
 * variants: watch time or ask-a-doubt. newInstance stores the offering type in the arguments, and
 * onViewCreated reads it back to pick the variant. It then fills the header, icons and texts and
 * sends a "viewed" analytics event. Each of the two buttons sends its own analytics event with the
 * same offering type and limit text, then dismisses the sheet. The watch limit is read from shared
 * preferences in seconds and shown in minutes.
 */
package com.quadator.specialclass.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.specialclass.R
import com.quadator.specialclass.analytics.SpecialClassConsumptionEvents
import com.quadator.specialclass.databinding.SpecialClassConsumptionBlockedBsBinding
import dagger.android.support.AndroidSupportInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SpecialClassConsumptionBlockedBS: BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Used as the fallback when the preference is unset, in seconds; getDailyWatchLimit turns
         * 3600 into 60 minutes.
         */
        private const val DEFAULT_WATCH_LIMIT = 3600
        /**
         * Sent as the limit value in analytics for the ask-a-doubt variant, in place of the "N
         * minutes" text.
         */
        private const val DEFAULT_ASK_A_DOUBT_LIMIT = "1 Doubt asked"

        private const val OFFERING_TYPE = "OfferingType"
        private const val OFFERING_TYPE_WATCHTIME = "Watchtime"
        private const val OFFERING_TYPE_ASK_A_DOUBT = "AskADoubt"

        /**
         * Only the exact value "AskADoubt" selects the ask-a-doubt variant; null, the default, or
         * any other string gives the watch-time variant.
         */
        fun newInstance(offeringType: String? = null): SpecialClassConsumptionBlockedBS {
            return SpecialClassConsumptionBlockedBS().apply {
                arguments = Bundle().apply {
                    putString(OFFERING_TYPE, offeringType)
                }
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; using binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: SpecialClassConsumptionBlockedBsBinding? = null

    val binding: SpecialClassConsumptionBlockedBsBinding
        get() = _binding!!

    @Inject
    lateinit var navigationHelper: NavigationInterface

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var specialClassConsumptionEvents: SpecialClassConsumptionEvents

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SpecialClassConsumptionBlockedBsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val source = arguments?.getString(OFFERING_TYPE)
        // Plain equality check, so a missing argument or an unknown type falls through to watch
        // time.
        val isItAskADoubtBs = source == OFFERING_TYPE_ASK_A_DOUBT
        initUi(isItAskADoubtBs)
        // Runs on every onViewCreated, so a recreated view sends the viewed event again.
        sendBottomSheetViewEvent(isItAskADoubtBs)
    }

    override fun onDestroyView() {
        // The lambdas set in initUi capture this fragment; they are cleared before _binding is
        // nulled because binding throws once it is null.
        binding.btnCombo.apply {
            setStartButtonClickListener(null)
            setEndButtonClickListener(null)
        }
        _binding = null
        super.onDestroyView()
    }

    fun initUi(isAskADoubtBs: Boolean) {
        binding.btnCombo.apply {
            // Left Button - Dismiss
            setStartButtonClickListener {
                // Read at click time rather than cached, so the value matches the preference when
                // the user taps; with the default this gives "60 minutes".
                val dailyLimit = getDailyWatchLimit()
                val timeLimitParam = "$dailyLimit minutes"

                // Sends Watchtime with "N minutes", or AskADoubt with the fixed doubt text; the
                // same pairing is used in the other two events.
                specialClassConsumptionEvents.sendDailyLimitBottomSheetDismissed(
                    commonRepository.currentGoalFlow.value,
                    if (!isAskADoubtBs) {
                        OFFERING_TYPE_WATCHTIME
                    } else {
                        OFFERING_TYPE_ASK_A_DOUBT
                    },
                    if (!isAskADoubtBs) {
                        timeLimitParam
                    } else {
                        DEFAULT_ASK_A_DOUBT_LIMIT
                    }
                )

                this@SpecialClassConsumptionBlockedBS.dismiss()
            }

            // Right Button - Get Subscription
            setEndButtonClickListener {
                // requireContext throws if the fragment is no longer attached; with no current
                // goal an empty uid is passed to the pricing screen.
                val context = requireContext()
                navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreen(
                    context,
                    commonRepository.currentGoalFlow.value?.uid ?: ""
                )

                val dailyLimit = getDailyWatchLimit()
                val timeLimitParam = "$dailyLimit minutes"

                specialClassConsumptionEvents.sendDailyLimitGetSubscriptionClicked(
                    commonRepository.currentGoalFlow.value,
                    if (!isAskADoubtBs) {
                        OFFERING_TYPE_WATCHTIME
                    } else {
                        OFFERING_TYPE_ASK_A_DOUBT
                    },
                    if (!isAskADoubtBs) {
                        timeLimitParam
                    } else {
                        DEFAULT_ASK_A_DOUBT_LIMIT
                    }
                )
                // Dismisses only after navigation and the analytics call have been issued.
                this@SpecialClassConsumptionBlockedBS.dismiss()
            }
        }
        // These three setters change views only for ask-a-doubt; the watch-time variant keeps the
        // layout's defaults except for the header text set in initTitle.
        initTitle(isAskADoubtBs)
        setThirdBenfitTextAndIcon(isAskADoubtBs)
        setHeaderIcon(isAskADoubtBs)
    }

    fun setHeaderIcon(isAskADoubtBs: Boolean) {
        if (isAskADoubtBs) {
            binding.imgHeader.setImageResource(R.drawable.ic_spot_bs_asked_doubt_once)
        }
    }

    fun setThirdBenfitTextAndIcon(isAskADoubtBs: Boolean) {
        if (isAskADoubtBs) {
            binding.imgBenefitThree.setImageResource(R.drawable.ic_usp_doubts)
            binding.tvBenefitThree.text = getString(R.string.get_your_doubt_solved_with_iconic)
        }
    }

    fun initTitle(isAskADoubtBs: Boolean) {
        if (isAskADoubtBs) {
            binding.tvHeader.text = getString(R.string.you_have_asked_doubt_today)
            binding.tvSubHeader.text = getString(R.string.you_can_ask_doubt_tomorrow)
        } else {
            val dailyLimit = getDailyWatchLimit()
            // The header string is formatted with the minute count, for example 60 when the
            // preference holds 3600 seconds.
            binding.tvHeader.text = getString(R.string.sc_consumption_blocked_header, dailyLimit)
        }
    }

    fun sendBottomSheetViewEvent(isItAskADoubtBs: Boolean) {
        val dailyLimit = getDailyWatchLimit()
        val timeLimitParam = "$dailyLimit minutes"
        specialClassConsumptionEvents.sendDailyLimitBottomSheetViewed(
            commonRepository.currentGoalFlow.value,
            if (!isItAskADoubtBs) {
                OFFERING_TYPE_WATCHTIME
            } else {
                OFFERING_TYPE_ASK_A_DOUBT
            },
            if (!isItAskADoubtBs) {
                timeLimitParam
            } else {
                DEFAULT_ASK_A_DOUBT_LIMIT
            }
        )
    }

    /**
     * Converts with truncation: 5400 s gives 90, 90 s gives 1 and 59 s gives 0, so limits under a
     * minute display as 0 minutes.
     */
    fun getDailyWatchLimit(): Long {
        val limitInSeconds = appSharedPreference.getInt(
            "sc_consumption_limit_pref_key",
            DEFAULT_WATCH_LIMIT
        )
        return TimeUnit.SECONDS.toMinutes(limitInSeconds.toLong())
    }

}
