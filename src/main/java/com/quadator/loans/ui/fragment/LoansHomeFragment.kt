/*
 * Shows the loans home screen as a Compose view inside a fragment: it reads subscription, discount
 * and event arguments on creation and asks the injected view model to load static loan data. Two
 * view-model LiveData streams feed the composable, a list of screen data and a processing state.
 * The fragment also observes those same streams itself: an empty list shows a toast and finishes
 * the activity, and an error state opens a bottom sheet whose retry button reloads the data. The
 * main button navigates to the setup-call destination with the stored arguments and the view
 * model's success data, then sends a loan-request-clicked event.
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.loans.R
import com.quadator.loans.composableUi.pages.LoansHomeScreenComposable
import com.quadator.loans.data.local.LoanSuccessIntentData
import com.quadator.loans.viewModel.LoanSetupCallViewModel
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.interfaces.PaymentEventsInterface
import javax.inject.Inject

class LoansHomeFragment : UnAnalyticsFragment() {
    /**
     * These three hold the launch arguments until openSetupCallFragment forwards them. Without an
     * arguments bundle they stay null, 0 and null, and a missing discount key also reads as 0.
     */
    private var subscriptionUid: String? = null
    private var discountAmount: Long = 0
    private var eventsIntentData: EventSpecificData? = null

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var paymentEvents: PaymentEventsInterface

    @Inject
    lateinit var loanSetupCallViewModel: LoanSetupCallViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            subscriptionUid = getString("subscription_uid")
            discountAmount = getLong("discount_amount")
            eventsIntentData = getParcelable("event_intent_data")
        }
        // The load starts in onCreate rather than in onCreateView. Returning from the back stack
        // rebuilds only the view, so the request does not run again.
        loanSetupCallViewModel.getLoanStaticData()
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
                        modifier = Modifier
                            .fillMaxSize(),
                        color = BlendiarmusTheme.colors.base0
                    ) {
                        // The listOf() default only gives the composable an empty list before the
                        // first emission. It is not a LiveData value, so it never triggers the
                        // empty-list failure in setupObservers. isProcessing has no default, so
                        // uiStates can be null.
                        val loanHomeScreenData = loanSetupCallViewModel.epoxyData.observeAsState(
                            listOf()
                        ).value
                        val uiStates = loanSetupCallViewModel.isProcessing.observeAsState().value
                        LoansHomeScreenComposable(
                            rvData = loanHomeScreenData,
                            buttonClickListener = { openSetupCallFragment() },
                            onBackPress = { activity?.onBackPressed() },
                            loadingUiState = uiStates
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    /**
     * The tracing switch comes from a remote config flag, and getBoolean yields false when the key
     * has no value.
     */
    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("loans_load_remote_trace")
    }

    /**
     * This runs from onViewCreated with viewLifecycleOwner, so each new view gets fresh observers
     * and they are dropped when the view is destroyed. A null list is ignored; only a non-null
     * empty list counts as a failure.
     */
    fun setupObservers() {
        loanSetupCallViewModel.epoxyData.observe(viewLifecycleOwner) { data ->
            if (data != null && data.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                // This closes the whole hosting activity, not just this fragment.
                requireActivity().finish()
            }
        }
        loanSetupCallViewModel.isProcessing.observe(viewLifecycleOwner) { uiState ->
            if (uiState == LoanSetupCallViewModel.Companion.UiStates.ERROR) {
                showNetworkErrorBs()
            }
        }
    }

    /**
     * Builds a sheet with a single primary try-again button and shows it under the child fragment
     * manager.
     */
    fun showNetworkErrorBs() {
        InfoBottomSheetFragment.make(
            InfoBottomSheetFragment.Data(
                title = getString(R.string.something_went_wrong),
                subTitle = getString(R.string.message_server_issue),
                iconImage = ImageSource.DrawableSource(R.drawable.ic_error_bs_icon),
                comboButtonData = UnComboButtonData.Single(
                    buttonStart = UnButtonData(
                        text = getString(R.string.try_again),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
        ).also {
            // The listener is attached before show. A tap reloads the static data, and a further
            // ERROR emission opens another sheet.
            it.startButtonClickListener = {
                loanSetupCallViewModel.getLoanStaticData()
            }
        }.show(childFragmentManager, "InfoBottomSheetFragment")
    }

    fun openSetupCallFragment() {
        findNavController().apply {
            // The destination check means a second tap that arrives after the first navigate has
            // already changed the destination does nothing. Without it, the navigation action and
            // the click event would both run again.
            if (currentDestination?.id == R.id.loansHomeFragment) {
                val action =
                    LoansHomeFragmentDirections.actionLoansHomeFragmentToLoansSetupCallFragment(
                        subscriptionUid = subscriptionUid,
                        data = LoanSuccessIntentData(
                            loanSetupCallViewModel.successData
                        ),
                        discountAmount = discountAmount,
                        eventData = eventsIntentData
                    )
                // The event is sent only after a navigation has been issued, so each accepted
                // click produces exactly one event.
                navigate(action)
                paymentEvents.sendLoanRequestClickedEvent(
                    eventsIntentData?.businessPlatform,
                    eventsIntentData?.subscriptionSubType,
                    eventsIntentData?.goalName,
                    eventsIntentData?.goalUid,
                    eventsIntentData?.type,
                    loanSetupCallViewModel.privateUser,
                    eventsIntentData?.referralCode,
                    eventsIntentData?.duration,
                    "Loans",
                    false,
                    eventsIntentData?.price,
                    eventsIntentData?.subPrice,
                    eventsIntentData?.batchTitle,
                    eventsIntentData?.creditsApplied,
                    eventsIntentData?.isUpgrade,
                    null,
                    true,
                    eventsIntentData?.discountPercent
                )
            }
        }
    }

    override fun getScreenNameForFragment(): String = "Loan Home Screen"
}
