/*
 * Shows the payment methods for one instalment of a part payment and opens the screen for the
 * method the user taps. onCreate copies the navigation arguments and the host activity's intent
 * extras into fields, then asks the injected view model to fetch the payment methods.
 * onViewCreated observes the view model's method groups and loading flag, and hands non-empty
 * groups to an Epoxy controller. Taps come back through onClicked, which takes method data from
 * the view model, navigates with the shared order, referral and event fields, and then sends a
 * selection analytics event. setupData must run before fetchData, because fetchData reads the
 * fields that setupData fills.
 */
package com.quadator.payinparts.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.payinparts.PayInPartsActivity
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payinparts.databinding.FragmentPipSelectMethodBinding
import com.quadator.payinparts.epoxy.controllers.PIPPaymentMethodsController
import com.quadator.payinparts.interfaces.PIPClickHandler
import com.quadator.payinparts.interfaces.PaymentClickTypes
import com.quadator.payinparts.viewModel.PIPViewModel
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.local.PaymentMethodGroupsData
import com.quadator.payment.api.data.local.PaymentMethodGroupsEpoxyData
import com.quadator.payment.api.interfaces.PaymentEventsInterface
import com.quadator.payment.api.navigation.PaymentNavigation
import javax.inject.Inject

/**
 * Acts as the PIPClickHandler whose onClicked turns a tapped payment method into navigation plus
 * one analytics event.
 */
class PIPSelectMethodFragment :
    UnAnalyticsFragment(), PIPClickHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView. binding throws if read while this is null.
     */
    private var _binding : FragmentPipSelectMethodBinding? = null
    val binding get() = _binding!!

    /**
     * Resolved lazily from the fragment's arguments bundle the first time it is read.
     */
    val args : PIPSelectMethodFragmentArgs by navArgs()
    /**
     * Set only when the argument is non-empty; otherwise it stays null and the view model's
     * subscriptionUid is left as it was.
     */
    private var subscriptionUid: String? = null

    @Inject
    lateinit var pipPaymentMethodsController: PIPPaymentMethodsController

    @Inject
    lateinit var pipViewModel: PIPViewModel

    @Inject
    lateinit var payInPartsActivity: PayInPartsActivity

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var paymentEvents: PaymentEventsInterface

    @Inject
    lateinit var paymentNavigation: PaymentNavigation

    /**
     * These four hold per-screen state. The first three are filled by setupData and stay null when
     * their source lacks them, and eventData is read from the activity intent.
     */
    private var pipDataForOrder: PIPDataForOrder? = null
    private var pipMetaInfo: PIPIntentData.MetaInfo? = null
    /**
     * Stays 0 until setupObserversAndData copies it from the arguments; the EMI branch of
     * onClicked reads it.
     */
    private var paymentAmountForEMI: Int = 0
    private var eventData : EventSpecificData? = null

    /**
     * Prefers the extra from the activity intent and falls back to the view model's copy only when
     * that extra is missing.
     */
    fun getEventSpecificData() : EventSpecificData? {
        return eventData ?: pipViewModel.getEventSpecificIntentData()
    }

    /**
     * Driven by a remote config flag; FirebaseRemoteConfig.getBoolean yields false for a key with
     * no value, so tracing is then off.
     */
    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("part_payment_load_remote_trace")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: fetchData passes fields that only setupData fills, so reversing these
        // calls would fetch with null instalment and credit data.
        setupData()
        fetchData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentPipSelectMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserversAndData()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // onDestroyView has normally cleared this already, so setting it to null again changes
        // nothing.
        _binding = null
        super.onDestroy()
    }

    fun setupData(){
        // An empty string counts as absent here; for example, an argument of "" leaves the view
        // model's subscriptionUid unchanged.
        if(args.subscriptionUid.isNullOrEmpty().not()){
            subscriptionUid = args.subscriptionUid
            pipViewModel.subscriptionUid = subscriptionUid.toString()
        }
        if(args.pipDataForOrder != null){
            pipDataForOrder = args.pipDataForOrder
        }
        if(args.pipMetaInfo != null){
            pipMetaInfo = args.pipMetaInfo
        }
        // Read from the host activity's intent rather than the fragment arguments, under the
        // "event_intent_data" key.
        eventData = payInPartsActivity.intent.getParcelableExtra("event_intent_data")
    }

    fun fetchData() {
        val currentPartIndex = args.currentPartIndex
        // Referral data is sent only for the first part. With currentPartIndex 0 it is passed, and
        // with 1 or higher the fetch gets null.
        pipViewModel.fetchAllPaymentMethods(
            pipDataForOrder?.noOfInstallments,
            pipMetaInfo?.isCreditsAppliedForApi,
            if (currentPartIndex == 0) pipMetaInfo?.referralDataForApi else null
        )
    }

    fun setupObserversAndData() {
        // Observing with viewLifecycleOwner stops these callbacks when the view is destroyed, so
        // binding is not read while _binding is null.
        pipViewModel.paymentMethodGroupsData
            .observe(viewLifecycleOwner) { paymentMethodGroupsEpoxyData ->
                if(paymentMethodGroupsEpoxyData.isNullOrEmpty().not()){
                    setupEpoxy(paymentMethodGroupsEpoxyData)
                    // Turns the header's loading state off once real data has been handed to the
                    // list, whatever isLoading last reported.
                    binding.pipSelectPaymentHeader.setLoading(false)
                }
            }
        pipViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pipSelectPaymentHeader.setLoading(isLoading)
        }

        // Copied here rather than in setupData. Taps can only come from the view, so it is set
        // before the EMI branch reads it.
        paymentAmountForEMI = args.paymentAmountForEMI
    }

    fun setupEpoxy(paymentMethodGroupsEpoxyData: List<PaymentMethodGroupsEpoxyData>) {
        // Runs on every non-empty emission, attaching the same injected controller again each
        // time.
        binding.epoxyPipPaymentMethodsRv.setController(pipPaymentMethodsController)
        // Track the screen as loaded once the list has been laid out
        binding.epoxyPipPaymentMethodsRv.run {
            // If the list is already laid out with no layout pending, the screen is tracked at
            // once; otherwise tracking waits for the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                trackScreenAsLoaded()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removes itself first, so each listener reports only one layout pass.
                        view.removeOnLayoutChangeListener(this)
                        trackScreenAsLoaded()
                    }
                })
            }
        }
        // The new data is stored before requesting a build, so the rebuilt models reflect this
        // emission.
        pipPaymentMethodsController.data = paymentMethodGroupsEpoxyData
        pipPaymentMethodsController.requestModelBuild()
    }

    override fun getScreenNameForFragment(): String {
        return "PIP Selection Method Screen"
    }

    fun sendPaymentMethodSelectedEvent(
        isCardBased: Boolean,
        methodHeading : String?,
        isRecommended : Boolean?,
        paymentTypeName : String?

    ) {
        val eventSpecificData = getEventSpecificData()

        // The arguments are positional, so their order must match
        // PaymentEventsInterface.sendPaymentMethodSelectedEvent exactly.
        paymentEvents.sendPaymentMethodSelectedEvent(
            eventSpecificData?.referralCode,
            eventSpecificData?.businessPlatform,
            eventSpecificData?.subscriptionSubType,
            eventSpecificData?.discountPercent,
            eventSpecificData?.goalName,
            eventSpecificData?.goalUid,
            eventSpecificData?.type,
            isCardBased,
            pipViewModel.privateUser,
            eventSpecificData?.isUpgrade,
            methodHeading,
            isRecommended,
            paymentTypeName,
            eventSpecificData?.duration,
            eventSpecificData?.subPrice,
            eventSpecificData?.price,
            pipViewModel.isOfflineCentreLearner
        )
    }

    override fun <T> onClicked(paymentClickTypes: PaymentClickTypes, stateObject: T) {
        // Only the five GOTO_ types below act; every other click type falls into an empty else
        // branch.
        when (paymentClickTypes) {
            PaymentClickTypes.GOTO_UPI_PAYMENT -> {
                // An empty list is used when the LiveData has not emitted yet.
                val upiAvailableAppsList = pipViewModel.upiAvailableAppsData.value ?: listOf()
                val upiMethodData = pipViewModel.getMethodData(
                    7
                )
                // Navigation starts before the analytics event is sent, in every branch below.
                paymentNavigation.gotoUPIActivityNew(
                    requireContext(),
                    upiAvailableAppsList,
                    upiMethodData,
                    pipViewModel.subscriptionUid,
                    shouldShowPipView = true,
                    pipDataForOrder,
                    source = pipMetaInfo?.referral,
                    isEmandateUpi = pipMetaInfo?.isCreditsApplied,
                    eventSpecificProperties = getEventSpecificData()
                )
                // The safe casts give null when stateObject is not MethodData. The heading and
                // type name are then null, and isRecommended is false, because null == 1 is false.
                // A MethodData with state 1 reports true, and state 2 reports false.
                val methodHeading = (stateObject as? PaymentMethodGroupsData.MethodData)?.methodHeading
                // isCardBased is false for UPI, net banking and wallet, and true for the card and
                // EMI branches.
                sendPaymentMethodSelectedEvent(
                    false,
                    methodHeading,
                    (stateObject as? PaymentMethodGroupsData.MethodData)?.state == 1,
                    (stateObject as? PaymentMethodGroupsData.MethodData)?.paymentTypeName,
                )
            }

            PaymentClickTypes.GOTO_CARD_PAYMENT -> {
                // The same card method data is also passed to the EMI screen in the EMI branch
                // below.
                val cardMethodData = pipViewModel.getCardMethodData()
                paymentNavigation.gotoCardActivity(
                    requireContext(),
                    cardMethodData,
                    pipViewModel.subscriptionUid,
                    shouldShowPipView = true,
                    pipDataForOrder,
                    source = pipMetaInfo?.referral,
                    isEmandateUpi = pipMetaInfo?.isCreditsApplied,
                    eventSpecificProperties = getEventSpecificData()
                )
                val methodHeading = (stateObject as? PaymentMethodGroupsData.MethodData)?.methodHeading
                sendPaymentMethodSelectedEvent(
                    true,
                    methodHeading,
                    (stateObject as? PaymentMethodGroupsData.MethodData)?.state == 1,
                    (stateObject as? PaymentMethodGroupsData.MethodData)?.paymentTypeName,
                )
            }

            PaymentClickTypes.GOTO_NB_PAYMENT -> {
                val nbMethodData = pipViewModel.getNbMethodData()
                paymentNavigation.gotoNBActivity(
                    requireContext(),
                    nbMethodData,
                    pipViewModel.subscriptionUid,
                    shouldShowPipView = true,
                    pipDataForOrder,
                    source = pipMetaInfo?.referral,
                    isEmandateUpi = pipMetaInfo?.isCreditsApplied,
                    eventSpecificProperties = getEventSpecificData()
                )
                val methodHeading = (stateObject as? PaymentMethodGroupsData.MethodData)?.methodHeading
                sendPaymentMethodSelectedEvent(
                    false,
                    methodHeading,
                    (stateObject as? PaymentMethodGroupsData.MethodData)?.state == 1,
                    (stateObject as? PaymentMethodGroupsData.MethodData)?.paymentTypeName,
                )
            }

            PaymentClickTypes.GOTO_WALLET_PAYMENT -> {
                val walletMethodData = pipViewModel.getWalletMethodData()
                paymentNavigation.gotoWalletActivity(
                    requireContext(),
                    walletMethodData,
                    pipViewModel.subscriptionUid,
                    shouldShowPipView = true,
                    pipDataForOrder,
                    source = pipMetaInfo?.referral,
                    isEmandateUpi = pipMetaInfo?.isCreditsApplied,
                    eventSpecificProperties = getEventSpecificData()
                )
                val methodHeading = (stateObject as? PaymentMethodGroupsData.MethodData)?.methodHeading
                sendPaymentMethodSelectedEvent(
                    false,
                    methodHeading,
                    (stateObject as? PaymentMethodGroupsData.MethodData)?.state == 1,
                    (stateObject as? PaymentMethodGroupsData.MethodData)?.paymentTypeName,
                )
            }

            PaymentClickTypes.GOTO_EMI_PAYMENT -> {
                // When the order data carries a paymentUid, the EMI data comes from the view
                // model; otherwise it comes from the activity's "emi_intent_data" extra, which may
                // be absent and leave this null.
                val emiIntentData: EmiIntentData? = if (pipDataForOrder?.paymentUid != null) pipViewModel.getEmiIntentData()
                        else payInPartsActivity.intent.getParcelableExtra("emi_intent_data")
                // Overrides payableAmount with the amount from the navigation arguments; if
                // emiIntentData is null, the copy is null too and gotoEMIActivity receives null.
                val emiIntentDataWithAmount = emiIntentData?.copy(payableAmount = paymentAmountForEMI)
                // The raw EMI method data is fetched alongside the card data, because the EMI
                // screen takes both.
                val emiMethodData = pipViewModel.getEmiMethodDataRaw()
                val cardMethodData = pipViewModel.getCardMethodData()
                paymentNavigation.gotoEMIActivity(
                    requireContext(),
                    emiMethodData,
                    emiIntentDataWithAmount,
                    cardMethodData,
                    pipViewModel.subscriptionUid,
                    shouldShowPipView = true,
                    pipDataForOrder,
                    source = pipMetaInfo?.referral,
                    isEmandateUpi = pipMetaInfo?.isCreditsApplied,
                    eventSpecificProperties = getEventSpecificData()
                )
                val methodHeading = (stateObject as? PaymentMethodGroupsData.MethodData)?.methodHeading
                sendPaymentMethodSelectedEvent(
                    true,
                    methodHeading,
                    (stateObject as? PaymentMethodGroupsData.MethodData)?.state == 1,
                    (stateObject as? PaymentMethodGroupsData.MethodData)?.paymentTypeName,
                )
            }

            else -> {}
        }
    }
}
