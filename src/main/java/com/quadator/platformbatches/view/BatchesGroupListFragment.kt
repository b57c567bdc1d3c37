/*
 * Shows a paged, filterable list of batch groups in an Epoxy RecyclerView and handles taps on
 * batches and filters. When the view is created, observers are wired first. Filter data from the
 * view model builds the controller's filter row and may post an initial query, and the private
 * user is cached for analytics. Each goal emission restarts the paged query and re-subscribes to
 * its network status, whose values drive the header spinner, the controller flags and the empty or
 * error views. A value picked in the filter bottom sheet rewrites the controller's filters, and a
 * batch tap logs an event before navigating.
 */
package com.quadator.platformbatches.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.batchescommon.extension.showError
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.batchGroup.BatchGroupFilterList
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.platformbatches.BatchesGroupListener
import com.quadator.platformbatches.R
import com.quadator.platformbatches.api.BatchGroupEventsApi
import com.quadator.platformbatches.controller.BatchesGroupController
import com.quadator.platformbatches.databinding.FragmentBatchGroupListBinding
import com.quadator.platformbatches.util.FilterBatch
import com.quadator.platformbatches.viewmodel.BatchesGroupViewModel
import javax.inject.Inject

/**
 * The view model, controller, navigation helper and event API are lateinit injections;
 * onViewCreated reads the view model and controller at once, so injection must be done before
 * then.
 */
class BatchesGroupListFragment : UnAnalyticsFragment(), BatchesGroupListener {

    private var _binding: FragmentBatchGroupListBinding? = null
    /**
     * _binding is non-null only between onCreateView and onDestroyView; the !! makes any access
     * outside that window throw.
     */
    val binding: FragmentBatchGroupListBinding
        get() = _binding!!

    /**
     * Filled only by observePrivateUser and read only when a click event is sent, so it is still
     * null if a batch is tapped before the first emission.
     */
    private var privateUserData: PrivateUser? = null
    @Inject
    lateinit var viewModel: BatchesGroupViewModel
    /**
     * Set on each goal emission in fetchBatchesGroup and passed to the click event.
     */
    private var currentGoal: CurrentGoal? = null

    @Inject
    lateinit var batchGroupEvents: BatchGroupEventsApi

    /**
     * Pairs of filter display name and its selectable values, appended by setInitialFilter and
     * searched by showStatusFilterBottomSheet; nothing here clears it, so each filter emission
     * adds more pairs.
     */
    private val filterValue = mutableListOf<Pair<String?, List<String>?>>()

    @Inject
    lateinit var navigationHelper: NavigationInterface

    @Inject
    lateinit var controller: BatchesGroupController

    /**
     * The same literal is the LPS name and the screen name in sendBatchClickedEvent.
     */
    override fun getScreenNameForFragment(): String {
        return "Batch Group Upcoming List"
    }

    override fun getLPSForFragment(): String {
        return "Batch Group Upcoming List"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBatchGroupListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null headerText from the view model falls back to the upcoming-batches string.
        binding.header.setTitle(viewModel.headerText ?: getString(R.string.platform_goal_upcoming_batches))

        // Observers are registered before initUi sets the controller and starts the goal-driven
        // fetch, and the scroll listener comes last.
        setUpObservers()
        initUi()
        setListeners()
    }

    fun setListeners() {
        binding.epoxy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll event, so the header divider tracks canVerticallyScrollDown
                // as the list moves.
                binding.header.showDividerIf(binding.epoxy.canVerticallyScrollDown())
            }
        })
    }

    fun initUi() {
        binding.epoxy.setController(controller)
        fetchBatchesGroup()
    }

    fun observePrivateUser() {
        viewModel.privateUserData.observe(viewLifecycleOwner) {
            privateUserData = it
        }
    }

    fun fetchBatchesGroup() {
        // The whole block reruns per goal, so changing the goal starts a fresh paged query with
        // that goal.
        viewModel.currentGoalLiveData.observeFreshly(viewLifecycleOwner) { goal ->
            currentGoal = goal

            // Each call below makes a new data source factory with its own status LiveData, so the
            // previous one's observer is removed while it is still the current one.
            viewModel.getNetworkStatus()?.removeObservers(viewLifecycleOwner)
            viewModel.getBatchesGroup(
                1,
                goal,
                viewModel.classType
            ).observeFreshly(viewLifecycleOwner) {
                // Any page emission clears the header spinner, even before the network status
                // reports Success.
                binding.header.setLoading(false)
                // The list is submitted from Epoxy's shared background handler, so the submission
                // runs off the main thread.
                EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                    controller.submitList(it)
                }

            }

            // This is called on every goal emission; the previous networkStatus observer for this
            // view is removed before a new one is added.
            startObservingList()
        }
    }

    /**
     * The initial query is posted only when at least two filters are present.
     */
    fun setInitialFilter(filterList: BatchGroupFilterList) {
        val filterBatchList = mutableListOf<FilterBatch>()
        // If filters is null, nothing is added: the controller gets an empty list and no initial
        // query is posted.
        filterList.filters?.forEach { filter ->
            filterBatchList.add(
                FilterBatch(
                    heading = filter.filterDisplayName ?: "",
                    title = filter.filterDisplayName ?: "",
                    false,
                    0
                )
            )
            // The raw display name is stored here, while the FilterBatch above uses "" for a null
            // name.
            filterValue.add(Pair(filter.filterDisplayName, filter.values))
        }
        controller.filters = filterBatchList
        // The first two filters drive the initial query
        if (filterBatchList.size >= 2) {
            // postValue lets this run from any thread; the pair reaches observers later on the
            // main thread.
            viewModel.filterLiveData.postValue(
                Pair(
                    filterBatchList[0].value,
                    filterBatchList[1].value
                )
            )
        }
    }

    fun setUpObservers() {
        observeFilters()
        observePrivateUser()
    }

    fun startObservingList() {
        // When getNetworkStatus returns null, no status observer is attached and the views below
        // never change state.
        viewModel.getNetworkStatus()?.observe(viewLifecycleOwner) {
            when (it) {
                ApiStatePaged.FirstPageLoading -> {
                    binding.header.setLoading(true)
                    // A first-page load shows the header spinner and resets both controller flags.
                    controller.isLoading = false
                    controller.noMorePage = false
                }
                ApiStatePaged.NextPageLoading -> {
                    controller.isLoading = true
                    controller.noMorePage = false
                }
                ApiStatePaged.NoMorePage -> {
                    binding.header.setLoading(false)
                    binding.epoxy.showAndEnable()
                    binding.emptyStateView.hide()
                    controller.isLoading = false
                    controller.noMorePage = true
                }
                // Only Success, Error, EmptyData and EmptyDataFilter report the screen as loaded;
                // the loading and NoMorePage states do not.
                ApiStatePaged.Success -> {
                    binding.header.setLoading(false)
                    binding.epoxy.showAndEnable()
                    binding.emptyStateView.hide()
                    controller.isLoading = false
                    controller.noMorePage = false
                    trackScreenAsLoaded()
                }
                is ApiStatePaged.Error -> {
                    binding.header.setLoading(false)
                    controller.isLoading = false
                    showError(it.error)
                    trackScreenAsLoaded()
                }
                ApiStatePaged.EmptyData -> {
                    binding.header.setLoading(false)
                    controller.isLoading = false
                    // An empty result without filters is left to the controller via
                    // noBatchListFound, while the filtered case below shows the fragment's own
                    // empty-state view.
                    controller.noBatchListFound = true
                    trackScreenAsLoaded()
                }
                ApiStatePaged.EmptyDataFilter -> {
                    binding.header.setLoading(false)
                    controller.isLoading = false
                    handleEmptyState()
                    trackScreenAsLoaded()
                }
                else -> {

                }
            }
        }
    }

    fun handleEmptyState() {
        binding.emptyStateView.show()
        binding.emptyStateView.setData(
            UnEmptyStateView.Data(
                title = getString(R.string.no_results_found),
                subText = getString(R.string.try_changing_filter),
                buttonLabel = null,
                image = ImageSource.DrawableSource(
                    R.drawable.ic_no_result
                )
            )
        )
    }

    fun observeFilters() {

        viewModel.mutableFilterLiveData.observeFreshly(viewLifecycleOwner) {
            // A null emission throws here because of the !!.
            setInitialFilter(it!!)
        }

    }

    fun showError(errorData: NetworkResponse.ErrorData?) {
        errorData?.let {
            // The one-argument showError overload is this method, so this call resolves to the
            // imported helper, with observeFilters given as the retry action.
            showError(it, ::observeFilters)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun showStatusFilterBottomSheet(filter: FilterBatch) {
        var filterName: String? = null
        var list: List<String> = listOf()

        // After the loop, list holds the values of the last pair whose name equals the tapped
        // heading, while filterName ends as the name of the last pair visited. For example, with
        // pairs ("Language", [...]) and ("Status", [...]), tapping "Language" gives the Language
        // values and filterName "Status".
        filterValue.forEach {
            if (filter.heading == it.first) {
                filterName = filter.heading
                list = it.second ?: listOf()
            } else {
                filterName = if (filter.heading == it.first) filter.heading else it.first
            }
        }

        val smallList = list.mapIndexed { index, value -> SelectionItem.Small(index.toString(), value) }
        // The preselection is the value equal to filterName, if the list has one; otherwise the
        // sheet opens with nothing selected.
        val selected = list.firstOrNull { it == filterName }?.let { SelectionItem.Small(list.indexOf(it).toString(), it) }

        val bottomSheet = SelectionBottomSheetDialogFragment.make(
            data = SelectionBottomSheetDialogFragment.Data.Single(
                title = filter.heading ?: "",
                items = smallList,
                preSelection = selected,
            ),
        )
        bottomSheet.setEndButtonClickListener {
            // Only the first selected item is used, and it is expected to be a
            // SelectionItem.Small.
            val statusFilter = (it[0] as SelectionItem.Small)
            changeStatusFilter(statusFilter, filter)
        }
        bottomSheet.show(childFragmentManager, "BatchFilterBottomSheet")

    }

    fun changeStatusFilter(filters: SelectionItem.Small, filter: FilterBatch) {
        // The tapped filter keeps its heading, takes the chosen item's title and is marked
        // selected.
        val newFilter = FilterBatch(heading = filter.heading, title = filters.title, selected = true, 0)

        val oldFilters = controller.filters
        val newFilters = mutableListOf<FilterBatch>()

        // Replace the tapped filter in place, keep the others
        oldFilters?.forEachIndexed { index, oldFilter ->
            if (index == oldFilters.indexOf(filter)) {
                // newFilters holds exactly index items at this point, so adding at indexOf(filter)
                // appends. For example, [A, B, C] with B tapped gives [A], then [A, B'], then [A,
                // B', C]. If filter is not found, indexOf is -1 and the list is copied unchanged.
                newFilters.add(oldFilters.indexOf(filter), newFilter)
            } else {
                newFilters.add(oldFilter)
            }
        }
        controller.filters = newFilters
    }

    override fun onItemClick(batchData: Datum) {
        // The event is sent even when navigation below is skipped for a missing context or uid.
        sendBatchClickedEvent(batchData)
        val context = context
        val uid = batchData.uid
        if (context != null && uid != null) {
            navigationHelper.batchGroupNavigation.goToBatchGroupDetail(context, uid)
        }
    }

    fun sendBatchClickedEvent(datum: Datum) {
        // The trial flag is true only when trialInfo exists, its text is non-empty and its type is
        // non-null.
        batchGroupEvents.batchClicked(
            currentGoal,
            datum,
            privateUserData,
            datum.trialInfo?.let { trialInfo ->
                trialInfo.text.isNullOrEmpty().not() && trialInfo.type != null
            } ?: false,
            null,
            "Batch Group Upcoming List"
        )
    }

    override fun onFilterClick(filterPosition: Int, filter: FilterBatch) {
        // filterPosition is not used; the bottom sheet finds its values by the filter's heading.
        showStatusFilterBottomSheet(filter)
    }
}
