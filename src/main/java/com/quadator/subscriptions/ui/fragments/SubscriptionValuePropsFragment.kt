/*
 * Shows a subscription value-proposition screen: a vertical Epoxy list filled from
 * ValuePropsViewModel, a lowest-price label and a footer button that starts checkout.
 * onViewCreated reads goal_uid and referral_code from the hosting activity's intent and wires the
 * controller and LiveData observers. Only after that does it ask the view model for its initial
 * data. Feed states drive the loader and the list, and a successful redirection state becomes a
 * browser URL that is opened before the activity finishes. Clicks from the footer button and from
 * list items both go through onClicked, which routes by ValuePropsClickTypes.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.batchescommon.utils.BatchesCommonUtility
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ValuePropsControllerData
import com.quadator.subscriptions.databinding.SubscriptionValuePropsFragmentBinding
import com.quadator.subscriptions.epoxy.controllers.SubscriptionValuePropsController
import com.quadator.subscriptions.interfaces.ValuePropsClickHandler
import com.quadator.subscriptions.interfaces.ValuePropsClickTypes
import com.quadator.subscriptions.viewModel.ValuePropsViewModel
import com.quadator.web.api.WebNavigation
import com.quadator.web.utils.WebRedirectionException
import javax.inject.Inject

class SubscriptionValuePropsFragment : UnAnalyticsFragment(), ValuePropsClickHandler {

    /**
     * Set in onCreateView and cleared in onDestroy, so the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: SubscriptionValuePropsFragmentBinding? = null
    /**
     * Non-null accessor; code that may run after teardown checks _binding directly, as
     * gotoWebBrowser does.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var webNavigation: WebNavigation

    @Inject
    lateinit var controller: SubscriptionValuePropsController

    @Inject
    lateinit var commonEvents: CommonEventsInterface

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var viewModel: ValuePropsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SubscriptionValuePropsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing extra becomes an empty string, so goalUid is never null when it later goes
        // into the browser URL and the centre URL.
        val goalUid = activity?.intent?.getStringExtra("goal_uid") ?: ""
        viewModel.goalUid = goalUid
        setController()
        setupListeners()
        setupClickListeners()
        val referralCode = activity?.intent?.getStringExtra("referral_code")
        // Runs last, after the controller and observers are attached, so the states these calls
        // post reach live observers.
        viewModel.makeInitialCalls(referralCode = referralCode)
    }

    fun setupListeners() {
        // An empty price string hides the label instead of showing blank text (see
        // setupLowestPrice).
        viewModel.lowestPrices.observe(viewLifecycleOwner) { price ->
            setupLowestPrice(price!!)
        }
        viewModel.ttuStatusData.observe(viewLifecycleOwner) { value ->
            controller.ttuStatusData = value
        }

        // Loading plays the loader, and both Success and Error stop it. Only Success reveals the
        // list and footer through setupInitialUi, and any other state is ignored.
        viewModel.feedData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> {
                    binding.loader.playAnimation()
                }
                is ApiState.Success -> {
                    binding.loader.stopAnimation()
                    setupInitialUi(it.data)
                }
                is ApiState.Error -> {
                    binding.loader.stopAnimation()
                }
                else -> {}
            }
        }

        // The checkout redirection state toggles the footer button's loading spinner, and any
        // state other than Loading or Success just clears it.
        viewModel.redirectionData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> {
                    binding.btn.setLoading(true)
                }

                is ApiState.Success -> {
                    binding.btn.setLoading(false)
                    // The stored redirection result is reset before the URL is built and the
                    // browser is opened from it.
                    viewModel.resetCheckoutRedirectionData()
                    // A missing token becomes an empty string. The referral code is read again
                    // from the intent rather than kept from onViewCreated.
                    val browserUrl = viewModel.getBrowserUrl(
                        viewModel.goalUid,
                        it.data?.tokenDetails?.value ?: "",
                        referralCode = activity?.intent?.getStringExtra("referral_code")
                    )
                    gotoWebBrowser(browserUrl = browserUrl)
                }

                else -> {
                    binding.btn.setLoading(false)
                }
            }
        }
    }

    /**
     * The loader is hidden and the list and footer are shown before the data is handed to the
     * controller.
     */
    fun setupInitialUi(data: List<ValuePropsControllerData>) {
        binding.loader.hide()
        binding.valuePropsEpoxy.show()
        binding.footer.show()
        setControllerData(data)
    }

    fun setupLowestPrice(value: String) {
        if (value.isEmpty()) {
            binding.priceText.hide()
        } else {
            binding.priceText.show()
            binding.priceText.text = value
        }
    }

    fun setController() {
        binding.valuePropsEpoxy.apply {
            layoutManager = LinearLayoutManager(
                activity,
                RecyclerView.VERTICAL,
                false
            )
            // Item animations are turned off, so model rebuilds update rows without animation.
            itemAnimator = null
            setController(controller)
        }
    }

    fun setControllerData(data: List<ValuePropsControllerData>) {
        controller.data = data
        // Makes Epoxy rebuild its models from the list just assigned.
        controller.requestModelBuild()
    }

    fun gotoWebBrowser(browserUrl: String?) {
        // A null or empty URL does nothing, and the _binding check skips navigation once the view
        // has been torn down.
        if (!browserUrl.isNullOrEmpty() && _binding != null) {
            try {
                webNavigation.openUrlInChromeOrDefaultBrowser(
                    requireActivity(),
                    browserUrl
                )
                // Reached only if opening the browser did not throw, so the screen closes behind
                // the browser.
                activity?.finish()
            } catch (ex: WebRedirectionException) {
                showBrowserLimitationErrorForRedirection()
                UnLog.e(TAG, ex.message.toString())
            }
        }
    }

    fun showBrowserLimitationErrorForRedirection() {
        val heading = getString(R.string.browser_error_heading)
        val subHeading = getString(R.string.browser_error_sub_heading)
        val imageSource =
            ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong)
        val buttonData: UnComboButtonData = UnComboButtonData.Single(
            UnButtonData(
                text = getString(R.string.got_it),
                type = UnButtonNew.ButtonType.PRIMARY
            )
        )
        val infoBottomSheetViewData =
            InfoBottomSheetFragment.Data(
                heading,
                subHeading,
                imageSource,
                buttonData
            )
        // The sheet's callback closes the activity, so dismissing the error also leaves the flow.
        showBottomSheet(infoBottomSheetViewData) { activity?.finish() }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * Fixed screen name given to the UnAnalyticsFragment base class.
     */
    override fun getScreenNameForFragment(): String {
        return "Subscription Value Props Screen"
    }

    fun goBack() {
        // popBackStack returns false when there is nothing to pop, and finishing the activity is
        // then the only way back.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }
    fun setupClickListeners() {
        // The footer button uses the same onClicked path as list items, with GET_TOKEN and no
        // payload.
        binding.btn.setOnClickListener {
            onClicked(ValuePropsClickTypes.GET_TOKEN, null)
        }
    }

    /**
     * The payload is generic. Branches that need a TtuStatus accept only null or a TtuStatus and
     * skip their event for anything else.
     */
    override fun <T> onClicked(type: ValuePropsClickTypes, data: T?) {
        when (type) {
            ValuePropsClickTypes.GOTO_WHATSAPP_TTU -> {
                // Fallback number when the TTU data has none
                val whatsappNumber = viewModel.ttuData?.whatsappNumber ?: "910000000000"
                // The chat opens whatever the payload is, using the view model's prepared message.
                BatchesCommonUtility.openWhatsappChat(
                    requireContext(),
                    whatsappNumber,
                    viewModel.getWhatsappChatMessage()
                )
                // For example, a String payload still opens the chat but sends no analytics event.
                if (data == null || data is TtuStatus) {
                    val ttuStatusData = data as TtuStatus?
                    commonEvents.ttuChatOnWhatsAppClicked(ttuStatusData)
                }
            }
            ValuePropsClickTypes.GO_BACK -> {
                goBack()
            }
            ValuePropsClickTypes.GET_TOKEN -> {
                // Starts the redirection fetch; its result arrives through the redirectionData
                // observer, which opens the browser. The analytics event is sent right after the
                // fetch is started.
                viewModel.getCheckoutRedirectionData()
                val referralCode = activity?.intent?.getStringExtra("referral_code")
                viewModel.sendCheckoutSubscriptionTypeSelectedEvent(referralCode)
            }
            ValuePropsClickTypes.POST_TTU_INBOUND_NUMBER_CLICKED -> {
                if (data == null || data is TtuStatus) {
                    // The phone string joins countryCode and phoneNumber with no separator, so 91
                    // and 12345 give 9112345.
                    val ttuStatus = data as TtuStatus?
                    commonEvents.ttuInboundNumberClicked(ttuStatus, "${ttuStatus?.countryCode}${ttuStatus?.phoneNumber}")
                }
            }
            ValuePropsClickTypes.ON_FIND_CENTRE_CLICKED -> {
                // Only the first offline centre is used. An empty list or a blank uid does
                // nothing; otherwise the URL is built from goalUid and the centre uid, plus a
                // query parameter for the target screen.
                viewModel.offlineCentresList.firstOrNull()?.let { offlineCentre ->
                    if (!offlineCentre.uid.isNullOrEmpty()) {
                        navigation.appNavigation.goToScreenWithURL(
                            requireActivity(),
                            ScreenNavData(
                                url = "https://learning.example/goal/examination/" +
                                        viewModel.goalUid +
                                        "/centre/slug/" +
                                        offlineCentre.uid +
                                        "?openCentreBs=true"
                            )
                        )
                    }
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Log tag used by gotoWebBrowser when browser redirection fails.
         */
        private const val TAG = "SubscriptionValuePropsScreen"
    }
}
