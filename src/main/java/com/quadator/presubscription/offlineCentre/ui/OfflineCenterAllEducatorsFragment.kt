/*
 * Shows an offline centre's educators in a Compose screen, with subject and language filters
 * chosen from bottom sheets. When the view is created, the fragment reads the filter options from
 * an activity-scoped view model and maps them to selection items. It then passes click callbacks
 * into the OfflineEducators composable. A chosen item is mapped back to filter data and handed to
 * the view model's update methods. Both filters are cleared through the view model whenever the
 * fragment's view is destroyed.
 */
package com.quadator.presubscription.offlineCentre.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.presubscription.R
import com.quadator.presubscription.offlineCentre.epoxy.mappers.OfflineCentreDetailMapper
import com.quadator.presubscription.offlineCentre.ui.composables.OfflineEducators
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreShareViewModel
import javax.inject.Inject

class OfflineCenterAllEducatorsFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Scoped to the activity, so filter and educator state are shared with other fragments of that
     * activity. viewModelFactory must be injected before first access, which happens in
     * onCreateView.
     */
    val viewModel: OfflineCentreShareViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The option lists are built once per view creation and captured by the click lambdas
        // below. If the view model's options change later, the sheets keep showing the old lists
        // until the view is recreated.
        val allSubjectFilters =
            viewModel.getAllSubjectFilters().map { OfflineCentreDetailMapper.mapToSelectionItem(it) }
        val allLanguagesFilters =
            viewModel.getAllLanguagesFilters().map { OfflineCentreDetailMapper.mapToSelectionItem(it) }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // ComposeView detaching, so the UI lives exactly as long as the fragment view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Each filter callback reads the view model's current filter at click time, so the
                // sheet preselects the last applied choice. A null current filter leaves nothing
                // preselected.
                OfflineEducators(
                    viewModel = viewModel,
                    onSubjectsFilterClicked = {
                        openFilterSelectionBottomSheet(
                            title = getString(R.string.subject),
                            items = allSubjectFilters,
                            selected = viewModel.currentSubjectFilter.value?.let {
                                OfflineCentreDetailMapper.mapToSelectionItem(
                                    it
                                )
                            },
                            onItemSelected = { viewModel.updateSubjectFilter(OfflineCentreDetailMapper.mapToFilterData(it)) }
                        )
                    },
                    onLanguagesFilterClicked = {
                        openFilterSelectionBottomSheet(
                            title = getString(R.string.language),
                            items = allLanguagesFilters,
                            selected = viewModel.currentLanguageFilter.value?.let {
                                OfflineCentreDetailMapper.mapToSelectionItem(
                                    it
                                )
                            },
                            onItemSelected = { viewModel.updateLanguageFilter(OfflineCentreDetailMapper.mapToFilterData(it)) }
                        )
                    },
                    onEducatorClicked = {
                        val context = requireContext()
                        viewModel.openEducatorDetailPage(
                            context,
                            it
                        )
                    },
                    onBackHeaderArrowClick = { findNavController().popBackStack() }
                )
            }
        }
    }

    fun openFilterSelectionBottomSheet(
        title: String,
        items: List<SelectionItem.Medium>,
        selected: SelectionItem.Medium?,
        onItemSelected: (SelectionItem.Medium) -> Unit
    ) {
        // Showing a dialog after the manager has saved its state would throw, so the sheet is
        // skipped in that case. The tag check stops a double tap from opening two sheets. Both
        // filter kinds share one TAG, so only one sheet of either kind can be open at a time.
        if (!parentFragmentManager.isStateSaved
            && parentFragmentManager.findFragmentByTag(TAG)?.isAdded.isTrue().not()
        ) {
            val selectionBottomSheet = SelectionBottomSheetDialogFragment.make(
                data = SelectionBottomSheetDialogFragment.Data.Single(
                    title = title,
                    items = items,
                    preSelection = selected
                )
            )
            selectionBottomSheet.setEndButtonClickListener {
                // Only the first confirmed selection is used. An empty list gives null, and
                // nothing is applied. The nullable type check also skips items of any other
                // SelectionItem subtype.
                val item = it.firstOrNull()
                if (item is SelectionItem.Medium?) {
                    item?.let(onItemSelected)
                }
            }
            selectionBottomSheet.show(parentFragmentManager, TAG)
        }
    }

    override fun onDestroyView() {
        // Runs on every view destruction, including when another destination replaces this one on
        // the back stack, so a recreated view starts with both filters cleared.
        viewModel.clearSubjectFilters()
        viewModel.clearLanguageFilters()
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String = "Centre - All Educators Page"

    private companion object {
        const val TAG = "OfflineCenterAllEducatorsFragment"
    }
}
