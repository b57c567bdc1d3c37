/*
 * Builds the EMI landing screen: tabbed pages of debit-card, credit-card and card-less bank
 * options, and it routes taps on those options to the matching tenure screen. onCreate must run
 * before setupUI, because setupUI needs the method data and intent data read from the fragment
 * arguments. setupUI combines them with downtime info from the host activity's intent and hands
 * them to EmiUtils, which builds one list per tab. Each non-empty list gets a tab and goes into
 * its Epoxy controller. A click hands the same two argument objects, plus the chosen bank, to the
 * navigation action and then logs an analytics event built from eventData.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.payment.R
import com.quadator.payment.adapter.EmiLandingAdapter
import com.quadator.payment.adapter.EmiTabTypes
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.CardIntentData
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.data.local.EmiLandingData
import com.quadator.payment.databinding.FragmentEmiLandingBinding
import com.quadator.payment.epoxy.controllers.emi.CardLessController
import com.quadator.payment.epoxy.controllers.emi.CreditCardController
import com.quadator.payment.epoxy.controllers.emi.DebitCardController
import com.quadator.payment.interfaces.EmiLandingClickHandler
import com.quadator.payment.interfaces.EmiLandingClickTypes
import com.quadator.payment.ui.activity.EmiActivity
import com.quadator.payment.utils.EmiUtils
import com.quadator.payment.viewModel.EmiLandingViewModel
import javax.inject.Inject

class EmiLandingFragment : UnAnalyticsFragment(), EmiLandingClickHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only non-null while the view
     * exists.
     */
    private var _binding: FragmentEmiLandingBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    val binding: FragmentEmiLandingBinding get() = _binding!!
    /**
     * Passed to each EmiUtils list builder and forwarded unchanged into every tenure navigation
     * action.
     */
    private var emiMethodDataRaw: Data? = null
    private var emiIntentData: EmiIntentData? = null
    /**
     * Every field is read through safe calls, so a missing "event_intent_data" extra sends nulls
     * to analytics rather than failing.
     */
    private var eventData: EventSpecificData? = null

    /**
     * Kept so onDestroyView can detach the tabs from the ViewPager before the binding is dropped.
     */
    private var mediator: TabLayoutMediator? = null

    /**
     * Its intent supplies the "event_intent_data" and "card_method_data" extras that this fragment
     * reads.
     */
    @Inject
    lateinit var emiActivity: EmiActivity

    @Inject
    lateinit var debitCardController: DebitCardController

    @Inject
    lateinit var creditCardController: CreditCardController

    @Inject
    lateinit var cardLessController: CardLessController

    @Inject
    lateinit var paymentEvents: PaymentEvents

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var navigationInterface: NavigationInterface

    /**
     * Only privateUser is read from it, for the analytics event.
     */
    @Inject
    lateinit var viewModel: EmiLandingViewModel

    override fun shouldAutoTrace(): Boolean {
        // Remote config returns false for a boolean key that has no value, so auto tracing stays
        // off unless the flag is set.
        return firebaseRemoteConfig.getBoolean("payment_load_remote_trace")
    }

    override fun getScreenNameForFragment(): String {
        return "EMI landing screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both fields stay null, and the EmiUtils builders receive nulls.
        val myArguments = arguments
        if (myArguments != null) {
            emiMethodDataRaw = myArguments.getParcelable("emi_method_data")
            emiIntentData = myArguments.getParcelable("emi_intent_data")
        }

        eventData = emiActivity.intent.getParcelableExtra("event_intent_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmiLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    /**
     * A position past the end returns an empty label instead of throwing; with two tabs, position
     * 2 gives "".
     */
    fun getTabText(list: List<EmiTabTypes>, position: Int): String {
        return try {
            list[position].tabName
        } catch (e: Exception) {
            ""
        }
    }

    fun setupUI() {
        // The extra may be absent; downtime is then passed as null to both transforms.
        val cardIntentData = emiActivity.intent.getParcelableExtra<CardIntentData?>("card_method_data")
        // The same downtime events and messages feed all three list builders, so each tab marks
        // banks the same way.
        val downtimeEvents = EmiUtils.transformDowntimeData(cardIntentData?.downtime)
        val downtimeMessageMap = EmiUtils.transformDowntimeMessage(cardIntentData?.downtime)
        val cardLessDataList = EmiUtils.cardLessEpoxyData(emiMethodDataRaw, emiIntentData, downtimeEvents, downtimeMessageMap)
        val creditDataList = EmiUtils.creditCardEpoxyData(emiMethodDataRaw, emiIntentData, downtimeEvents, downtimeMessageMap)
        val debitDataList = EmiUtils.debitCardEpoxyData(emiMethodDataRaw, emiIntentData, downtimeEvents, downtimeMessageMap)

        // Tabs keep a fixed order of debit, credit, then card-less, skipping empty lists. If debit
        // is empty, credit sits at position 0 and card-less at 1. The adapter gets this same list,
        // so pages and tab labels line up.
        val tabsList = mutableListOf<EmiTabTypes>()
        if (debitDataList.isNotEmpty()) {
            tabsList.add(EmiTabTypes.DEBIT_CARD_TAB)
        }
        if (creditDataList.isNotEmpty()) {
            tabsList.add(EmiTabTypes.CREDIT_CARD_TAB)
        }
        if (cardLessDataList.isNotEmpty()) {
            tabsList.add(EmiTabTypes.CARD_LESS_TAB)
        }

        val root: View = binding.viewPager
        // If the pager is already laid out with no layout pending, the load is recorded now;
        // otherwise it waits for the next layout pass.
        if (root.isLaidOut && !root.isLayoutRequested) {
            trackScreenAsLoaded()
        } else {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes trackScreenAsLoaded run once, not on every
                    // later layout change.
                    v.removeOnLayoutChangeListener(this)
                    trackScreenAsLoaded()
                }
            })
        }
        binding.viewPager.adapter = EmiLandingAdapter(
            cardLessController,
            creditCardController,
            debitCardController,
            tabsList
        )
        // Each list goes to the controller that matches its tab type.
        cardLessController.data = cardLessDataList
        creditCardController.data = creditDataList
        debitCardController.data = debitDataList

        // Labels come from tabsList by position. Positions past 2 get an empty label, and
        // positions past the list end get "" from getTabText.
        mediator = TabLayoutMediator(binding.header.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getTabText(tabsList, 0)
                1 -> getTabText(tabsList, 1)
                2 -> getTabText(tabsList, 2)
                else -> ""
            }
        }.also {
            // Attaching creates one tab per adapter page and keeps tab selection and pager
            // position in sync.
            it.attach()
        }
    }

    override fun onDestroyView() {
        // The mediator holds the old TabLayout and ViewPager, so it is detached and dropped along
        // with the binding.
        mediator?.detach()
        mediator = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * A null item gives a null bank and a false downtime flag, because null == 1 is false. The
     * payment method is fixed to "EMI", and the literal true is passed in the ninth slot.
     */
    fun sendPaymentMethodSubTypeSelectedEvent(item: EmiLandingData.EmiBankData?) {
        paymentEvents.sendPaymentMethodSubTypeSelectedEvent(
            eventData?.businessPlatform,
            eventData?.subscriptionSubType,
            item?.bank,
            eventData?.subscriptionSubType,
            eventData?.discountPercent,
            eventData?.goalName,
            eventData?.goalUid,
            eventData?.type,
            true,
            viewModel.privateUser,
            eventData?.isUpgrade,
            eventData?.referralCode,
            item?.downtimeState == 1,
            item?.bank,
            "EMI",
            eventData?.price,
            eventData?.duration,
            eventData?.subPrice
        )
    }

    /**
     * Only EmiBankData payloads cause navigation for the three GOTO types. Any other payload, or a
     * null one, is ignored without effect.
     */
    override fun <T : Any> onClicked(type: EmiLandingClickTypes, data: T?) {
        when (type) {
            EmiLandingClickTypes.GOTO_CREDIT_CARD_EMI -> {
                val navController = findNavController()
                when (data) {
                    is EmiLandingData.EmiBankData -> {
                        val currentDestination = navController.currentDestination
                        // Navigating only while this fragment is the current destination stops a
                        // second tap, made after navigation has already moved on, from calling an
                        // action the new destination lacks. The Navigation library would throw in
                        // that case.
                        if (currentDestination != null && currentDestination.id == R.id.emiLandingFragment) {
                            val action = EmiLandingFragmentDirections.actionEmiLandingFragmentToCreditCardEmiTenureFragment(emiMethodDataRaw, emiIntentData, data)
                            navController.navigate(action)
                            // The event is sent only after navigate returns, so a navigation that
                            // throws logs nothing.
                            sendPaymentMethodSubTypeSelectedEvent(data)
                        }
                    }
                }
            }
            EmiLandingClickTypes.GOTO_CARD_LESS_EMI -> {
                val navController = findNavController()
                when (data) {
                    is EmiLandingData.EmiBankData -> {
                        val currentDestination = navController.currentDestination
                        if (currentDestination != null && currentDestination.id == R.id.emiLandingFragment) {
                            val action = EmiLandingFragmentDirections.actionEmiLandingFragmentToCardLessEmiTenureFragment(emiMethodDataRaw, emiIntentData, data)
                            navController.navigate(action)
                            sendPaymentMethodSubTypeSelectedEvent(data)
                        }
                    }
                }
            }
            EmiLandingClickTypes.GOTO_DEBIT_CARD_EMI -> {
                val navController = findNavController()
                when (data) {
                    is EmiLandingData.EmiBankData -> {
                        val currentDestination = navController.currentDestination
                        if (currentDestination != null && currentDestination.id == R.id.emiLandingFragment) {
                            val action = EmiLandingFragmentDirections.actionEmiLandingFragmentToDebitCardEmiTenureFragment(emiMethodDataRaw, emiIntentData, data)
                            navController.navigate(action)
                            sendPaymentMethodSubTypeSelectedEvent(data)
                        }
                    }
                }
            }
            EmiLandingClickTypes.GOTO_HOW_EMI_WORKS -> {
                // This branch ignores data and opens the screen through the shared app navigation,
                // not through this fragment's nav graph.
                navigationInterface.appNavigation.gotoHowEmiWorksScreen(requireContext())
            }
            else -> {}
        }
    }
}
