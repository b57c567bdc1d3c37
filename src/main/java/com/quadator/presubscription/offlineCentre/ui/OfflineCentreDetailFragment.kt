/*
 * Shows one offline centre's detail page as an Epoxy list with a toolbar, a sticky footer and a
 * location-request flow, all driven by an activity-scoped share view model. Centre details arrive
 * through centreDetailsLiveData and become the controller's dataList, and a nested observer later
 * appends online learning blocks. The scroll listener pushes a direction into the view model, and
 * the scrollDirection flow it feeds shows or hides the footer. Controller callback lambdas are
 * wired in setOnClickListeners and route clicks to navigation, intents and analytics. Location is
 * asked on a centre's first load or when the centre selection sheet returns a result, using the
 * permission and settings launchers.
 */
package com.quadator.presubscription.offlineCentre.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.logger.UnLog
import com.quadator.core.util.isTrue
import com.quadator.core.util.orFalse
import com.quadator.core.util.hasCoarseLocationPermission
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.presubscription.R
import com.quadator.presubscription.api.offlineCentre.data.Centre
import com.quadator.presubscription.databinding.OfflineCentreDetailFragmentBinding
import com.quadator.presubscription.events.CommonEvents
import com.quadator.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.presubscription.offlineCentre.epoxy.controller.OfflineCentreDetailEpoxyController
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreBatchesChipEpoxyModel_
import com.quadator.presubscription.offlineCentre.model.CentreDetailResponse
import com.quadator.presubscription.offlineCentre.util.ScrollDirection
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreBookVisitViewModel
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreShareViewModel
import com.quadator.saved.api.ImageGalleryData
import com.quadator.saved.api.SavedNavigation
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The binding exists only between onCreateView and onDestroyView, so most callbacks that touch
 * views first return when _binding is null.
 */
class OfflineCentreDetailFragment :
    UnAnalyticsFragment() {
    /**
     * Scoped to the activity through the injected factory, so centre uid, deep-link flags and
     * shown-centre state are shared with other fragments of the same activity and outlive this
     * fragment's view.
     */
    val viewModel: OfflineCentreShareViewModel by activityViewModels { viewModelFactory }

    /**
     * Injected directly rather than created through the factory; it is used only by
     * onVisitCentreClick.
     */
    @Inject
    lateinit var bookVisitViewModel: OfflineCentreBookVisitViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if read outside that
     * window.
     */
    var _binding: OfflineCentreDetailFragmentBinding? = null
    val binding: OfflineCentreDetailFragmentBinding get() = _binding!!

    @Inject
    lateinit var visibilityTracker: EpoxyVisibilityTracker

    @Inject
    lateinit var stickyLayoutManager: StickyHeaderLinearLayoutManager

    @Inject
    lateinit var commonEvents: CommonEvents

    /**
     * Holds the has_selected_offline_centre flag; sharedPref below has the same type and holds the
     * tooltip-viewed flag.
     */
    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    @Inject
    lateinit var controller: OfflineCentreDetailEpoxyController

    @Inject
    lateinit var sharedPref: AppSharedPreference

    @Inject
    lateinit var navigator: PreSubscriptionNavigator

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var savedNavigation: SavedNavigation

    /**
     * Created lazily by showFirstTimeTooltip and reused afterwards; dismissed before each new
     * attempt to show it.
     */
    var unTooltipView: UnToolTipView? = null

    /**
     * Updated on every scroll from the first completely visible position; orZero falls back to 0
     * when the layout manager is not a LinearLayoutManager.
     */
    var currentVisibleSection: Int = 0

    /**
     * Registered as a property initializer because Activity Result launchers must be registered
     * before the fragment is created; a result map without the coarse key matches neither branch
     * below.
     */
    private val locationPermissionRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                // On grant the location request continues with true as its second argument, unlike
                // the direct path in askLocation, which leaves that argument at its default.
                permissions[ACCESS_COARSE_LOCATION] == true -> {
                    viewModel.requestOneTimeUserLocationPostPermission(
                        locationRequestListener,
                        true,
                        isLocationRequestFromBottomSheet
                    )
                }

                permissions[ACCESS_COARSE_LOCATION] == false -> {
                    //mark permission as denied irrespective of whether the permission is cancelled in the middle of the
                    //permission request or not...since either way access to permission is not there
                    viewModel.sendLocationPermissionSelectedEvent("declined")
                    // User chose not to allow the permission now check if this request
                    // is for Location Prompt on Centre Bottomsheet
                    if (!shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION) &&
                        isLocationRequestFromBottomSheet
                    ) {
                        // Only open settings page if this request is for Location bottomsheet
                        showToast(R.string.please_allow_location_permission_from_settings)
                        // After a denial, shouldShowRequestPermissionRationale returning false
                        // means the system will not show the dialog again, so only the app details
                        // settings screen can grant the permission; requests that did not come
                        // from the bottom sheet end after the declined event.
                        val intent = Intent(
                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:${activity?.application?.packageName}")
                        )
                        startActivity(intent)
                    }
                }
            }
        }

    /**
     * The view model hands an IntentSenderRequest to locationRequestListener when device location
     * settings must change; RESULT_OK retries the request with the same bottom-sheet flag, and any
     * other result clears the loading LiveData so observeFetchLocationLoadingState stops the
     * loader.
     */
    private val locationSettingsRequest: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            // Check if user has resolved the GPS exception
            if (result?.resultCode == Activity.RESULT_OK) {
                viewModel.requestOneTimeUserLocationPostPermission(
                    locationRequestListener,
                    isExplicitLocationSelected = isLocationRequestFromBottomSheet
                )
            } else {
                //if resultCode is other than OK
                // user has declined to turn on GPS hence loading is not required
                viewModel.fetchUserLocationLoadingLiveData.value = false
            }
        }

    /**
     * The result is ignored; the launcher exists only because openGalleryActivity takes one.
     */
    private val galleryActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Result is not handled
    }

    /**
     * Passed to the view model on every location request; any exception thrown while launching the
     * settings resolution is logged instead of propagating.
     */
    private var locationRequestListener: (IntentSenderRequest) -> Unit = { intentSender ->
        runCatching { locationSettingsRequest.launch(intentSender) }
            .onFailure { e ->
                UnLog.e(TAG, "Exception launching location request: $e")
            }
    }

    /**
     * Remembers the last scroll state so onScrollStateChanged can detect the move into idle.
     */
    private var previousState = RecyclerView.SCROLL_STATE_IDLE

    // Emits the scroll direction and toggles the toolbar divider
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // dy greater than 0 means the content moved up, which emits UP and hides the footer; dy
        // less than 0 emits DOWN and shows it; dy of 0, as on a layout pass, emits NONE, which
        // observeScrollDirection ignores.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager

            val firstVisibleItem = layoutManager?.findFirstCompletelyVisibleItemPosition()
            // The divider shows once the top item is no longer fully visible and no filter is
            // attached; a null position also counts as not 0 and shows it.
            _binding?.toolbarContainer?.toolbarDivider?.showIf(
                firstVisibleItem != 0 && !controller.isFilterAttached
            )
            currentVisibleSection = firstVisibleItem.orZero()
            when {
                dy > 0 -> viewModel.emitScrollState(ScrollDirection.SCROLL_DIRECTION_UP)
                dy < 0 -> viewModel.emitScrollState(ScrollDirection.SCROLL_DIRECTION_DOWN)
                else -> viewModel.emitScrollState(ScrollDirection.SCROLL_DIRECTION_NONE)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Any drag or fling that settles into idle emits DOWN, so the footer comes back every
            // time scrolling stops.
            if (previousState != RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Scrolling stopped
                viewModel.emitScrollState(ScrollDirection.SCROLL_DIRECTION_DOWN)
            }
            previousState = newState
        }
    }

    /**
     * Handed to bookVisitViewModel.navigateVisitACentreClick to invoke; it forwards the bottom-tab
     * flag, which is false when arguments are missing.
     */
    internal var launchBookAVisitFlow: () -> Unit = {
        findNavController().safeNavigate(
            OfflineCentreDetailFragmentDirections
                .actionCentreDetailToBookAVisitFragment(
                    arguments?.getBoolean(
                        IS_BOTTOM_TAB_FLOW
                    ) ?: false
                )
        )
    }

    /**
     * Never reset, so askLocationOnFirstTimeLoad runs at most once per fragment instance, even
     * when its view is recreated.
     */
    private var isLocationAsked: Boolean = false
    /**
     * Written by askLocation and read later by both launcher callbacks, so they know where the
     * pending request came from.
     */
    private var isLocationRequestFromBottomSheet: Boolean = false
    /**
     * Fetches centre details once per fragment instance, before any view exists; the result is
     * held in LiveData and rendered when the observers attach in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.isLandedEventSent = false
        makeCentreApiCalls()
    }

    override fun getScreenNameForFragment(): String {
        return "Centre - Centre Details Page"
    }

    /**
     * Only the selected-centre update path passes a source; the other callers use null.
     */
    fun makeCentreApiCalls(source: String? = null) {
        viewModel.fetchCentreDetailsData(source)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OfflineCentreDetailFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * setUpUI attaches the controller and RecyclerView and copies arguments into the view model
     * before the callbacks and observers that rely on them are set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        setOnClickListeners()
        setUpObservers()
        observeCentresBottomSheetLocationCallBack()
    }

    /**
     * In the bottom-tab (standalone) flow the deep-link arguments are copied into the view model
     * and a second fetch runs, for the given centre uid or for the default centre; in that case a
     * uid from arguments is fetched again after the onCreate fetch.
     */
    fun setUpUI() {
        val isStandaloneFlow = arguments?.getBoolean(IS_BOTTOM_TAB_FLOW) ?: false
        viewModel.lastClickSource = arguments?.getString(PARAM_CLICK_SOURCE)

        if (isStandaloneFlow) {
            viewModel.centreUid = arguments?.getString("centre_uid")
            viewModel.deepLinkGoalUid = arguments?.getString("goalUid")
            if (arguments?.getBoolean("is_deep_link_flag", false) == true) {
                // These string arguments are read only when is_deep_link_flag is true, and only
                // the exact text "true" sets them.
                viewModel.scrollToBatchView = arguments?.getString("scrollToBatchView") == "true"
                viewModel.openCentreBs = arguments?.getString("openCentreBs") == "true"
            }
            val source = arguments?.getString("source") ?: "deeplink"
            // toBooleanStrictOrNull accepts only "true" or "false", so values such as "True" or
            // "1" give null and fall back to false.
            val redirectionEnabled =
                arguments?.getString("redirection_enabled")?.toBooleanStrictOrNull()
                    ?: false
            viewModel.originalDeepLinkSource = source
            viewModel.isOriginalRedirectionEnabled = redirectionEnabled
            viewModel.isFromGloRedirection = this.arguments?.getString("is_from_glo_redirection")?.toBooleanStrictOrNull().orFalse()
            if (viewModel.centreUid != null) {
                makeCentreApiCalls()
            } else {
                viewModel.fetchDefaultCentre()
            }
            binding.toolbarContainer.profileToolbarLeftNav.hide()
            binding.footerCtaButton.setButtonType(UnButtonNew.ButtonType.PRIMARY)
        } else {
            binding.toolbarContainer.profileToolbarLeftNav.show()
        }
        // The controller starts in its loading state; the centre details observer clears it.
        controller.isLoading = true
        controller.onOfflineCentreBannerViewed = {
            viewModel.sendOfflineBannerViewedEvent("centre_goal_banner", it)
        }
        // The icon is chosen after isFromGloRedirection may have been set above; outside the
        // standalone flow it uses whatever value the view model already holds.
        binding.toolbarContainer.profileToolbarLeftNav.setImageSource(
            ImageSource.DrawableSource(
                when {
                    viewModel.isFromGloRedirection ->
                        R.drawable.ic_cancel_transparent

                    else -> R.drawable.ic_left_chevron_24
                }
            )
        )

        // The tracker attachment and scroll listener added here are undone in onDestroyView.
        showHorizontalLoader(isLoading = true)
        binding.recyclerView.setController(controller)
        binding.recyclerView.layoutManager = stickyLayoutManager
        visibilityTracker.attach(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each one stops when the view is destroyed.
     */
    fun setUpObservers() {
        observeScrollDirection()
        observeBookVisitGoalsResponse()
        observeTtuStatus()
        observeCentreDetailsFromCms()
        observeCityListResponse()
        observeFetchLocationLoadingState()
        observeSelectedCentreUpdateResponse()
    }

    fun observeSelectedCentreUpdateResponse() {
        // The value is a pair of success status and centre uid; success needs both a true status
        // and a non-empty uid, and anything else shows the generic error toast.
        viewModel.selectedCentreUpdateLiveData.observeFreshly(viewLifecycleOwner) { (status, uid) ->
            if (_binding == null) return@observeFreshly
            if (status && uid.isNotEmpty()) {
                // selected centre updated
                viewModel.centreUid = uid
                viewModel.originalDeepLinkSource = "citiesCentreGoalPage"
                viewModel.isOriginalRedirectionEnabled = false
                // Emitting UP hides the footer while the new centre loads; the next successful
                // details emission emits DOWN and shows it again.
                viewModel.emitScrollState(ScrollDirection.SCROLL_DIRECTION_UP)
                makeCentreApiCalls("citesCentreGoalPage")
            } else {
                showToast(R.string.something_went_wrong)
            }
        }
    }

    fun observeFetchLocationLoadingState() {
        viewModel.fetchUserLocationLoadingLiveData.observeFreshly(viewLifecycleOwner) { isLoading ->
            if (_binding == null) return@observeFreshly
            // The non-null assertion requires this LiveData never to carry null.
            controller.isLoading = isLoading!!
            showHorizontalLoader(isLoading = isLoading)
        }
    }

    fun observeCityListResponse() {
        viewModel.fetchCityListLiveData.observeFreshly(viewLifecycleOwner) { (apiState, centreDetailsResponse) ->
            if (_binding == null) return@observeFreshly
            if (apiState is ApiState.Success) {
                // The selection sheet opens once when a deep link asked for it or the user has
                // never picked a centre; both flags and the preference are set first, so it does
                // not reopen.
                if (viewModel.openCentreBs || viewModel.hasSelectedCentre.not()) {
                    viewModel.openCentreBs = false
                    viewModel.hasSelectedCentre = true
                    appSharedPreference.setBoolean("has_selected_offline_centre", true)
                    onCentreNameClick()
                }

                // open location dialog on first time load
                if (isLocationAsked.not()) {
                    isLocationAsked = true
                    askLocationOnFirstTimeLoad(centreDetailsResponse)
                }
            } else if (apiState is ApiState.Error) {
                showToast(R.string.something_went_wrong)
            }
        }
    }

    /**
     * Each emission first removes any online learning blocks observer, so at most one nested
     * observer exists, and it holds the latest successful data. Loading rebuilds with the loading
     * state, success fills the page and shows the footer, and error hides the footer and shows the
     * error model.
     */
    fun observeCentreDetailsFromCms() {
        viewModel.centreDetailsLiveData.observe(viewLifecycleOwner) { it ->
            if (_binding == null) return@observe
            val isLoading = it is ApiState.Loading
            // Without this removal every success would add another observer, each re-merging the
            // blocks with stale page data.
            viewModel.onlineLearningBlocksData.removeObservers(viewLifecycleOwner)

            showHorizontalLoader(isLoading = isLoading)

            controller.isLoading = isLoading

            if (it is ApiState.Success) {
                val data = it.data
                setToolbarShareIcon(data)
                setToolbarCentreText(data)
                // Reset Current Filter on Page Load
                controller.currentBatchesFilterName = null
                controller.errorData = null
                controller.dataList = data?.dataList?.filterNotNull()
                // A build already queued is cancelled so the next build uses the fields just set.
                controller.cancelPendingModelBuild()
                controller.requestModelBuild()
                showFirstTimeTooltip(binding.toolbarContainer.toolbarCentreName)
                // This one-shot deep-link flag is consumed here so later reloads do not scroll
                // again.
                if (viewModel.scrollToBatchView) {
                    viewModel.scrollToBatchView = false
                    smoothScrollToBatchesSection()
                }
                // DOWN shows the footer now, because showBottomFooter needs a Success value, which
                // is present at this point.
                viewModel.emitScrollState(ScrollDirection.SCROLL_DIRECTION_DOWN)
                // A LiveData observer receives the latest value when it becomes active, so blocks
                // that are already loaded merge right away; the list becomes the page blocks
                // followed by the online learning blocks.
                viewModel.onlineLearningBlocksData.observe(viewLifecycleOwner) { onlineLearningBlocks ->
                    binding.stickyFooterButtonView.clearAnimation()
                    // The online learning blocks join the page's blocks, which the controller
                    // places by name.
                    controller.dataList = data?.dataList?.filterNotNull().orEmpty() + onlineLearningBlocks.orEmpty()
                    controller.cancelPendingModelBuild()
                    controller.requestModelBuild()
                    // showBottomFooter returns early if the footer is already visible.
                    showBottomFooter()
                }
            } else if (it is ApiState.Error) {
                viewModel.emitScrollState(ScrollDirection.SCROLL_DIRECTION_UP)
                controller.dataList = null
                controller.errorData = it.error
                controller.requestModelBuild()
            } else if (isLoading) {
                controller.requestModelBuild()
            }
        }
    }

    /**
     * Touches no views, so no binding check is needed; the first item of the pair is the status
     * and the second the questions.
     */
    fun observeTtuStatus() {
        viewModel.ttuStatusLmpData.observe(viewLifecycleOwner) { pair ->
            controller.ttuStatusData = pair.first
            controller.ttuQuestionsData = pair.second
            controller.cancelPendingModelBuild()
            controller.requestModelBuild()
        }
    }

    fun observeBookVisitGoalsResponse() {
        // flowWithLifecycle with its default STARTED state stops collection when the view drops
        // below started and restarts it on return; each state goes to a new
        // BookVisitGoalsResponseCollector built around this fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bookVisitGoalsApiState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { apiState ->
                    BookVisitGoalsResponseCollector(this@OfflineCentreDetailFragment).emit(apiState)
                    if (apiState is ApiState.Error) {
                        showToast(R.string.something_went_wrong)
                    }
                }
        }
    }

    fun observeScrollDirection() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scrollDirection
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { direction ->
                    when (direction) {
                        ScrollDirection.SCROLL_DIRECTION_UP -> hideBottomFooter()
                        ScrollDirection.SCROLL_DIRECTION_DOWN -> showBottomFooter()
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Returns early with no binding, with the footer already visible, or when the details are not
     * Success. The footer comes from the block named stickyFooter and shows only when its value is
     * non-null and isEnabled is true; for example, a block with isEnabled null gives isTrue false
     * and stays hidden.
     */
    fun showBottomFooter() {
        val apiState = viewModel.centreDetailsLiveData.value
        if (_binding == null || binding.stickyFooterButtonView.visibility == View.VISIBLE || apiState !is ApiState.Success)
            return
        val data = apiState.data ?: return
        val footerData = data.dataList?.find { it?.name == "stickyFooter" }
        val footerDetails = footerData?.value
        val isEnabled = footerData?.isEnabled.isTrue()
        val isValid = footerDetails != null && isEnabled
        // Any running slide is cleared first, and slide-up plays only when the footer is about to
        // appear.
        binding.stickyFooterButtonView.clearAnimation()
        if (isValid) {
            binding.stickyFooterButtonView.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.slide_up
                )
            )
        }
        binding.stickyFooterButtonView.showIf(isValid)
        binding.callTitleText.showIf(footerDetails?.callUsText.isNullOrEmpty().not())
        binding.callTitleText.text = footerDetails?.callUsText
        binding.callPhoneText.text = footerDetails?.phoneNumber

        binding.callPhoneText.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
            val callIntent =
                Intent(Intent.ACTION_DIAL).apply { this.data = Uri.parse("tel:${(footerDetails?.phoneNumber ?: "")}") }
            // Without a dialer app the tap does nothing, rather than throwing
            // ActivityNotFoundException.
            if (callIntent.resolveActivity(requireContext().packageManager) != null) {
                requireContext().startActivity(callIntent)
            }
        }

        binding.groupCallInfo.showIf(footerDetails?.phoneNumber.isNullOrEmpty().not())
        binding.footerCtaButton.setText(footerDetails?.cta.orEmpty())
        // The CTA button needs both its text and its deep link; the phone group shows only with a
        // non-empty number.
        binding.footerCtaButton.showIf(
            footerDetails?.cta.isNullOrEmpty().not() &&
                footerDetails?.ctaDeepLink.isNullOrEmpty().not()
        )

        binding.footerCtaButton.setOnClickListener {
            onVisitCentreClick(deepLink = footerDetails?.ctaDeepLink, source = "Bottom")
        }
    }

    /**
     * Acts only when the footer is visible, so repeated UP emissions while scrolling do nothing.
     */
    fun hideBottomFooter() {
        if (_binding != null && binding.stickyFooterButtonView.visibility == View.VISIBLE) {
            binding.stickyFooterButtonView.clearAnimation()
            binding.stickyFooterButtonView.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.slide_down
                )
            )
            binding.stickyFooterButtonView.hide()
        }
    }

    /**
     * Asks only for non-standalone pages with redirection enabled and a non-empty centre uid
     * different from centreUidShown; since centreUidShown lives in the activity-scoped view model,
     * a new fragment instance for a centre already shown skips the prompt.
     */
    fun askLocationOnFirstTimeLoad(response: CentreDetailResponse?) {
        if (response?.isStandalonePage.isTrue().not() && viewModel.isOriginalRedirectionEnabled) {
            // open location dialog if allowed page and is not standalone
            if (response?.centreUID.isNullOrEmpty().not()) {
                // open dialog on first time load of a centre
                if (viewModel.centreUidShown != response?.centreUID) {
                    viewModel.centreUidShown = response?.centreUID ?: ""
                    askLocation()
                }
            }
        }
    }

    /**
     * Visibility and animation are switched together; it reads binding directly, so callers must
     * have a live view.
     */
    fun showHorizontalLoader(isLoading: Boolean) {
        binding.toolbarContainer.toolbarLoader.apply {
            if (isLoading) {
                show()
                playAnimation()
            } else {
                hide()
                stopAnimation()
            }
        }
    }

    /**
     * Standalone pages get no chevron, no ripple background and no click; other pages open the
     * centre selection sheet on tap.
     */
    fun setToolbarCentreText(response: CentreDetailResponse?) {
        val isStandalone = response?.isStandalonePage.isTrue()
        binding.toolbarContainer.toolbarCentreNameContainer.show()
        binding.toolbarContainer.chevronImage.showIf(isStandalone.not())
        binding.toolbarContainer.toolbarCentreName.text = response?.centreName.orEmpty()
        if (isStandalone) {
            binding.toolbarContainer.toolbarCentreNameContainer.background = null
            binding.toolbarContainer.toolbarCentreNameContainer.setOnClickListener(null)
        } else {
            binding.toolbarContainer.toolbarCentreNameContainer.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.offline_centre_bg_rounded_button_ripple_selector
                )
            binding.toolbarContainer.toolbarCentreNameContainer.setOnClickListener {
                onCentreNameClick()
            }
        }
    }

    /**
     * The share text is stored in the icon's tag, which setShareIconOnClickListener reads on tap.
     */
    fun setToolbarShareIcon(response: CentreDetailResponse?) {
        if (_binding == null) return
        binding.toolbarContainer.profileToolbarShareIcon.apply {
            show()
            tag = getDeepLinkShareText(response)
        }
    }

    /**
     * The format is the deep link text, a space, a blank line, then the URL; for example "Visit"
     * and "u" give "Visit \n\nu".
     */
    fun getDeepLinkShareText(response: CentreDetailResponse?): String {
        return "${response?.deepLinkText} \n\n${response?.deepLinkUrl}"
    }

    /**
     * Most of these calls store lambdas on the controller, which invokes them from its models; the
     * rest set listeners on toolbar views.
     */
    fun setOnClickListeners() {
        setShareIconOnClickListener()
        setBackButtonClick()
        setTtuClickListener()
        setCurrentCentreCallback()
        setGMapDirectionsClick()
        setViewPdfClickListener()
        setDownloadBrochureClick()
        setBatchFilterChipClick()
        controller.onTakeATourButtonClick = { this.openCentreTourLink(it) }
        controller.onCentreVideoClick = { this.openCentreTourLink(it) }
        setJoinBatchClickListener()
        setWatchDemoClassCardClick()
        setErrorRetryCallbacl()
        setHeroImagesClick()
        setOfflineBannerClick()
        setSeeAllEducatorClick()
        setOnSingleEducatorClick()
        controller.onVisitCentreCtaClick = { deepLink, source ->
            onVisitCentreClick(deepLink = deepLink, source = source)
        }
        setApplyScholarshipClick()
        setOnlineLearningTouchPointClick()
    }

    fun setOnlineLearningTouchPointClick() {
        // Sends the touch point event with the tapped position, then leaves for the home screen.
        controller.onlineFeatureButtonClick = { position ->
            viewModel.sendOnlineLearningTouchPointEvent(position)
            navigation.homeNavigation.gotoHome(requireActivity())
        }
    }

    fun setApplyScholarshipClick() {
        controller.onApplyScholarshipCtaClick = {
            viewModel.sendOfflineApplyScholarshipEvent()
            viewModel.openWebUrlLink(requireContext(), it)
        }
    }

    fun setOnSingleEducatorClick() {
        controller.onEducatorClick = {
            viewModel.openWebUrlLink(requireContext(), it)
        }
    }

    fun setSeeAllEducatorClick() {
        // The list is stored on the activity-scoped view model instead of being passed as a
        // navigation argument.
        controller.onSeeAllEducatorsClick = {
            viewModel.allEducatorsList = it
            findNavController().safeNavigate(
                OfflineCentreDetailFragmentDirections
                    .actionCentreDetailToSeeAllEducatorsFragment()
            )
        }
    }

    fun setOfflineBannerClick() {
        // The event uses the same fixed placement name as the banner viewed event set in setUpUI.
        controller.onOfflineCentreBannerClick = { id, label, deepLink ->
            viewModel.sendOfflineBannerClickEvent(
                "centre_goal_banner",
                label,
                id
            )
            viewModel.openWebUrlLink(requireContext(), deepLink)
        }
    }

    fun setHeroImagesClick() {
        // The gallery title is the centre name currently shown in the toolbar, and the tapped
        // index is passed along with the images.
        controller.onHeroImagesClick = { heroImages, index ->
            viewModel.sendCentreImageViewedEvent()
            savedNavigation.openGalleryActivity(
                this@OfflineCentreDetailFragment, ImageGalleryData(
                    binding.toolbarContainer.toolbarCentreName.text.toString(),
                    heroImages.orEmpty(), true, true, index, true
                ), galleryActivityResult
            )
        }
    }

    fun setErrorRetryCallbacl() {
        controller.onErrorRetryClick = {
            makeCentreApiCalls()
        }
    }

    fun setWatchDemoClassCardClick() {
        // Same player launch as openCentreTourLink, with a demo video event instead of the tour
        // event.
        controller.onWatchDemoCardClick = { ytLink ->
            viewModel.sendDemoVideoPlayedEvent()
            Intent(requireContext(), YoutubePlayerActivity::class.java).also {
                it.putExtra("video_url", ytLink)
                it.putExtra("portrait_mode", true)
                requireContext().startActivity(it)
            }
        }
    }

    fun setJoinBatchClickListener() {
        // Both analytics events are sent before the checkout URL opens.
        controller.onSelectBatchButtonClick = { url, opTitle, goalUid, buyOptionUid ->
            viewModel.sendUpcomingBatchSelectedEvent(opTitle, goalUid, buyOptionUid)
            viewModel.sendCheckoutDurationSelectedEvent(opTitle)
            viewModel.openWebUrlLink(requireContext(), url)
        }
    }

    fun setBatchFilterChipClick() {
        // Scrolls after 100 ms instead of the 250 ms default.
        controller.onBatchFilterClick = { filter ->
            viewModel.sendBatchFilterClickedEvent(filter)
            smoothScrollToBatchesSection(100)
        }
    }

    fun setDownloadBrochureClick() {
        // The non-null assertion relies on the emptiness check above; ".pdf" is appended to the
        // title to form the file name.
        controller.onDownloadCentreBrochureButtonClick = { brochureUrl, brochureTitle ->
            if (brochureUrl.isNullOrEmpty().not()) {
                viewModel.sendDownloadBrochureClickedEvent()
                navigation.appNavigation.goToPdfViewer(
                    requireContext(), "$brochureTitle.pdf",
                    brochureUrl!!, false, true
                )
                showToast(R.string.downloading_brochure)
            } else {
                showToast(R.string.something_went_wrong)
            }
        }
    }

    fun setViewPdfClickListener() {
        // Same flow as the brochure handler, applied to the terms document.
        controller.onViewDetailsPdfClick = { tncDocument, title ->
            if (tncDocument.isNullOrEmpty()
                    .not()
            ) {
                viewModel.sendViewScholarShipDetailsEvent()

                navigation.appNavigation.goToPdfViewer(
                    requireContext(),
                    "$title.pdf",
                    tncDocument!!,
                    false,
                    true,
                )
                showToast(R.string.downloading_brochure)
            } else {
                showToast(R.string.something_went_wrong)
            }
        }
    }

    fun setGMapDirectionsClick() {
        // For example, lat 12.9, long 77.6 and address "MG Road" give
        // "geo:0,0?q=12.9,77.6(MG%20Road)"; the Google Maps app is tried first, then the same
        // query as a web URL.
        controller.onGetCentreDirectionsClick = { lat, long, address ->
            viewModel.sendGetDirectionsClickedEvent()
            val addressQuery = Uri.encode(address)
            val geoUri = "geo:0,0?q=$lat,$long($addressQuery)"
            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
            mapIntent.setPackage("com.google.android.apps.maps")
            if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(mapIntent)
            } else {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://maps.google.com/maps?q=$lat,$long($addressQuery)")
                    )
                )
            }
        }
    }

    fun setCurrentCentreCallback() {
        // The controller asks for the current centre on demand instead of holding a copy.
        controller.getCurrentCentre = {
            viewModel.resolveCurrentCentre()
        }
    }

    fun setTtuClickListener() {
        // Navigation happens only when the current goal has a uid, but the click event is sent
        // either way.
        controller.gotoTalkToUA = {
            val currentGoal = viewModel.currentGoal.value
            currentGoal?.uid?.let {
                navigator.gotoTalkToUA(it)
            }
            commonEvents.ttuClicked(
                currentGoal,
                ttuStatus = controller.ttuStatusData,
                privateUser = viewModel.privateUser,
                entityContentType = "Offline",
                offlineCentre = viewModel.resolveCurrentCentre()
            )
        }
    }

    fun setBackButtonClick() {
        // popBackStack returns false when there is nothing to pop, in which case the whole
        // activity finishes.
        binding.toolbarContainer.profileToolbarLeftNav.setOnClickListener {
            if (findNavController().popBackStack().not()) {
                requireActivity().finish()
            }
        }
    }

    fun setShareIconOnClickListener() {
        // Prefers the text stored in the tag by setToolbarShareIcon and otherwise builds it from
        // the current Success data; nothing opens if no app can handle the chooser.
        binding.toolbarContainer.profileToolbarShareIcon.setOnClickListener { view ->
            val apiState = viewModel.centreDetailsLiveData.value
            val data = (apiState as? ApiState.Success)?.data
            val message = (view.tag as? String).takeIf { !it.isNullOrEmpty() } ?: getDeepLinkShareText(data)
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, message)
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(intent, "Share Centre Details")
            if (shareIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(shareIntent)
            }
        }
    }

    /**
     * Shared by the take-a-tour button and the centre video click.
     */
    fun openCentreTourLink(tourPageLink: String?) {
        viewModel.sendVideoTourPlayedEvent()
        Intent(requireContext(), YoutubePlayerActivity::class.java).also {
            it.putExtra("video_url", tourPageLink)
            it.putExtra("portrait_mode", true)
            requireContext().startActivity(it)
        }
    }

    /**
     * Book-a-visit counts as enabled only when the details are Success and the flag is true; the
     * view model gets launchBookAVisitFlow to invoke.
     */
    fun onVisitCentreClick(deepLink: String?, source: String?) {
        val apiState = viewModel.centreDetailsLiveData.value
        val data = (apiState as? ApiState.Success)?.data
        bookVisitViewModel.navigateVisitACentreClick(
            requireContext(),
            deepLink,
            source.orEmpty(),
            data?.isBookAVisitEnabled.isTrue(),
            viewModel.resolveCurrentCentre(),
            viewModel.currentGoal.value,
            launchBookAVisitFlow
        )
    }

    /**
     * The delay gives the model build and layout time to finish before the position lookup; the
     * job runs in the view lifecycle scope, so it is cancelled with the view, and a position of -1
     * means the model is absent.
     */
    fun smoothScrollToBatchesSection(delay: Long = 250): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            kotlinx.coroutines.delay(delay)
            val batchesPosition = getBatchesModelPosition()
            if (batchesPosition >= 0) {
                _binding?.recyclerView?.smoothScrollToPosition(batchesPosition)
            }
        }
    }

    /**
     * A throwaway model with the same id as the controller's batches chip model is used only for
     * the lookup; the adapter matches models by id.
     */
    fun getBatchesModelPosition(): Int {
        return controller.adapter.getModelPosition(
            OfflineCentreBatchesChipEpoxyModel_().id(
                "offline_centre_detail_new_batches_chip_filter_view"
            )
        )
    }

    /**
     * The active centres list is loaded into the view model before the sheet opens; the argument
     * is the current centre uid, or empty when there is none.
     */
    fun onCentreNameClick() {
        viewModel.setActiveCentresListData()
        findNavController().safeNavigate(
            OfflineCentreDetailFragmentDirections
                .actionCentreDetailFragmentToCentreSelectionBs(
                    viewModel.resolveCurrentCentre()?.uid.orEmpty()
                )
        )
    }

    /**
     * Returns at once when the tooltip was already viewed; otherwise it creates the tooltip once,
     * makes any root touch dismiss it, waits 100 ms and anchors it to the view. The flag is saved
     * only if an anchor view exists.
     */
    fun showFirstTimeTooltip(
        view: View?
    ) {
        unTooltipView?.dismiss()

        if (sharedPref.getBoolean("viewed_centre_tooltip_pref", false))
            return

        viewLifecycleOwner.lifecycleScope.launch {
            if (unTooltipView == null) {
                unTooltipView = UnToolTipView(
                    requireContext(),
                    UnToolTipView.Data(
                        getString(R.string.view_more_centres),
                        UnToolTipView.VerticalGravity.BOTTOM,
                        UnToolTipView.HorizontalGravity.CENTER
                    ),
                    viewLifecycleOwner.lifecycle
                )
                unTooltipView?.isOutsideTouchable = true
                // Returning false lets the touch continue to the rest of the view tree after
                // dismissing.
                binding.root.setOnTouchListener { _, _ ->
                    unTooltipView?.dismiss()
                    false
                }
            }
            delay(100)
            view?.also {
                sharedPref.setBoolean("viewed_centre_tooltip_pref", true)
                unTooltipView?.showOnLayout(
                    anchor = it,
                    xOffset = resources.getDimensionPixelOffset(R.dimen.spacing_16)
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Refetches talk-to-us data each time the fragment starts; the goal uid may be null.
        viewModel.fetchTtuLmpData(viewModel.currentGoal.value?.uid)
    }

    override fun onPause() {
        super.onPause()
        // Visibility states are cleared on pause and rechecked on resume, so visibility events can
        // fire again after returning.
        visibilityTracker.clearVisibilityStates()
    }

    override fun onResume() {
        super.onResume()
        visibilityTracker.requestVisibilityCheck()
    }

    /**
     * Teardown runs before _binding is cleared. Removing the injected layout manager lets it
     * attach to a recreated RecyclerView, since a LayoutManager can belong to only one
     * RecyclerView at a time.
     */
    override fun onDestroyView() {
        binding.recyclerView.layoutManager = null
        binding.recyclerView.removeCallbacks(null)
        binding.recyclerView.clear()
        binding.recyclerView.removeOnScrollListener(scrollListener)
        visibilityTracker.detach(binding.recyclerView)
        binding.toolbarContainer.toolbarLoader.clearAnimation()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Results from the centre selection sheet arrive through this destination's SavedStateHandle:
     * centre_ask_location starts a location request with the given flag, and centre_chosen updates
     * the selected centre when it differs from the current uid, which then reaches
     * observeSelectedCentreUpdateResponse.
     */
    fun observeCentresBottomSheetLocationCallBack() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "centre_ask_location"
        )
            ?.observeFreshly(viewLifecycleOwner) { shouldAskLocation ->
                askLocation(shouldAskLocation)
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Centre>(
            "centre_chosen"
        )
            ?.observeFreshly(viewLifecycleOwner) { centreClicked ->
                if (viewModel.centreUid != centreClicked?.uid) {
                    viewModel.updateSelectedCentre(centreClicked?.uid ?: "")
                    viewModel.sendCheckoutCitySelectedEvent(centreClicked?.city)
                }
            }
    }

    /**
     * Requests a one-time user location, asking for the coarse location permission first when it is missing.
     */
    fun askLocation(isLocationRequestFromBottomSheet: Boolean = false) {
        // The flag is stored before any request starts so the launcher callbacks can read it
        // later.
        this.isLocationRequestFromBottomSheet = isLocationRequestFromBottomSheet
        // A null context fails this check and falls through to the permission request.
        if (context?.hasCoarseLocationPermission() == true)
            viewModel.requestOneTimeUserLocationPostPermission(
                locationRequestListener,
                isExplicitLocationSelected = this.isLocationRequestFromBottomSheet
            )
        else
            locationPermissionRequest.launch(
                arrayOf(
                    ACCESS_COARSE_LOCATION
                )
            )
    }

    /**
     * Argument keys read from the fragment's arguments bundle.
     */
    companion object {
        private const val TAG = "OfflineCentreDetailFragment"
        private const val PARAM_CLICK_SOURCE = "click_source"
        private const val IS_BOTTOM_TAB_FLOW = "isBottomTabFlow"
    }
}
