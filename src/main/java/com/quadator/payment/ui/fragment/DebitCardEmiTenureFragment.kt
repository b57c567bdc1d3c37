/*
 * Shows the debit card EMI tenures a selected bank offers. In onCreate it reads the navigation
 * args, asks EmiEligibilityViewModel about eligibility for that bank and amount, and starts
 * listening for an eligibility result bundle from another screen. Observers attached in
 * onViewCreated run the loader and switch among three exclusive views: phone-number input, a "no
 * EMI available" error, and the Epoxy tenure list. The list rows come from EmiUtils and are
 * filtered against the eligibility entries. Taps come back through onClicked, which either
 * navigates to number validation or starts EmiCardActivity with extras copied from the host
 * EmiActivity's intent, then sends analytics events.
 */
package com.quadator.payment.ui.fragment

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.loans.R as LoansR
import com.quadator.payment.R
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.CardIntentData
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.data.local.EmiLandingData
import com.quadator.payment.data.local.EmiTenureData
import com.quadator.payment.data.local.EmiTenureEpoxyType
import com.quadator.payment.data.remote.emi.DcEmiEligibility
import com.quadator.payment.databinding.FragmentDebitCardEmiTenureBinding
import com.quadator.payment.epoxy.controllers.emi.TenureController
import com.quadator.payment.interfaces.EmiTenureClickHandler
import com.quadator.payment.interfaces.EmiTenureClickTypes
import com.quadator.payment.ui.activity.EmiActivity
import com.quadator.payment.ui.activity.EmiCardActivity
import com.quadator.payment.utils.EmiUtils
import com.quadator.payment.viewModel.EmiEligibilityData
import com.quadator.payment.viewModel.EmiEligibilityViewModel
import com.quadator.payment.viewModel.EmiLandingViewModel
import javax.inject.Inject

/**
 * Implements EmiTenureClickHandler, so taps on the tenure list arrive at onClicked as an
 * EmiTenureClickTypes value plus an optional payload.
 */
class DebitCardEmiTenureFragment :
    UnAnalyticsFragment(),
    EmiTenureClickHandler {

    @Inject
    lateinit var paymentEvents: PaymentEvents

    @Inject
    lateinit var viewModel: EmiLandingViewModel

    @Inject
    lateinit var emiEligibilityViewModel: EmiEligibilityViewModel

    @Inject
    lateinit var controller: TenureController

    /**
     * Read only by shouldAutoTrace.
     */
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Filled in onCreate from the host activity's intent. If that extra is absent it stays null,
     * and every analytics call then sends a null amount, duration and discount.
     */
    private var eventData: EventSpecificData? = null

    private var _binding: FragmentDebitCardEmiTenureBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView sets it to null; any access outside that span
     * throws a NullPointerException.
     */
    val binding: FragmentDebitCardEmiTenureBinding
        get() = _binding!!

    /**
     * The next three fields copy the navigation args once in onCreate and are never reassigned.
     */
    private var emiMethodDataRaw: Data? = null
    private var emiIntentData: EmiIntentData? = null
    /**
     * Set with a safe cast, so an arg of any other type leaves this null. The bank name and id
     * then fall back to empty strings everywhere.
     */
    private var selectedBankData: EmiLandingData.EmiBankData? = null
    val args: DebitCardEmiTenureFragmentArgs by navArgs()
    /**
     * Records whether error styling is on the phone field, so removePhoneNoError restyles only
     * after setupPhoneNoError has run.
     */
    private var isPhoneNoError: Boolean = false

    /**
     * The intent of this injected activity is the source of the event, card and checkout extras
     * read in onCreate, setupController and gotoEmiCardActivity.
     */
    @Inject
    lateinit var emiActivity: EmiActivity

    /**
     * Keys of the fragment result bundle handled in onCreate. The screen that posts the result has
     * to use these same strings.
     */
    companion object {
        const val SHOW_ELIGIBILITY_ERROR = "show_eligibility_error"
        const val DC_EMI_ELIGIBILITY_RESULT_KEY = "dc_emi_eligibility_result_key"
        const val DC_EMI_ELIGIBILITY_DATA = "dc_emi_eligibility_data"
    }

    override fun shouldAutoTrace(): Boolean {
        // FirebaseRemoteConfig returns false for a boolean key with no value, so auto tracing
        // stays off unless the flag is set.
        return firebaseRemoteConfig.getBoolean("payment_load_remote_trace")
    }

    /**
     * Starts the first eligibility check before any view exists. The outcome is rendered later by
     * the observers from attachObservers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emiMethodDataRaw = args.emiMethodDataRaw
        emiIntentData = args.emiIntentData
        selectedBankData = args.selectedBankData as? EmiLandingData.EmiBankData

        // Missing bank or amount turns into empty strings; the request is still sent.
        val bankId = selectedBankData?.bankId ?: ""
        val amount = emiIntentData?.payableAmount?.toString() ?: ""

        // This first request carries no phone number, unlike the one in
        // checkEligibilityForUserInputNo.
        emiEligibilityViewModel.getDcEmiEligibility(bankId, amount)

        eventData = emiActivity.intent.getParcelableExtra<EventSpecificData>("event_intent_data")

        // Registered in onCreate, so it lasts for the fragment's whole life. The FragmentManager
        // delivers a result only once this fragment is at least started.
        setFragmentResultListener(DC_EMI_ELIGIBILITY_RESULT_KEY) { _, bundle: Bundle ->
            val dcEmiEligibilityData = bundle.getParcelable<EmiEligibilityData>(DC_EMI_ELIGIBILITY_DATA)
            // Error branch: stops the loader, shows the no-EMI view for the returned number and
            // logs the unavailable event.
            if (bundle.getBoolean(SHOW_ELIGIBILITY_ERROR, false)) {
                binding.loader.stopAnimation()
                showNoEmiAvailable(dcEmiEligibilityData?.phoneNo ?: "")
                sendEmiOptionsUnavailableEvent()
            } else {
                // The number is kept on the view model so gotoEmiCardActivity can forward it as
                // "phone_no". The data goes to the view model rather than being drawn here.
                emiEligibilityViewModel.currentPhoneNo = dcEmiEligibilityData?.phoneNo ?: ""
                emiEligibilityViewModel.setEmiEligibilityData(dcEmiEligibilityData)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDebitCardEmiTenureBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * hideWholeUi runs before attachObservers, so no section is visible until the first state or
     * eligibility list arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = selectedBankData?.bank ?: ""
        binding.toolbar.subtitle = "Debit Card EMI"
        binding.numberValidationSubText.text = "Please enter the registered mobile number with ${selectedBankData?.bank ?: ""}. We’ll check available EMI options."
        setUpToolbar()
        setupButton()
        hideWholeUi()
        setUpEditTextValidations()
        attachObservers()
    }

    /**
     * isProcessing carries a pair whose first element is a UiStates value and whose second holds a
     * phoneNo. After acting, each handled branch calls resetIsProcessing to clear the pending
     * state.
     */
    fun attachObservers() {
        emiEligibilityViewModel.isProcessing.observe(viewLifecycleOwner) {
            // A null value or any other state is ignored.
            when (it?.first) {
                EmiEligibilityViewModel.Companion.UiStates.LOADING -> {
                    binding.loader.playAnimation()
                    emiEligibilityViewModel.resetIsProcessing()
                }
                EmiEligibilityViewModel.Companion.UiStates.STOP_LOADING -> {
                    binding.loader.stopAnimation()
                    emiEligibilityViewModel.resetIsProcessing()
                }
                EmiEligibilityViewModel.Companion.UiStates.SHOW_ELIGIBILITY_ERROR_UI -> {
                    binding.loader.stopAnimation()
                    showNoEmiAvailable(it.second?.phoneNo ?: "")
                    sendEmiOptionsUnavailableEvent()
                    emiEligibilityViewModel.resetIsProcessing()
                }
                else -> {}
            }
        }

        emiEligibilityViewModel.emiEligibilityOptions.observe(viewLifecycleOwner) {
            postEligibilityItems(it)
        }
    }

    /**
     * Three cases. Non-empty data builds the tenure list for its phone number. A non-null value
     * with null or empty data shows the no-EMI view and logs an event. A null value does nothing,
     * so the UI keeps its current state.
     */
    fun postEligibilityItems(it: EmiEligibilityData?) {
        if (!it?.data.isNullOrEmpty()) {
            it?.let {
                setupController(eligibilities = it.data, phoneNo = it.phoneNo)
            }
        } else if (it != null && it.data.isNullOrEmpty()) {
            showNoEmiAvailable(it.phoneNo)
            sendEmiOptionsUnavailableEvent()
        }
    }

    /**
     * Hides all four sections but leaves the loader alone; its animation is controlled only by the
     * isProcessing states.
     */
    fun hideWholeUi() {
        binding.button.hide()
        binding.phoneNoContainer.hide()
        binding.tenureEv.hide()
        binding.noEmiAvailable.hide()
    }

    /**
     * Reached from the "other EMI" link. It clears any earlier error styling and hides both the
     * list and the error view.
     */
    fun showPhoneInput() {
        binding.button.show()
        binding.phoneNoContainer.show()
        removePhoneNoError()
        binding.tenureEv.hide()
        binding.noEmiAvailable.hide()
    }

    /**
     * doOnLayout runs its action at once if the view is already laid out, otherwise after its next
     * layout; either way the screen is marked loaded. A null phoneNo is rendered as the text
     * "null" in the heading.
     */
    fun showNoEmiAvailable(phoneNo: String?) {
        binding.noEmiAvailable.doOnLayout {
            trackScreenAsLoaded()
        }
        binding.button.hide()
        binding.phoneNoContainer.hide()
        binding.tenureEv.hide()
        binding.errorHeading.text = "No EMI options available for $phoneNo"
        binding.noEmiAvailable.show()
    }

    fun showEpoxy() {
        binding.button.hide()
        binding.noEmiAvailable.hide()
        binding.phoneNoContainer.hide()
        binding.tenureEv.show()
    }

    /**
     * Builds every tenure row from the raw method data, intent data and bank, then keeps only what
     * EmiUtils.filterDcEmiEligibleItem allows for these eligibilities and this phone. Null inputs
     * become an empty list and an empty string.
     */
    fun setupController(eligibilities: List<DcEmiEligibility>?, phoneNo: String?) {
        val cardIntentData: CardIntentData? = emiActivity
            .intent.getParcelableExtra("card_method_data")
        val items = EmiUtils.filterDcEmiEligibleItem(
            EmiUtils.getTenureControllerData(
                emiMethodDataRaw,
                emiIntentData,
                selectedBankData,
                "debit-card",
                EmiUtils.EmiSourceType.DEBIT_CARD,
                cardIntentData?.currency ?: "INR"
            ),
            eligibilities.orEmpty(),
            phoneNo.orEmpty()
        )

        // If no TENURE_ITEM row survives filtering, the error view is shown instead, even when
        // rows of other types remain.
        if (items.firstOrNull { it.type == EmiTenureEpoxyType.TENURE_ITEM } == null) {
            showNoEmiAvailable(phoneNo)
            sendEmiOptionsUnavailableEvent()
            return
        }

        // Registered before showEpoxy makes the list visible, so the loaded mark follows the
        // list's layout.
        binding.tenureEv.doOnLayout {
            trackScreenAsLoaded()
        }

        showEpoxy()
        controller.data = items
        // Removing the item animator turns off the change animations that would otherwise play
        // when the controller rebuilds its rows.
        binding.tenureEv.itemAnimator = null
        binding.tenureEv.setController(controller)
    }

    override fun getScreenNameForFragment(): String {
        return "Debit card emi tenure screen"
    }

    /**
     * The destination check stops a second navigate call (for example from a double tap) after the
     * screen has already changed. From another destination this action id would not resolve, and
     * navigate would throw.
     */
    fun gotoDcEmiNumberValidationFragment() {
        findNavController().also { navController ->
            if (navController.currentDestination?.id == R.id.debitCardEmiTenureFragment) {
                // A missing amount is sent as 0 and missing bank fields as empty strings.
                val action = DebitCardEmiTenureFragmentDirections.actionDebitCardEmiTenureFragmentToDcEmiNumberValidationFragment(
                    payableAmount = emiIntentData?.payableAmount ?: 0,
                    bankId = selectedBankData?.bankId ?: "",
                    bankName = selectedBankData?.bank ?: "",
                    selectedBankData = selectedBankData
                )
                navController.navigate(action)
            }
        }
    }

    /**
     * Wires both entry points into the phone-number flow: the link reveals the input, and the
     * primary button validates it and re-runs eligibility.
     */
    fun setupButton() {
        binding.button.setData(
            UnComboButtonData.Single(
                UnButtonData(
                    text = "Get EMI options",
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        binding.otherEmi.setOnClickListener {
            showPhoneInput()
        }
        binding.button.setStartButtonClickListener {
            checkEligibilityForUserInputNo()
        }
    }

    /**
     * The only check is that the text is exactly 10 characters long. For example "12345" shows the
     * error and sends nothing, while a 10-character entry triggers a new request with that phone.
     * The click event is logged only when a request was sent.
     */
    fun checkEligibilityForUserInputNo() {
        val phoneNo = binding.phoneNo.etPhone.text.toString()
        if (phoneNo.length != 10) {
            setupPhoneNoError()
            return
        }
        val bankId = selectedBankData?.bankId ?: ""
        val amount = emiIntentData?.payableAmount?.toString() ?: ""
        emiEligibilityViewModel.getDcEmiEligibility(bankId, amount, phoneNo)

        sendEmiGetOptionsClickedEvent()
    }

    /**
     * Sets the flag first so removePhoneNoError knows to undo the tip, red background and red
     * text.
     */
    fun setupPhoneNoError() {
        isPhoneNoError = true
        binding.tipOneText.show()
        binding.phoneNo.contactNumberLayout
            .setBackgroundResource(LoansR.drawable.loans_error_bg_input)
        binding.phoneNo.etPhone.setTextColor(
            requireContext().getColorFromAttr(LoansR.attr.colorRed)
        )
    }

    /**
     * Does nothing unless error styling has been applied; otherwise it restores the normal
     * background and text color.
     */
    fun removePhoneNoError() {
        if (isPhoneNoError) {
            binding.tipOneText.hide()
            binding.phoneNo.contactNumberLayout
                .setBackgroundResource(LoansR.drawable.loans_bg_input)

            binding.phoneNo.etPhone.setTextColor(
                requireContext().getColorFromAttr(LoansR.attr.colorTextPrimary)
            )
        }
    }

    /**
     * Any edit to the phone field removes the error styling at once, so the red state lasts only
     * until the user types.
     */
    fun setUpEditTextValidations() {
        binding.phoneNo.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                removePhoneNoError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The context may be the activity itself or a ContextWrapper around it. Only one wrapper level
     * is unwrapped; in any other case the toolbar is not set as the action bar.
     */
    fun setUpToolbar() {
        when (val rawContext = context) {
            is AppCompatActivity -> {
                rawContext.setSupportActionBar(binding.toolbar)
                rawContext.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            is ContextWrapper -> {
                if (rawContext.baseContext is AppCompatActivity) {
                    val activity = rawContext.baseContext as AppCompatActivity
                    activity.setSupportActionBar(binding.toolbar)
                    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding no longer points at the destroyed view. After this,
        // the binding getter throws until the next onCreateView.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Forwards the card, subscription, PIP, referral and credit extras from the host intent, plus
     * the chosen tenure, the phone kept on the view model and the event data. A missing referral
     * code is sent as "" and missing credit state as false.
     */
    fun gotoEmiCardActivity(item: EmiTenureData.TenureItem) {
        val cardMethodData = emiActivity.intent.getParcelableExtra<Parcelable>("card_method_data")
        val subscriptionUid = emiActivity.intent.getStringExtra("subscription_uid")
        val referralCode = emiActivity.intent.getStringExtra("referral_code") ?: ""
        val isCreditApplied = emiActivity.intent.getBooleanExtra("is_credits_applied", false)
        val pipDataForOrder: PIPDataForOrder? = emiActivity.intent.getParcelableExtra("PIP_DATA_FOR_ORDER")
        Intent(requireContext(), EmiCardActivity::class.java).also {
            it.putExtra("card_method_data", cardMethodData)
            it.putExtra("subscription_uid", subscriptionUid)
            it.putExtra("PIP_DATA_FOR_ORDER", pipDataForOrder)
            it.putExtra("referral_code", referralCode)
            it.putExtra("is_credits_applied", isCreditApplied)
            it.putExtra("emi_tenure_Data", item)
            it.putExtra("phone_no", emiEligibilityViewModel.currentPhoneNo)
            it.putExtra("event_intent_data", eventData)
            requireContext().startActivity(it)
        }
    }

    /**
     * Tenure label and months come from the tapped item; amount, duration and discount come from
     * eventData.
     */
    fun sendEmiDurationSelectedEvent(item: EmiTenureData.TenureItem) {
        paymentEvents.sendEmiDurationSelectedEvent(
            orderId = null,
            checkoutId = null,
            paymentMethod = "EMI",
            paymentSubType = "Debitcard EMI",
            amount = eventData?.price,
            user = emiEligibilityViewModel.getPrivateUser(),
            tenure = item.duration,
            tenureMonths = item.durationRaw,
            screenName = "EMI",
            subScreenName = null,
            duration = eventData?.duration,
            position = null,
            source = "EMI",
            isEmi = true,
            discount = eventData?.discountPercent,
            bankName = item.bankName,
            isCodEligible = null
        )
    }

    /**
     * No tenure was chosen, so tenure fields are null, and the bank name comes from
     * selectedBankData rather than from an item.
     */
    fun sendEmiOptionsUnavailableEvent() {
        paymentEvents.sendEmiOptionsUnavailableEvent(
            orderId = null,
            checkoutId = null,
            paymentMethod = "EMI",
            paymentSubType = "Debitcard EMI",
            amount = eventData?.price,
            user = emiEligibilityViewModel.getPrivateUser(),
            tenure = null,
            tenureMonths = null,
            screenName = "EMI",
            subScreenName = null,
            source = "EMI",
            isEmi = true,
            duration = eventData?.duration,
            bankName = selectedBankData?.bank
        )
    }

    /**
     * Sent only after a 10-character number has started a new eligibility request.
     */
    fun sendEmiGetOptionsClickedEvent() {
        paymentEvents.sendEmiGetOptionsClickedEvent(
            orderId = null,
            checkoutId = null,
            paymentMethod = "EMI",
            paymentSubType = "Debitcard EMI",
            amount = eventData?.price,
            user = emiEligibilityViewModel.getPrivateUser(),
            tenure = null,
            tenureMonths = null,
            screenName = "EMI",
            subScreenName = null,
            source = "EMI",
            isEmi = true,
            duration = eventData?.duration,
            bankName = selectedBankData?.bank,
            isCodEligible = null,
            position = null
        )
    }

    /**
     * Unlike the other events, the user here comes from EmiLandingViewModel.privateUser rather
     * than from the eligibility view model.
     */
    fun sendCheckoutPaymentContinueEvent(item: EmiTenureData.TenureItem) {
        paymentEvents.sendCheckoutPaymentContinueEvent(
            orderId = null,
            checkoutId = null,
            paymentMethod = "EMI",
            paymentSubType = "Debitcard EMI",
            amount = eventData?.price,
            bankName = item.bankName,
            cardType = null,
            discount = eventData?.discountPercent,
            isEmi = true,
            user = viewModel.privateUser,
            isCodEligible = null,
            tenure = item.duration,
            isSaved = null,
            screenName = "EMI",
            tenureMonths = item.durationRaw,
            position = null,
            subScreenName = null,
            duration = eventData?.duration
        )
    }

    /**
     * GOTO_EMI_CARD_ACTIVITY acts only when the payload is a TenureItem. The activity is started
     * first, then both analytics events are sent. Every other click type is ignored.
     */
    override fun <T : Any> onClicked(type: EmiTenureClickTypes, data: T?) {
        when (type) {
            EmiTenureClickTypes.GOTO_PHONE_NO_INPUT -> {
                gotoDcEmiNumberValidationFragment()
            }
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
}
