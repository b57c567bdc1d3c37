/*
 * Shows the EMI tenure options for a chosen bank's credit card and hands the picked tenure on to
 * the card screen. `onCreate` copies the navigation arguments into fields, along with the event
 * extra from the injected activity's intent. `onViewCreated` sets up the toolbar and fills the
 * Epoxy controller using `EmiUtils.getTenureControllerData`. A `GOTO_EMI_CARD_ACTIVITY` click
 * starts `EmiCardActivity`, forwarding extras read from the injected activity's intent plus the
 * chosen tenure, and then sends two analytics events. The view binding may only be used between
 * `onCreateView` and `onDestroyView`.
 */
package com.quadator.payment.ui.fragment

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.navArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.CardIntentData
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.data.local.EmiLandingData
import com.quadator.payment.data.local.EmiTenureData
import com.quadator.payment.databinding.FragmentCreditCardEmiTenureBinding
import com.quadator.payment.epoxy.controllers.emi.TenureController
import com.quadator.payment.interfaces.EmiTenureClickHandler
import com.quadator.payment.interfaces.EmiTenureClickTypes
import com.quadator.payment.ui.activity.EmiActivity
import com.quadator.payment.ui.activity.EmiCardActivity
import com.quadator.payment.utils.EmiUtils
import com.quadator.payment.viewModel.EmiLandingViewModel
import javax.inject.Inject

class CreditCardEmiTenureFragment : UnAnalyticsFragment(), EmiTenureClickHandler {

    @Inject
    lateinit var viewModel: EmiLandingViewModel

    @Inject
    lateinit var controller: TenureController
    /**
     * Nulled in `onDestroyView` so the fragment keeps no reference to a destroyed view hierarchy
     * while the fragment itself lives on.
     */
    private var _binding: FragmentCreditCardEmiTenureBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears _binding. Reading it outside that window
     * throws NullPointerException.
     */
    val binding: FragmentCreditCardEmiTenureBinding get() = _binding!!
    /**
     * `navArgs()` reads the fragment's arguments lazily on first access, so they must already be
     * set by the time `onCreate` touches them.
     */
    val args: CreditCardEmiTenureFragmentArgs by navArgs()

    @Inject
    lateinit var paymentEvents: PaymentEvents

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * The intent of this injected activity is the source of every extra that is read here and
     * forwarded to the card screen.
     */
    @Inject
    lateinit var emiActivity: EmiActivity
    /**
     * These four fields are filled once in `onCreate`. The toolbar, the controller setup and both
     * analytics events read them afterwards.
     */
    private var emiMethodDataRaw: Data? = null
    private var emiIntentData: EmiIntentData? = null
    private var selectedBankData: EmiLandingData.EmiBankData? = null
    private var eventData: EventSpecificData? = null

    override fun shouldAutoTrace(): Boolean {
        // The remote-config flag decides whether automatic tracing runs. When the key has no
        // value, Firebase's `getBoolean` falls back to false.
        return firebaseRemoteConfig.getBoolean("payment_load_remote_trace")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emiMethodDataRaw = args.emiMethodDataRaw
        emiIntentData = args.emiIntentData
        // The safe cast leaves the field null if the argument is missing or of another type. The
        // toolbar title then becomes an empty string and the controller receives null bank data.
        selectedBankData = args.selectedBankData as? EmiLandingData.EmiBankData
        eventData = emiActivity.intent.getParcelableExtra("event_intent_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreditCardEmiTenureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = selectedBankData?.bank.orEmpty()
        binding.toolbar.subtitle = "Credit Card EMI"
        setUpToolbar()
        setupController()
    }

    fun setupController() {
        val cardIntentData: CardIntentData? =
            emiActivity.intent.getParcelableExtra("card_method_data")
        // Mark the screen as loaded once the list has been laid out
        binding.creditRv.doOnLayout { trackScreenAsLoaded() }
        // Falls back to "INR" when the card extra is absent or carries a null currency.
        val currency = cardIntentData?.currency ?: "INR"
        val sourceType = EmiUtils.EmiSourceType.CREDIT_CARD
        controller.data =
            EmiUtils.getTenureControllerData(
                emiMethodDataRaw,
                emiIntentData,
                selectedBankData,
                "credit-card",
                sourceType,
                currency
            )
        // Removing the item animator turns off RecyclerView change animations for this list.
        binding.creditRv.itemAnimator = null
        binding.creditRv.setController(controller)
    }

    fun gotoEmiCardActivity(selectedItem: EmiTenureData.TenureItem) {
        // The card data is forwarded as a plain Parcelable, with no cast, so whatever type the
        // host stored passes through unchanged.
        val cardIntentData: Parcelable? =
            emiActivity.intent.getParcelableExtra("card_method_data")
        val subscriptionId = emiActivity.intent.getStringExtra("subscription_uid")
        // A missing referral code is forwarded as an empty string. A missing subscription id stays
        // null.
        val referralCode = emiActivity.intent.getStringExtra("referral_code").orEmpty()
        val isCreditsApplied =
            emiActivity.intent.getBooleanExtra("is_credits_applied", false)
        val pipDataForOrder =
            emiActivity.intent.getParcelableExtra<PIPDataForOrder>("PIP_DATA_FOR_ORDER")

        // `requireContext()` throws IllegalStateException if the fragment is no longer attached,
        // for example after a late click.
        val intent = Intent(requireContext(), EmiCardActivity::class.java)
        intent.putExtra("card_method_data", cardIntentData)
        intent.putExtra("subscription_uid", subscriptionId)
        intent.putExtra("PIP_DATA_FOR_ORDER", pipDataForOrder)
        intent.putExtra("referral_code", referralCode)
        intent.putExtra("is_credits_applied", isCreditsApplied)
        intent.putExtra("emi_tenure_Data", selectedItem)
        intent.putExtra("event_intent_data", eventData)
        requireContext().startActivity(intent)
    }

    fun setUpToolbar() {
        // The context may be the activity itself or a wrapper around it. Only one level of
        // wrapping is unwrapped, and any other context leaves the toolbar unattached to the action
        // bar.
        when (val activity = context) {
            is AppCompatActivity -> {
                activity.setSupportActionBar(binding.toolbar)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            is ContextWrapper -> {
                (activity.baseContext as? AppCompatActivity)?.apply {
                    this.setSupportActionBar(binding.toolbar)
                    this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }
        }
    }


    override fun onDestroyView() {
        // Cleared before the superclass call, so nothing past this point can reach the old view
        // through `binding`.
        _binding = null
        super.onDestroyView()
    }

    fun sendEmiDurationSelectedEvent(selectedItem: EmiTenureData.TenureItem) {
        // The order and checkout ids are always null here. Price, duration and discount come from
        // `eventData` and become null when the host intent had no event extra.
        paymentEvents.sendEmiDurationSelectedEvent(
            orderId = null,
            checkoutId = null,
            paymentMethod = "EMI",
            paymentSubType = "Creditcard EMI",
            amount = eventData?.price,
            user = viewModel.privateUser,
            tenure = selectedItem.duration,
            tenureMonths = selectedItem.durationRaw,
            screenName = "EMI",
            subScreenName = null,
            duration = eventData?.duration,
            position = null,
            source = "EMI",
            isEmi = true,
            discount = eventData?.discountPercent,
            bankName = selectedItem.bankName,
            isCodEligible = null
        )
    }

    fun sendCheckoutPaymentContinueEvent(selectedItem: EmiTenureData.TenureItem) {
        // Sends the same EMI context as the duration event, but through the checkout-continue
        // call, with card type and saved state left null.
        paymentEvents.sendCheckoutPaymentContinueEvent(
            orderId = null,
            checkoutId = null,
            paymentMethod = "EMI",
            paymentSubType = "Creditcard EMI",
            amount = eventData?.price,
            bankName = selectedItem.bankName,
            cardType = null,
            discount = eventData?.discountPercent,
            isEmi = true,
            user = viewModel.privateUser,
            isCodEligible = null,
            tenure = selectedItem.duration,
            isSaved = null,
            screenName = "EMI",
            tenureMonths = selectedItem.durationRaw,
            position = null,
            subScreenName = null,
            duration = eventData?.duration
        )
    }

    override fun <T : Any> onClicked(type: EmiTenureClickTypes, data: T?) {
        // Only `GOTO_EMI_CARD_ACTIVITY` with a `TenureItem` payload does anything; other types, or
        // a payload of another class, are ignored. Navigation starts first, then the duration
        // event and the continue event are sent, in that order.
        when (type) {
            EmiTenureClickTypes.GOTO_EMI_CARD_ACTIVITY -> {
                if (data is EmiTenureData.TenureItem) {
                    gotoEmiCardActivity(data)
                    sendEmiDurationSelectedEvent(data)
                    sendCheckoutPaymentContinueEvent(data)
                }
            }
            else -> {}
        }
    }

    override fun getScreenNameForFragment(): String = "Credit card emi tenure screen"
}
