/*
 * Collects a UPI ID typed by the user plus a bank handle picked in a bottom sheet, asks the view
 * model to enroll an order, and hands the resulting order off to UPI payment navigation. onCreate
 * reads arguments, either through navArgs or raw bundle keys. onViewCreated then wires the views
 * in a fixed order and registers the LiveData observers last. The view model's processing state
 * drives the loading, restored and error UI, switching the input type and the bank picker's click
 * listener on and off. Analytics events draw on eventData, which is taken from the host activity's
 * intent.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.payment.R
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.payment.customLayouts.extensions.addTapEffect
import com.quadator.payment.databinding.FragmentUpiBinding
import com.quadator.payment.ui.activity.UpiActivity
import com.quadator.payment.ui.bottomSheets.UpiSelectionBs
import com.quadator.payment.viewModel.UpiSelectionBsViewModel
import com.quadator.payment.viewModel.UpiViewModel
import javax.inject.Inject

class UpiFragment : UnAnalyticsFragment() {

    /**
     * Passed to the bank selection bottom sheet; while null, tapping the bank picker opens
     * nothing.
     */
    private var upiData: Data? = null

    private var subscriptionUid: String? = null

    val args: UpiFragmentArgs by navArgs()

    private var isFromPip: Boolean? = false

    private var pipDataForOrder: PIPDataForOrder? = null

    private var eventData: EventSpecificData? = null

    /**
     * Defaults to empty and is sent as the referral in both enroll calls.
     */
    private var referralCode = ""

    private var isCreditsApplied = false

    @Inject
    lateinit var paymentNavigation: PaymentNavigation

    @Inject
    lateinit var upiViewModel: UpiViewModel

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var upiBsViewModel: UpiSelectionBsViewModel

    @Inject
    lateinit var upiActivity: UpiActivity

    @Inject
    lateinit var paymentEvents: PaymentEvents

    /**
     * Set only by setVpaErrorUi and never cleared, so after the first error every resetVpaErrorUi
     * call repaints the normal background and hides the error text.
     */
    private var isVpaError = false

    private var _binding: FragmentUpiBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    val binding: FragmentUpiBinding
        get() = _binding!!

    /**
     * Automatic load tracing is switched on or off by the remote config flag rather than fixed in
     * code.
     */
    override fun shouldAutoTrace(): Boolean =
        firebaseRemoteConfig.getBoolean("payment_load_remote_trace")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var arguments: Bundle? = getArguments()
        // arguments is checked first because navArgs throws when the fragment has no arguments.
        // The typed args are used only when both upiData and subscriptionUid are present;
        // otherwise raw keys are read, with referral falling back to "" and booleans to false.
        if (arguments != null && args.upiData != null && args.subscriptionUid != null) {
            upiData = args.upiData
            subscriptionUid = args.subscriptionUid
            referralCode = args.referralCode
            isCreditsApplied = args.isCreditsApplied
            isFromPip = args.isFromPip
            pipDataForOrder = args.pipDataForOrder
        } else if (arguments != null) {
            upiData = arguments.getParcelable("upi_method_data")
            subscriptionUid = arguments.getString("subscription_uid")
            referralCode = arguments.getString("referral_code") ?: ""
            isCreditsApplied = arguments.getBoolean("is_credits_applied", false)
            isFromPip = arguments.getBoolean("IS_FROM_PIP", false)
            pipDataForOrder =
                arguments.getParcelable("PIP_DATA_FOR_ORDER")
        }
        // Read from the injected activity's intent; when it is absent, duration, discount and
        // price in every event sent here are null.
        eventData = upiActivity.intent.getParcelableExtra("event_intent_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentUpiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addTracker()
        setupMainHeader()
        setupButton()
        setupListeners()
        setupVpaInputField()
        addLiveDataListeners()
        addObservers()
    }

    /**
     * If the container is already laid out with no layout pending, the screen is marked loaded at
     * once. Otherwise a listener waits for the first layout change and then removes itself, so
     * trackScreenAsLoaded fires only once.
     */
    fun addTracker() {
        binding.mainContainer.run {
            if (isLaidOut && !isLayoutRequested) {
                trackScreenAsLoaded()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        removeOnLayoutChangeListener(this)
                        trackScreenAsLoaded()
                    }
                })
            }
        }
    }

    /**
     * The default TYPE_NULL keeps the field focusable but stops keyboard entry, which is how
     * loading freezes input; passing TYPE_CLASS_TEXT makes it typable again.
     */
    fun enableVpaText(inputType: Int = InputType.TYPE_NULL) {
        binding.upiInput.etUpi.run {
            isFocusable = true
            isFocusableInTouchMode = true
            setInputType(inputType)
        }
    }

    /**
     * Swaps in the error background for the input and the error tap effect for the bank picker,
     * then shows the message below.
     */
    fun setVpaErrorUi(message: String?) {
        isVpaError = true
        binding.upiInput.root.setBackgroundResource(R.drawable.bg_input_error)
        binding.vpaErrorTv.text = message
        binding.vpaErrorTv.show()
        binding.upiInput.vpa.addTapEffect(R.drawable.bg_vpa_tapable_error)
    }

    /**
     * Returns early while no error has been shown, so ordinary typing before any error leaves the
     * drawables untouched.
     */
    fun resetVpaErrorUi() {
        if (!isVpaError) return
        binding.vpaErrorTv.hide()
        binding.upiInput.root.setBackgroundResource(R.drawable.bg_input)
        binding.upiInput.vpa.addTapEffect(R.drawable.bg_vpa_tapable)
    }

    /**
     * amount arrives already truncated to Int from the order response; the discount and duration
     * come from eventData.
     */
    fun sendCheckoutOrderCreatedEvent(amount: Int?, orderId: String?) {
        paymentEvents.sendCheckoutOrderCreatedEvent(
            orderId = orderId,
            checkoutId = null,
            paymentMethod = "UPI",
            paymentSubType = null,
            amount = amount,
            user = upiViewModel.privateUser,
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
        upiViewModel.orderData.observeFreshly(viewLifecycleOwner) { response ->
            val mInfo = binding.upiInput.etUpi.text.toString() + binding.upiInput.vpaText.text.toString()
            // A null response is skipped, so a cleared value emits nothing here; a real order
            // triggers navigation, then the event, then clearing.
            response?.let {
                gotoUpiPayment(it.orderId, it.authToken, mInfo)
                sendCheckoutOrderCreatedEvent(it.amount?.toInt(), it.orderId)
                upiViewModel.clearOrderData()
            }
        }
        upiViewModel.isProcessing.observe(viewLifecycleOwner) { status ->
            status?.let {
                // LOADING freezes typing and replaces the picker's click action with a no-op.
                // STOP_LOADING undoes both. VPA_VALIDATION_ERROR undoes both and also shows the
                // error and logs the failure. Any other state is ignored.
                when (it) {
                    UpiViewModel.Companion.UiStates.LOADING -> {
                        binding.button.setStartButtonLoading(true)
                        enableVpaText()
                        disableUpiBsClickListener()
                    }
                    UpiViewModel.Companion.UiStates.STOP_LOADING -> {
                        binding.button.setStartButtonLoading(false)
                        enableVpaText(InputType.TYPE_CLASS_TEXT)
                        setupUpiBsClickListener()
                    }
                    UpiViewModel.Companion.UiStates.VPA_VALIDATION_ERROR -> {
                        binding.button.setStartButtonLoading(false)
                        enableVpaText(InputType.TYPE_CLASS_TEXT)
                        setupUpiBsClickListener()
                        setVpaErrorUi("Incorrect UPI ID entered")
                        sendVpaVerificationFailedEvent()
                    }
                    else -> {}
                }
                // Runs for every non-null status, including ignored ones.
                upiViewModel.clearProcessing()
            }
        }
    }

    fun sendVpaVerificationFailedEvent() {
        paymentEvents.sendUpiVerificationFailedEvent(
            orderId = null,
            checkoutId = null,
            paymentMethod = "UPI",
            paymentSubType = null,
            amount = eventData?.price,
            isEmi = false,
            user = upiBsViewModel.privateUser,
            isCodEligible = null,
            tenure = null,
            tenureMonths = null,
            position = null,
            screenName = null,
            subScreenName = null,
            source = null
        )
    }

    fun setupVpaInputField() {
        binding.upiInput.vpa.addTapEffect(R.drawable.bg_vpa_tapable)
        // This placeholder is non-empty, so the vpa text check on click cannot detect a missing
        // bank; the selectedVpa heading check does that.
        binding.upiInput.vpaText.setText("@ Select bank")
    }

    fun setupButton() {
        UnComboButtonData.Single(
            buttonStart = UnButtonData(
                text = "Proceed to pay",
                type = UnButtonNew.ButtonType.PRIMARY
            )
        ).let {
            binding.button.setData(it)
        }
    }

    fun addLiveDataListeners() {
        // Only non-null selections overwrite the placeholder with the chosen bank's heading.
        upiBsViewModel.selectedVpa.observe(viewLifecycleOwner) {
            it?.let {
                binding.upiInput.vpaText.text = it.heading
            }
        }
    }

    /**
     * Null ids and tokens become empty strings before navigation.
     */
    fun gotoUpiPayment(orderId: String?, authToken: String?, upiId: String?) {
        paymentNavigation.gotoDortarixUpiPayment(
            requireContext(),
            orderId.orEmpty(),
            upiId.orEmpty(),
            authToken.orEmpty(),
            "0"
        )
    }

    fun sendCheckoutPaymentContinueEvent(vpa: String?) {
        paymentEvents.sendCheckoutPaymentContinueEvent(
            orderId = null,
            checkoutId = null,
            paymentMethod = "UPI payment",
            paymentSubType = vpa,
            amount = eventData?.price,
            bankName = null,
            cardType = null,
            discount = eventData?.discountPercent,
            isEmi = false,
            user = upiViewModel.privateUser,
            isCodEligible = null,
            tenure = null,
            isSaved = null,
            screenName = null,
            tenureMonths = null,
            position = null,
            subScreenName = null,
            duration = eventData?.duration
        )
    }

    fun setupListeners() {
        binding.button.setStartButtonClickListener {
            val upiId = binding.upiInput.etUpi.text.toString()
            val vpa = binding.upiInput.vpaText.text.toString()
            val selectedVpa = upiBsViewModel.selectedVpa.value
            // All three must be present: the typed ID, non-empty picker text and a selected bank
            // heading. On failure, an empty ID reports "No UPI ID entered"; any other failure
            // reports "No UPI bank selected".
            if (upiId.isNotEmpty() && vpa.isNotEmpty() && !selectedVpa?.heading.isNullOrEmpty()) {
                // Only a partial PIP order goes through enrollOrderForPIP with installment count
                // and payment uid; a null or non-partial pipDataForOrder uses the plain
                // enrollment.
                if (pipDataForOrder?.isPartial == true) {
                    upiViewModel.enrollOrderForPIP(
                        subscriptionUid = subscriptionUid.orEmpty(),
                        vpaString = upiId + vpa,
                        referral = referralCode.orEmpty(),
                        useCredits = isCreditsApplied,
                        noOfInstallments = pipDataForOrder?.noOfInstallments,
                        paymentUid = pipDataForOrder?.paymentUid
                    )
                } else {
                    upiViewModel.enrollOrder(
                        subscriptionUid = subscriptionUid.orEmpty(),
                        vpaString = upiId + vpa,
                        referral = referralCode.orEmpty(),
                        useCredits = isCreditsApplied
                    )
                }
                // Sent as soon as the request is issued, before its outcome is known.
                sendCheckoutPaymentContinueEvent(vpa = upiId + vpa)
            } else {
                setVpaErrorUi(if (upiId.isEmpty()) "No UPI ID entered" else "No UPI bank selected")
            }
        }

        // Any edit to the ID clears a shown error, so users see the red state vanish as they
        // correct it.
        binding.upiInput.etUpi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                resetVpaErrorUi()
            }
        })

        setupUpiBsClickListener()
    }

    fun setupUpiBsClickListener() {
        binding.upiInput.vpa.setOnClickListener {
            resetVpaErrorUi()
            openUpiSelectionBs()
        }
    }

    fun disableUpiBsClickListener() {
        // Installs an empty listener instead of null, so the view stays clickable but taps do
        // nothing while an order is in flight.
        binding.upiInput.vpa.setOnClickListener {
        }
    }

    fun setupMainHeader() {
        binding.header.setTitle(getString(R.string.add_your_upi_id))
    }

    override fun getScreenNameForFragment() = "UPI screen"

    fun openUpiSelectionBs() {
        // The tag "UPI_SELECTION_BS" identifies the sheet in the child fragment manager.
        upiData?.let { upiData ->
            UpiSelectionBs.make(upiData, eventData)
                .show(childFragmentManager, "UPI_SELECTION_BS")
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed, while the fragment itself may live on in the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
