/*
 * Shows a loan success screen in Compose. Its list comes from navigation arguments, or from a view
 * model fetch when no data was passed. onCreate reads the arguments, decides whether to request
 * static data, and keeps the initiated-request flag for when the screen closes. The composed
 * screen observes the view model's list and processing state, and a separate observer opens an
 * error bottom sheet whose retry runs the fetch again. The primary button sets an OK result only
 * if a request was initiated, then finishes the host activity.
 */
package com.quadator.loans.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.loans.R
import com.quadator.loans.composableUi.pages.LoansSuccessScreenComposable
import com.quadator.loans.data.local.LoanSuccessIntentData
import com.quadator.loans.viewModel.LoanSetupCallViewModel
import javax.inject.Inject

class LoansSuccessFragment : UnAnalyticsFragment() {
    /**
     * Built lazily on first access from the fragment's arguments bundle through
     * LoansSuccessFragmentArgs.fromBundle.
     */
    private val args by navArgs<LoansSuccessFragmentArgs>()

    @Inject
    lateinit var viewModel: LoanSetupCallViewModel

    /**
     * Holds content passed in through navigation and stays null when none was passed, in which
     * case the view model supplies the list.
     */
    var feedData: LoanSuccessIntentData? = null

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig


    /**
     * Copied from the arguments in onCreate; setResultAndClose reads it to decide whether
     * RESULT_OK is sent.
     */
    private var hasInitiatedRequest: Boolean = false

    override fun getScreenNameForFragment(): String = "Loan success screen"

    /**
     * Tracing follows the remote config flag's current value, so it can be switched without
     * changing this screen.
     */
    override fun shouldAutoTrace(): Boolean =
        firebaseRemoteConfig.getBoolean("loans_load_remote_trace")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Static data is fetched only when no data arrived through navigation, so content that was
        // passed in is not replaced by a request.
        if (args.data != null) {
            feedData = args.data
        } else {
            viewModel.getLoanStaticData()
        }
        hasInitiatedRequest = args.hasInitiatedRequest
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BlendiarmusTheme{
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = BlendiarmusTheme.colors.base0,
                    ) {
                        // Passed data is used only if its list is non-empty; otherwise the
                        // observed view model list is shown, starting as an empty list until the
                        // LiveData emits.
                        val epoxymodels = if(feedData?.data.isNullOrEmpty().not()) feedData?.data else  viewModel.successEpoxyData.observeAsState(listOf()).value
                        // Drives the composable's loading state; addObservers observes the same
                        // LiveData to catch errors.
                        val isProcessing = viewModel.isProcessing.observeAsState()
                        LoansSuccessScreenComposable(
                            rvData = epoxymodels,
                            buttonClickListener = {
                                setResultAndClose()
                            },
                            onBackPress = {
                                activity?.onBackPressed()
                            },
                            loadingUiState = isProcessing.value
                        )

                    }
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached here because viewLifecycleOwner exists only once the view has
        // been created.
        addObservers()
    }


    fun addObservers() {
        // Every ERROR emission opens a new sheet, and all other states are ignored here.
        viewModel.isProcessing.observe(viewLifecycleOwner) {
            if (it == LoanSetupCallViewModel.Companion.UiStates.ERROR) {
                showNetworkErrorBs()
            }
        }
    }

    fun showNetworkErrorBs() {
        InfoBottomSheetFragment
            .make(
                InfoBottomSheetFragment.Data(
                    title = getString(R.string.something_went_wrong),
                    subTitle = getString(R.string.message_server_issue),
                    iconImage = ImageSource.DrawableSource(R.drawable.ic_error_bs_icon),
                    comboButtonData = UnComboButtonData.Single(
                        UnButtonData(
                            getString(R.string.try_again),
                            UnButtonNew.ButtonType.PRIMARY
                        )
                    )
                )
            ).apply {
                setStartButtonClickListener {
                    // Retry runs the same fetch as onCreate, which again updates isProcessing and
                    // successEpoxyData.
                    viewModel.getLoanStaticData()
                }
            }
            .show(childFragmentManager, "InfoBottomSheetFragment")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun setResultAndClose() {
        // Without an initiated request the activity closes with no explicit result set.
        if(hasInitiatedRequest) {
            requireActivity().setResult(Activity.RESULT_OK, Intent())
        }
        requireActivity().finish()
    }


}
