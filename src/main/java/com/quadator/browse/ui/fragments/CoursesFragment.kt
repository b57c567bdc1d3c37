/*
 * Shows a paged list of courses that can be filtered by course status and topic group. When the
 * view is created, the topic-group options are requested, and their result, whether success or
 * error, builds the first filter set from the navigation arguments. Each filter pair posted to
 * filterLiveData starts a course fetch whose pages go to the controller, while the paging network
 * state drives the header spinner, the list visibility, the empty state and the error sheet. The
 * two filter bottom sheets feed changeStatusFilter and changeTgFilter, which rebuild the
 * controller's filter list and post a new pair only when the selection has changed. The
 * controller's filter list, where index 0 is status and index 1 is topic group, and tgFilters are
 * the shared state all these paths read.
 */
package com.quadator.browse.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.browse.R
import com.quadator.browse.data.CourseStatusFilter
import com.quadator.browse.data.TopicGroupFilter
import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.databinding.FragmentBatchCourseListBinding
import com.quadator.browse.epoxy.controller.CoursesController
import com.quadator.browse.event.BrowseEvents
import com.quadator.browse.utils.CoursesListener
import com.quadator.browse.utils.toInitialSessionDetails
import com.quadator.browse.viewmodel.BrowseViewModel
import com.quadator.browse.viewmodel.CoursesViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import javax.inject.Inject

/**
 * Receives item and filter-chip clicks from the controller through CoursesListener.
 */
class CoursesFragment : UnAnalyticsFragment(), CoursesListener {
    /**
     * type picks the initial status filter, and title is used as the header title only when type
     * is "live_now".
     */
    val args: CoursesFragmentArgs by navArgs()
    @Inject
    lateinit var viewModel: CoursesViewModel
    @Inject
    lateinit var browseEvent: BrowseEvents
    @Inject
    lateinit var browseViewModel: BrowseViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView, and every access uses a safe call, so
     * callbacks arriving without a view do nothing.
     */
    internal var binding: FragmentBatchCourseListBinding? = null

    @Inject
    lateinit var navigationHelper: NavigationInterface

    @Inject
    lateinit var controller: CoursesController

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Stays null until the topic-group options load successfully, and stays null after an error.
     * It is used to count the options, to map a title to its uid and to index the sheet items.
     */
    private var tgFilters: List<TopicGroupFilter>? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBatchCourseListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before initUi starts the topic-group request, whose result then
        // builds the initial filters through observeTopicGroupFilterOptions.
        setUpObservers()
        initUi()
        setListeners()
    }

    override fun shouldAutoTrace(): Boolean {
        // Whether this screen's load is traced automatically comes from a remote config boolean.
        return firebaseRemoteConfig.getBoolean("browse_screen_load_trace")
    }

    fun setListeners() {
        binding?.epoxy?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The header divider shows only while the list can still scroll further down, and
                // it is hidden if the binding is gone.
                binding?.header?.showDividerIf(binding?.epoxy?.canVerticallyScrollDown() ?: false)
            }
        })
    }

    fun initUi() {
        binding?.epoxy?.setController(controller)
        // The request is scoped to the current goal, whose LiveData value may still be null here.
        viewModel.getTopicGroupFilterOptions(browseViewModel.currentGoalLiveData.value)
    }

    /**
     * Runs on both success and error of the topic-group request, so it reads whatever tgFilters
     * holds at that moment.
     */
    fun setInitialFilter() {
        val type = args.type
        val title = args.title
        // For "live_now" the header shows the title, or an empty string when it is null, and
        // isFilterEnabled is not set here. Every other type turns the filter chips on.
        if (type == "live_now") {
            binding?.header?.setTitle(title ?: "")
        } else {
            controller.isFilterEnabled = true
        }

        val filters = arrayListOf<Filter>()
        // The nav type maps to one status filter: for example "recently_started" gives ONGOING and
        // "popular_courses" gives COMPLETED, while an unknown or null type falls back to UPCOMING.
        filters.add(
                when (type) {
                    "upcoming" -> Filter(
                            getString(CourseStatusFilter.UPCOMING.title),
                            selected = true,
                            value = CourseStatusFilter.UPCOMING.filterInt
                    )
                    "live_now" -> Filter(
                            getString(CourseStatusFilter.LIVE.title),
                            selected = true,
                            value = CourseStatusFilter.LIVE.filterInt
                    )
                    "recently_started" -> Filter(
                            getString(CourseStatusFilter.ONGOING.title),
                            selected = true,
                            value = CourseStatusFilter.ONGOING.filterInt
                    )
                    "popular_courses" -> Filter(
                            getString(CourseStatusFilter.COMPLETED.title),
                            selected = true,
                            value = CourseStatusFilter.COMPLETED.filterInt
                    )
                    else -> Filter(
                            getString(CourseStatusFilter.UPCOMING.title),
                            selected = true,
                            value = CourseStatusFilter.UPCOMING.filterInt
                    )
                }
        )

        // The topic chip is added only when there are at least two options. With one option, or
        // none after an error, the list holds the status filter alone.
        if ((this.tgFilters?.size ?: 0) > 1) {
            filters.add(Filter(getString(R.string.topic), false, filterUids = listOf()))
        }
        controller.setFilters(filters)
        // Posts the pair (status int, first topic uid). The initial topic chip has no uids, so the
        // second value starts as "", and it is also "" when the topic chip is absent.
        viewModel.filterLiveData.postValue(
                Pair(
                        filters[STATE_FILTER_INDEX].value,
                        filters.getOrNull(TOPIC_GROUP_FILTER_INDEX)?.filterUids?.firstOrNull() ?: ""
                )
        )
    }

    fun setUpObservers() {
        observeFilters()
        observeTopicGroupFilterOptions()
    }

    fun observeTopicGroupFilterOptions() {
        viewModel.topicGroupFilterOptions.observe(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ApiState.Error -> {
                    setInitialFilter()
                    binding?.header?.setLoading(false)
                }
                ApiState.Loading -> {
                    binding?.header?.setLoading(true)
                }
                is ApiState.Success -> {
                    // tgFilters is stored before setInitialFilter runs, because that method
                    // decides from its size whether to add the topic chip.
                    tgFilters = apiState.data
                    setInitialFilter()
                    binding?.header?.setLoading(false)
                }
            }
        }
    }

    fun observeFilters() {
        // Each posted filter pair starts a new course fetch for the current goal, and its pages go
        // to the controller.
        viewModel.filterLiveData.observe(viewLifecycleOwner) {
            viewModel.getCourses(
                    it.first,
                    it.second,
                    browseViewModel.currentGoalLiveData.value
            )
                    .observeFreshly(viewLifecycleOwner) { courses ->
                        controller.submitList(courses)
                    }
            // Runs after getCourses on each emission, so networkStatus is read only after a fetch
            // has been requested.
            startObservingList()
        }
    }

    fun startObservingList() {
        // Observed with a no-op observer
        viewModel.topicGroupFilterOptions.observe(viewLifecycleOwner) { }
        // networkStatus is nullable, and when it is null no paging state is observed at all.
        viewModel.networkStatus?.observe(viewLifecycleOwner) { apiStatePaged ->
            when (apiStatePaged) {
                // With no data and no filter applied, the list is hidden and disabled, and the
                // empty-state view is not shown.
                ApiStatePaged.EmptyData -> binding?.apply {
                    header.setLoading(false)
                    controller.isLoading = (false)
                    epoxy.invisibleAndDisable()
                }
                // With no data under the current filters, the "no results" empty state is shown
                // and the list is left as it is.
                ApiStatePaged.EmptyDataFilter -> {
                    binding?.header?.setLoading(false)
                    controller.isLoading = (false)
                    handleEmptyState()
                }
                is ApiStatePaged.Error -> {
                    binding?.header?.setLoading(false)
                    controller.isLoading = (false)
                    showError(apiStatePaged.error)
                }
                // The first page loads with the header spinner, while the controller's footer
                // loading is used only for later pages.
                ApiStatePaged.FirstPageLoading -> {
                    binding?.header?.setLoading(true)
                    controller.isLoading = (false)
                }
                ApiStatePaged.NextPageLoading -> {
                    controller.isLoading = (true)
                }
                ApiStatePaged.NoMorePage -> {
                    binding?.apply {
                        header.setLoading(false)
                        epoxy.showAndEnable()
                        emptyStateView.hide()
                        controller.isLoading = (false)
                        // After the last page, 40dp of bottom padding is added below the list.
                        epoxy.setPadding(0, 0, 0, CommonUtils.dpToPix(40F))
                    }
                }
                ApiStatePaged.Success -> {
                    binding?.apply {
                        header.setLoading(false)
                        epoxy.showAndEnable()
                        emptyStateView.hide()
                    }
                    controller.isLoading = (false)
                }
            }
        }
    }

    fun showError(data: NetworkResponse.ErrorData?) {
        // The no-internet drawable is chosen only when the message equals NO_INTERNET_ERROR_MSG.
        // Any other message, or null data, gets the generic drawable.
        val imageSource = if (data?.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
            ImageSource.DrawableSource(R.drawable.ic_error_bs_icon)
        } else {
            ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong)
        }
        // Null error data still shows the sheet, with empty title and description.
        showBottomSheet(
                InfoBottomSheetFragment.Data(
                        data?.errorMessage ?: "",
                        data?.errorMessageDesc ?: "",
                        imageSource,
                        UnComboButtonData.Single(UnButtonData(getString(R.string.got_it), UnButtonNew.ButtonType.PRIMARY))
                ),
                startButtonClickListener = { controller.requestModelBuild() }
        )
    }

    fun handleEmptyState() {
        binding?.apply {
            emptyStateView.apply {
                show()
                setData(
                        UnEmptyStateView.Data(
                                getString(R.string.no_results_found),
                                getString(R.string.browse_try_changing_filter),
                                null,
                                ImageSource.DrawableSource(R.drawable.ic_no_result)
                        )
                )
            }
        }
    }

    override fun onDestroyView() {
        // The list is cleared while the binding still exists, and only then is the reference
        // dropped.
        binding?.epoxy?.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onItemClick(data: BatchCourseData) {
        // The course-viewed event is sent before any navigation, for both branches below.
        browseEvent.sendCourseViewedEvent(
                browseViewModel.currentGoalLiveData.value,
                data,
                isOffline = browseViewModel.isOfflineCentreLearner
        )
        // Courses with LIVE_AT_CENTRE status open a session bottom sheet in the child fragment
        // manager. Every other course opens the landing screen by its uid, or by "" when the uid
        // is null.
        if (data.courseStatus == UnCourseStatus.LIVE_AT_CENTRE) {
            browseViewModel.openSessionBS(childFragmentManager, data.toInitialSessionDetails())
        } else {
            navigationHelper.reactNativeNavigation.goToPlusCourseLandingScreen(
                    requireContext(),
                    "slug",
                    data.uid ?: ""
            )
        }
    }

    override fun onFilterClick(index: Int, selectedFilter: Filter) {
        // Clicks on any index other than the two filter positions are ignored.
        when (index) {
            STATE_FILTER_INDEX -> showStatusFilterBottomSheet(selectedFilter)
            TOPIC_GROUP_FILTER_INDEX -> showTGFilterBottomSheet(selectedFilter)
        }
    }

    fun showTGFilterBottomSheet(filter: Filter) {
        var title = if (filter.title != getString(R.string.topic)) filter.title else getString(R.string.topic)
        // Each sheet item's id is its position in tgFilters, and a null title becomes "".
        val small = tgFilters?.mapIndexed { index, filter ->
            SelectionItem.Small(index.toString(), filter.title ?: "")
        } ?: listOf()

        // The preselected item is the option whose title equals the chip's title. When there is no
        // match, such as a chip still showing the topic label, nothing is preselected.
        val selectionBottomSheetDialog = SelectionBottomSheetDialogFragment.make(
                SelectionBottomSheetDialogFragment.Data.Single(
                        getString(R.string.status),
                        small,
                        tgFilters?.firstOrNull { it.title == title }?.let {
                            SelectionItem.Small(
                                    tgFilters?.indexOf(it).toString(),
                                    it.title ?: ""
                            )
                        }
                )
        )
        // Only the first selected item is applied. The analytics event is sent even when nothing
        // was selected, with a null title in that case.
        selectionBottomSheetDialog.setEndButtonClickListener { selectionItems ->
            (selectionItems.firstOrNull() as? SelectionItem.Small)?.let {
                changeTgFilter(it)
            }
            browseEvent.sendInternalFilterSelectedEvent(
                    browseViewModel.currentGoalLiveData.value,
                    getString(R.string.status),
                    (selectionItems.firstOrNull() as? SelectionItem.Small)?.title,
                    "Courses"
            )
        }
        selectionBottomSheetDialog.show(
                childFragmentManager,
                "SelectionBottomSheetDialogFragment"
        )
    }

    fun showStatusFilterBottomSheet(filter: Filter) {
        // A chip still showing the status label is looked up as the "all" string, so nothing is
        // preselected unless one of the three status titles equals that string.
        var title =
                if (filter.title != getString(R.string.status)) filter.title else getString(R.string.all)
        // Only UPCOMING, ONGOING and COMPLETED are offered, so a chip set to LIVE from "live_now"
        // finds no preselected item.
        val filterArray = arrayOf(
                CourseStatusFilter.UPCOMING,
                CourseStatusFilter.ONGOING,
                CourseStatusFilter.COMPLETED
        )
        val small = filterArray.toList().mapIndexed { index, filter ->
            SelectionItem.Small(index.toString(), getString(filter.title))
        }
        val selectionBottomSheetDialog = SelectionBottomSheetDialogFragment.make(
                SelectionBottomSheetDialogFragment.Data.Single(
                        getString(R.string.status),
                        small,
                        filterArray.toList().firstOrNull {
                            getString(it.title) == title
                        }?.let {
                            SelectionItem.Small(
                                    filterArray.toList().indexOf(it).toString(),
                                    getString(it.title)
                            )
                        }
                )
        )
        selectionBottomSheetDialog.setEndButtonClickListener { selectionItems ->
            (selectionItems.firstOrNull() as? SelectionItem.Small)?.let {
                changeStatusFilter(it)
            }
            browseEvent.sendInternalFilterSelectedEvent(
                    browseViewModel.currentGoalLiveData.value,
                    getString(R.string.status),
                    (selectionItems.firstOrNull() as? SelectionItem.Small)?.title,
                    "Courses"
            )
        }
        selectionBottomSheetDialog.show(
                childFragmentManager,
                "StatusFilterBottomSheet"
        )
    }

    /**
     * Turns a chosen topic title into a uid, rebuilds both chips and posts a new pair.
     */
    fun changeTgFilter(it: SelectionItem.Small) {
        val title = it.title
        // A title that matches no option gives the uid "All".
        val uid = tgFilters?.firstOrNull { filter ->
            filter.title == title
        }?.uid ?: "All"
        // Choosing the first option's title marks the topic chip as not selected, and any other
        // title marks it as selected.
        val selected = tgFilters?.firstOrNull()?.title != title
        // The elvis binds before the comparison, so the first uid of the chip at
        // STATE_FILTER_INDEX, or "All", is compared with uid, and nothing changes when they are
        // equal.
        if (controller.getFilters()?.getOrNull(
                        STATE_FILTER_INDEX
                )?.filterUids?.getOrNull(0) ?: "All" != uid
        ) {
            // The status chip is rebuilt from its title, selected flag and value, using "", false
            // and -1 when it is missing. Its filterUids are not copied.
            val stateFilter = Filter(
                    controller.getFilters()?.getOrNull(
                            STATE_FILTER_INDEX
                    )?.title ?: "",
                    controller.getFilters()?.getOrNull(STATE_FILTER_INDEX)?.selected.orFalse(),
                    controller.getFilters()?.getOrNull(
                            STATE_FILTER_INDEX
                    )?.value ?: -1
            )
            val topicGroupFilter = Filter(title, selected, filterUids = listOf(uid))
            val filters = listOf(stateFilter, topicGroupFilter)
            controller.setFilters(filters)
            viewModel.filterLiveData.postValue(
                    Pair(
                            filters[STATE_FILTER_INDEX].value,
                            filters.getOrNull(TOPIC_GROUP_FILTER_INDEX)?.filterUids?.firstOrNull() ?: ""
                    )
            )
        }
    }

    /**
     * Maps the chosen status title to a status int and rebuilds the filters. Here selected holds
     * the int and filterTitle holds the boolean.
     */
    fun changeStatusFilter(it: SelectionItem.Small) {
        val title = it.title
        // For example, choosing the ONGOING title gives (ONGOING.filterInt, true). Any title
        // outside the three gives (ALL.filterInt, false), and the chip title reverts to the status
        // label.
        val (selected, filterTitle) = when (title) {
            getString(CourseStatusFilter.UPCOMING.title) -> {
                Pair(CourseStatusFilter.UPCOMING.filterInt, true)
            }
            getString(CourseStatusFilter.ONGOING.title) -> {
                Pair(CourseStatusFilter.ONGOING.filterInt, true)
            }
            getString(CourseStatusFilter.COMPLETED.title) -> {
                Pair(CourseStatusFilter.COMPLETED.filterInt, true)
            }
            else -> Pair(CourseStatusFilter.ALL.filterInt, false)
        }
        val stateFilterTitle = if (filterTitle) title else getString(R.string.status)
        // The elvis binds before the comparison, so the current status value, or -1, is compared
        // with the new int, and reselecting the same status posts nothing.
        if (controller.getFilters()?.getOrNull(0)?.value ?: -1 != selected) {
            val stateFilter = Filter(stateFilterTitle, filterTitle, selected)
            // The topic chip is copied so its selection survives a status change. When no topic
            // chip existed, this builds one with an empty title, false and no uids, so the list
            // always holds two filters afterwards.
            val topicGroupFilter = Filter(
                    controller.getFilters()?.getOrNull(
                            TOPIC_GROUP_FILTER_INDEX
                    )?.title ?: "",
                    controller.getFilters()?.getOrNull(
                            TOPIC_GROUP_FILTER_INDEX
                    )?.selected.orFalse(),
                    filterUids = controller.getFilters()?.getOrNull(
                            TOPIC_GROUP_FILTER_INDEX
                    )?.filterUids ?: listOf()
            )
            val filters = listOf(stateFilter, topicGroupFilter)
            controller.setFilters(filters)
            // The posted pair keeps the copied topic uid, or "" when there is none, and refetches
            // courses through observeFilters.
            viewModel.filterLiveData.postValue(
                    Pair(
                            filters[STATE_FILTER_INDEX].value,
                            filters.getOrNull(TOPIC_GROUP_FILTER_INDEX)?.filterUids?.firstOrNull() ?: ""
                    )
            )
        }
    }

    /**
     * The screen and page-source names reported to analytics are fixed strings.
     */
    override fun getScreenNameForFragment(): String {
        return "See All - Courses"
    }

    override fun getLPSForFragment(): String {
        return "See All"
    }

    companion object {
        /**
         * Positions in the controller's filter list: status first, then topic group. They are also
         * the indexes onFilterClick receives.
         */
        private const val STATE_FILTER_INDEX = 0
        private const val TOPIC_GROUP_FILTER_INDEX = 1
    }
}
