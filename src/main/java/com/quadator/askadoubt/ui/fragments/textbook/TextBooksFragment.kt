/*
 * Shows a paged list of textbooks narrowed by a single subject filter chip, and opens the chapter
 * screen on a tap or when deep-link arguments are present. Subject filters are fetched once in
 * onCreate; bindData turns the result into the controller's one chip and, on every change of the
 * active filter, requests a fresh pair of paged list and network state, detaching the previous
 * pair first. The network state drives the controller's loading and error flags and the shared
 * viewModel's loading state. Picking an option in the bottom sheet updates the catalogue view
 * model's filter, which then triggers the next paged list.
 */
package com.quadator.askadoubt.ui.fragments.textbook

import javax.inject.Inject
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.CatalogueFiltersData
import com.quadator.askadoubt.data_models.SelectedFilterItem
import com.quadator.askadoubt.databinding.FragTextBooksBinding
import com.quadator.askadoubt.epoxy.controllers.textbook.TextBooksController
import com.quadator.askadoubt.helper.ApiState
import com.quadator.askadoubt.helper.CatalogueFilter
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.helper.openFilterBottomSheet
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.ui.fragments.AadBaseFragment
import com.quadator.askadoubt.ui.fragments.AadTabLayoutFragmentDirections
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiState as NetworkApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class TextBooksFragment :
    AadBaseFragment<FragTextBooksBinding>(FragTextBooksBinding::inflate) {

    @Inject
    lateinit var catalogueViewModel: AadCatalogueViewModel
    @Inject
    lateinit var controller: TextBooksController
    /**
     * A field rather than view state, so trackScreenAsLoaded runs once per fragment instance, even
     * if the view is recreated and lists arrive again.
     */
    private var isScreenTracked = false
    /**
     * Kept so the next filter change can remove observers from the old source; otherwise a stale
     * list and stale network state would keep reaching the controller.
     */
    private var prevDataSourcePair: Pair<LiveData<PagedList<TopicItem>>, LiveData<ApiState>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching in onCreate rather than onViewCreated means a view recreated from the back
        // stack reuses the filters already held by catalogueViewModel.
        fetchFilters()
    }

    override fun getLPSForFragment(): String {
        return "Ask A Doubt"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        bindData()
        handleDeeplinkFlow()
    }

    fun handleDeeplinkFlow() {
        // Navigation happens only when slug, UID and subject are all non-empty, although only the
        // subject is passed to the chapter destination.
        if (viewModel.isSpecificCatalogScreen) {
            if (!viewModel.catalogSlug.isNullOrEmpty()
                && !viewModel.catalogUID.isNullOrEmpty()
                && !viewModel.catalogSubject.isNullOrEmpty()
            ) {
                // navigate to chapterFragment
                findNavController().safeNavigate(
                    AadTabLayoutFragmentDirections.actionTextBookToChapter(
                        viewModel.catalogSubject
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        binding.recyclerView.clear()
        appPerformanceTraces.removeTrace("AAD Textbook filter api call to render")
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String {
        return "Doubts & Solutions - All Books"
    }

    fun bindData() {
        // bindData is also the retry callback of showRetryErrorView, so old observers are removed
        // first to keep repeated retries from stacking duplicates.
        catalogueViewModel.catalogueFilterLiveData.removeObservers(viewLifecycleOwner)
        catalogueViewModel.activeCatalogueFilter.removeObservers(viewLifecycleOwner)
        // Subject filters
        catalogueViewModel.catalogueFilterLiveData.observeFreshly(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkApiState.Loading -> viewModel.setLoadingState(true)
                is NetworkApiState.Success -> {
                    viewModel.setLoadingState(false)
                    // A one-element list holding the first subject filter's title, or an empty
                    // string when there are no filters, so chip index 0 always exists.
                    val data = listOf(
                        result.data.subjectFilters?.firstOrNull()?.title.orEmpty()
                    )
                    // The chip starts unselected whichever filter comes first; it becomes selected
                    // only through the bottom sheet.
                    controller.selectedFilterItem = listOf(
                        SelectedFilterItem(
                            0,          // index
                            false,      // selected
                            data[0])    // title
                    )
                    controller.filterData = data
                    appPerformanceTraces.stopTrace("AAD Textbook filter api call to render")
                }
                is NetworkApiState.Error -> {
                    appPerformanceTraces.stopTrace("AAD Textbook filter api call to render")
                    viewModel.setLoadingState(false)
                    showError(result.error, ::fetchFilters)
                }
            }
        }

        // Paged list
        val listObserver = Observer<PagedList<TopicItem>> {
            controller.submitList(it)
            if (!isScreenTracked) {
                isScreenTracked = true
                trackScreenAsLoaded()
            }
        }

        val networkStateLiveDataObserver = getNetworkStateObserver()

        // pagination active filters
        catalogueViewModel.activeCatalogueFilter.observe(viewLifecycleOwner) {
            // The paged list and network state from the previous filter are dropped before new
            // ones are requested.
            prevDataSourcePair?.let { previous ->
                previous.first.removeObservers(viewLifecycleOwner)
                previous.second.removeObservers(viewLifecycleOwner)
            }
            // Each filter emission builds a new source; re-observing activeCatalogueFilter during
            // a retry re-delivers its current value and so rebuilds the list.
            val pair = catalogueViewModel.getTextBookPagedList(
                viewModel.goalUid, it.selectedSubjectFilterId, SectionType.TEXT_BOOK
            )
            prevDataSourcePair = pair
            val data = pair.first
            val networkStateLiveData = pair.second
            networkStateLiveData.observe(viewLifecycleOwner, networkStateLiveDataObserver)
            data.observeFreshly(viewLifecycleOwner, listObserver)
        }
    }

    fun getNetworkStateObserver(): Observer<ApiState> {
        return Observer {
            if (it == ApiState.Loading) {
                // Item count decides the loading style: with 0 items the list is hidden behind the
                // full-screen loader, otherwise the items stay visible while the controller shows
                // loading.
                val datasize = controller.adapter.itemCount
                controller.isError = false
                controller.isLoading = true
                val recyclerView = binding.recyclerView
                if (datasize == 0) {
                    viewModel.setLoadingState(true)
                    recyclerView.hide()
                } else {
                    viewModel.setLoadingState(false)
                    recyclerView.show()
                }
            } else if (it == ApiState.Success) {
                controller.isError = false
                controller.isLoading = false
                val recyclerView = binding.recyclerView
                recyclerView.show()
                viewModel.setLoadingState(false)
            } else if (it is ApiState.Error) {
                // Existing content is kept if there are at least 2 adapter items: with 5 items
                // only controller.isError is set, while with 0 or 1 the retry view replaces it and
                // rebinds everything.
                val canShowContent = controller.adapter.itemCount >= 2
                if (canShowContent) {
                    controller.isError = true
                } else {
                    showRetryErrorView(it, ::bindData)
                }
                controller.isLoading = false
                viewModel.setLoadingState(false)
            }
        }
    }

    fun setUpUI() {
        binding.recyclerView.setController(controller)
        controller.onItemClicked = { item ->
            handleItemClick(item)
        }
        // Only chip 0 (subject) has options; any other index opens the sheet with an empty list.
        controller.onChipClick = { index, _ ->
            val data = when (index) {
                0 -> {
                    (catalogueViewModel.catalogueFilterLiveData.value as? NetworkApiState.Success<CatalogueFiltersData>)
                        ?.data?.subjectFilters.orEmpty()
                }
                else -> emptyList()
            }
            openFilterBottomSheet(
                bsTitle = getString(R.string.filter_subject_by),
                list = data,
                item = data.find {
                    // Preselects the option whose id matches the currently active subject filter;
                    // null when nothing matches or no filter is active yet.
                    it.id == catalogueViewModel.activeCatalogueFilter.value?.selectedSubjectFilterId
                }
            ) {
                // The index must be a valid position in both filterData and selectedFilterItem,
                // since both are updated in place on copies.
                catalogueViewModel.onCatalogueFilterSelected(it, index)
                val updatedFilterData = controller.filterData.toMutableList()
                updatedFilterData[index] = it.title
                // The chip counts as selected unless the chosen id equals "ALL", ignoring case; so
                // picking "all" shows that title but leaves the chip unhighlighted.
                val updatedSelectedFilterData = controller.selectedFilterItem
                    .toMutableList().also { selectedFilterItemsList ->
                        selectedFilterItemsList[index] = SelectedFilterItem(
                            index = index,
                            isSelected = !it.id.equals("ALL", true),
                            title = it.title
                        )
                    }
                // Copies are reassigned rather than mutated so the controller receives new list
                // instances.
                controller.selectedFilterItem = updatedSelectedFilterData
                controller.filterData = updatedFilterData
            }
        }
    }

    fun fetchFilters() {
        // This trace is stopped in bindData on success or error, and removed in onDestroyView.
        appPerformanceTraces.startTrace("AAD Textbook filter api call to render")
        catalogueViewModel.fetchCatalogueFilters(
            viewModel.goalUid,
            CatalogueFilter.SUBJECT.type
        )
    }

    fun handleItemClick(item: TopicItem?) {
        // A null item is ignored; otherwise the textbook is stored on the shared viewModel before
        // navigating, and the subject name argument may be null.
        item?.run {
            viewModel.selectedTextBook = item
            findNavController().safeNavigate(
                AadTabLayoutFragmentDirections.actionTextBookToChapter(
                    catalogueDetail?.subjectDetails?.name
                )
            )
        }
    }

    companion object {
        fun newInstance(): TextBooksFragment {
            return TextBooksFragment()
        }
    }
}
