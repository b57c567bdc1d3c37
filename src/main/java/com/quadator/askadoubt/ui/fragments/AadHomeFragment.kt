/*
 * Builds the Ask a Doubt home screen: an Epoxy controller renders the doubt config, recent doubts
 * and educator list, each fed by a ViewModel LiveData. The view is created, then setupUI starts
 * fetching and wires click callbacks, then setupViewModel subscribes observers that copy each
 * successful result into the controller or show an error with a retry. Clicks lead to the camera,
 * language selection, the AI doubt screen, live-session booking or rate-limit bottom sheets,
 * depending on config and subscription type. In the D7 flow a tooltip is anchored to a bound
 * button view, and this is coordinated through a back-stack saved-state flag.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quadator.aimentoruna.api.AimNavigationInterfce
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragmentAadHomeBinding
import com.quadator.askadoubt.epoxy.controllers.AadHomeItemController
import com.quadator.askadoubt.epoxy.helpers.ToolTipTouchListener
import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.event.DOUBTSOURCE
import com.quadator.askadoubt.helper.BsState
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.helper.getInfoBsDataForDoubt
import com.quadator.askadoubt.helper.getLimitingBSDataForDoubt
import com.quadator.askadoubt.helper.navigateToLmpLiveDoubtBookingSession
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.specialclass.util.SpecialClassConsumptionLimit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AadHomeFragment : AadBaseAnalyticsFragment(), AadToolTipListener {

    companion object {
        fun newInstance(): AadHomeFragment {
            return AadHomeFragment()
        }

        /**
         * Used as the millisecond delay in showD7Tooltip before the tooltip is shown against its
         * anchor.
         */
        const val D7_TOOLTIP_DELAY = 100L
        /**
         * Passed as offeringType to the limiting bottom-sheet helper for FREE and LITE users.
         */
        private const val OFFERING_TYPE_ASK_A_DOUBT = "AskADoubt"
    }

    @Inject
    lateinit var controller: AadHomeItemController

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var aadEvents: AskADoubtEvents

    @Inject
    lateinit var aimNavigationInterfce: AimNavigationInterfce

    @Inject
    lateinit var livementorshipNavigation: LivementorshipNavigation

    @Inject
    lateinit var bugSnagInterface: BugSnagInterface

    @Inject
    lateinit var specialClassConsumptionLimit: SpecialClassConsumptionLimit

    @Inject
    lateinit var dispatchers: UnDispatcherProvider



    private var _binding: FragmentAadHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because of the `!!` on a nulled backing field.
     */
    val binding: FragmentAadHomeBinding get() = _binding!!
    @Inject
    lateinit var viewModel: AadViewModel
    /**
     * Set true only by the saved-state observer in onViewCreated, so later binds show the tooltip
     * instead of reopening the sample picker. It is not reset in onDestroyView, so it outlives
     * view recreation while the fragment instance lives.
     */
    private var isSampleDoubtsAlreadyAutomaticallyShown = false
    /**
     * Last view passed to toolTipOnBindCallback, which is the tooltip anchor; it stays null until
     * the controller binds that item.
     */
    private var buttonViewForD7Tooltip: View? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAadHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupViewModel()

        // Reads a Boolean result stored on this destination's back-stack entry under this key.
        // When true, the tooltip is anchored to the stored button, which is a no-op if no button
        // has been bound yet.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "d7_first_doubt_pre_selected"
        )?.observe(
            viewLifecycleOwner,
            { openM4APopup ->
                if (openM4APopup) {
                    showD7Tooltip(buttonViewForD7Tooltip)
                    isSampleDoubtsAlreadyAutomaticallyShown = true
                }
            })
    }

    fun setupViewModel() {
        // Only a true value acts: the recycler is shown and the controller switches to its static
        // UI. False and null are ignored.
        viewModel.homeShowStaticUI.observe(viewLifecycleOwner, { state ->
            if (state == true) {
                showLoader(false)
                controller.showStaticUI()
            }
        })
        subscribeToObservers()
    }

    fun subscribeToObservers() {
        // Each of the three observers follows the same pattern: Error makes the recycler visible
        // and offers a retry, Success shows the list and pushes data into the controller, and
        // other states are ignored.
        viewModel.homeDoubtConfig.observeFreshly(viewLifecycleOwner) { state ->
            when (state) {
                is ApiState.Error -> {
                    showLoader(false)
                    showError(state.error) {
                        viewModel.fetchDoubtConfig(
                            fromConfigCall = true, isDoubtsPage = true
                        )
                    }
                }

                is ApiState.Success -> {
                    binding.recyclerView.visibility = View.VISIBLE
                    controller.doubtsConfig = state.data
                    // The ViewModel flags are set first and the controller copies them afterwards,
                    // so both hold the same values; a null isAIDoubtEnabled counts as false via
                    // isTrue.
                    viewModel.isAIDoubtEnabled = state.data.isAIDoubtEnabled.isTrue()
                    viewModel.isAIMentorFlagEnabled = viewModel.isAIMentorEnabled()
                    controller.isAIDoubtEnabled = viewModel.isAIDoubtEnabled
                    controller.isAIMentorEnabled = viewModel.isAIMentorFlagEnabled
                    viewModel.updateConfigValues(state.data)
                    // Scrolls back to the top after new config arrives, for example after a swipe
                    // refresh.
                    binding.recyclerView.smoothScrollToPosition(0)
                }
                else -> {
                }
            }
        }

        viewModel.homeMyDoubtsLiveData.observeFreshly(viewLifecycleOwner) { state ->
            when (state) {
                is ApiState.Error -> {
                    showLoader(false)
                    showError(state.error) {
                        viewModel.fetchMyDoubts()
                    }
                }

                is ApiState.Success -> {
                    binding.recyclerView.visibility = View.VISIBLE
                    controller.isMyDoubtApisCalled = true
                    controller.myDoubts = state.data
                    trackScreenAsLoaded()
                }
                else -> {
                }
            }
        }

        viewModel.educatorListLiveData.observeFreshly(viewLifecycleOwner) { state ->
            when (state) {
                is ApiState.Error -> {
                    showLoader(false)
                    showError(state.error) {
                        // Unlike the other retries, this one reruns every internal call via
                        // fetchData instead of fetching only the educator list.
                        fetchData()
                    }
                }

                is ApiState.Success -> {
                    binding.recyclerView.visibility = View.VISIBLE
                    controller.educatorList = state.data
                }
                else -> {
                }
            }
        }
    }

    /**
     * The fetch starts and the recycler is hidden before the controller is attached. isD7Flow is
     * set before setController, so the first build already sees it.
     */
    fun setupUI() {
        fetchData()
        showLoader(true)
        controller.isD7Flow = viewModel.isFeatureActivationD7Flow
        binding.recyclerView.setController(controller)
        controller.isCatalogueFeatureAvailable = viewModel.currentGoal?.isCatalogueFeatureAvailable
        setUpClickListeners()
        binding.swipeRefresh.setOnRefreshListener {
            fetchData()
            showLoader(true)
            // The swipe spinner stops at once; the hidden recycler stands in for a loader until an
            // observer shows it again.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    fun fetchData() {
        viewModel.makeInternalCalls(true)
    }

    /**
     * No separate loader view exists here: "loading" means the RecyclerView is GONE, and false
     * makes it VISIBLE again.
     */
    fun showLoader(showLoader: Boolean) {
        binding.recyclerView.visibility = if (showLoader) View.GONE else View.VISIBLE
    }

    fun navigateToAadCameraOrLanguageSelection() {
        val doubtsConfig = controller.doubtsConfig
        val showLanguageSelectionScreen = doubtsConfig?.askPreferredLanguage ?: false
        // The language is asked only with automatic subject detection on; otherwise the camera
        // opens.
        val showParticularLanguageModal =
            doubtsConfig?.isAutomaticSubjectDetectionEnabled ?: false
        // The camera opens unless both askPreferredLanguage and automatic subject detection are
        // true; a null config counts as both false.
        if (!showLanguageSelectionScreen || !showParticularLanguageModal) {
            findNavController().safeNavigate(R.id.action_home_to_aad_camera)
        } else {
            findNavController().safeNavigate(
                AadHomeFragmentDirections.actionHomeToLanguageSelectionScreen(
                    doubtsConfig?.preferredLanguage?.id ?: -1, true
                )
            )
        }
        // The start event is logged on both branches, after navigation has been requested.
        aadEvents.askADoubtStarted(viewModel.currentGoal, isDoubtsPage = true)
    }

    fun setUpClickListeners() {
        controller.onSeeAllClicked = ::onSeeAllMyDoubtsClicked
        controller.onAskANewDoubtClicked = ::onAskADoubtClick
        controller.onAskAAIDoubtClicked = ::onAskAAIDoubtClick
        controller.onAskAIMDoubtClicked = ::onAIMDClick
        controller.onHowToAskADoubtClicked = ::onHowToAskADoubtClicked
        controller.onLiveSolutionAvailableButtonClicked = ::onScheduleInstantLiveCardClicked
        // Opening a recent doubt tags the solution screen with "Recent Doubts" as its primary
        // source section.
        controller.onDoubtClicked = { id ->
            findNavController().safeNavigate(
                AadHomeFragmentDirections.actionHomeToDoubtSolution(
                    doubtUid = id,
                    lastPrimarySourceSection = "Recent Doubts"
                )
            )
        }

        // The tap is ignored unless both uids are non-null and non-empty.
        controller.onEducatorListSeeAllClicked = { goalUid, topicUid ->
            if (!goalUid.isNullOrEmpty() && !topicUid.isNullOrEmpty())
                findNavController().safeNavigate(
                    AadHomeFragmentDirections.actionHomeScreenToEducatorListScreen(
                        "See All", goalUid, topicUid
                    )
                )
        }

        // A null item still navigates, with an empty uid and an empty subject name.
        controller.onEducatorWatchNowClicked = { item ->
            findNavController().safeNavigate(
                AadHomeFragmentDirections.actionHomeScreenToCuratedDoubtList(
                    "Watch Now", item?.uId ?: "",
                    item?.educatorDetails?.firstName + " " + item?.educatorDetails?.lastName,
                    item?.catalogueDetail?.subjectDetails?.name ?: ""
                )
            )
        }

    }
    fun onSeeAllMyDoubtsClicked() {
        findNavController().safeNavigate(R.id.action_home_to_my_doubts)
    }

    fun onHowToAskADoubtClicked() {
        val doubtsConfig = controller.doubtsConfig
        // Does nothing when the config is missing or has no sample images; otherwise it opens the
        // sample picker sheet with those images as an array.
        if (doubtsConfig != null && !doubtsConfig.samples.isNullOrEmpty()) {
            val title = resources.getString(R.string.aad_pick_a_sample_doubt)
            val buttonText = resources.getString(R.string.aad_continue)
            val action =
                AadHomeFragmentDirections.actionHomeToAadDemoImagePickerBs(
                    title = title,
                    buttonText = buttonText,
                    images = doubtsConfig.samples.orEmpty().toTypedArray()
                )
            findNavController().safeNavigate(action)
        }
    }


    /**
     * FREE and LITE users get the limiting helper, which also receives the consumption limit and
     * childFragmentManager. Other users get the info helper, which also receives the daily total.
     * This method navigates only when the chosen helper returns null. Either helper gets
     * showBsRateLimit as its callback.
     */
    fun onAskADoubtClick() {
        viewModel.setSharedPrefForUnaDoubtFlow(false)
        val doubtsConfig = controller.doubtsConfig
        val subscriptionType =
            viewModel.currentUser?.getSubscriptionType(viewModel.currentGoal?.uid)
        val infoBsData =
            if (subscriptionType == SubscriptionType.FREE || subscriptionType == SubscriptionType.LITE) {
                getLimitingBSDataForDoubt(
                    remainingDailyDoubts = doubtsConfig?.dailyRemainingDoubtsCount,
                    remainingPendingSlots = doubtsConfig?.dailyRemainingOpenDoubtsCount,
                    numberOfPendingDoubts = doubtsConfig?.dailyTotalOpenDoubtsCount,
                    callback = ::showBsRateLimit,
                    specialClassConsumptionLimit = specialClassConsumptionLimit,
                    childFragmentManager = childFragmentManager,
                    offeringType = OFFERING_TYPE_ASK_A_DOUBT
                )
            } else {
                getInfoBsDataForDoubt(
                    remainingDailyDoubts = doubtsConfig?.dailyRemainingDoubtsCount,
                    remainingPendingSlots = doubtsConfig?.dailyRemainingOpenDoubtsCount,
                    maxDailyDoubts = doubtsConfig?.dailyTotalDoubtsCount,
                    numberOfPendingDoubts = doubtsConfig?.dailyTotalOpenDoubtsCount,
                    callback = ::showBsRateLimit
                )
            }
        if (infoBsData == null) {
            navigateToAadCameraOrLanguageSelection()
        }
    }

    fun onAskAAIDoubtClick() {
        viewModel.setSharedPrefForUnaDoubtFlow(false)
        // Marks the ViewModel as being in the AI flow before navigating, with DOUBT_PAGE as the
        // source.
        viewModel.isAIAad = true
        val action =
            AadHomeFragmentDirections.actionHomeScreenToAiDoubtFragment(DOUBTSOURCE.DOUBT_PAGE.value)
        findNavController().safeNavigate(action)
    }

    fun onAIMDClick() {
        // Unlike the other two ask paths, this stores true in the shared preference before handing
        // off to the AIM navigation interface.
        viewModel.setSharedPrefForUnaDoubtFlow(true)
        aimNavigationInterfce.gotoAimDoubts(
            context,
            viewModel.currentGoal?.uid,
            viewModel.currentGoal?.name
        )
    }

    /**
     * LIMIT_REACHED and TOO_MANY_PENDING only show the sheet. LAST_ONE also passes
     * navigateToAadCameraOrLanguageSelection as the sheet's action, so the user can still
     * continue. Any other state shows nothing.
     */
    fun showBsRateLimit(bsState: BsState, infoData: InfoBottomSheetFragment.Data) {
        when (bsState) {
            BsState.LIMIT_REACHED -> {
                showBottomSheet(
                    infoBottomSheetFragmentData = infoData,
                )
            }
            BsState.TOO_MANY_PENDING -> {
                showBottomSheet(
                    infoBottomSheetFragmentData = infoData,
                )
            }
            BsState.LAST_ONE -> showBottomSheet(infoData, ::navigateToAadCameraOrLanguageSelection)
            else -> {
            }
        }
    }

    fun onScheduleInstantLiveCardClicked(doubtId: String?) {
        // The event is logged even when doubtId is null; booking navigation happens only with a
        // non-null id, which is sent as verticalUid.
        aadEvents.liveMentoringSessionTypeSelected(
            viewModel.currentGoal
        )
        doubtId?.let {
            navigateToLmpLiveDoubtBookingSession(
                livementorshipNavigation = livementorshipNavigation,
                verticalUid = doubtId,
                goalUid = viewModel.goalUid
            )
        }
    }

    override fun onDestroyView() {
        // The binding is still usable after super here because _binding is nulled only below.
        // Clearing the recycler, the root touch listener and the tooltip/anchor references stops
        // them from holding the destroyed view.
        super.onDestroyView()
        binding.recyclerView.clear()
        binding.root.setOnTouchListener(null)
        _binding = null
        unTooltipView = null
        buttonViewForD7Tooltip = null
    }

    /**
     * Created lazily in showD7Tooltip and reset to null in onDestroyView, so each view lifetime
     * builds at most one tooltip.
     */
    private var unTooltipView: UnToolTipView? = null

    override fun onPause() {
        super.onPause()
        // Dismissed on pause; the instance is kept so it can be shown again without being rebuilt.
        unTooltipView?.dismiss()
    }

    /**
     * In the D7 flow, the first bind after fragment creation opens the sample picker. Once the
     * saved-state flag has arrived, rebinds show the tooltip on the bound view. Outside D7 the
     * callback is ignored.
     */
    override fun toolTipOnBindCallback(view: View) {
        if (viewModel.isFeatureActivationD7Flow) {
            buttonViewForD7Tooltip = view
            if (isSampleDoubtsAlreadyAutomaticallyShown) {
                showD7Tooltip(view = view)
            } else {
                onHowToAskADoubtClicked()
            }
        }
    }

    fun showD7Tooltip(view: View?) {
        // Runs in the view lifecycle scope, so the delay and show are cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            if (unTooltipView == null) {
                val toolTipData = UnToolTipView.Data(
                    text = getString(R.string.aad_lets_see_how_it_works),
                    verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                    horizontalGravity = UnToolTipView.HorizontalGravity.CENTER
                )
                unTooltipView = UnToolTipView(requireContext(), toolTipData, viewLifecycleOwner.lifecycle)
                unTooltipView?.isOutsideTouchable = true
                // Root touches go to ToolTipTouchListener with this tooltip; the listener is
                // removed again in onDestroyView.
                binding.root.setOnTouchListener(ToolTipTouchListener(unTooltipView))
            }

            // Wait briefly before anchoring the tooltip to the view
            delay(D7_TOOLTIP_DELAY)
            // A null anchor skips showing, but the tooltip and touch listener created above
            // remain.
            view?.let {
                unTooltipView?.show(
                    it,
                    resources.getDimensionPixelOffset(R.dimen.neg_dp_8)
                )
            }
        }
    }

    /**
     * Both strings are returned to the analytics base class as this screen's identifiers.
     */
    override fun getLPSForFragment(): String {
        return "Ask A Doubt"
    }

    override fun getScreenNameForFragment(): String {
        return "Ask a Doubt - Home"
    }
}
