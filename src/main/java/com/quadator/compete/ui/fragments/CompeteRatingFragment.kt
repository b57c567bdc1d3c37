/*
 * Shows a rating screen as an Epoxy list with sticky headers, driven by an injected view model and
 * controller. When the view is created, the list and its chip handler are wired first, then the
 * rating observer is registered, and only then does the goal id from the navigation arguments go
 * into the view model and the goal and graph fetches start. Each ratingData emission pushes the
 * filter titles, the selected filter and the data into the controller, then reports the screen as
 * loaded. Picking a duration in the bottom sheet updates the view model's filter and refetches the
 * graph for it.
 */
package com.quadator.compete.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.quadator.compete.R
import com.quadator.compete.databinding.FragmentCompeteRatingBinding
import com.quadator.compete.ui.epoxy.controller.CompeteRatingController
import com.quadator.compete.viewmodels.CompeteRatingViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.SelectionItem
import javax.inject.Inject

class CompeteRatingFragment : UnAnalyticsFragment() {

    /**
     * Read lazily from the fragment's arguments the first time it is used, in onViewCreated.
     */
    val args: CompeteRatingFragmentArgs by navArgs()

    override fun getLPSForFragment(): String = "Compete Rating"

    override fun getScreenNameForFragment(): String = "Compete - Rating Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Inject
    lateinit var mViewModel: CompeteRatingViewModel
    @Inject
    lateinit var mController: CompeteRatingController
    private lateinit var mBinding: FragmentCompeteRatingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCompeteRatingBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeApiResponses()
        // The goal id is stored on the view model and also passed to fetchGoalData. comingFrom is
        // assigned only after both fetches have started.
        mViewModel.selectedGoalUid = args.goalUid
        mViewModel.fetchGoalData(mViewModel.selectedGoalUid)
        mViewModel.fetchContestGraphData()
        mViewModel.comingFrom = args.comingFrom
    }

    fun observeApiResponses() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. The filter
        // fields are set before the data so the controller already holds them when it receives it.
        mViewModel.ratingData.observe(viewLifecycleOwner) {
            mController.filterTitles = mViewModel.getFilterTitles()
            mController.selectedFilterItemList = mViewModel.getSelectedFilter()
            mController.setProfileRatingData(it)

            // doOnLayout runs once, after the next layout. Every emission adds a new callback, so
            // trackScreenAsLoaded can run once per emission.
            mBinding.recyclerView.doOnLayout {
                trackScreenAsLoaded()
            }
        }
    }

    fun setupUi() {
        mBinding.apply {
            recyclerView.setController(mController)
            recyclerView.layoutManager = StickyHeaderLinearLayoutManager(requireContext())
            recyclerView.show()

            // A null selectedFilterIndex falls back to index 0, so the sheet then preselects
            // filterList[0].
            mController.onChipClick = { _, _ ->
                val filterList = mViewModel.filterList
                val title = getString(R.string.compete_title_duration)
                val selectedItem: SelectionItem =
                    filterList[mViewModel.selectedFilterIndex ?: 0]
                SelectionBottomSheetDialogFragment.make(
                    SelectionBottomSheetDialogFragment.Data.Single(
                        title, filterList, selectedItem
                    )
                ).also {
                    // Only the first chosen item is used, and only if it is SelectionItem.Small
                    // with a numeric id. For example, id "30" gives 30 and triggers the refetch,
                    // while a non-numeric id changes nothing.
                    it.setEndButtonClickListener { selectedFilter ->
                        selectedFilter.firstOrNull()?.let { selectedFilterItem ->
                            (selectedFilterItem as? SelectionItem.Small)?.id?.toIntOrNull()?.let { filterId ->
                                mViewModel.updateSelectedFilter(selectedFilterItem)
                                mViewModel.fetchContestGraphData(filterId)
                            }
                        }
                    }
                }.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
            }
        }
    }

    companion object
}
