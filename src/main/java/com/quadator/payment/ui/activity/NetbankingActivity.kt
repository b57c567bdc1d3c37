/*
 * Shows a searchable list of netbanking banks during checkout, lets the user pick one, and on Pay
 * asks the view model to create an order. onCreate reads intent extras into fields, seeds the view
 * model and the Epoxy controller with the bank list, and wires up search, the button, observers
 * and click handling. Search text is debounced, filtered by the view model and pushed into the
 * controller. Pay reads controller.selectedNbItem and picks enrollOrder or enrollOrderForPIP from
 * pipDataForOrder. When the view model's orderData emits, the activity navigates to payment, logs
 * an order-created event and clears the order data.
 */
package com.quadator.payment.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.getTextChangedFlow
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView
import com.quadator.payment.R
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.NbIntentData
import com.quadator.payment.api.data.local.NetbankingControllerData
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.payment.databinding.ActivityNetBankingBinding
import com.quadator.payment.epoxy.controllers.netbanking.NetbankingEpoxyController
import com.quadator.payment.interfaces.NbClickTypes
import com.quadator.payment.interfaces.NetbankingClickHandler
import com.quadator.payment.utils.NetbankingUtils
import com.quadator.payment.viewModel.NetbankingViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * Acts as the NetbankingClickHandler, and its own Pay button also routes through onClicked with
 * ON_PAY_CLICK, so every order request starts from one place.
 */
class NetbankingActivity : UnAnalyticsAppCompatActivity(), NetbankingClickHandler {

    companion object {
        const val NB_METHOD_DATA = "nb_method_data"
        const val EVENT_INTENT_DATA = "event_intent_data"
        /**
         * Milliseconds. A search term is emitted only after typing has paused this long.
         */
        const val SEARCH_DEBOUNCE_TIME = 400L
    }

    @Inject
    lateinit var controller: NetbankingEpoxyController
    private var _binding: ActivityNetBankingBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it. The hide
     * helpers check _binding instead.
     */
    val binding: ActivityNetBankingBinding
        get() = _binding!!

    @Inject
    lateinit var netbankingViewModel: NetbankingViewModel
    private var nbMethodData: NbIntentData? = null
    /**
     * Set when Pay is pressed with no bank selected, so a later bank selection knows to restore
     * the neutral heading.
     */
    private var isButtonInErrorState: Boolean = false

    private var subscriptionUid: String? = null
    private var isCreditsApplied: Boolean = false
    private var referralCode :String = ""
    private var isFromPip: Boolean? = false
    private var pipDataForOrder: PIPDataForOrder? = null

    private var eventData: EventSpecificData? = null

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * A remote config flag decides whether this screen is traced automatically.
     */
    override fun shouldAutoTrace(): Boolean = firebaseRemoteConfig.getBoolean("payment_load_remote_trace")

    @Inject
    lateinit var paymentNavigation: PaymentNavigation

    @Inject
    lateinit var paymentEvents: PaymentEvents
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNetBankingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before setupRecyclerView, which hands the netbankingMainDataItem assigned here
        // to the controller.
        setupData()
        setupMainHeader()
        setupRecyclerView()
        setupSearchHeader()
        setupEditText()
        setupButtonView()
        addObservers()
        setupClickListeners()
    }


    /**
     * Most arguments come from eventData. When the EVENT_INTENT_DATA extra was absent, all of
     * those arguments are null.
     */
    fun sendOrderCreatedEvent(amount: Int?, orderId: String?) {
        paymentEvents.sendCheckoutOrderCreatedEvent(
            eventData?.businessPlatform,
            eventData?.subscriptionSubType,
            eventData?.goalName,
            eventData?.goalUid,
            eventData?.type,
            netbankingViewModel.privateUser,
            eventData?.referralCode,
            eventData?.duration,
            false,
            amount,
            eventData?.subPrice,
            eventData?.batchTitle,
            eventData?.creditsApplied,
            eventData?.isUpgrade,
            orderId,
            2,
            pipDataForOrder?.isPartial,
            "Netbanking",
            false
        )
    }


    fun addObservers() {
        // Only LOADING and STOP_LOADING toggle the button spinner. Any other state leaves it
        // unchanged.
        netbankingViewModel.isProcessing.observe(this) { uiState ->
            when (uiState) {
                NetbankingViewModel.Companion.UiStates.LOADING -> {
                    binding.button.setStartButtonLoading(true)
                }
                NetbankingViewModel.Companion.UiStates.STOP_LOADING -> {
                    binding.button.setStartButtonLoading(false)
                }
                else -> {}
            }
        }

        // Null emissions are skipped. A non-null order triggers navigation, then the analytics
        // event, then clearOrderData.
        netbankingViewModel.orderData.observe(this){ orderData ->
            orderData?.let {
                gotoNbPayment(orderId = it.orderId, authToken = it.authToken, paymentMethod = it.paymentMethod)
                sendOrderCreatedEvent(it.amount?.toInt(), it.orderId)
                netbankingViewModel.clearOrderData()
            }
        }
    }

    fun setupData() {
        // A missing referral code becomes an empty string, and missing boolean extras default to
        // false.
        nbMethodData = intent.getParcelableExtra(NB_METHOD_DATA)
        subscriptionUid = intent.getStringExtra("subscription_uid")
        referralCode = intent.getStringExtra("referral_code") ?: ""
        isCreditsApplied = intent.getBooleanExtra("is_credits_applied", false)
        isFromPip = intent.getBooleanExtra("IS_FROM_PIP", false)
        pipDataForOrder = intent.getParcelableExtra("PIP_DATA_FOR_ORDER")

        // Converts the parcelled method data into the controller's item model. This full list is
        // also what later search filtering works from in the view model.
        netbankingViewModel.netbankingMainDataItem = NetbankingUtils.getNbControllerData(nbMethodData)
        eventData = intent.getParcelableExtra(EVENT_INTENT_DATA)
    }

    fun setupMainHeader() {
        binding.mainHeader.setOnBackPress {
            finish()
        }
        binding.mainHeader.setTitle(getString(R.string.main_header))
    }

    fun setupRecyclerView() {
        binding.rvBankList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvBankList.setController(controller)

        // If the list is already laid out with no pending layout, the screen counts as loaded now.
        // Otherwise tracking waits for the first layout pass.
        if (binding.rvBankList.isLaidOut && !binding.rvBankList.isLayoutRequested) {
            // If already in layout, track screen as loaded
            trackScreenAsLoaded()
        } else {
            // If not in layout, wait for layout change to track screen load
            binding.rvBankList.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself before tracking, so trackScreenAsLoaded runs once even though
                    // layout changes keep happening.
                    view.removeOnLayoutChangeListener(this)
                    trackScreenAsLoaded()
                }
            })
        }
        // Item animations are turned off for the list.
        binding.rvBankList.itemAnimator = null
        // The list starts unfiltered, with every bank from the intent data.
        controller.netbankingItems = netbankingViewModel.netbankingMainDataItem
    }

    fun setupButtonView() {
        setupButtonHeading()
        binding.button.setData(
            UnComboButtonData.Single(
                UnButtonData(
                    text = "Pay"
                )
            )
        )
    }

    /**
     * Sets the error flag and shows the error text in red through the same showError slot the
     * neutral heading uses.
     */
    fun setupButtonErrorHeading() {
        isButtonInErrorState = true
        binding.button.showError(getString(R.string.button_error_msg))
        binding.button.setErrorColor(R.attr.colorRed)
    }

    /**
     * Reuses showError for the normal caption, only with non-error text and the secondary text
     * colour. The error flag is not changed here.
     */
    fun setupButtonHeading() {
        binding.button.showError(getString(R.string.button_non_error_msg))
        binding.button.setErrorColor(R.attr.colorTextSecondary)
    }

    fun setupClickListeners() {
        binding.button.setStartButtonClickListener {
            // Pressing Pay with no bank selected shows the red error heading and requests no
            // order.
            if (controller.selectedNbItem == null) {
                setupButtonErrorHeading()
            } else {
                onClicked<Any>(NbClickTypes.ON_PAY_CLICK, null)
            }
        }
    }

    /**
     * Returns the launched Job. Collection is tied to lifecycleScope and stops when the activity
     * is destroyed. mapLatest cancels a still-running transform when a newer term arrives, and
     * distinctUntilChanged skips a term equal to the last one, such as retyping the same text
     * within the debounce window.
     */
    fun setupEditText() = lifecycleScope.launch {
        binding.searchHeader.searchEditText
            .getTextChangedFlow()
            .debounce(SEARCH_DEBOUNCE_TIME)
            .distinctUntilChanged()
            .mapLatest { searchTerm ->
                netbankingViewModel.filterVpaSearchTerm(searchTerm)
            }
            .collect { itemsToSet ->
                controller.netbankingItems = itemsToSet
                // A null or empty filter result, for example a term that matches no bank, hides
                // the list and shows the not-found view. Any match reverses this.
                if (itemsToSet == null || itemsToSet.isEmpty()) {
                    hideEpoxyRv(true)
                    hideNoResultFound(false)
                } else {
                    hideEpoxyRv(false)
                    hideNoResultFound(true)
                }
            }
    }

    fun hideEpoxyRv(toHide: Boolean = true) {
        // Does nothing once the binding has been cleared in onDestroy.
        _binding?.let {
            if (toHide) {
                binding.rvBankList.hide()
            } else {
                binding.rvBankList.show()
            }
        }
    }

    fun hideNoResultFound(toHide: Boolean = true) {
        // Same guard as hideEpoxyRv, so a late search result cannot touch a released binding.
        _binding?.let {
            if (toHide) {
                binding.notFound.hide()
            } else {
                binding.notFound.show()
            }
        }
    }

    fun setupSearchHeader() {
        val headerData = UnSearchHeaderView.Data(
            hintText = getString(R.string.search_hint_text)
        )
        binding.searchHeader.setData(headerData)
    }

    /**
     * Null order fields are passed on as empty strings.
     */
    fun gotoNbPayment(orderId: String?, authToken: String?, paymentMethod: String?) {
        paymentNavigation.gotoDortarixNetbankingPayment(
            this, orderId.orEmpty(), paymentMethod.orEmpty(), authToken.orEmpty()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding reference is released after super.onDestroy.
        _binding = null
    }

    override fun getScreenNameForActivity() = "Netbanking screen"

    /**
     * The bank title fills two argument positions. An errorState of exactly 1 becomes true, and
     * any other value or null becomes false.
     */
    fun sendPaymentMethodSubTypeSelectedEvent(data: NetbankingControllerData.NetbankingData?){
        paymentEvents.sendPaymentMethodSubTypeSelectedEvent(
                eventData?.businessPlatform,
                eventData?.subscriptionSubType,
                data?.title,
                data?.title,
                eventData?.discountPercent,
                eventData?.goalName,
                eventData?.goalUid,
                eventData?.type,
                false,
                netbankingViewModel.privateUser,
                eventData?.isUpgrade,
                eventData?.referralCode,
                data?.errorState == 1,
                data?.paymentMethodLabel,
                "Netbanking",
                eventData?.price,
                eventData?.duration,
                eventData?.subPrice
        )
    }

    /**
     * Reads the controller's current selection when called, so it reports whichever bank is
     * selected at that moment.
     */
    fun sendCheckoutPaymentContinueEvent(){
        val selectedBank = controller.selectedNbItem
        paymentEvents.sendCheckoutPaymentContinueEvent(
                eventData?.businessPlatform,
                eventData?.subscriptionSubType,
                selectedBank?.title,
                selectedBank?.title,
                eventData?.discountPercent,
                eventData?.goalName,
                eventData?.goalUid,
                eventData?.type,
                false,
                netbankingViewModel.privateUser,
                eventData?.isUpgrade,
                eventData?.referralCode,
                controller.selectedNbItem?.errorState == 1,
                "Netbanking",
                eventData?.price,
                eventData?.duration,
                eventData?.subPrice,
                null
        )
    }
    /**
     * data is cast with as?, so a payload that is not NetbankingData sends the selection event
     * with null bank fields instead of throwing.
     */
    override fun <T : Any> onClicked(type: NbClickTypes, data: T?) {
        when(type) {
            NbClickTypes.ON_BANK_SELECTION ->  {
                // Clears the red error caption once the user selects a bank after a failed Pay
                // press.
                if (isButtonInErrorState) {
                    setupButtonHeading()
                }
                sendPaymentMethodSubTypeSelectedEvent(data as? NetbankingControllerData.NetbankingData)
            }
            NbClickTypes.ON_PAY_CLICK -> {
                // Nothing happens, and no event is sent, if no bank is selected or its
                // paymentMethod is null or empty.
                controller.selectedNbItem?.let {
                    val paymentMethod = it.paymentMethod
                    if(!paymentMethod.isNullOrEmpty()) {
                        // Three paths are possible. PIP data with isPartial true uses
                        // enrollOrderForPIP with the installment count and payment uid. PIP data
                        // with isPartial false or null uses enrollOrder. No PIP data at all also
                        // uses enrollOrder. A missing subscription uid becomes an empty string in
                        // every path.
                        pipDataForOrder?.let { pipData ->
                            if (pipData.isPartial == true) {
                                netbankingViewModel.enrollOrderForPIP(
                                    paymentMethod,
                                    subscriptionUid ?: "",
                                    referralCode,
                                    isCreditsApplied,
                                    pipData.noOfInstallments,
                                    pipData.paymentUid
                                )
                            } else {
                                netbankingViewModel.enrollOrder(
                                    paymentMethod,
                                    subscriptionUid ?: "",
                                    referralCode,
                                    isCreditsApplied
                                )
                            }
                        } ?: kotlin.run {
                            netbankingViewModel.enrollOrder(
                                paymentMethod,
                                subscriptionUid ?: "",
                                referralCode,
                                isCreditsApplied
                            )
                        }
                        // Sent right after the order request starts, before orderData returns any
                        // result.
                        sendCheckoutPaymentContinueEvent()
                    }
                }
            }
            else -> {

            }
        }
    }
}
