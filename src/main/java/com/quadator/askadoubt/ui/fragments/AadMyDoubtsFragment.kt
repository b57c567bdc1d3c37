/*
 * Shows the user's own doubts as a paged list with two filter chips above it, using the injected
 * view model for data and the Epoxy controller for rendering. On view creation, setupUi attaches
 * the controller to the recycler view and starts three chains of observation. The first is filter
 * groups, which seed the chip labels. The second is activeFilters, where each emission requests a
 * new paged list. The third is the paged network status, which drives loaders, the empty view and
 * errors. Picking an option in a chip's bottom sheet passes it to the view model and rewrites the
 * controller's chip lists at that chip's index. The flag fields live on the fragment rather than
 * the binding, so they keep their values when the view is recreated.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.SelectedFilterItem
import com.quadator.askadoubt.databinding.FragmentAadMyDoubtsBinding
import com.quadator.askadoubt.epoxy.controllers.AadMyDoubtsController
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.isFragmentAttached
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.viewmodel.AadViewModel
import androidx.lifecycle.LiveData
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import javax.inject.Inject

class AadMyDoubtsFragment : AadBaseAnalyticsFragment() {

    @Inject
    lateinit var viewModel: AadViewModel

    @Inject
    lateinit var controller: AadMyDoubtsController

    @Inject
    lateinit var events: AskADoubtEvents

    private var _binding: FragmentAadMyDoubtsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Makes trackScreenAsLoaded run once per fragment instance, on the first page list submitted,
     * not again after filter changes or view recreation.
     */
    var isScreenTracked = false

    /**
     * Set only when a doubt is opened, so returning from the solution screen rebuilds the view
     * without requesting the filters again.
     */
    private var isInitDone = false

    /**
     * Remembers the status LiveData being observed so startObservingList can detach from it before
     * observing a newer one.
     */
    private var networkStatusLiveData: LiveData<*>? = null

    override fun getScreenNameForFragment(): String {
        return "Ask a Doubt - MyDoubts"
    }

    /**
     * Index 0 is the subject chip and any other index is the doubt chip. The options come from
     * filterBsLiveData at that index, and no options means no sheet. The preselected row is the
     * option whose id equals the matching half of the activeFilters pair, or none.
     */
    fun openFilterBs(adapterPosition: Int) {
        val list = viewModel.filterBsLiveData.value?.get(adapterPosition) ?: emptyList()
        if (list.isEmpty()) return

        val title =
            if (adapterPosition == 0) getString(R.string.filter_subject_by) else getString(R.string.filter_doubts_by)

        val selectedItem = when (adapterPosition) {
            0 -> list.firstOrNull {
                it.id == viewModel.activeFilters.value?.first
            }
            else -> list.firstOrNull {
                it.id == viewModel.activeFilters.value?.second
            }
        }

        val cancelButton = UnButtonData(getString(R.string.cancel), UnButtonNew.ButtonType.SECONDARY)
        val applyButton = UnButtonData(getString(R.string.apply), UnButtonNew.ButtonType.PRIMARY)
        val bottomAction = UnComboButtonData.Double(cancelButton, applyButton)
        // A single-choice sheet whose end button is Apply.
        val bsFragment = SelectionBottomSheetDialogFragment.make(
            SelectionBottomSheetDialogFragment.Data.Single(
                title, list, selectedItem, bottomAction
            )
        )
        // On Apply, only the first selected item is used. For example, choosing an option titled
        // Physics on chip 0 turns filterData into [Physics, current second label] and marks chip 0
        // as selected.
        bsFragment.setEndButtonClickListener { selectedItemList ->
            val selectedFilterItem = selectedItemList[0] as SelectionItem.Small
            viewModel.onFilterOptionSelected(selectedFilterItem, adapterPosition)
            val currentFilterData = controller.filterData.toMutableList()
            currentFilterData[adapterPosition] = selectedFilterItem.title
            val selectedFilterItemList = controller.selectedFilterItem.toMutableList()
            // A chip counts as selected unless the "ALL" option was picked
            selectedFilterItemList[adapterPosition] = SelectedFilterItem(
                adapterPosition,
                !selectedFilterItem.id.equals("ALL", true),
                selectedFilterItem.title
            )
            // Both lists are copied, edited and reassigned whole rather than changed in place,
            // with the selection list set before the labels.
            controller.selectedFilterItem = selectedFilterItemList
            controller.filterData = currentFilterData
        }
        bsFragment.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAadMyDoubtsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    fun setupUi() {
        // The pull spinner is cleared at once; progress is shown instead by setLoading when the
        // network status reports a first-page load.
        binding.swipeRefresh.setOnRefreshListener {
            reload()
            binding.swipeRefresh.isRefreshing = false
        }
        binding.recyclerView.setController(controller)
        // Skipped after a doubt was opened, since the filter data was already fetched for this
        // fragment instance.
        if (!isInitDone) {
            fetchFilters()
        }
        observeFilters()
        setUpObservers()
        // Chip taps are ignored when the fragment is not attached, so the sheet is never shown
        // through a detached fragment's manager.
        controller.onChipClick = { pos, _ ->
            if (isFragmentAttached()) {
                openFilterBs(pos)
            }
        }
        controller.onDoubtClicked = {
            isInitDone = true
            findNavController().safeNavigate(
                AadMyDoubtsFragmentDirections.actionMyDoubtsToDoubtSolution(it)
            )
        }
    }

    fun setUpObservers() {
        // On success, both chips are reset to unselected with the first option of each group as
        // the label, and the performance trace started by fetchFilters is stopped. On error, the
        // trace is also stopped, and the retry calls fetchFilters, which starts a new trace.
        viewModel.myDoubtsFilterLiveData.observeFreshly(viewLifecycleOwner) { apiState ->
            if (apiState is ApiState.Loading) {
                binding.root.setLoading(true)
            } else if (apiState is ApiState.Success) {
                binding.root.setLoading(false)
                // Assumes at least two filter groups; the first option of each group is the
                // default chip label, and an empty group gives an empty label.
                val list = listOf(
                    apiState.data[0].firstOrNull()?.title.orEmpty(),
                    apiState.data[1].firstOrNull()?.title.orEmpty()
                )
                controller.selectedFilterItem = listOf(
                    SelectedFilterItem(
                        0, false, list[0]
                    ),
                    SelectedFilterItem(
                        1, false, list[1]
                    )
                )
                controller.filterData = list
                appPerformanceTraces.stopTrace("AAD MyDoubts filter api call to render")
            } else if (apiState is ApiState.Error) {
                appPerformanceTraces.stopTrace("AAD MyDoubts filter api call to render")
                binding.root.setLoading(false)
                showError(apiState.error) {
                    fetchFilters()
                }
            }
        }
    }

    fun observeFilters() {
        viewModel.activeFilters.observe(viewLifecycleOwner) {
            // Builds a list for (subject id, doubt id), with null ids sent as empty strings.
            // Submission is posted to Epoxy's async background handler so that model building runs
            // off the main thread.
            viewModel.getMyDoubtsPagedList(Pair(it.first.orEmpty(), it.second.orEmpty())).observeFreshly(viewLifecycleOwner) { pagedList ->
                EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                    controller.submitList(pagedList)
                    if (!isScreenTracked) {
                        isScreenTracked = true
                        trackScreenAsLoaded()
                    }
                }

            }
            // Called after each filter change so that status tracking follows the list request
            // just made.
            startObservingList()
        }

    }

    fun startObservingList() {
        // Drops the previous status source first; otherwise an older source could keep toggling
        // the loaders.
        networkStatusLiveData?.removeObservers(viewLifecycleOwner)
        val networkStatus = viewModel.getNetworkStatus()
        networkStatusLiveData = networkStatus
        networkStatus?.observe(viewLifecycleOwner) {
            when (it) {
                is ApiStatePaged.FirstPageLoading -> {
                    binding.root.setLoading(true)
                    controller.isLoading = false
                }

                is ApiStatePaged.NextPageLoading -> {
                    controller.isLoading = true
                }

                is ApiStatePaged.NoMorePage -> {
                    controller.isLoading = false
                }

                is ApiStatePaged.Success -> {
                    with(binding) {
                        emptyView.hide()
                        root.setLoading(false)
                        recyclerView.show()
                    }
                    controller.isLoading = false
                }

                is ApiStatePaged.Error -> {
                    with(binding) {
                        root.setLoading(false)
                        emptyView.hide()
                    }
                    controller.isLoading = false
                    showError(it.error, ::reload)
                }
                is ApiStatePaged.EmptyData -> {
                    binding.root.setLoading(false)
                    controller.isLoading = false
                    binding.emptyView.show()
                }
                is ApiStatePaged.EmptyDataFilter -> {
                    binding.root.setLoading(false)
                    controller.isLoading = false
                    binding.emptyView.show()
                }
            }
        }
    }

    /**
     * The trace name must match the stop and remove calls character for character.
     */
    fun fetchFilters() {
        appPerformanceTraces.startTrace("AAD MyDoubts filter api call to render")
        viewModel.fetchMyDoubtsFilters()
    }

    fun reload() {
        viewModel.reloadMyDoubts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The recycler view is cleared before the binding is dropped, and any trace still running
        // because the filter response never arrived is removed.
        binding.recyclerView.clear()
        _binding = null
        appPerformanceTraces.removeTrace("AAD MyDoubts filter api call to render")
    }

}
