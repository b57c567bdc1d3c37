/*
 * Shows the UPI wallet apps that can be used for a payment, starts an order for the one the user
 * picks, and falls back to the general UPI screen when there is nothing to choose. onCreate reads
 * the screen arguments into fields, and takes the event data from the host activity's intent;
 * navigation, order enrollment and analytics all reuse these fields. onViewCreated turns on the
 * header's loading state and subscribes to two view-model streams. The available-apps list either
 * fills the Epoxy list or redirects. A finished order comes back through orderData and is sent to
 * onClicked, which opens the matching wallet's payment flow.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.payment.R
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.ListUpiAvailableApps
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.payment.data.local.UpiWalletsControllerData
import com.quadator.payment.databinding.FragmentUpiWalletBinding
import com.quadator.payment.epoxy.controllers.upi.UpiWalletsController
import com.quadator.payment.interfaces.ClickTypes
import com.quadator.payment.interfaces.UpiAppPaymentData
import com.quadator.payment.interfaces.UpiWalletFragmentClickHandler
import com.quadator.payment.ui.activity.UpiActivity
import com.quadator.payment.utils.UpiUtils
import com.quadator.payment.viewModel.UpiCommonViewModel
import com.quadator.payment.viewModel.UpiWalletViewModel
import javax.inject.Inject

class UpiWalletFragment : UnAnalyticsFragment(), UpiWalletFragmentClickHandler {
    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws because of the !! in its getter.
     */
    private var _binding: FragmentUpiWalletBinding? = null
    val binding: FragmentUpiWalletBinding get() = _binding!!
    @Inject
    lateinit var upiActivity: UpiActivity
    @Inject
    lateinit var upiWalletViewModel: UpiWalletViewModel
    @Inject
    lateinit var upiCommonViewModel: UpiCommonViewModel
    @Inject
    lateinit var upiWalletsController: UpiWalletsController
    @Inject
    lateinit var paymentNavigation: PaymentNavigation
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    @Inject
    lateinit var paymentEvents: PaymentEvents
    /**
     * These fields are filled once in onCreate from the arguments and passed on unchanged to
     * navigation and order enrollment.
     */
    private var upiData: Data? = null
    private var subscriptionUid: String? = null
    /**
     * An empty string stands in when no referral code argument was passed, so enrollment always
     * gets a non-null referral.
     */
    private var referralCode: String = ""
    private var isCreditsApplied = false
    private var isFromPip = false
    private var pipDataForOrder: PIPDataForOrder? = null
    private var eventData: EventSpecificData? = null

    /**
     * Whether screen-load tracing runs is decided by a remote config flag; Firebase Remote Config
     * returns false for a boolean key that has no value.
     */
    override fun shouldAutoTrace(): Boolean = firebaseRemoteConfig.getBoolean(
        "payment_load_remote_trace"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            upiData = getParcelable("upi_method_data")
            subscriptionUid = getString("subscription_uid")
            referralCode = getString("referral_code") ?: ""
            isCreditsApplied = getBoolean("is_credits_applied", false)
            isFromPip = getBoolean("IS_FROM_PIP", false)
            pipDataForOrder = getParcelable("PIP_DATA_FOR_ORDER")
        }
        // The event data comes from the hosting activity's intent rather than the fragment
        // arguments, and stays null if that extra is absent.
        eventData = upiActivity.intent.getParcelableExtra("event_intent_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpiWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMainHeader()
        // The header is set to loading before the observers are attached, so the first non-empty
        // apps list or an arriving order can switch it off.
        addObservers()
    }

    /**
     * Sends the order-created analytics event for a wallet order: the amount, order id and payment
     * label come from the caller, duration and discount come from eventData, and every other field
     * is null.
     */
    fun sendOrderCreatedEvent(
        amount: Int?,
        orderId: String?,
        paymentType: String?
    ) {
        // The order created event for an order made from this screen, with its payment type.
        paymentEvents.sendCheckoutOrderCreatedEvent(
            orderId = orderId,
            checkoutId = null,
            paymentMethod = paymentType,
            paymentSubType = null,
            amount = amount,
            user = upiWalletViewModel.privateUser,
            tenure = null,
            tenureMonths = null,
            isEmi = false,
            duration = eventData?.duration,
            source = null,
            subScreenName = null,
            position = null,
            isCodEligible = null,
            screenName = null,
            discount = eventData?.discountPercent,
            isSaved = null,
            currency = null,
            isNew = null
        )
    }

    fun addObservers() {
        // The loading state is reset and the order data is cleared after each non-null order, so a
        // handled order is not acted on again.
        upiWalletViewModel.orderData.observeFreshly(viewLifecycleOwner) {
            it?.let {
                // An order whose type matches none of these three values launches no payment and
                // sends no event, but it still clears the loading state and the order data.
                when (it.type) {
                    "PHONEPE" -> {
                        onClicked(ClickTypes.GOTO_PHONEPE_PAYMENT, it)
                        sendOrderCreatedEvent(
                            amount = it.amount?.toInt(),
                            orderId = it.orderId,
                            paymentType = "Phonepe wallet upi"
                        )
                    }


                    "PAYTM" -> {
                        onClicked(ClickTypes.GOTO_PAYTM_PAYMENT, it)
                        sendOrderCreatedEvent(
                            amount = it.amount?.toInt(),
                            orderId = it.orderId,
                            paymentType = "Paytm wallet upi"
                        )
                    }

                    "GOOGLEPAY" -> {
                        onClicked(ClickTypes.GOTO_GPAY_PAYMENT, it)
                        sendOrderCreatedEvent(
                            amount = it.amount?.toInt(),
                            orderId = it.orderId,
                            paymentType = "Gpay wallet upi"
                        )
                    }
                }
                binding.header.setLoading(false)
                upiWalletViewModel.clearOrderData()
            }

        }
        // There are three outcomes: a non-empty list is shown, an empty list redirects to the
        // general UPI screen, and a null value does nothing, so the header keeps loading.
        upiCommonViewModel.upiAvailableAppsData.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                binding.header.setLoading(false)
                setupEpoxy(ListUpiAvailableApps(data = list))
            } else if (list != null && list.isEmpty()) {
                gotoUpiFragmentReplace()
            }
        }
    }

    /**
     * popUpTo with inclusive set to true removes this screen from the back stack, so pressing back
     * on the UPI screen skips the wallet list.
     */
    fun gotoUpiFragmentReplace() {
        val options = NavOptions.Builder().setPopUpTo(R.id.upiWalletFragment, true).build()
        val navController = findNavController()
        // Navigating only while this screen is the current destination stops a second trigger,
        // such as a repeated observer callback, from running an action that does not exist from
        // the new destination; Navigation would throw in that case.
        if (navController.currentDestination?.id == R.id.upiWalletFragment) {
            navController.navigate(
                UpiWalletFragmentDirections.actionUpiWalletFragmentToUpiFragment2(
                    upiData = upiData,
                    subscriptionUid = subscriptionUid,
                    isCreditsApplied = isCreditsApplied,
                    referralCode = referralCode,
                    isFromPip = isFromPip,
                    pipDataForOrder = pipDataForOrder
                ),
                options
            )
        }
    }

    fun setupMainHeader() {
        binding.header.apply {
            setTitle(getString(R.string.pay_using_upi))
            setLoading(true)
        }
    }


    /**
     * Unlike gotoUpiFragmentReplace, this keeps the wallet screen on the back stack, so back
     * returns here after the user chose plain UPI.
     */
    fun gotoUpiFragment() {
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.upiWalletFragment) {
            navController.navigate(
                UpiWalletFragmentDirections.actionUpiWalletFragmentToUpiFragment2(
                    upiData = upiData,
                    subscriptionUid = subscriptionUid,
                    isCreditsApplied = isCreditsApplied,
                    referralCode = referralCode,
                    isFromPip = isFromPip,
                    pipDataForOrder = pipDataForOrder
                )
            )
        }
    }

    fun setupEpoxy(listUpiAvailableApps: ListUpiAvailableApps) {
        // The helper combines the installed apps with upiData into rows for the list. With zero or
        // one row there is nothing to choose between, so the screen is replaced by the general UPI
        // screen instead.
        UpiUtils.getUpiWalletControllerData(listUpiAvailableApps, upiData)
            .also { list ->
                if (list.size <= 1) {
                    gotoUpiFragmentReplace()
                } else {
                    binding.epoxyWalletRv.setController(upiWalletsController)
                    val epoxyWalletRv: View = binding.epoxyWalletRv
                    // Mark the screen as loaded once the list has been laid out
                    if (epoxyWalletRv.isLaidOut && !epoxyWalletRv.isLayoutRequested) {
                        trackScreenAsLoaded()
                    } else {
                        epoxyWalletRv.addOnLayoutChangeListener(object :
                            View.OnLayoutChangeListener {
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
                                v.removeOnLayoutChangeListener(this)
                                trackScreenAsLoaded()
                            }
                        })
                    }
                    // The data is set after the controller is attached to the RecyclerView, and
                    // requestModelBuild rebuilds the rows from it.
                    upiWalletsController.apply {
                        data = list
                        requestModelBuild()
                    }
                }
            }
    }

    override fun getScreenNameForFragment(): String =
        "UPI wallet screen"

    /**
     * The binding is cleared before super so the fragment does not keep the destroyed view; any
     * later read of binding throws.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Sends the sub-type-selected analytics event. The price and discount come from eventData, and
     * the order and checkout ids are null because no order exists yet.
     */
    fun sendPaymentMethodSubTypeSelectedEvent(
        paymentMethodSubTypes: String?,
        paymentMethodCategory: String?,
        isDisabled: Boolean?,
    ) {
        paymentEvents.sendPaymentMethodSubTypeSelectedEvent(
            orderId = null,
            checkoutId = null,
            paymentMethod = paymentMethodCategory,
            paymentSubType = paymentMethodSubTypes,
            amount = eventData?.price,
            bankName = null,
            cardType = null,
            discount = eventData?.discountPercent,
            isEmi = false,
            user = upiWalletViewModel.privateUser,
            isCodEligible = null,
            tenure = null,
            isSaved = null,
            screenName = null,
            subScreenName = null,
            tenureMonths = null,
            position = null,
            source = null
        )

    }

    /**
     * Handles clicks from the wallet list and also the wallet-specific types that the orderData
     * observer sends with the created order as data.
     */
    override fun <T : Any> onClicked(type: ClickTypes, data: T?) {
        when (type) {
            ClickTypes.GOTO_UPI_FRAGMENT -> {
                // While an enrollment is running, taps are ignored so a second order or navigation
                // cannot start.
                if (upiWalletViewModel.isOrderEnrollInProgress) {
                    return
                }
                gotoUpiFragment()
                sendPaymentMethodSubTypeSelectedEvent(
                    paymentMethodSubTypes = "Upi Payment",
                    paymentMethodCategory = "UPI payment",
                    isDisabled = false
                )
            }

            ClickTypes.GOTO_GPAY_PAYMENT -> {
                (data as? UpiAppPaymentData)?.apply {
                    paymentNavigation.gotoGpayUpiPayment(
                        requireContext(),
                        orderId = orderId,
                        clientAuthToken = authToken,
                        amountInRupee = "0"
                    )
                }
            }

            ClickTypes.GOTO_PHONEPE_PAYMENT -> {
                (data as? UpiAppPaymentData)?.apply {
                    paymentNavigation.gotoPhonePeUPiPayment(
                        requireContext(),
                        orderId = orderId,
                        clientAuthToken = authToken,
                        amountInRupee = "0"
                    )
                }
            }

            ClickTypes.GOTO_PAYTM_PAYMENT -> {
                (data as? UpiAppPaymentData)?.apply {

                    paymentNavigation.gotoPaytmUpiPayment(
                        requireContext(),
                        orderId = orderId,
                        clientAuthToken = authToken,
                        amountInRupee = "0"
                    )
                }
            }

            // This starts an order rather than a payment. The outcome comes back through
            // orderData, which then calls one of the GOTO_*_PAYMENT branches above.
            ClickTypes.START_WALLET_UPI_PAYMENT -> {
                if (upiWalletViewModel.isOrderEnrollInProgress) return
                if (data is UpiWalletsControllerData) {
                    binding.header.setLoading(true)
                    // A partial PIP order is enrolled with its instalment count and payment uid;
                    // every other order, including one with no PIP data, uses plain enrollment. A
                    // missing subscription uid is sent as an empty string.
                    if (pipDataForOrder?.isPartial == true) {
                        upiWalletViewModel.enrollOrderForPIP(
                            paymentMethod = data.paymentMethod,
                            subscriptionUid = subscriptionUid ?: "",
                            referral = referralCode,
                            useCredits = isCreditsApplied,
                            noOfInstallments = pipDataForOrder?.noOfInstallments,
                            paymentUid = pipDataForOrder?.paymentUid,
                        )
                    } else {
                        upiWalletViewModel.enrollOrder(
                            paymentMethod = data.paymentMethod,
                            subscriptionUid = subscriptionUid ?: "",
                            referral = referralCode,
                            useCredits = isCreditsApplied
                        )
                    }
                    sendPaymentMethodSubTypeSelectedEvent(
                        paymentMethodSubTypes = data.heading,
                        paymentMethodCategory = "UPI wallet",
                        isDisabled = data.errorState == 1,

                        )
                }

            }

            else -> {

            }
        }
    }
}
