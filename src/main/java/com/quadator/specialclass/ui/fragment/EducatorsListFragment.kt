/*
 * Shows a paged, filterable list of educators, driven by an injected view model and drawn by an
 * injected list controller. onAttach passes the page URL argument to the view model. onViewCreated
 * then sets up the UI, registers observers tied to the view lifecycle, and starts the first fetch
 * of educators and level config. The observers push list data and levels into the controller,
 * switch the loader, empty state and filter chips, and retitle the header from the current goal.
 * Tapping a chip opens a single-choice sheet whose confirmed value goes back to the view model,
 * and reaching the list end asks for the next page.
 */
package com.quadator.specialclass.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.FragmentScEducatorsListBinding
import com.quadator.specialclass.epoxy.controller.EducatorsListController
import com.quadator.specialclass.helper.PageState
import com.quadator.specialclass.viewmodel.EducatorsListViewModel

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class EducatorsListFragment : UnAnalyticsFragment() {

    private var _binding: FragmentScEducatorsListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! throws there.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var listViewModel: EducatorsListViewModel

    @Inject
    lateinit var controller: EducatorsListController

    private var shouldReInitReact = false

    override fun onAttach(context: Context) {
        // Injection runs before anything reads the lateinit fields, so listViewModel is already
        // set when pageUrl is written below.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        listViewModel.pageUrl = arguments?.getString(PAGE_URL)?:""
        shouldReInitReact = arguments?.getBoolean(SHOULD_REINIT_REACT)?:false
    }

    override fun getScreenNameForFragment(): String {
        return "See All - Educators"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScEducatorsListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageTitle()
        initUI()
        addListeners()
        // These fetches run on every view creation, so coming back from the back stack loads the
        // first page and the level config again.
        listViewModel.fetchFeaturedEducatorsList()
        listViewModel.getLevelConfig()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference, since the view is gone and the observers stop with
        // viewLifecycleOwner.
        _binding = null
    }

    fun setPageTitle() {
        // This is the title from the arguments; the currentGoal observer replaces it once a goal
        // arrives.
        binding.header.setTitle(arguments?.getString(PAGE_TITLE) ?: "")
    }

    fun initUI() {
        initEmptyStateView()

        controller.onEducatorClick = {
            onEducatorClick(it)
        }

        binding.listView.setControllerAndBuildModels(controller)

        binding.filterView.onChipClick = { position, checked ->
            onFilterClick(position, checked)
        }
    }

    fun initEmptyStateView() {
        binding.emptyStateView.setData(UnEmptyStateView.Data(
            context?.getString(R.string.sc_no_educators_found),
            null,
            "",
            ImageSource.DrawableSource(R.drawable.empty_state)
        ))
    }

    fun addListeners() {
        addListScrollListener()
        addDataObservers()
    }

    fun addListScrollListener() {
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reached the bottom of the list: load the next page
                if (!recyclerView.canScrollVertically(1)) {
                    listViewModel.fetchNextPage()
                }
            }
        })
    }

    fun addDataObservers() {
        listViewModel.educators.observe(viewLifecycleOwner) {
            controller.listData = it
        }
        listViewModel.pageState.observe(viewLifecycleOwner) {
            // Any other PageState leaves the loader as it was.
            when (it) {
                PageState.LOADING -> {
                    binding.loadingView.startLoader()
                }
                PageState.SUCCESS -> {
                    binding.loadingView.stopLoader()
                }
                PageState.ERROR -> {
                    binding.loadingView.stopLoader()
                    // The retry action in the error sheet repeats the same two calls made in
                    // onViewCreated.
                    showErrorBottomSheet()
                }
                else -> {}
            }
        }
        listViewModel.hasNoResults.observe(viewLifecycleOwner) {
            if (it) {
                binding.emptyStateView.visibility = View.VISIBLE
            } else {
                binding.emptyStateView.visibility = View.GONE
            }
        }
        listViewModel.selectedFilters.observe(viewLifecycleOwner) { filterList ->
            if (filterList.isNullOrEmpty()) {
                binding.filterView.hide()
            } else {
                binding.filterView.setData(filterList.map {
                    it.label ?: ""
                })
                binding.filterView.setBackgroundColor(
                    MaterialColors.getColor(
                        binding.filterView,
                        com.quadator.designsystem.platform.R.attr.colorBase1
                    )
                )
                binding.filterView.show()
            }
        }
        listViewModel.currentGoal.observe(viewLifecycleOwner) {
            // A goal named "Math" gives "Math educators", while a null goal or a blank name falls
            // back to "Educators".
            binding.header.setTitle(if (it?.name.isNullOrBlank()) DEFAULT_PAGE_TITLE else "${it?.name} educators")
        }
        listViewModel.educatorLevelsConfig.observe(viewLifecycleOwner) {
            controller.levelsMap = it
        }
    }

    fun showErrorBottomSheet() {
        ErrorBottomSheet.show(parentFragmentManager, tryAgainCallback = {
            listViewModel.fetchFeaturedEducatorsList()
            listViewModel.getLevelConfig()
        })
    }

    fun onFilterClick(position: Int, checked: Boolean) {
        // The chip position indexes both filters and selectedFilters, so chip order assumes the
        // two lists line up entry for entry.
        val filterItems = listViewModel.filters.value?.get(position)?.values?.map {
            SelectionItem.Small(it.value ?: "", it.label ?: "")
        } ?: listOf()

        val filter = listViewModel.filters.value?.get(position)?.filterLabel ?: ""

        val filterSelectionItem = listViewModel.selectedFilters.value?.get(position)?.let {
            // The selected entry must have a non-null value and label, or the !! throws here.
            SelectionItem.Small(it.value!!, it.label!!)
        }

        val bottomSheet = SelectionBottomSheetDialogFragment.make(
            SelectionBottomSheetDialogFragment.Data.Single(
                filter,
                filterItems,
                filterSelectionItem
            )
        )
        // Only the first chosen item is sent, by its id and the chip position, so the sheet is
        // expected to return at least one item.
        bottomSheet.setEndButtonClickListener {
            listViewModel.onFilterValueSelected(
                position,
                it[0].id
            )
        }
        bottomSheet.show(parentFragmentManager, null)
    }

    fun onEducatorClick(educatorId: String?) {
        // A null id ignores the tap, and no navigation happens.
        educatorId?.let {
            listViewModel.goToNewEducatorProfile(requireContext(), educatorId)
        }
    }

    companion object {
        const val PAGE_URL = "PAGE_URL"
        const val PAGE_TITLE = "PAGE_TITLE"
        const val SHOULD_REINIT_REACT = "SHOULD_REINIT_REACT"
        const val DEFAULT_PAGE_TITLE = "Educators"
    }
}
