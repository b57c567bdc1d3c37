/*
 * Shows the status screen for a pay-in-cash payment: a receipt list, a "pay at bank" button used
 * only in creation mode, and click actions for the summary sheet, branch locator, receipt PDF and
 * cancellation. Payment, intent and summary data come from navigation args. When any of them is
 * missing, the view model loads subscription details by goal uid, and its LiveData then supplies
 * the receipt list. The view model also owns the loading state and the redirect home after a
 * cancel. Analytics events take event data from the host activity's intent, falling back to the
 * view model's copy.
 */
package com.quadator.payincash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.payincash.R
import com.quadator.payincash.clickInterface.PicDoneClickListener
import com.quadator.payincash.clickInterface.PicDoneClickTypes
import com.quadator.payincash.data.local.PicPaymentData
import com.quadator.payincash.data.local.PicReceiptControllerData
import com.quadator.payincash.databinding.PicPaymentDoneFragmentBinding
import com.quadator.payincash.epoxy.controller.PicReceiptController
import com.quadator.payincash.utils.CashUtils
import com.quadator.payincash.viewModels.PicStatusViewModel
import com.quadator.payment.api.data.CashIntentData
import com.quadator.payment.api.data.SummaryDataList
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.interfaces.PaymentEventsInterface
import com.quadator.payment.api.navigation.PaymentNavigation
import javax.inject.Inject

class PicStatusFragment : UnAnalyticsFragment(), PicDoneClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws, so view code must run within the view lifecycle.
     */
    private var _binding: PicPaymentDoneFragmentBinding? = null
    val binding: PicPaymentDoneFragmentBinding
        get() = _binding!!

    @Inject
    lateinit var controller: PicReceiptController

    private var paymentData: PicPaymentData? = null
    private var intentData: CashIntentData? = null
    private var summaryBsData: SummaryDataList? = null
    private var eventsIntentData: EventSpecificData? = null

    @Inject
    lateinit var paymentEvents: PaymentEventsInterface

    @Inject
    lateinit var paymentNavigator: PaymentNavigation

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var miscHelperInterface: MiscHelperInterface

    @Inject
    lateinit var viewModel: PicStatusViewModel

    @Inject
    lateinit var payInCashActivity: PayInCashHomeActivity

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Copied from args in onCreate; when false, onViewCreated hides the button.
     */
    private var inCreationMode: Boolean = false

    val args: PicStatusFragmentArgs by navArgs()

    override fun shouldAutoTrace(): Boolean {
        // A remote config flag decides whether the screen is traced automatically.
        return firebaseRemoteConfig.getBoolean("cash_load_remote_trace")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called with false here and on STOP_LOADING, and with its default argument just before a
        // cancel request is sent.
        payInCashActivity.disableBackPress(false)
        summaryBsData = args.summaryBsData
        paymentData = args.paymentData
        intentData = args.cashIntentData
        inCreationMode = args.inCreationMode
        viewModel.userPhone = args.userPhone ?: ""
        viewModel.userEmail = args.userEmail ?: ""
        // Event data comes from the host activity's intent; every use falls back to
        // viewModel.getEventSpecificIntentData() when it is null.
        eventsIntentData = payInCashActivity.intent.getParcelableExtra("event_intent_data")
        // If any one of the three args is missing, the screen is rebuilt from the server using
        // "goal_uid" from the arguments (empty string if absent). In that branch this method does
        // not set redirectionGoalUid, the URLs or orderId, so they keep whatever the view model
        // holds or later sets.
        if (summaryBsData == null || paymentData == null || intentData == null) {
            arguments?.let {
                val goalUid = it.getString("goal_uid") ?: ""
                viewModel.getCashPaymentSubscriptionDetails(goalUid)
            }
        } else {
            // Copied into the view model so click handlers and observers read them from one place;
            // missing values become empty strings.
            viewModel.redirectionGoalUid = intentData?.redirectionGoalUid ?: ""
            paymentData?.let {
                viewModel.branchLocatorUrl = it.branchLocatorUrl ?: ""
                viewModel.receiptUrl = it.receiptUrl ?: ""
                viewModel.orderId = it.orderId ?: ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and without attaching to the container.
        _binding = PicPaymentDoneFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not kept alive by the binding.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the local receipt build, so server-loaded data and arg
        // data both reach setupEpoxy.
        setupObservers()
        // The button is shown only during payment creation
        if (!inCreationMode) binding.button.hide()
        // Builds the receipt locally only when both paymentData and intentData came from args;
        // otherwise the statusEpoxyData observer fills the list.
        paymentData?.let {
            intentData?.let { data ->
                val amount = data.amountPayable
                val txnId = paymentData?.transactionId ?: ""
                val date = paymentData?.paymentVia ?: ""
                // Arguments go by position, so paymentVia fills the date slot and clientCode fills
                // the order id slot of the receipt data.
                val orderId = paymentData?.clientCode ?: ""
                // An unmapped currency gives an empty prefix, so amountText is then just the
                // INR-formatted amount string.
                val currencyCode = CashUtils.currencyMapping[data.currency] ?: ""
                val amountText = currencyCode + TextHelper.convertToInrFormat(amount.toString())
                val paymentDetails = CashUtils.getPicReceiptEpoxyData(
                    txnId,
                    date,
                    orderId,
                    amountText,
                    userEmail = viewModel.userEmail,
                    userPhone = viewModel.userPhone
                )
                setupEpoxy(paymentDetails)
            }
        }
        // Data and the click listener are set even when the button was hidden above.
        setupButtonView()
    }

    fun setupObservers() {
        // LOADING shows the loader; STOP_LOADING hides it and calls disableBackPress(false); any
        // other state is ignored.
        viewModel.isProcessing.observe(viewLifecycleOwner) { state ->
            when (state) {
                PicStatusViewModel.Companion.UiStates.LOADING -> {
                    binding.rootUn.setLoading(true)
                }
                PicStatusViewModel.Companion.UiStates.STOP_LOADING -> {
                    payInCashActivity.disableBackPress(false)
                    binding.rootUn.setLoading(false)
                }
                else -> {
                }
            }
        }

        viewModel.statusEpoxyData.observe(viewLifecycleOwner) {
            // Null or empty lists are ignored, so an earlier list stays on screen.
            if (!it.isNullOrEmpty()) setupEpoxy(it)
        }

        viewModel.redirectToHome.observe(viewLifecycleOwner) {
            // Only an explicit true acts: pending payment state is reset, the activity switches
            // home to redirectionGoalUid, and then the cancelled event is sent.
            if (it == true) {
                miscHelperInterface.resetPendingPaymentStatus()
                miscHelperInterface.resetPendingPayment()
                payInCashActivity.gotoHomeSwitchGoal(viewModel.redirectionGoalUid)
                sendCashPaymentCancelledEvent(
                    viewModel.orderId,
                    eventsIntentData ?: viewModel.getEventSpecificIntentData()
                )
            }
        }
    }

    /**
     * The lambda is the bottom sheet's action callback. It calls disableBackPress and asks the
     * view model to cancel; navigating home is left to the redirectToHome observer.
     */
    fun showCancelPaymentBs() {
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                "Cancel this payment?",
                "You can complete the payment online or generate a new cash receipt again.",
                ImageSource.DrawableSource(R.drawable.ic_bottom_sheet_cancel_this_payment),
                UnComboButtonData.Double(
                    UnButtonData("Not now", UnButtonNew.ButtonType.SECONDARY),
                    UnButtonData("Cancel payment", UnButtonNew.ButtonType.DANGER)
                )
            ),
            {
                payInCashActivity.disableBackPress()
                viewModel.cancelCashPayment()
            }
        )
    }

    fun setupButtonView() {
        // The click goes home to redirectionGoalUid, then sends the pay-at-bank event with
        // activity event data or the view model fallback.
        binding.button.setData(UnComboButtonData.Single(UnButtonData("Got it, I’ll pay at bank")))
        binding.button.setStartButtonClickListener {
            payInCashActivity.gotoHomeSwitchGoal(viewModel.redirectionGoalUid)
            sendPayAtbankSelectedEvent(
                viewModel.orderId,
                eventsIntentData ?: viewModel.getEventSpecificIntentData()
            )
        }
    }

    /**
     * May run more than once (from onViewCreated and from the statusEpoxyData observer). Each call
     * resets the layout manager and controller and may add another one-shot layout listener.
     */
    fun setupEpoxy(list: List<PicReceiptControllerData>) {
        binding.epoxyRv.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setController(controller)
            // If the list is already laid out with no layout pending, the screen is marked loaded
            // now. Otherwise the next layout change marks it, and the listener removes itself
            // first so it fires once.
            if (isLaidOut && !isLayoutRequested) {
                trackScreenAsLoaded()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        trackScreenAsLoaded()
                    }
                })
            }
        }
        // The data must be assigned before requesting a build, or the controller would build from
        // the old list.
        controller.data = list
        controller.requestModelBuild()
    }

    fun sendPayAtbankSelectedEvent(orderId: String?, data: EventSpecificData?) {
        // Fields come from EventSpecificData; when data is null, every derived field is null. The
        // payment method is fixed to "Cash" and the entity comes from the view model.
        paymentEvents.sendPayAtBankSelectedEvent(
            goalUid = data?.goalUid,
            purchaseType = data?.subscriptionSubType,
            pricingVariant = null,
            platform = data?.businessPlatform,
            checkoutVeriant = data?.type,
            paymentEntity = viewModel.privateUser,
            purchaseLabel = data?.batchTitle,
            timeToSubmitNumber = null,
            isCashbackSelected = null,
            amount = data?.price,
            section = null,
            purchaseButtonStatus = null,
            backendEdTechId = null,
            isRedeemAmountEntered = null,
            selectedPaymentMethod = "Cash",
            amountToRedeem = null,
            nbPartId = null
        )
    }

    /**
     * Sent when the user cancels the cash payment.
     */
    fun sendCashPaymentCancelledEvent(orderId: String?, data: EventSpecificData?) {
        // Same mapping as the pay-at-bank event, minus nbPartId.
        paymentEvents.sendCashPaymentCancelledEvent(
            goalUid = data?.goalUid,
            purchaseType = data?.subscriptionSubType,
            pricingVariant = null,
            platform = data?.businessPlatform,
            checkoutVeriant = data?.type,
            paymentEntity = viewModel.privateUser,
            purchaseLabel = data?.batchTitle,
            timeToSubmitNumber = null,
            isCashbackSelected = null,
            amount = data?.price,
            section = null,
            purchaseButtonStatus = null,
            backendEdTechId = null,
            isRedeemAmountEntered = null,
            selectedPaymentMethod = "Cash",
            amountToRedeem = null
        )
    }

    fun sendDownloadReceiptClickedEvent(orderId: String?, data: EventSpecificData?) {
        // Here the order id is sent as receiptId. The receipt state and generation method are
        // always null.
        paymentEvents.sendReceiptDownloadClickedEvent(
            goalUid = data?.goalUid,
            purchaseType = data?.subscriptionSubType,
            pricingVariant = null,
            platform = data?.businessPlatform,
            checkoutVeriant = data?.type,
            paymentEntity = viewModel.privateUser,
            purchaseLabel = data?.batchTitle,
            timeToSubmitNumber = null,
            isCashbackSelected = null,
            amount = data?.price,
            section = null,
            purchaseButtonStatus = null,
            receiptState = null,
            isRedeemAmountEntered = null,
            receiptId = orderId,
            amountToRedeem = null,
            methodOfGeneration = null
        )
    }

    /**
     * The generic value is not read in any branch; only the click type picks the action.
     */
    override fun <T> onClicked(type: PicDoneClickTypes, value: T) {
        when (type) {
            PicDoneClickTypes.OPEN_SUMMARY_BS -> {
                (viewModel.summaryEpoxyData?.let { SummaryDataList(it) } ?: summaryBsData)?.let {
                    paymentNavigator.makeSummaryBs(
                        context = requireContext(),
                        summaryDataList = it,
                        supportFragmentManager = childFragmentManager,
                        eventSpecificProperties = eventsIntentData
                            ?: viewModel.getEventSpecificIntentData()
                    )
                }
            }
            PicDoneClickTypes.OPEN_WEB_VIEW -> {
                // Opens branchLocatorUrl, which is an empty string if it was never set.
                navigation.appNavigation.goToWebView(requireContext(), viewModel.branchLocatorUrl)
            }
            PicDoneClickTypes.OPEN_PDF_VIEWER -> {
                // The receipt URL gets a fixed query parameter by plain string concatenation. The
                // two booleans are passed through as shown.
                navigation.appNavigation.goToPdfViewer(
                    requireContext(),
                    "Cash Receipt",
                    viewModel.receiptUrl + "&gateway=8",
                    false,
                    true
                )
                // Sent after the viewer is opened, with the same event data fallback as the other
                // events.
                sendDownloadReceiptClickedEvent(
                    viewModel.orderId,
                    eventsIntentData ?: viewModel.getEventSpecificIntentData()
                )
            }
            PicDoneClickTypes.OPEN_CANCEL_BS -> {
                // Only shows the confirmation sheet; cancellation starts from its callback.
                showCancelPaymentBs()
            }
            else -> {
            }
        }
    }

    override fun getScreenNameForFragment(): String {
        // Screen name reported to analytics by the base fragment.
        return "Cash payment status screen"
    }
}
