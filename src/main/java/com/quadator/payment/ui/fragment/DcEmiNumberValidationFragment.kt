/*
 * Collects a mobile number for debit-card EMI with a bank picked on an earlier screen. It asks the
 * eligibility view model to check that number, then hands the outcome back to the previous screen
 * as a fragment result and leaves. onCreate copies the navigation arguments into fields.
 * onViewCreated then sets up tracking, the toolbar, the text watcher, the button and the LiveData
 * observers. A button click either flags the number inline or starts the request, and the
 * observers turn loading states and results into button changes or a return.
 */
package com.quadator.payment.ui.fragment

import android.content.ContextWrapper
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.loans.R
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.data.local.EmiLandingData
import com.quadator.payment.databinding.FragmentDcEmiNumberValidationBinding
import com.quadator.payment.ui.activity.EmiActivity
import com.quadator.payment.viewModel.EmiEligibilityData
import com.quadator.payment.viewModel.EmiEligibilityViewModel
import javax.inject.Inject

class DcEmiNumberValidationFragment : UnAnalyticsFragment() {

    // view binding variables
    private var _binding: FragmentDcEmiNumberValidationBinding? = null
    /**
     * Non-null only from onCreateView until onDestroy clears _binding; reading it outside that
     * window throws.
     */
    val binding get() = _binding!!

    /**
     * Used only to read the analytics extra from the host activity's intent in onCreate.
     */
    @Inject
    lateinit var emiActivity: EmiActivity

    @Inject
    lateinit var paymentEvents: PaymentEvents

    @Inject
    lateinit var emiEligibilityViewModel: EmiEligibilityViewModel

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Null when the intent lacks the extra, in which case every eventData field in the click event
     * is sent as null.
     */
    private var eventData: EventSpecificData? = null

    // Navigation Arguments
    val args: DcEmiNumberValidationFragmentArgs by navArgs()

    private var bankId: String = ""

    private var bankName: String = ""

    /**
     * Sent to the view model as text, so 4999 becomes "4999".
     */
    private var payableAmount: Int = 0

    private var selectedBankData: EmiLandingData.EmiBankData? = null

    // whether the phone number error is currently shown
    private var isPhoneNoError: Boolean = false

    /**
     * Reads the boolean from Firebase Remote Config to decide whether the base class auto-traces
     * this screen.
     */
    override fun shouldAutoTrace() = firebaseRemoteConfig.getBoolean("payment_load_remote_trace")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bankId argument becomes an empty string, so the field is never null.
        bankId = args.bankId ?: ""
        payableAmount = args.payableAmount
        bankName = args.bankName
        selectedBankData = args.selectedBankData
        // getParcelableExtra returns null if the key is missing.
        eventData = emiActivity.intent.getParcelableExtra("event_intent_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDcEmiNumberValidationBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the other setup so the layout listener is attached before the first layout
        // pass.
        addTracker()
        binding.toolbar.title = bankName
        binding.toolbar.subtitle = "Debit Card EMI"
        binding.numberValidationSubText.text =
            "Please enter the registered mobile number with $bankName. We’ll check available EMI options."
        setUpToolbar()
        setUpEditTextValidations()
        setupButton()
        attachObservers()
    }

    /**
     * Reports the screen as loaded once the phone container has been laid out. It fires at once if
     * layout is done and none is pending. Otherwise it waits for the first layout change.
     */
    fun addTracker() {
        val container = binding.phoneNoContainer
        if (container.isLaidOut && !container.isLayoutRequested) {
            trackScreenAsLoaded()
        } else {
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // Removing the listener before reporting keeps the report to a single call.
                    view.removeOnLayoutChangeListener(this)
                    trackScreenAsLoaded()
                }
            })
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    // -------------- Api Handling Part Starts --------------

    fun setupPhoneNoError() {
        // Setting the flag lets removePhoneNoError know there is error styling to undo.
        isPhoneNoError = true
        binding.tipOneText.show()
        binding.phoneNo.contactNumberLayout.setBackgroundResource(R.drawable.loans_error_bg_input)
        binding.phoneNo.etPhone.setTextColor(
            requireContext().getColorFromAttr(
                R.attr.colorRed
            )
        )
    }

    fun removePhoneNoError() {
        // Without this guard, every keystroke would reset the background and text color even when
        // no error was ever shown.
        if (isPhoneNoError) {
            binding.tipOneText.hide()
            binding.phoneNo.contactNumberLayout.setBackgroundResource(R.drawable.loans_bg_input)
            binding.phoneNo.etPhone.setTextColor(
                requireContext().getColorFromAttr(
                    R.attr.colorTextPrimary
                )
            )
        }
    }

    fun setUpEditTextValidations() {
        binding.phoneNo.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit to the number clears the error styling.
                removePhoneNoError()
            }
        })
    }

    fun setupButton() {
        binding.button.setData(UnComboButtonData.Single(
            UnButtonData(
                text = "Get EMI options",
                type = UnButtonNew.ButtonType.PRIMARY
            )
        ))
        binding.button.setStartButtonClickListener {
            checkEligibilityForUserInputNo()
        }
    }

    fun attachObservers() {
        emiEligibilityViewModel.isProcessing.observe(viewLifecycleOwner) {
            // The value is a pair: first is the UI state and second carries the phone number. A
            // null value or an unlisted state falls to the empty else branch.
            when (it?.first) {

                EmiEligibilityViewModel.Companion.UiStates.LOADING -> {
                    binding.button.setStartButtonLoading(true)
                    emiEligibilityViewModel.resetIsProcessing()
                }

                EmiEligibilityViewModel.Companion.UiStates.STOP_LOADING -> {
                    binding.button.setStartButtonLoading(false)
                    emiEligibilityViewModel.resetIsProcessing()
                }

                // The previous screen gets a result with null data, the phone number from the pair
                // (or "" if absent) and the error flag set.
                EmiEligibilityViewModel.Companion.UiStates.SHOW_ELIGIBILITY_ERROR_UI -> {
                    binding.button.setStartButtonLoading(false)
                    // returning data to previous screen
                    setFragmentResultAndGoBack(
                        EmiEligibilityData(
                            data = null,
                            phoneNo = it?.second?.phoneNo ?: ""
                        ),
                        showEligibilityError = true
                    )
                    emiEligibilityViewModel.resetIsProcessing()
                }
                else -> {}
            }
        }

        emiEligibilityViewModel.emiEligibilityOptions.observe(viewLifecycleOwner) {
            // Only a non-null value is forwarded. Null values are ignored, and the value is
            // cleared in the view model after it is passed back.
            it?.let {
                setFragmentResultAndGoBack(
                    data = it,
                    showEligibilityError = false
                )
                emiEligibilityViewModel.resetEmiEligibilityData()
            }
        }
    }

    fun setFragmentResultAndGoBack(
        data: EmiEligibilityData,
        showEligibilityError: Boolean
    ) {
        // The result must be set before leaving so the listener on the previous screen receives it
        // when that screen resumes.
        setFragmentResult(
            "dc_emi_eligibility_result_key",
            bundleOf(
                "dc_emi_eligibility_data" to data,
                "show_eligibility_error" to showEligibilityError
            )
        )
        // Triggers the activity's back handling to pop this screen.
        requireActivity().onBackPressed()
    }

    fun checkEligibilityForUserInputNo() {
        val number = binding.phoneNo.etPhone.text.toString()
        // Only the length is checked, so "98765" shows the error and sends no request, while any
        // 10 characters pass.
        if (number.length != 10) {
            setupPhoneNoError()
            return
        }
        emiEligibilityViewModel.getDcEmiEligibility(
            bankId, payableAmount.toString(), number
        )
        // The click event is logged only for numbers that passed the length check, after the
        // request is started.
        sendEmiGetOptionsClickedEvent()
    }

    // -------------- Api Handling Part Ends --------------

    // -------------- Analytics Part --------------

    fun sendEmiGetOptionsClickedEvent() {
        // Arguments are positional. The bank name, "EMI" twice and true are fixed, and the
        // downtime flag is true only when the selected bank's downtimeState equals 1; it is false
        // when no bank data was passed.
        paymentEvents.sendEmiGetOptionsClickedEvent(
            eventData?.businessPlatform,
            eventData?.subscriptionSubType,
            eventData?.goalName,
            eventData?.goalUid,
            eventData?.type,
            emiEligibilityViewModel.getPrivateUser(),
            eventData?.referralCode,
            eventData?.duration,
            bankName,
            "EMI",
            "EMI",
            true,
            eventData?.price,
            eventData?.subPrice,
            selectedBankData?.downtimeState == 1,
            eventData?.discountPercent
        )
    }

    // -------------- Util Functions --------------

    fun setUpToolbar() {
        // The host context may be the activity itself or a ContextWrapper around it. Only one
        // level of baseContext is checked, and a null or other context leaves the toolbar
        // uninstalled as the action bar.
        val context = context
        if (context is AppCompatActivity) {
            context.setSupportActionBar(binding.toolbar)
            context.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } else if (context is ContextWrapper) {
            val baseContext = context.baseContext
            if (baseContext is AppCompatActivity) {
                baseContext.setSupportActionBar(binding.toolbar)
                baseContext.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    /**
     * Fixed screen name supplied to the analytics base class.
     */
    override fun getScreenNameForFragment(): String {
        return "Debit card number validation screen"
    }
}
