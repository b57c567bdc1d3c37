/*
 * Shows a paged list of courses for the current goal with a row of filters, and lets the user pick
 * a filter value from a bottom sheet. Each emission of the goal LiveData copies the goal id into
 * the course view model. While isUiRendered is false, it then runs setupUi and
 * setUpClickListeners. It also registers observers that hand filter API state, active filters and
 * the selected filter position to separate helper objects. startObservingList maps the
 * controller's paging states onto loading, list, empty and error views, and onDestroyView undoes
 * this setup.
 */
package com.quadator.enrollments.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.lifecycle.asLiveData
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.epoxy.FilterDataItem.FilterDataAvatarItem
import com.quadator.consumption.basestylemodule.epoxy.FilterDataItem.FilterDataTextItem
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.enrollments.EnrollmentsViewModel
import com.quadator.enrollments.R
import com.quadator.enrollments.databinding.FragmentEnrollmentsCourseBinding
import com.quadator.enrollments.epoxy.controllers.EnrollmentsCourseController
import com.quadator.enrollments.events.EnrollmentEvents
import com.quadator.enrollments.helper.showError
import com.quadator.enrollments.viewmodel.EnrollmentsCourseViewModel
import com.quadator.epoxy.paging3.UnPagingState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class EnrollmentsCourseFragment : UnAnalyticsFragment() {

    /**
     * Any pending callbacks are removed and the reference dropped in onDestroyView.
     */
    internal var handler: Handler? = null
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * Nullable so it can be released in onDestroyView; onCreateView inflates a new one only when
     * this is null.
     */
    internal var binding: FragmentEnrollmentsCourseBinding? = null

    @Inject
    lateinit var viewModel: EnrollmentsViewModel

    @Inject
    lateinit var courseViewModel: EnrollmentsCourseViewModel

    @Inject
    lateinit var controller: EnrollmentsCourseController

    @Inject
    lateinit var enrollmentEvents: EnrollmentEvents

    /**
     * Gates setupUi and setUpClickListeners in the goal observer; nothing in this class sets it to
     * true.
     */
    private var isUiRendered = false
    override fun shouldAutoTrace(): Boolean {
        // Automatic load tracing is switched on or off by a remote config boolean.
        return firebaseRemoteConfig.getBoolean("enrolment_screen_load_trace")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An existing binding is reused instead of inflating again.
        if (binding == null) {
            binding = FragmentEnrollmentsCourseBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, which exists only once the view has been created.
        setupObservers()

    }

    override fun getLPSForFragment(): String {
        return "Enrollments"
    }

    override fun getScreenNameForFragment(): String {
        return "Enrollments - Courses"
    }

    /**
     * Installs the controller's three callbacks: course click, filter chip click and filter
     * removal.
     */
    fun setUpClickListeners() {
        // Logs a course-viewed event with the current goal and offline-centre flag, then opens the
        // lesson screen for the clicked course.
        controller.onCourseClick = {
            enrollmentEvents.sendCourseViewedEvent(viewModel.currentGoalLiveData.value, false, viewModel.isOfflineCentreLearner)
            viewModel.goToLessonScreen(requireContext(), it)
        }

        // Stores the tapped filter as current, builds the options and preselection for a
        // single-choice bottom sheet, and shows it.
        controller.clickListener = { filterResponse ->
            courseViewModel.setCurrentFilter(filterResponse)
            val radioButtons = filterResponse.items?.map {
                // Text items become small rows. Avatar items become medium rows with a round
                // avatar and the educator drawable as the image fallback. A null id, title or
                // avatar becomes an empty string, and a null items list gives no options.
                when (it) {
                    is FilterDataTextItem -> {
                        SelectionItem.Small(it.id ?: "", it.title ?: "")
                    }
                    is FilterDataAvatarItem -> {
                        SelectionItem.Medium(
                            id = it.id ?: "",
                            title = it.title ?: "",
                            imageStart = ImageSource.UrlSource(
                                it.avatar ?: "",
                                R.drawable.ic_educator,
                                cornerRadius = CornerRadius.RADIUS_50_PERCENT
                            )
                        )
                    }
                }
            }.orEmpty()

            val selectedButton = filterResponse.items?.find { (filterResponse.filterMode as? FilterMode.SELECTED)?.let { mode -> mode.value == it.title } == true }?.let {
                // The preselection is the item whose title equals the value of a
                // FilterMode.SELECTED mode. For example, with items [A, B] and mode SELECTED("B"),
                // B is preselected.
                when (it) {
                    is FilterDataTextItem -> {
                        SelectionItem.Small(it.id ?: "", it.title ?: "")
                    }
                    is FilterDataAvatarItem -> {
                        SelectionItem.Medium(
                            id = it.id ?: "",
                            title = it.title ?: "",
                            imageStart = ImageSource.UrlSource(
                                it.avatar ?: "",
                                R.drawable.ic_educator,
                                cornerRadius = CornerRadius.RADIUS_50_PERCENT
                            )
                        )
                    }
                }
            } ?: filterResponse.items?.firstOrNull().let {
                // With no match, because the mode is not SELECTED or no title equals its value,
                // the first item is preselected; for [A, B] that is A. An empty or null list
                // reaches the else branch, so nothing is preselected.
                when (it) {
                    is FilterDataTextItem -> {
                        SelectionItem.Small(
                            id = filterResponse.items?.firstOrNull()?.id ?: "",
                            title = filterResponse.items?.firstOrNull()?.title ?: ""
                        )
                    }
                    is FilterDataAvatarItem -> {
                        SelectionItem.Medium(
                            id = filterResponse.items?.firstOrNull()?.id ?: "",
                            title = filterResponse.items?.firstOrNull()?.title ?: "",
                            imageStart = ImageSource.UrlSource(
                                (filterResponse.items?.firstOrNull() as FilterDataAvatarItem).avatar ?: "",
                                R.drawable.ic_educator,
                                cornerRadius = CornerRadius.RADIUS_50_PERCENT
                            )
                        )
                    }
                    else -> null
                }
            }


            val bottomSheet =
                SelectionBottomSheetDialogFragment.make(
                    SelectionBottomSheetDialogFragment.Data.Single(
                        title = filterResponse.title,
                        items = radioButtons,
                        preSelection = selectedButton
                    )
                )
            bottomSheet.setEndButtonClickListener { result ->
                val selectedFilter = filterResponse.items?.find {
                    // Only the first entry of the sheet's result is used, matched by id against
                    // the filter's items.
                    it.id == result.firstOrNull()?.id
                }?.let {
                    when (it) {
                        is FilterDataTextItem -> {

                            SelectionItem.Small(
                                id = it.id ?: "",
                                title = it.title ?: ""
                            )
                        }
                        is FilterDataAvatarItem -> {
                            SelectionItem.Medium(
                                id = it.id ?: "",
                                title = it.title ?: "",
                                imageStart = ImageSource.UrlSource(
                                    it.avatar ?: "",
                                    R.drawable.ic_educator,
                                    cornerRadius = CornerRadius.RADIUS_50_PERCENT
                                )
                            )
                        }
                    }


                }

                selectedFilter?.let {
                    // Nothing changes unless the picked id matches an item; the handler applies
                    // the choice, or removes the filter for the "<key>_all" option.
                    FilterSelectionHandler(filterResponse, this@EnrollmentsCourseFragment)(listOf(it))
                }
            }
            bottomSheet.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
        }

        // Removing a chip is delegated straight to the course view model.
        controller.onFilterRemove = {
            courseViewModel.removeFilter(it)
        }
    }

    fun setupObservers() {

        // Runs again on every goal emission, so the goal id the course view model uses always
        // follows the current goal.
        viewModel.currentGoalLiveData.observe(viewLifecycleOwner) {

            //setting the goals id while we are setting things up
            courseViewModel.goalId = it.uid.orEmpty()

            // setupUi fetches filters and binds the controller; setUpClickListeners installs the
            // callbacks it needs.
            if (!isUiRendered) {
                setupUi()
                setUpClickListeners()
            }

            // Filter API states are handed to ApiStateObserver.
            courseViewModel.courseFilterLiveData.observeFreshly(viewLifecycleOwner) {
                ApiStateObserver(this@EnrollmentsCourseFragment)(it)
            }

            // Changes to the active filter set are handed to EnrolledCoursesObserver.
            courseViewModel.activeFilters.observeFreshly(viewLifecycleOwner) {
                EnrolledCoursesObserver(this@EnrollmentsCourseFragment)(it)
            }

            binding?.let { binding ->
                //for swipe refresh layout
                binding.swipeRefresh.apply {
                    // The spinner is stopped at once; loading feedback then comes from the paging
                    // states in startObservingList.
                    setOnRefreshListener {
                        controller.refresh()
                        isRefreshing = false
                    }
                }

                // Besides the chip scroll, the course list jumps back to its top whenever the
                // selected filter position changes.
                courseViewModel.selectedFilterPosition.observeFreshly(viewLifecycleOwner) {
                    // The filter row scrolls to the chosen chip.
                    ScrollPositionObserver(this@EnrollmentsCourseFragment)(it)
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }
    }

    /*
    Observes the paging state flow of the controller
     */
    fun startObservingList() {

        // The paging state flow is turned into LiveData so it stops with the view lifecycle.
        // controller.isLoading is true only while a next page loads and is reset by every other
        // state except Error.
        controller.pageStateFlow.asLiveData().observe(viewLifecycleOwner) {

            // The first page shows the full-screen loading state and drops any bottom padding left
            // from an earlier end of list.
            if (it == UnPagingState.FirstPageLoading) {
                binding?.let { binding ->
                    binding.root.setLoading(value = true)
                    controller.isLoading = false
                    binding.recyclerView.setPadding(0, 0, 0, 0)
                }
            } else if (it == UnPagingState.NextPageLoading) {
                controller.isLoading = true
            } else if (it == UnPagingState.NoMorePages) {
                binding?.let { binding ->
                    binding.emptyView.hide()
                    binding.root.setLoading(value = false)
                    binding.recyclerView.show()
                    controller.isLoading = false
                    // Once there are no more pages, the list gets 40dp of bottom padding below its
                    // last item.
                    binding.recyclerView.setPadding(
                        0, 0, 0,
                        CommonUtils.dpToPix(40f)
                    )
                }
            } else if (it == UnPagingState.PageLoaded) {
                binding?.let { binding ->
                    if (binding.recyclerView.isLaidOut && !binding.recyclerView.isLayoutRequested) {
                        trackScreenAsLoaded()
                    } else {
                        binding.recyclerView.doOnLayout {
                            trackScreenAsLoaded()
                        }
                    }
                    binding.emptyView.hide()
                    binding.root.setLoading(value = false)
                    binding.recyclerView.show()
                    controller.isLoading = false
                }
            } else if (it is UnPagingState.Error) {
                binding?.let { binding ->
                    binding.emptyView.hide()
                    binding.root.setLoading(value = false)
                }
                // The error view's retry action refreshes the controller, which restarts paging.
                showError(it.error) {
                    controller.refresh()
                }
            } else if (it == UnPagingState.EmptyData) {
                // Both the list and the empty view are made visible for empty data.
                binding?.let { binding ->
                    binding.root.setLoading(value = false)
                    controller.isLoading = false
                    binding.recyclerView.show()
                    binding.emptyView.show()
                }
            }
        }
    }

    fun fetchCourseFilters() {
        courseViewModel.fetchCourseFilters()
    }

    /**
     * Filters are requested first, then the controller's load-state listener is attached, then the
     * controller is bound to the list. Item animations are turned off for the list.
     */
    fun setupUi() {
        fetchCourseFilters()
        controller.attachLoadStateListener()
        binding?.apply {
            recyclerView.setController(controller)
            recyclerView.itemAnimator = null
        }
    }

    /**
     * Tears down in this order: pending handler work is dropped, all filters are removed in the
     * course view model, the list is cleared, and the binding is nulled so the next onCreateView
     * inflates a fresh view. Last, the controller's load-state listener, attached in setupUi, is
     * detached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        courseViewModel.removeAllFilters()
        binding?.recyclerView?.clear()
        binding = null
        controller.detachLoadStateListener()
    }
}
