/*
 * Shows a paged list of paper sets for the current goal, narrowed by a single subject filter chip.
 * Subject filters are requested once in onCreate and reach the screen through
 * catalogueFilterLiveData. Their first title seeds the controller's one chip. Each emission of
 * activeCatalogueFilter swaps in a new pair of paged-list and network-state LiveData, and the
 * observers on the previous pair, kept in prevDataSourcePair, are detached first. Network state
 * sets the controller's loading and error flags and the shared loading state; item clicks and a
 * matching deeplink navigate to the topics screen.
 */
package com.quadator.askadoubt.ui.fragments.paperset

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.CatalogueFiltersData
import com.quadator.askadoubt.data_models.SelectedFilterItem
import com.quadator.askadoubt.databinding.FragPaperSetsBinding
import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetsController
import com.quadator.askadoubt.helper.ApiState
import com.quadator.askadoubt.helper.CatalogueFilter
import com.quadator.askadoubt.helper.openFilterBottomSheet
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.ui.fragments.AadBaseFragment
import com.quadator.askadoubt.ui.fragments.AadTabLayoutFragmentDirections
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiState as NetworkingApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import javax.inject.Inject

class PaperSetsFragment :
    AadBaseFragment<FragPaperSetsBinding>(FragPaperSetsBinding::inflate) {

    @Inject
    lateinit var controller: PaperSetsController

    @Inject
    lateinit var catalogueViewModel: AadCatalogueViewModel

    /**
     * Set on the first paged-list delivery and never reset, so trackScreenAsLoaded runs once per
     * fragment instance, even if the view is recreated.
     */
    private var isScreenTracked = false
    /**
     * The pair currently being observed, kept so the next filter change can detach from it; null
     * before the first filter emission and right after rebindData.
     */
    private var prevDataSourcePair: Pair<LiveData<PagedList<TopicItem>>, LiveData<ApiState>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here rather than in onViewCreated, so recreating the view does not request the
        // filters again; the error path passes this method back as its retry.
        fetchFilters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        bindData()
        handleDeeplinkFlow()
    }

    fun handleDeeplinkFlow() {
        // Navigates only for a specific-catalogue entry where slug, UID and subject are all
        // non-empty; the subject is passed as the navigation argument.
        if (viewModel.isSpecificCatalogScreen && !viewModel.catalogSlug.isNullOrEmpty() && !viewModel.catalogUID.isNullOrEmpty() && !viewModel.catalogSubject.isNullOrEmpty()) {
            findNavController().safeNavigate(
                AadTabLayoutFragmentDirections.actionPaperSetToTopics(viewModel.catalogSubject)
            )
        }
    }

    override fun onDestroyView() {
        binding.recyclerView.clear()
        super.onDestroyView()
    }

    fun bindData() {
        catalogueViewModel.catalogueFilterLiveData.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is NetworkingApiState.Loading -> {
                    viewModel.setLoadingState(true)
                }
                is NetworkingApiState.Success -> {
                    viewModel.setLoadingState(false)
                    // Builds one unselected entry at index 0 whose title is the first subject
                    // filter's title, or an empty string when there are none; wrapping the title
                    // in a list and taking [0] gives back that same string.
                    controller.selectedFilterItem =
                        listOf(
                            SelectedFilterItem(
                                index = 0,
                                isSelected = false,
                                title = listOf(
                                    it.data.subjectFilters?.firstOrNull()?.title.orEmpty()
                                )[0]
                            )
                        )

                    // Holds exactly one title, so the controller has one chip at position 0, the
                    // only position onChipClick gives options for.
                    controller.filterData = listOf(it.data.subjectFilters?.firstOrNull()?.title.orEmpty())
                }
                is NetworkingApiState.Error -> {
                    viewModel.setLoadingState(false)
                    showError(it.error, ::fetchFilters)
                }
            }
        }

        // Built once per bindData call, so the same instance can be removed from the old pair when
        // the filter changes; otherwise a stale list would keep submitting to the controller.
        val pagedListObserver: Observer<PagedList<TopicItem>> =
            Observer { questions ->
                controller.submitList(questions)
                if (!isScreenTracked) {
                    isScreenTracked = true
                    trackScreenAsLoaded()
                }
            }
        val networkStateObserver = getNetworkStateObserver()

        // Each filter change detaches from the old pair, requests a fresh pair for the goal and
        // the selected subject id, records it, and then observes it.
        catalogueViewModel.activeCatalogueFilter.observe(viewLifecycleOwner) { filterState ->
            prevDataSourcePair?.let {
                it.first.removeObserver(pagedListObserver)
                it.second.removeObserver(networkStateObserver)
            }
            val paperSetPagedList: Pair<LiveData<PagedList<TopicItem>>, LiveData<ApiState>> =
                catalogueViewModel.getPaperSetsPagedList(
                    viewModel.goalUid,
                    filterState.selectedSubjectFilterId,
                )
            prevDataSourcePair = paperSetPagedList
            val pagedList = paperSetPagedList.first
            paperSetPagedList.second.observe(viewLifecycleOwner, networkStateObserver)
            pagedList.observeFreshly(viewLifecycleOwner, pagedListObserver)
        }
    }

    fun getNetworkStateObserver(): Observer<ApiState> {
        return Observer {
            when (it) {
                ApiState.Loading -> {
                    // With no items yet, the whole list is hidden behind the screen-level loader;
                    // with items already shown, the list stays visible and only the controller's
                    // isLoading flag marks the pending page.
                    val listSize = controller.adapter.itemCount
                    controller.isError = false
                    controller.isLoading = true
                    if (listSize == 0) {
                        viewModel.setLoadingState(true)
                        binding.recyclerView.hide()
                    } else {
                        viewModel.setLoadingState(false)
                        binding.recyclerView.show()
                    }
                }
                ApiState.Success -> {
                    controller.isError = false
                    controller.isLoading = false
                    binding.recyclerView.show()
                    viewModel.setLoadingState(false)
                }
                is ApiState.Error -> {
                    val listSize = controller.adapter.itemCount
                    // Below two adapter items the whole list is replaced by a retry view that
                    // detaches the current observers and reruns bindData. Otherwise the controller
                    // is flagged to show the error inline.
                    if (listSize < 2) {
                        showRetryErrorView(it, ::rebindData)
                    } else {
                        // For example, with 5 items already shown, only this flag is set, so the
                        // loaded rows stay and isLoading is cleared below.
                        controller.isError = true
                    }
                    controller.isLoading = false
                    viewModel.setLoadingState(false)
                }
            }
        }
    }

    fun setUpUI() {
        binding.recyclerView.setController(controller)
        controller.onItemClicked = {
            handleItemClick(it)
        }
        // Position 0 opens the subject filters from a successful filter load; any other position,
        // or a filter state that is not Success, opens an empty sheet. On confirm, the view model
        // is told the choice, and the entry at that position in both controller lists is replaced
        // with the chosen title. The chip is marked selected unless the chosen id is "ALL", in any
        // case.
        controller.onChipClick = { position, _ ->
            val model = if (position == 0) {
                (catalogueViewModel.catalogueFilterLiveData.value as? NetworkingApiState.Success<CatalogueFiltersData>)?.data?.subjectFilters
                    ?: emptyList()
            } else {
                emptyList()
            }
            val pageTitle = getString(R.string.filter_subject_by)
            val activeCatalogueFilterData = model.firstOrNull {
                // Preselects the filter whose id matches the active subject filter id; this is
                // null when nothing matches or no filter is active yet.
                it.id == catalogueViewModel.activeCatalogueFilter.value?.selectedSubjectFilterId
            }
            openFilterBottomSheet(
                bsTitle = pageTitle,
                list = model,
                item = activeCatalogueFilterData,
                onPrimaryButtonClick = {
                    catalogueViewModel.onCatalogueFilterSelected(it, position)
                    val updatedData = controller.filterData.toMutableList()
                    updatedData[position] = it.title
                    val updatedSelected = controller.selectedFilterItem.toMutableList()
                    updatedSelected[position] = SelectedFilterItem(
                        index = position,
                        isSelected = !it.id.equals("ALL", ignoreCase = true),
                        title = it.title,
                    )
                    controller.selectedFilterItem = updatedSelected
                    controller.filterData = updatedData
                },
            )
        }
    }

    fun fetchFilters() {
        // Requests subject-type filters for the current goal; the result arrives through
        // catalogueFilterLiveData, which bindData observes.
        catalogueViewModel.fetchCatalogueFilters(viewModel.goalUid, CatalogueFilter.SUBJECT.type)
    }

    private fun rebindData() {
        // Removes every observer this view registered, on both view-model sources and on the last
        // pair. Without this, the bindData call below would add duplicates. The pair is then
        // cleared, so bindData does not try to detach from it again.
        catalogueViewModel.catalogueFilterLiveData.removeObservers(viewLifecycleOwner)
        catalogueViewModel.activeCatalogueFilter.removeObservers(viewLifecycleOwner)
        prevDataSourcePair?.let {
            it.first.removeObservers(viewLifecycleOwner)
            it.second.removeObservers(viewLifecycleOwner)
        }
        prevDataSourcePair = null
        bindData()
    }

    fun handleItemClick(item: TopicItem?) {
        // Null items are ignored, so no event is logged and no navigation happens.
        item ?: return
        aadEvents.askADoubtPaperSetItemClicked(viewModel.currentGoal, item)
        // The chosen item is stored before navigating, and its subject name, which may be null, is
        // passed as the argument.
        viewModel.selectedPaperSet = item
        findNavController().safeNavigate(
            AadTabLayoutFragmentDirections.actionPaperSetToTopics(item.catalogueDetail?.subjectDetails?.name)
        )
    }

    companion object {
        fun newInstance(): PaperSetsFragment {
            return PaperSetsFragment()
        }
    }

    /**
     * Constant labels returned through the base class's overrides.
     */
    override fun getLPSForFragment() = "Ask A Doubt"

    override fun getScreenNameForFragment() = "Doubts & Solutions - All PYQP"
}
