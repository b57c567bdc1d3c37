/*
 * Shows a Compose screen where the user picks a loan applicant, types a phone number and pin code,
 * and submits a loan request through LoansViewModel, then moves to the loan success screen.
 * onCreate fills the fragment's fields either from generated navigation args or, failing that,
 * from raw bundle keys. The composable reads applicant, input and processing state from view model
 * LiveData and reports edits, drop-down taps and the submit click back to this fragment.
 * createLoanRequest validates the inputs, starts the request and logs an analytics event. An
 * observer on loanRequestData sets loansRequestRaised and navigates once a response arrives, and
 * onViewCreated checks that flag again.
 */
package com.quadator.loans.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.utils.KeyboardHelper
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.loans.R
import com.quadator.loans.composableUi.LoanInterestCardData
import com.quadator.loans.composableUi.pages.LoansSetupCallScreenComposable
import com.quadator.loans.composableUi.pages.UserInput
import com.quadator.loans.composableUi.pages.UserInputState
import com.quadator.loans.data.local.LoanSuccessIntentData
import com.quadator.loans.viewModel.LoansViewModel
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.interfaces.PaymentEventsInterface
import javax.inject.Inject

class LoansSetupCallFragment : UnAnalyticsFragment() {
    /**
     * Passed unchanged to loansViewModel.createLoanRequest and may still be null on the raw-bundle
     * path.
     */
    private var subscriptionUid: String? = null
    /**
     * Read from the raw "loans_request_raised" argument or set by the loanRequestData observer.
     * When true at onViewCreated, the fragment navigates to the success screen instead of
     * registering observers.
     */
    private var loansRequestRaised: Boolean = false
    /**
     * Forwarded as the success fragment's data argument. It is set only on the navArgs path, so
     * otherwise null is sent.
     */
    private var feedData: LoanSuccessIntentData? = null
    private var eventsIntentData: EventSpecificData? = null
    /**
     * Shown in INR format in the interest card subheading. It stays 0 when the raw-bundle path is
     * taken.
     */
    var discountAmount: Long = 0

    @Inject
    lateinit var loansViewModel: LoansViewModel

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var paymentEvents: PaymentEventsInterface

    val args: LoansSetupCallFragmentArgs by navArgs()

    private var selectionBs: SelectionBottomSheetDialogFragment? = null

    override fun shouldAutoTrace(): Boolean {
        // A remote config flag decides whether auto tracing runs. Firebase returns false for a key
        // with no value.
        return firebaseRemoteConfig.getBoolean("loans_load_remote_trace")
    }

    override fun getScreenNameForFragment(): String {
        return "Loan Setup Call Screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs throws when the fragment has no arguments bundle, so the null check must run
        // before args is read.
        if (arguments != null && args.subscriptionUid != null) {
            subscriptionUid = args.subscriptionUid
            loansRequestRaised = false
            feedData = args.data
            discountAmount = args.discountAmount
            eventsIntentData = args.eventData
        } else {
            // Fallback path: only the two raw keys are read, and the screen jumps to success at
            // once if a request was already raised.
            arguments?.let {
                subscriptionUid = it.getString("subscription_uid")
                loansRequestRaised = it.getBoolean("loans_request_raised")
                if (loansRequestRaised) {
                    gotoLoanSuccessFragment()
                }
            } ?: run {
                paymentEvents.logLoanRequestCallFragmentError()
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BlendiarmusTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = BlendiarmusTheme.colors.base0
                    ) {
                        // The initial value indexes loanApplicants[0], so that list must hold at
                        // least one entry before the view is built.
                        val selectedApplicant =
                            loansViewModel.selectionItem.observeAsState(loansViewModel.loanApplicants[0])
                        val userInputs =
                            loansViewModel.userInputState.observeAsState(UserInputState())
                        val isProcessing = loansViewModel.isProcessing.observeAsState()
                        // applicantInformation falls back to loansViewModel.applicant while the
                        // observed selection is null.
                        LoansSetupCallScreenComposable(
                            onBackPress = ::goBack,
                            buttonClickListener = ::createLoanRequest,
                            interestCardData = LoanInterestCardData(
                                heading = getString(R.string.we_are_covering_loan_interest_charges),
                                subHeading = getString(
                                    R.string.added_discount_of_x_amount,
                                    TextHelper.convertToInrFormat(
                                        discountAmount.toString()
                                    )
                                )
                            ),
                            dropDownClick = { onDropDownClick() },
                            applicantInformation = selectedApplicant.value ?: loansViewModel.applicant,
                            userInputState = userInputs.value,
                            userInputUpdateHandler = ::updateUserInputs,
                            processingState = isProcessing.value
                        )
                    }
                }

            }
        }
    }

    fun goBack() {
        activity?.onBackPressed()
    }

    fun updateUserInputs(userInput: UserInput) {
        loansViewModel.updateUserInputs(userInput)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once a request is raised, observers are skipped so a stale response cannot trigger
        // navigation again.
        if (loansRequestRaised) {
            gotoLoanSuccessFragment()
        } else {
            addObservers()
        }
    }

    override fun onDestroy() {
        // Dismisses any open bottom sheet before the fragment is torn down.
        selectionBsHouseKeeping()
        super.onDestroy()
    }

    fun onDropDownClick() {
        // The current applicant is passed as the preselected entry of the single-choice sheet.
        val selectionItems = loansViewModel.loanApplicants
        val selectedIndex = loansViewModel.applicant
        val sbs = SelectionBottomSheetDialogFragment.make(
            SelectionBottomSheetDialogFragment.Data.SingleConfirmation(
                resources.getString(R.string.who_is_applying_for_loan), selectionItems,
                selectedIndex,
            )
        )
        // Only the first selected entry is used, cast to SelectionItem.Small. An empty selection
        // leaves the view model unchanged.
        sbs.setEndButtonClickListener { value ->
            val small = if (value.firstOrNull() != null) {
                value.first() as SelectionItem.Small
            } else {
                null
            }
            small?.let {
                loansViewModel.setSelectionItem(it)
            }
        }
        // The reference is kept so selectionBsHouseKeeping can dismiss the sheet later.
        selectionBs = sbs
        selectionBs?.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
    }

    fun selectionBsHouseKeeping() {
        selectionBs?.let {
            // Only a visible sheet is dismissed, but the reference is cleared either way.
            if (it.isVisible) {
                it.dismiss()
            }
        }
        selectionBs = null
    }

    fun gotoLoanSuccessFragment() {
        val navController = findNavController()
        // gotoLoanSuccessFragment can be reached from onCreate, onViewCreated and the observer.
        // Navigating only while this destination is current stops a second call from firing the
        // action after the screen has already moved on.
        if (navController.currentDestination?.id == R.id.loansSetupCallFragment) {
            // hasInitiatedRequest is always true on this route.
            LoansSetupCallFragmentDirections.actionLoansSetupCallFragmentToLoansSuccessFragment(
                data = feedData,
                hasInitiatedRequest = true,
            ).also {
                navController.navigate(it)
            }
        }
    }

    fun sendLoanRequestSubmittedEvent(
        phoneNo: String,
        name: String,
    ) {
        // Each event field is read through a safe call, so a null eventsIntentData sends nulls for
        // all of them except the user.
        val businessPlatform = eventsIntentData?.businessPlatform
        val subscriptionSubType = eventsIntentData?.subscriptionSubType
        val goalName = eventsIntentData?.goalName
        val goalUID = eventsIntentData?.goalUid
        val type = eventsIntentData?.type
        val user = loansViewModel.privateUser
        val referralCode = eventsIntentData?.referralCode
        val duration = eventsIntentData?.duration
        val price = eventsIntentData?.price
        val subPrice = eventsIntentData?.subPrice
        val batchTitle = eventsIntentData?.batchTitle
        val creditsApplied = eventsIntentData?.creditsApplied
        val isUpgrade = eventsIntentData?.isUpgrade
        val rate = eventsIntentData?.discountPercent

        // The arguments are positional: the "Loans" literal and the two nulls fill fixed slots in
        // the interface's parameter order.
        paymentEvents.sendLoanRequestSubmittedEvent(
            businessPlatform,
            subscriptionSubType,
            goalName,
            goalUID,
            type,
            user,
            referralCode,
            duration,
            "Loans",
            null,
            price,
            subPrice,
            batchTitle,
            creditsApplied,
            isUpgrade,
            null,
            rate,
            phoneNo,
            name,
        )
    }

    fun addObservers() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // a new one is added by the next onViewCreated.
        loansViewModel.loanRequestData.observe(
            viewLifecycleOwner
        ) { v1: SuccessResponseV2? ->
            v1?.let {
                loansRequestRaised = true
                gotoLoanSuccessFragment()
                // The data is cleared after navigating because LiveData would otherwise deliver
                // the same response to a later observer and fire navigation again.
                loansViewModel.clearLoanRequestData()
            }
        }
    }

    fun createLoanRequest() {
        activity?.let {
            KeyboardHelper.hideKeyboard(it)
        }

        // A missing input state counts as an empty string, which then fails the length checks
        // below.
        val phoneNo = loansViewModel.userInputState.value?.phoneNoState?.text ?: ""
        val pinCode = loansViewModel.userInputState.value?.pinCodeState?.text ?: ""

        // Phone numbers must have 10 digits and pin codes 6
        if (phoneNo.length != 10 && pinCode.length != 6) {
            // Both inputs are wrong, so both errors are shown at once. For example, phone "98765"
            // (5 digits) with pin "1100" (4 digits) sets both errors and returns.
            loansViewModel.setPinCodeError(getString(R.string.pin_code_error))
            loansViewModel.setupPhoneNoError(getString(R.string.phone_no_digits_error))
            return
        }

        // Reached only when at least one input is valid. A 9-digit phone with a 6-digit pin shows
        // only the phone error.
        if (phoneNo.length != 10) {
            loansViewModel.setupPhoneNoError(getString(R.string.phone_no_digits_error))
            return
        }

        if (pinCode.length != 6) {
            loansViewModel.setPinCodeError(getString(R.string.pin_code_error))
            return
        }

        // The applicant id is converted to Int for the request, so its text must be numeric.
        loansViewModel.createLoanRequest(
            subscriptionUid,
            phoneNo,
            pinCode,
            loansViewModel.applicant.id.toInt()
        )

        // The event is logged right after the request is started, before any response, and uses
        // the applicant's title as the name.
        sendLoanRequestSubmittedEvent(phoneNo, loansViewModel.applicant.title)
    }
}
