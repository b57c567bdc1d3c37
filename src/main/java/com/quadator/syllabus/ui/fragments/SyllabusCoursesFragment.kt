/*
 * Shows the courses tab of a syllabus screen: an epoxy list with enrolled courses, further courses
 * and filter chips, all fed by SyllabusCourseTabViewModel LiveData. When the view is first
 * created, setupUI attaches the controller, waits for the main view model's current goal, then
 * starts the initial fetch. A scroll listener asks for further pages. The observers copy each
 * result into the controller and request a model build. Filter taps open a bottom sheet whose
 * choice goes back through changeFilter. An EventBus refresh event only sets a flag, and onResume
 * then reloads the enrolled courses.
 */
package com.quadator.syllabus.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.event.RefreshEnrollmentEvent
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.canVerticallyScrollUp
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.syllabus.R
import com.quadator.syllabus.data.remote.SyllabusCourses
import com.quadator.syllabus.databinding.SyllabusIndividualTabFragmentBinding
import com.quadator.syllabus.epoxy.controller.SyllabusCourseController
import com.quadator.syllabus.epoxy.listeners.SyllabusCommunicator
import com.quadator.syllabus.epoxy.listeners.SyllabusCourseTabListener
import com.quadator.syllabus.event.SyllabusEvents
import com.quadator.syllabus.helpers.showError
import com.quadator.syllabus.viewmodel.SyllabusCourseTabViewModel
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SyllabusCoursesFragment : UnAnalyticsTabFragment(), SyllabusCourseTabListener {
    private var _binding: SyllabusIndividualTabFragmentBinding? = null
    /**
     * Throws once _binding is null, so it is only usable between onCreateView and onDestroyView.
     */
    val binding get() = _binding!!
    /**
     * Set by onRefresh and consumed (reset to false) in the next onResume.
     */
    private var refresh = false
    /**
     * Stays null when the host context does not implement SyllabusCommunicator; every use goes
     * through ?. so the hide calls are then skipped.
     */
    private var activityCommunicator: SyllabusCommunicator? = null

    @Inject lateinit var events: SyllabusEvents

    @Inject lateinit var navigationHelper: NavigationInterface
    /**
     * A fragment field, so it outlives view recreation: once setupUI has run, a later view from
     * the back stack does not trigger the initial fetch again.
     */
    private var isSetUpDone = false
    @Inject lateinit var viewModel: SyllabusCourseTabViewModel

    @Inject lateinit var mainViewModel: SyllabusMainViewModel
    private var navController: NavController? = null
    @Inject lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject lateinit var controller: SyllabusCourseController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SyllabusCommunicator) {
            activityCommunicator = context
        }
    }

    override fun shouldAutoTrace(): Boolean {
        // Auto tracing is switched on or off by this remote config flag.
        return firebaseRemoteConfig.getBoolean("syllabus_screen_load_trace")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime (until onDestroy), not just while the view
        // exists, so refresh events arriving while the view is destroyed still set the flag.
        registerEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SyllabusIndividualTabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        setupUI()
        subscribeToObservers()
    }

    override fun onDestroyView() {
        mainViewModel.currentGoalLiveData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
        // setupUI adds a new scroll listener every time a view is created, so the old listeners
        // are cleared here before the binding is dropped.
        binding.epoxy.clear()
        binding.epoxy.clearOnScrollListeners()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEvent()
    }

    override fun onResume() {
        super.onResume()
        activityCommunicator?.hide()
        // For example, an enrollment change posted while another screen was on top sets refresh to
        // true, so returning here reloads the enrolled courses exactly once.
        if (refresh) {
            viewModel.refreshEnrolledCourses()
            refresh = false
        }
    }

    override fun onPause() {
        super.onPause()
        activityCommunicator?.hide()
    }

    fun setupUI() {
        // Null when the fragment has no arguments; newInstance stores this key.
        viewModel.topologyUid = arguments?.getString("topology_id")
        binding.epoxy.setController(controller)
        if (!isSetUpDone) {
            mainViewModel.currentGoalLiveData.observeOnce(viewLifecycleOwner) {
                fetchInitialData()
            }
        }
        binding.epoxy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val canScrollUp = recyclerView.canVerticallyScrollUp()
                // Loads the next page only when dy > 0, canVerticallyScrollUp reports false, no
                // page load is running and the view model still reports a next page; a null
                // loading value counts as -1 (idle), so a value of 3, for instance, skips the
                // call.
                if (!canScrollUp && dy > 0 && (viewModel.syllabusLoadingLiveData.value ?: -1) == -1 && viewModel.hasNextPage) {
                    viewModel.fetchCourses()
                }
            }
        })
        isSetUpDone = true
    }

    /**
     * The goal uid falls back to "" when no goal is set yet; requireContext throws if the fragment
     * is not attached, for example on a late retry.
     */
    internal fun fetchInitialData(): Job = viewModel.fetchInitialData(this.requireContext(), mainViewModel.currentGoalLiveData.value?.uid ?: "")

    fun subscribeToObservers() {
        viewModel.syllabusCoursesTabLiveData.observeFreshly(viewLifecycleOwner) {
            // Every state, including loading and error, is passed on to the main view model before
            // this tab handles it.
            mainViewModel.setLoadingState(state = it)
            when (it) {
                is ApiState.Success -> {
                    // If the list is already laid out with no layout pending, the screen is
                    // tracked as loaded at once; otherwise tracking waits for the next layout.
                    binding?.also { b ->
                        if (b.epoxy.isLaidOut && !b.epoxy.isLayoutRequested) {
                            trackScreenAsLoaded()
                        } else {
                            // Tracks the screen as loaded once, after the next layout pass
                            b.epoxy.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                                ) {
                                    // Removing the listener first makes it fire only once.
                                    view.removeOnLayoutChangeListener(this)
                                    trackScreenAsLoaded()
                                }
                            })
                        }
                        b.epoxy.show()
                        b.groupEmpty.hide()
                    }
                    // The success data is a pair: first holds the enrolled courses, second holds
                    // the other courses.
                    controller.syllabusEnrolledCourse = it.data.first.results
                    controller.syllabusMoreCourses = it.data.second.results
                    controller.hasNextPage = viewModel.hasNextPage
                    controller.requestModelBuild()
                }
                is ApiState.Error -> {
                    handleError(it.error)
                }
                else -> Unit
            }
        }

        viewModel.filtersLiveData.observeFreshly(viewLifecycleOwner) {
            // Any filter change reloads the courses, passing true.
            viewModel.fetchCourses(true)
        }
        viewModel.filtersDisplayLiveData.observeFreshly(viewLifecycleOwner) {
            controller.filters = it.map { listFilter -> listFilter.selectedFilter }
            // The controller is rebuilt only after the tab data has loaded, so a filter update
            // cannot render the list over a loading or error state.
            if (viewModel.syllabusCoursesTabLiveData.value is ApiState.Success) {
                controller.requestModelBuild()
            }
        }
        viewModel.syllabusLoadingLiveData.observeFreshly(viewLifecycleOwner) {
            // The controller receives the same loading value that the scroll listener treats as
            // idle when it is -1.
            controller.loadingOffset = it
        }
        viewModel.syllabusCourseLiveData.observeFreshly(viewLifecycleOwner) {
            // Further pages are shown only once the first load has succeeded; before that, the
            // results are ignored here.
            if (viewModel.syllabusCoursesTabLiveData.value is ApiState.Success) {
                controller.syllabusMoreCourses = it
                controller.hasNextPage = viewModel.hasNextPage
                controller.requestModelBuild()
            }
        }
        viewModel.syllabusErrorLiveData.observeFreshly(viewLifecycleOwner) {
            // The retry callback asks for the courses again and returns Unit explicitly, as the
            // lambda type needs.
            showError(it.error) { viewModel.fetchCourses(); Unit }
        }

        viewModel.enrolledCourseLiveData.observeFreshly(viewLifecycleOwner) {
            mainViewModel.setLoadingState(state = it)
            when (it) {
                is ApiState.Success -> {
                    controller.syllabusEnrolledCourse = it.data.results
                    controller.requestModelBuild()
                    // Posting waits until the rebuilt models reach the list; _binding?. skips the
                    // scroll if the view was destroyed in between.
                    binding.epoxy.post { _binding?.epoxy?.smoothScrollToPosition(0) }
                }
                is ApiState.Error -> {
                    showError(it.error) { viewModel.refreshEnrolledCourses(); Unit }
                }
                else -> Unit
            }
        }
    }

    fun handleError(error: NetworkResponse.ErrorData) {
        binding.epoxy.hide()
        binding.groupEmpty.show()
        // The no-internet icon is used only when the message equals NO_INTERNET_ERROR_MSG; any
        // other error gets the generic image.
        val imageRes = if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) R.drawable.ic_error_bs_icon else R.drawable.ic_spot_bs_something_went_wrong
        binding.emptyStateView.setData(getEmptyViewData(error, imageRes))
        binding.emptyStateView.setListener(object : UnEmptyStateView.EmptyStateViewListener {
            override fun onRetryClicked() {
                // Retry reruns the full initial fetch, not only the page load.
                fetchInitialData()
            }
        })
    }

    /**
     * Builds the empty-state content from the error message and its description, the try-again
     * label, the chosen drawable and the flag true.
     */
    fun getEmptyViewData(error: NetworkResponse.ErrorData, @DrawableRes imageRes: Int): UnEmptyStateView.Data {
        return UnEmptyStateView.Data(
            error.errorMessage,
            error.errorMessageDesc,
            getString(R.string.try_again),
            ImageSource.DrawableSource(imageRes),
            true
        )
    }

    override fun onCourseCardClick(data: SyllabusCourses.Result.Programme, lpss: String) {
        events.sendCourseViewedEvent(mainViewModel.currentGoalLiveData.value, data, lpss, mainViewModel.isOfflineCentreLearner)
        // A missing programme uid is passed on as "".
        navigationHelper.reactNativeNavigation.goToPlusCourseLandingScreen(requireContext(), "slug", data.uid ?: "")
    }

    override fun onSeeAllClick() {
        events.sendSeeAllClickedEvent(mainViewModel.currentGoalLiveData.value)
        // Navigates only while the current destination is syllabusTabFragment, so a second tap
        // after the first has already navigated, or a null controller, does nothing.
        if (navController != null && navController?.currentDestination != null && navController?.currentDestination?.id == R.id.syllabusTabFragment) {
            navController?.navigate(
                SyllabusTabFragmentDirections.actionSyllabusTabFragmentToSyllabusEnrolledCoursesFragment(
                    arguments?.getString("topology_id").orEmpty()
                )
            )
        }
    }

    override fun onFilterClick(groupPosition: Int, childFilter: Filter) {
        // getOrNull turns an out-of-range group position or missing filter data into null, and
        // then no sheet is shown.
        val filters = viewModel.filtersDisplayLiveData.value?.getOrNull(groupPosition)
        if (filters != null) {
            val title = filters.title
            val data = filters.filters.map { SelectionItem.Small(it.value.toString(), it.displayFilterTitle) }
            // Holds the filter whose value matches the group's selected filter, or null, in which
            // case the sheet opens with nothing preselected.
            val selectedPosition = filters.filters.find { it.value == filters.selectedFilter.value }
            val selectionItem =
                selectedPosition?.let { SelectionItem.Small(it.value.toString(), it.displayFilterTitle) }
            SelectionBottomSheetDialogFragment.make(
                SelectionBottomSheetDialogFragment.Data.Single(
                    title,
                    data,
                    selectionItem
                )
            ).apply {
                setEndButtonClickListener {
                    // The sheet is single-choice, so only the first returned item is read and cast
                    // to Small.
                    viewModel.changeFilter(groupPosition, it[0] as SelectionItem.Small)
                }
            }.show(childFragmentManager, "FilterBottomSheet")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshEnrollmentEvent) {
        // Runs on the main thread and only sets the flag; the reload happens in onResume.
        refresh = true
    }

    fun registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getScreenNameForFragment() = "Syllabus - Courses Tab"
    override fun getLPSForFragment(): String = "Syllabus"

    companion object {
        /**
         * The fragment reads topology_id back in setupUI and onSeeAllClick.
         */
        fun newInstance(topicUid: String, topicName: String): SyllabusCoursesFragment =
            SyllabusCoursesFragment().apply {
                arguments = bundleOf(
                    "topology_id" to topicUid,
                    "topology_name" to topicName
                )
            }
    }
}
