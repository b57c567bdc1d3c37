/*
 * Shows the list of payment wallets and starts a payment for the wallet the user picks. onCreate
 * reads the order context from the fragment arguments and the event data from the host activity's
 * intent. The list stays in a loading state until the view model emits a non-null
 * isPhonePeQcEnabled, and only then is the epoxy controller filled. A PHONEPE selection asks the
 * view model to enroll an order. The resulting orderData comes back through the observer into
 * onClicked with GOTO_PHONE_PE_QC_LITE, which launches the payment on the activity. Any other
 * wallet navigates to the number input screen instead.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.payment.R
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.local.WalletControllerData
import com.quadator.payment.api.data.local.WalletIntentData
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.payment.databinding.FragmentWalletListBinding
import com.quadator.payment.epoxy.controllers.wallet.WalletListController
import com.quadator.payment.interfaces.WalletClickHandler
import com.quadator.payment.interfaces.WalletClickTypes
import com.quadator.payment.interfaces.WalletPaymentData
import com.quadator.payment.ui.activity.WalletActivity
import com.quadator.payment.utils.WalletUtils
import com.quadator.payment.viewModel.WalletViewModel
import javax.inject.Inject

class WalletListFragment : UnAnalyticsFragment(), WalletClickHandler {

    private var _binding: FragmentWalletListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    val binding: FragmentWalletListBinding get() = _binding!!

    @Inject
    lateinit var walletActivity: WalletActivity
    @Inject
    lateinit var walletListController: WalletListController
    @Inject
    lateinit var walletViewModel: WalletViewModel

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    @Inject
    lateinit var paymentNavigation: PaymentNavigation
    @Inject
    lateinit var paymentEvents: PaymentEvents
    /**
     * These values come from the fragment arguments and are forwarded unchanged to either the
     * enrollment calls or the number input navigation action.
     */
    private var walletData: WalletIntentData? = null
    private var eventData: EventSpecificData? = null
    /**
     * A null value is sent as an empty string when an order is enrolled.
     */
    private var subscriptionUid: String? = null
    private var referralCode: String = ""
    private var isCreditsApplied: Boolean = false
    private var pipDataForOrder: PIPDataForOrder? = null
    private var isFromPip: Boolean = false

    override fun getScreenNameForFragment(): String {
        return "Wallets listing screen"
    }

    override fun shouldAutoTrace(): Boolean {
        // Tracing is off when the remote config key is missing, because FirebaseRemoteConfig falls
        // back to false for unknown boolean keys.
        return firebaseRemoteConfig.getBoolean("payment_load_remote_trace")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            walletData = it.getParcelable("wallet_method_data")
            subscriptionUid = it.getString("subscription_uid")
            isCreditsApplied =
                it.getBoolean("is_credits_applied", false)
            referralCode = it.getString("referral_code") ?: ""
            walletData = it.getParcelable("wallet_method_data")
            pipDataForOrder = it.getParcelable("PIP_DATA_FOR_ORDER")
            isFromPip = it.getBoolean("IS_FROM_PIP", false)
        }
        // When the activity intent has no event extra, eventData stays null, and every analytics
        // field read from it is then sent as null.
        val intent = walletActivity.intent
        eventData = intent.getParcelableExtra("event_intent_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalletListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMainHeader()
        setupObservers()
    }

    /**
     * The caller converts the amount with toInt before passing it. The payment method label is
     * fixed because this event is only sent for the PhonePe order path.
     */
    fun sendOrderCreatedEvent(amount: Int?, orderId: String?) {
        paymentEvents.sendCheckoutOrderCreatedEvent(
            orderId = orderId,
            checkoutId = null,
            paymentMethod = "Phone pe QC lite wallet",
            paymentSubType = null,
            amount = amount,
            user = walletViewModel.privateUser,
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

    fun setupObservers() {
        // Every non-null emission clears the header spinner and runs setupEpoxy again, so the
        // controller data is rebuilt each time the flag changes.
        walletViewModel.isPhonePeQcEnabled
            .observe(viewLifecycleOwner) {
                it?.let {
                    binding.header.setLoading(false)
                    setupEpoxy()
                }
            }
        walletViewModel.orderData.observe(viewLifecycleOwner) { orderData ->
            orderData?.let {
                // Orders for any other payment method are ignored here.
                if (orderData.paymentMethod == "PHONEPE") {
                    onClicked(WalletClickTypes.GOTO_PHONE_PE_QC_LITE, it)
                    // LiveData hands its latest value to each new observer, so the order is
                    // cleared right after use. If onClicked returned early because a payment was
                    // already processing, the order is still cleared and the event is still sent.
                    walletViewModel.clearOrderData()
                    sendOrderCreatedEvent(amount = orderData.amount?.toInt(), orderId = orderData.orderId)
                }
            }
        }
    }

    fun setupMainHeader() {
        // The spinner stays on until the isPhonePeQcEnabled observer switches it off.
        binding.header.setLoading(true)
        binding.header.setTitle(getString(R.string.wallet))
    }

    fun setupEpoxy() {
        binding.epoxyWalletRv.setController(walletListController)
        // doOnLayout fires once, either after the next layout pass or at once if the view is
        // already laid out, so the screen is marked loaded when the list first has a size.
        binding.epoxyWalletRv.doOnLayout {
            trackScreenAsLoaded()
        }
        // A missing value counts as disabled.
        val isPhonePeQcEnabled = walletViewModel.isPhonePeQcEnabled.value ?: false
        // The controller data combines two separate flags: the view model's PhonePe QC flag and
        // the lite flag carried in walletData, which is false when there is no walletData.
        walletListController.data =
            WalletUtils.getWalletListControllerData(
                walletData,
                isPhonePeQcEnabled,
                walletData?.isPhonePeQcLiteEnabled ?: false
            )
        // Setting data alone does not redraw the list; the models only change after this build
        // request.
        walletListController.requestModelBuild()
    }

    override fun onDestroyView() {
        // Drops the view references so the fragment does not hold destroyed views; onDestroy
        // clears the binding again as well.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    fun gotoWalletNumberInputFragment(wallet: WalletIntentData.Wallet?) {
        val navController = findNavController()
        // A second tap after navigation has started would find a different current destination,
        // and Navigation throws when the action is not defined there. This check turns such repeat
        // taps into no-ops.
        if (navController.currentDestination?.id == R.id.walletListFragment) {
            navController.navigate(
                WalletListFragmentDirections.actionWalletListFragmentToWalletNumberInputFragment(
                    subscriptionUid,
                    wallet,
                    referralCode,
                    isCreditsApplied,
                    isFromPip,
                    pipDataForOrder
                )
            )
        }
    }

    /**
     * The amount and discount come from eventData and are null when the intent carried no event
     * data.
     */
    fun sendPaymentMethodSubTypeSelectedEvent(walletName: String?, isErrorState: Boolean?) {
        paymentEvents.sendPaymentMethodSubTypeSelectedEvent(
            orderId = null,
            checkoutId = null,
            paymentMethod = "Wallet payment",
            paymentSubType = walletName,
            amount = eventData?.price,
            bankName = null,
            cardType = null,
            discount = eventData?.discountPercent,
            isEmi = false,
            user = walletViewModel.privateUser,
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

    override fun <T : Any> onClicked(type: WalletClickTypes, data: T?) {
        // While a payment is processing, every click type is ignored, including the
        // GOTO_PHONE_PE_QC_LITE call made from the order observer.
        if (walletViewModel.isPaymentProcessing) return
        when (type) {
            WalletClickTypes.ON_WALLET_SELECTION -> {
                if (data is WalletControllerData.WalletData) {
                    val selectedWallet =
                        walletData?.wallets?.firstOrNull { it.paymentMethod == data.paymentMethod }
                    if (data.paymentMethod == "PHONEPE") {
                        // A partial PIP order enrolls with the installment count and payment uid.
                        // A null or non-partial pipDataForOrder falls back to the regular
                        // enrollment, and both enroll with "UPI".
                        if(pipDataForOrder?.isPartial == true) {
                            walletViewModel.enrollOrderForPIP(
                                "PHONEPE",
                                subscriptionUid.orEmpty(),
                                null,
                                "UPI",
                                referralCode ,
                                isCreditsApplied,
                                pipDataForOrder?.noOfInstallments,
                                pipDataForOrder?.paymentUid
                            )
                        }else{
                              walletViewModel.enrollOrder(
                                  "PHONEPE",
                                  subscriptionUid.orEmpty(),
                                  null,
                                  "UPI",
                                  referralCode,
                                  isCreditsApplied
                              )
                        }

                    } else {
                        gotoWalletNumberInputFragment(selectedWallet)
                    }
                    // Sent for every wallet selection, whichever branch ran. An errorState of 1
                    // maps to true, and any other value maps to false.
                    sendPaymentMethodSubTypeSelectedEvent(
                        data.walletName, data.errorState == 1
                    )
                }
            }

            WalletClickTypes.GOTO_PHONE_PE_QC_LITE -> {
                // Any other data type does nothing, so the payment only starts when the observed
                // order object is a WalletPaymentData.
                if (data is WalletPaymentData) {
                    walletActivity.initiatePayment(
                        "PhonePe",
                        data.orderId,
                        data.authToken
                    )
                }
            }
            else -> {
            }
        }
    }
}
