/*
 * Collects a phone number for a wallet payment, checks its length, asks WalletViewModel to enroll
 * an order, and opens the wallet payment screen once order data arrives. setupData copies the
 * navigation arguments into fields in onCreate, before any view exists. onViewCreated then fills
 * the input, header, hint and button, and wires observers and listeners. A click sends a partial
 * PIP order to enrollOrderForPIP and any other order to enrollOrder. The orderData observer
 * navigates, clears the data and sends an analytics event, while isProcessing toggles the button's
 * loading state.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.payment.R
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.local.WalletIntentData
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.payment.databinding.FragmentWalletNumberInputBinding
import com.quadator.payment.ui.activity.WalletActivity
import com.quadator.payment.viewModel.WalletViewModel
import javax.inject.Inject

class WalletNumberInputFragment :
    UnAnalyticsFragment() {
    @Inject
    lateinit var paymentNavigation: PaymentNavigation

    @Inject
    lateinit var paymentEvents: PaymentEvents

    @Inject
    lateinit var walletViewModel: WalletViewModel

    @Inject
    lateinit var walletActivity: WalletActivity

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    private var _binding: FragmentWalletNumberInputBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared the backing field.
     */
    val binding get() = _binding!!
    /**
     * Set only by setupButtonErrorHeading and reset only by removeButtonError, so hideError is
     * called only after an error was shown, not on every keystroke.
     */
    private var isButtonInErrorState: Boolean = false
    private var subscriptionUid: String? = null
    private var isCreditsApplied = false
    private var eventData: EventSpecificData? = null
    /**
     * Read lazily; setupData in onCreate is the first place the arguments are read.
     */
    val args: WalletNumberInputFragmentArgs by navArgs()
    private var walletData: WalletIntentData.Wallet? = null
    /**
     * Stays empty unless the argument is non-empty, and is passed unchanged to both enroll calls.
     */
    private var referralCode: String = ""
    private var isFromPip = false
    private var pipDataForOrder: PIPDataForOrder? = null

    /**
     * Auto tracing follows the remote config flag; with no value for the key, getBoolean returns
     * false.
     */
    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("payment_load_remote_trace")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so walletData and the other fields are set before
        // setupInputBlock and the click listener read them.
        setupData()
        // Comes from the hosting activity's intent, not from navArgs; if the extra is absent this
        // stays null and every event field read from it is sent as null.
        eventData = walletActivity.intent.getParcelableExtra(("event_intent_data"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalletNumberInputBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getScreenNameForFragment() = "Wallet number input screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addTracker()
        setupInputBlock()
        setupMainHeader()
        setupHintText()
        setupButton()
        addObservers()
        addListeners()
    }

    /**
     * Calls trackScreenAsLoaded once: at once if the container is laid out with no layout pending,
     * otherwise on its first layout change.
     */
    fun addTracker() {
        // Check if content is ready to be tracked
        if (binding.mainContainer.isLaidOut && !binding.mainContainer.isLayoutRequested) {
            trackScreenAsLoaded()
        } else {
            // If not ready, wait until the tracked view is in the layout, then track
            binding.mainContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener removes itself first, so later layout passes do not track the
                    // screen again.
                    v.removeOnLayoutChangeListener(this)
                    trackScreenAsLoaded()
                }
            })
        }
    }

    fun setupInputBlock() {
        with(binding) {
            // Prefilled from the view model; the heading falls back to an empty description when
            // walletData is null.
            phoneInput.etPhone.setText(walletViewModel.userPhoneNumber)
            heading.text =
                getString(R.string.enter_phone_number_heading, walletData?.description ?: "")
        }
    }

    fun setupData() {
        // Left null when the argument is null or empty; the enroll calls then send an empty string
        // instead.
        args.subscriptionUid?.takeIf {
            it.isNotEmpty()
        }?.let {
            subscriptionUid = args.subscriptionUid
        }
        args.walletData?.let {
            walletData = args.walletData
        }
        args.referralCode.let {
            if (it.isNotEmpty()) {
                referralCode = it
            }
        }
        // Copied only when true; because the field defaults to false, the result equals assigning
        // the argument directly. The same holds for isFromPip.
        args.isCreditsApplied.let {
            if (it) {
                isCreditsApplied = it
            }
        }
        args.isFromPip.let {
            if (it) {
                isFromPip = it
            }
        }
        args.pipDataForOrder?.let {
            pipDataForOrder = it
        }
    }

    fun setupMainHeader() {
        binding.header
            .setTitle(getString(R.string.wallet))
    }

    fun setupButtonErrorHeading(errorMessage: String) {
        isButtonInErrorState = true
        binding.button.showError(errorMessage)
        binding.button.setErrorColor(R.attr.colorRed)
    }

    fun removeButtonError() {
        if (isButtonInErrorState) {
            isButtonInErrorState = false
            binding.button.hideError()
        }
    }

    fun addListeners() {
        binding.button.setStartButtonClickListener {
            binding.phoneInput.etPhone.text.run {
                // Only the length is checked. Empty text gets the enter-number message, 1 to 9
                // characters get the digits error (for example "98765" has length 5), and
                // "9876543210", at length 10, goes on to enrollment.
                if (this.length < 10) {
                    if (this.isEmpty())
                        setupButtonErrorHeading(
                            getString(R.string.please_enter_phone_no)
                        )
                    else setupButtonErrorHeading(
                        getString(
                            R.string.phone_no_digits_error
                        )
                    )
                } else {
                    // Only isPartial == true takes the PIP path; null or false falls through to
                    // the regular enrollOrder.
                    pipDataForOrder?.takeIf {
                        it.isPartial == true
                    }?.let {
                        // Same arguments as enrollOrder, plus the instalment count and payment uid
                        // taken from the PIP data.
                        walletViewModel.enrollOrderForPIP(
                            paymentMethod = walletData?.paymentMethod ?: "",
                            subscriptionUid = subscriptionUid ?: "",
                            phoneNumber = this.toString(),
                            referral = referralCode,
                            useCredits = isCreditsApplied,
                            noOfInstallments = pipDataForOrder?.noOfInstallments,
                            paymentUid = pipDataForOrder?.paymentUid
                        )
                        // Returning here means only one enroll call is made per click.
                        return@setStartButtonClickListener
                    }
                    walletViewModel.enrollOrder(
                        paymentMethod = walletData?.paymentMethod ?: "",
                        subscriptionUid = subscriptionUid ?: "",
                        phoneNumber = this.toString(),
                        referral = referralCode,
                        useCredits = isCreditsApplied
                    )
                }
            }
        }
        // Any edit clears a shown button error.
        binding.phoneInput.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                removeButtonError()
            }
        })
    }

    /**
     * Most values come from eventData in the activity intent. The literal arguments are the same
     * for every call from this screen, and the amount and order id come from the observed order
     * data.
     */
    fun sendOrderCreatedEvent(amount: Int?, orderId: String?) {
        paymentEvents.sendCheckoutOrderCreatedEvent(
            eventData?.businessPlatform,
            eventData?.subscriptionSubType,
            eventData?.goalName,
            eventData?.goalUid,
            eventData?.type,
            walletViewModel.privateUser,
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
            "Wallets",
            false
        )
    }

    fun addObservers() {
        // States other than LOADING and STOP_LOADING leave the button's loading state unchanged.
        walletViewModel.isProcessing.observe(viewLifecycleOwner) {
            when (it) {
                WalletViewModel.Companion.UiStates.LOADING -> binding.button.setStartButtonLoading(true)
                WalletViewModel.Companion.UiStates.STOP_LOADING -> binding.button.setStartButtonLoading(false)
                else -> { }
            }
        }

        // Null values are ignored. clearOrderData is called after navigating, because LiveData
        // replays its latest value to each new observer; a value left in place would trigger
        // navigation again when the view is recreated.
        walletViewModel.orderData.observe(viewLifecycleOwner) {
            if (it != null) {
                gotoNbPayment(it.orderId, it.authToken, it.paymentMethod)
                walletViewModel.clearOrderData()
                // The event is sent after clearing, using the captured value it, and the amount is
                // converted with toInt; a null amount stays null.
                sendOrderCreatedEvent(it.amount?.toInt(), orderId = it.orderId)
            }
        }
    }

    fun gotoNbPayment(
        orderId: String?,
        authToken: String?,
        paymentMethod: String?,
    ) {
        // Null order id, method or token is passed on as an empty string.
        paymentNavigation.gotoDortarixWalletPayment(
            requireContext(),
            orderId.orEmpty(),
            paymentMethod.orEmpty(),
            authToken.orEmpty()
        )
    }

    /**
     * Both spans cover the whole hint text, from 0 to its length, giving it the small text
     * appearance and the secondary text colour.
     */
    fun setupHintText() {
        with(requireContext()) {
            val hintText = getString(R.string.enter_you_phone_number)
            val hint = SpannableString(hintText)
            hint.setSpan(
                TextAppearanceSpan(
                    this,
                    com.quadator.designsystem.platform.R.style.TextAppearance_Small14
                ),
                0,
                hintText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            hint.setSpan(
                ForegroundColorSpan(
                    getColorFromAttr(
                        R.attr.colorTextSecondary
                    )
                ),
                0,
                hintText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.phoneInput.etPhone.hint = hint
        }
    }

    /**
     * Builds a single primary button; its click handling is attached separately in addListeners.
     */
    fun setupButton() {
        binding.button.setData(
            UnComboButtonData.Single(
                buttonStart = UnButtonData(
                    text = "Proceed to pay",
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
    }

    override fun onDestroyView() {
        // Clearing here stops the fragment holding the view hierarchy after the view is destroyed;
        // any binding access after this throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the field again in case onDestroy runs without a preceding onDestroyView;
        // otherwise it is already null.
        _binding = null
        super.onDestroy()
    }
}
