/*
 * Shows a paged, filterable list of special classes through an Epoxy controller that is fed by
 * LiveData from an injected view model, and turns user actions into analytics events and
 * navigation. Data loading starts in onAttach, before any view exists. The results wait in
 * LiveData until initUI attaches observers that copy each value onto the controller. Controller
 * callbacks, wired in initController, route clicks back into this fragment. Each click is tracked
 * first, then sent to the view model or a navigator. The view model's pageSessionId and
 * selectedFilter are shared state, added to every analytics call made here.
 */
package com.quadator.specialclass.ui.fragment

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.squareup.moshi.Moshi
import com.quadator.app.legacy.api.WebEngageApi
import com.quadator.consumption.analyticsmodule.ImpressionTrackingDataV2
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.areNotificationsEnabled
import com.quadator.consumption.basestylemodule.extensions.openAppSystemSettings
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.discover.api.NotifyPermissionBottomSheet
import com.quadator.specialclass.R
import com.quadator.specialclass.analytics.onVisibilityChanged
import com.quadator.specialclass.analytics.trackComponentClick
import com.quadator.specialclass.analytics.trackPageSessionEvent
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.SpecialClassFilterItem
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.databinding.FragmentSpecialClassV2Binding
import com.quadator.specialclass.epoxy.controller.SpecialClassV2HomeController
import com.quadator.specialclass.event.CourseEnrollEvent
import com.quadator.specialclass.helper.PageState
import com.quadator.specialclass.helper.SpecialClassTimeHelper
import com.quadator.specialclass.helper.mapToFilterUIData
import com.quadator.specialclass.helper.mapToImpressionData
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.ui.listener.SpecialClassV2HomeViewImpressionListener
import com.quadator.specialclass.util.SpecialClassConsumptionLimit
import com.quadator.specialclass.util.toInitialSessionDetails
import com.quadator.specialclass.viewmodel.SpecialClassHomeV2ViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implementing the impression listener lets visible Epoxy items report back through
 * onVisibilityStateChanged, which adds this page's session and filter context before forwarding.
 */
class SpecialClassV2HomeFragment : UnAnalyticsFragment(), SpecialClassV2HomeViewImpressionListener {
    @Inject
    lateinit var viewModel: SpecialClassHomeV2ViewModel

    @Inject
    lateinit var controller: SpecialClassV2HomeController

    @Inject
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var specialClassConsumptionLimit: SpecialClassConsumptionLimit

    @Inject
    lateinit var webEngageApi: WebEngageApi

    private lateinit var binding: FragmentSpecialClassV2Binding
    /**
     * An item raises a partial-impression event once at least VISIBILITY_PERCENTAGE (50) percent
     * of its area is on screen.
     */
    private val epoxyVisibilityTracker =
        EpoxyVisibilityTracker().apply { partialImpressionThresholdPercentage = VISIBILITY_PERCENTAGE }
    /**
     * Only read when opening the detail screen; nothing in this class changes it, so it stays
     * false unless something outside sets it before a click.
     */
    var shouldReInitReact = false
    /**
     * Assigned in initUI and read by the adapter observer there, so it must not be touched before
     * onViewCreated.
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Set to true when the user is sent to system settings instead of the runtime permission
     * dialog.
     */
    private var isRedirectedToSettings = false
    /**
     * Counts runtime permission dialogs launched by this fragment instance; from the second launch
     * on, askNotificationPermission falls back to system settings.
     */
    private var attemptToLaunch = 0

    override fun onAttach(context: Context) {
        // Injection must come first because fetchData, called two lines later, reads the lateinit
        // viewModel and would throw UninitializedPropertyAccessException otherwise.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        fetchData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime (until onDestroy), not only while the view
        // exists, so enrolment events still reach the view model when the view is gone.
        registerToEventBus()
        // A missing argument becomes an empty session id, and that empty id is what every
        // analytics call then carries.
        viewModel.pageSessionId = arguments?.getString(PAGE_SESSION_ID) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSpecialClassV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every attach, so a re-attached instance resets the page URL to its base and reloads
     * the filters.
     */
    fun fetchData() {
        viewModel.changePageUrlToBaseUrl()
        viewModel.fetchClassFilters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initController()
        addListScrollListener()
        // The permission state is checked before the observer is registered, so
        // isNotificationEnabled is current when the first dialog data arrives.
        viewModel.checkIfNotificationPermissionGranted(requireContext())
        observeNotificationPermissionData()
    }

    fun observeNotificationPermissionData() {
        viewModel.notificationPermissionDialogData.observeFreshly(viewLifecycleOwner) {
            // A null result counts as true, which selects title and subTitle; only an explicit
            // false selects titlePlus and subTitlePlus.
            val hasSubscription = viewModel.isFreeUserForCurrentGoal() ?: true
            // Re-checked on each emission so that a change made in system settings after
            // onViewCreated is picked up before deciding whether to show the sheet.
            viewModel.checkIfNotificationPermissionGranted(requireContext())
            if (it != null && !viewModel.isNotificationEnabled) {
                val title =
                    if (hasSubscription) it.title else it.titlePlus
                val subTitle =
                    if (hasSubscription) it.subTitle else it.subTitlePlus
                // The sheet appears only for a non-null, non-empty title; a null subtitle is shown
                // as an empty string.
                title?.let { titleText ->
                    if (titleText.isNotEmpty()) {
                        val bottomSheet = NotifyPermissionBottomSheet.make(
                            NotifyPermissionBottomSheet.Data(
                                title = titleText,
                                subTitle = subTitle ?: ""
                            )
                        )
                        bottomSheet.onButtonClick = {
                            askNotificationPermission()
                        }
                        bottomSheet.show(childFragmentManager, "NotifyPermissionBottomSheet")
                    }
                }
            }
        }
    }

    /**
     * If notifications are already on, this only opts the device in to push. Otherwise the system
     * dialog is used on Android 13 and above, but only while fewer than two dialogs have been
     * launched and no denial has been recorded. For example, a user with denyCount 1 goes straight
     * to app settings, and so does any device below Android 13.
     */
    fun askNotificationPermission() {
        val denyCount = viewModel.getNotificationDenyCount()
        if (requireContext().areNotificationsEnabled()) {
            webEngageApi.setWebEngageDevicePushOptIn(true)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && attemptToLaunch < 2 && denyCount < 1) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                attemptToLaunch++
                viewModel.sendPushNotificationPopUpViewedEvent(
                    SPECIAL_UPCOMING_CLASS_CLASS_CARD
                )
            } else {
                isRedirectedToSettings = true
                requireContext().openAppSystemSettings()
            }
        }
    }

    /**
     * Callbacks that receive a null item drop the click instead of forwarding it.
     */
    fun initController() {
        controller.onEducatorClick = ::onEducatorClick
        controller.onClassClick = { index, item -> item?.let { onClassClick(index, it) } }
        controller.onNotifyMeClick = { item -> item?.let { onNotifyMeClick(it) } }
        controller.onFilterSelected = ::onFilterClick
        controller.onEducatorIconClick = ::onEducatorIconClicked
    }

    /**
     * The selected filter is stored first so the tracking payload's selectedFilter already
     * reflects this click. The chips are then rebuilt with filterType as the chevron key. The list
     * reloads only when both uid and type are non-empty; for example, uid "" is tracked and
     * redraws the chips, but does not call onFilterValueSelected.
     */
    fun onFilterClick(filterUid: String?, filterType: String?, index: Int?) {
        viewModel.setSpecialClassSelectedFilter(filterUid, filterType)
        viewModel.trackComponentClick(
            trackingData = ImpressionTrackingDataV2(
                "Filter",
                "Filter",
                filterType,
                filterUid,
                index,
                null,
                viewModel.pageSessionId,
                null,
                1,
                null,
                null,
                viewModel.selectedFilter
            )
        )
        viewModel.sendSpecialClassFreeClassesFilterEvent(filterUid, filterType)
        viewModel.filters.value?.let { filter ->
            setFilterData(filter, filterType ?: "")
        }
        if (filterUid.isNullOrEmpty().not() && filterType.isNullOrEmpty().not()) {
            viewModel.onFilterValueSelected(
                filterUid ?: "",
                filterType ?: ""
            )
        }
    }

    fun initUI() {
        viewModel.trackPageSessionEvent(viewModel.pageSessionId)
        epoxyVisibilityTracker.attach(binding.specialHomeRv)
        // context is non-null here because views are only created while the fragment is attached.
        layoutManager = LinearLayoutManager(context)
        binding.specialHomeRv.layoutManager = layoutManager
        binding.specialHomeRv.setController(controller)
        controller.adapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(
                positionStart: Int,
                itemCount: Int
            ) {
                // When items are inserted at the top, as when a new list replaces the old one
                // after a filter change, the list jumps back to the first row instead of keeping
                // the old scroll offset.
                if (positionStart == 0) {
                    layoutManager.scrollToPosition(0)
                }
            }
        })

        // The second value of appliedFilters is passed as the chevron key; it is empty when no
        // filter has been applied yet.
        viewModel.filters.observe(viewLifecycleOwner) { filter ->
            val showChevron = viewModel.appliedFilters.value?.second ?: ""
            setFilterData(filter, showChevron)
            controller.requestModelBuild()
        }

        viewModel.appliedFilters.observe(viewLifecycleOwner) {
            viewModel.filters.value?.let { filter ->
                val showChevron = viewModel.appliedFilters.value?.second ?: ""
                setFilterData(filter, showChevron)
            }
        }

        viewModel.listData.observe(viewLifecycleOwner) { data ->
            controller.data = data
        }

        // LOADING only shows the loading state. ERROR and SUCCESS both clear it and mark the
        // screen as loaded, so the loaded analytics fire even on failure. Any other state is
        // ignored.
        viewModel.pageState.observe(viewLifecycleOwner) { pageState ->
            when (pageState) {
                PageState.LOADING -> controller.isLoading = true

                PageState.ERROR -> {
                    controller.isLoading = false
                    showErrorBottomSheet()
                    trackScreenAsLoaded()
                }

                PageState.SUCCESS -> {
                    controller.isLoading = false
                    trackScreenAsLoaded()
                }

                else -> {}
            }
        }

        viewModel.isLiveClassEmpty.observe(viewLifecycleOwner) {
            controller.shouldShowEmptyUI = it
        }
        viewModel.enrolledCourseIds.observe(viewLifecycleOwner) {
            controller.enrolledCoursesUid = it
        }
    }

    /**
     * The retry button calls fetchNextPage, so a failed load is retried through the same paging
     * path that the scroll listener uses.
     */
    fun showErrorBottomSheet() {
        val image =
            ImageSource.DrawableSource(drawable = R.drawable.ic_something_went_wrong)
        val actionButton = UnComboButtonData.Single(
            buttonStart = UnButtonData(
                text = getString(R.string.try_again),
                type = UnButtonNew.ButtonType.PRIMARY
            )
        )
        showBottomSheet(
            infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
                title = getString(R.string.something_went_wrong),
                subTitle = getString(R.string.message_server_issue),
                iconImage = image,
                comboButtonData = actionButton
            ),
            endButtonClickListener = {
                viewModel.fetchNextPage()
            }
        )
    }

    fun setFilterData(
        filterList: List<SpecialClassFilterItem>,
        showChevron: String
    ) {
        controller.filterData =
            filterList.mapToFilterUIData(
                showChevron
            )
    }

    fun onEducatorClick(educatorId: String?) {
        // A null id leaves the current educator selection unchanged.
        educatorId?.let {
            controller.selectedEducatorId = it
        }
    }

    fun onClassClick(index: Int?, item: Datum) {
        viewModel.trackComponentClick(
            trackingData = item.mapToImpressionData(
                "Thumbnail",
                "class",
                null,
                index,
                null,
                1,
                pageSessionId = viewModel.pageSessionId,
                selectedFilter = viewModel.selectedFilter
            )
        )
        val status = SpecialClassTimeHelper.getClassTypeFromTime(item.startsAt, item.endsAt)
        val nextSessionUid = item.nextSession?.properties?.uid
        val isSpecialClassBlocked = specialClassConsumptionLimit.isSpecialClassConsumptionBlocked()
        // A class is opened directly only when consumption is not blocked, the class is not
        // UPCOMING, and a next-session uid exists. Failing any one of these, such as an upcoming
        // class or a missing nextSession, opens the detail screen by class uid instead.
        if (isSpecialClassBlocked.not() && status != SpecialClassStatus.UPCOMING && !nextSessionUid.isNullOrBlank()) {
            // Offline live classes without streaming open the session bottom sheet instead
            if ((item.isLive.orFalse() && item.isOffline.orFalse() && item.offlineClassDetails?.centreDetails?.isStreamingEnabled.orTrue()
                    .not())
            ) {
                // orTrue treats a missing streaming flag as enabled, so this branch needs an
                // explicit false from the centre details.
                viewModel.openSessionBS(
                    childFragmentManager,
                    item.toInitialSessionDetails()
                )
            } else {
                // Launched in the view's lifecycle scope so the work is cancelled if the view is
                // destroyed before navigation runs.
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        // The metadata is serialised to JSON and then URL-encoded with Uri.encode,
                        // so it can travel safely as the redirectUrl parameter.
                        val classMetaDataJson = moshi.adapter(ClassMetaData::class.java).toJson(
                            ClassMetaData(
                                clickSource = "SPECIAL_CLASS_V2_HOME",
                                sourceScreen = "SPECIAL_CLASS_V2_HOME",
                                cardType = "carousel",
                                entityContentType = "class",
                                carouselNumber = index
                            )
                        )

                        navigation.reactNativeNavigation.goToClassRedirectionScreen(
                            requireContext(),
                            nextSessionUid,
                            null,
                            redirectUrl = Uri.encode(classMetaDataJson)
                        )
                    } catch (e: Exception) {
                        // A failure in serialisation or navigation is only printed; the click then
                        // has no visible effect.
                        e.printStackTrace()
                    }
                }
            }
        } else {
            specialClassDetailNavigation.goToSpecialClassDetailScreen(
                context = requireContext(), classId = item.uid, shouldReinitReact = shouldReInitReact
            )
        }
    }

    fun onEducatorIconClicked(educatorId: String?, centreId: String) {
        educatorId?.let {
            // A null educator id ignores the click; centreId is passed through unchanged.
            viewModel.goToNewEducatorProfile(requireContext(), it, centreId)
        }
    }

    fun onNotifyMeClick(item: Datum) {
        // Enrolment is requested before the notification-permission logic runs for the same item.
        viewModel.enrollToCourse(item)
        viewModel.handleNotificationPermissionUI()
    }

    @Subscribe
    fun onEvent(courseEnrollEvent: CourseEnrollEvent) {
        viewModel.onCourseEnrollmentEvent(courseEnrollEvent.courseId)
    }

    fun registerToEventBus() {
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterFromEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event can arrive while the fragment is being
        // torn down.
        unregisterFromEventBus()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The tracker is detached and the list cleared while binding is still valid, so neither
        // keeps references to views that are about to be destroyed.
        epoxyVisibilityTracker.detach(binding.specialHomeRv)
        binding.specialHomeRv.clear()
        super.onDestroyView()
    }

    /**
     * Registered as a property initialiser so registration happens during construction, which
     * registerForActivityResult requires. The callback only fires after a launch, by which point
     * viewModel has been injected.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            viewModel.sendPushNotificationPermission(
                isGranted,
                NOTIFICATION_BOTTOM_SHEET
            )
            webEngageApi.setWebEngageDevicePushOptIn(isGranted)
            // A grant flips the cached flag directly. A denial bumps the deny count, so the next
            // askNotificationPermission call routes to settings.
            if (isGranted) {
                viewModel.isNotificationEnabled = true
            } else {
                viewModel.setNotificationDenyCount()
                viewModel.setAskNotificationPermissionLaunched(true)
            }
        }

    /**
     * Called once per view creation, and the listener belongs to that view's RecyclerView. Paging
     * fires from onScrollStateChanged, so each state change at the bottom calls fetchNextPage
     * again.
     */
    fun addListScrollListener() {
        binding.specialHomeRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Load the next page once the list can't scroll further down
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.fetchNextPage()
                }
            }
        })
    }

    /**
     * Uses the same identifier as the clickSource and sourceScreen values sent when a class is
     * opened.
     */
    override fun getScreenNameForFragment(): String = "SPECIAL_CLASS_V2_HOME"

    @Suppress("LongParameterList")
    override fun <T> onVisibilityStateChanged(
        item: T,
        pPosition: Int,
        pIndex: Int?,
        pType: Int?,
        pTitle: String?,
        pSubTitle: String?,
        pImageUrl: String?,
        pSectionName: String?,
        pSectionIndex: Int?,
    ) {
        // The item's own position data is forwarded unchanged, with the current page session id
        // and selected filter appended.
        viewModel.onVisibilityChanged(
            item,
            pPosition,
            pIndex,
            pType,
            pTitle,
            pSubTitle,
            pImageUrl,
            pSectionName,
            pSectionIndex,
            viewModel.pageSessionId,
            viewModel.selectedFilter
        )
    }

    companion object {
        /**
         * Percentage of an item's area that must be visible to count as a partial impression.
         */
        private const val VISIBILITY_PERCENTAGE = 50
        const val NOTIFICATION_BOTTOM_SHEET = "Bottom Sheet"
        const val SPECIAL_UPCOMING_CLASS_CLASS_CARD = "Upcoming Class Card"
        /**
         * Argument key read in onCreate to seed the view model's page session id.
         */
        const val PAGE_SESSION_ID = "page_session_id"
    }
}
