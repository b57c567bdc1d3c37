/*
 * Shows a paged leaderboard for one goal, with the user's own rank pinned above it and state and
 * exam filters. The goal, state and exam arguments are used to ask the view model for filter data.
 * Each filter result is drawn in the filter view and starts a new paged list fetch whose pages go
 * to the Epoxy controller. The controller's page states and an empty-result callback share
 * `isListEmpty` to decide between the loader, the list and the empty view. The filter bottom
 * sheets pass the user's new choice back to the view model.
 */
package com.quadator.compete.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quadator.compete.R
import com.quadator.compete.analytics.CompeteFeatureEvents
import com.quadator.compete.api.data.models.CompeteLeaderBoardData
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse
import com.quadator.compete.databinding.FragmentCompeteLeaderboardRankBinding
import com.quadator.compete.ui.epoxy.controller.CompeteLeaderBoardRankController
import com.quadator.compete.utils.showError
import com.quadator.compete.viewmodels.CompeteLeaderBoardRankViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.epoxy.paging3.UnPagingState
import javax.inject.Inject
import kotlinx.coroutines.launch

class CompeteLeaderBoardRankFragment : UnAnalyticsFragment() {

    private lateinit var binding: FragmentCompeteLeaderboardRankBinding

    @Inject
    lateinit var controller: CompeteLeaderBoardRankController
    /**
     * Read from the arguments in `setupUi` only to load the goal header; the other methods read
     * the "goal_uid" argument again themselves.
     */
    private var goalUId: String? = null

    @Inject
    lateinit var viewModel: CompeteLeaderBoardRankViewModel

    @Inject
    lateinit var competeEvents: CompeteFeatureEvents

    /**
     * Reset for each fetch and set by that fetch's empty callback, so a later `NoMorePages` does
     * not call `showLoader`, which would hide the empty view.
     */
    private var isListEmpty = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCompeteLeaderboardRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `setupUi` wires the controller and recycler first, because the observers and the filter
        // fetch started next submit data to them.
        setupUi()
        observeApiResponses()
        bindCompeteLeaderRankData()
        onClicks()
    }

    fun setupUi() {
        controller.currentUserId = viewModel.privateUser?.uid
        // Paired with `detachLoadStateListener` in `onDestroyView`, since the injected controller
        // can outlive this view.
        controller.attachLoadStateListener()

        binding.recyclerView.apply {
            itemAnimator = null
            setController(controller)
        }

        // RecyclerView's observable throws IllegalStateException when the same observer is
        // registered twice, which can happen when the view is recreated around the same controller
        // adapter.
        try {
            controller.adapter.registerAdapterDataObserver(adapterDataObserver)
        } catch (e: IllegalStateException) {
            // ignored
        }

        binding.swipeRefresh.setOnRefreshListener {
            controller.refresh()
            // The spinner is dropped at once because loading is shown by the header loader
            // instead.
            binding.swipeRefresh.isRefreshing = false
        }

        this.goalUId = arguments?.getString("goal_uid")
        viewModel.fetchGoalData(goalUId)
    }

    fun bindCompeteLeaderRankData() {
        // Without a goal id there is nothing to rank, so the host activity is closed.
        arguments?.getString("goal_uid")?.let { goalUid ->
            val stateCode: String? = arguments?.getString("state_code")
            // A missing key yields -1, which `fetchLeaderBoardList` turns into null.
            val examPrefId: Int? = arguments?.getInt("exam_pref_id", -1)
            viewModel.fetchFilter(goalUid, stateCode, examPrefId)
        } ?: requireActivity().finish()
    }

    fun fetchLeaderBoardList(goalId: String?, stateCode: String?, examPrefId: Int?) {
        isListEmpty = false
        // A null goal becomes "" and a -1 exam preference becomes null (for example -1 → null, 5 →
        // 5). The lambda runs when the view model finds no results.
        viewModel.getLeaderBoardList(goalId.orEmpty(), stateCode, examPrefId?.takeUnless { it == -1 }) {
            isListEmpty = true
            showEmpty()
        }.observe(viewLifecycleOwner) { pagingData ->
            viewLifecycleOwner.lifecycleScope.launch {
                controller.submitData(pagingData)
            }
        }
    }

    fun observeApiResponses() {

        controller.pageStateFlow.asLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is UnPagingState.FirstPageLoading -> showLoader(true)
                is UnPagingState.NextPageLoading -> showLoader(false)
                is UnPagingState.PageLoaded -> showLoader(false)
                is UnPagingState.NoMorePages -> {
                    // For a list with no results, this keeps the empty view that `showEmpty`
                    // already showed.
                    if (!isListEmpty) showLoader(false)
                }
                is UnPagingState.Error -> {
                    // The error UI offers a retry that re-runs the failed page load through the
                    // controller.
                    showError(it.error) {
                        controller.retry()
                    }
                    showLoader(false)
                }
                is UnPagingState.EmptyData,
                is UnPagingState.PreviousPageLoading
                -> Unit
                is UnPagingState.Default -> Unit
            }
        }

        viewModel.myRankLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // The user's own entry is shown under the localized "you" label with no last name.
                // A null rank hides the row.
                binding.myRank.setData(
                    it.copy(firstName = getString(R.string.compete_you), lastName = null),
                    null,
                    false,
                )
                binding.myRank.show()
            } ?: binding.myRank.hide()

            // The screen counts as loaded after the next recycler layout that follows a rank
            // result.
            binding.recyclerView.doOnLayout {
                trackScreenAsLoaded()
            }
        }

        // Each emission, including a changed filter, restarts the list with the selected state
        // code and exam preference id.
        viewModel._filterData.observe(viewLifecycleOwner) {
            showFilter(it)
        }

        viewModel.goalLiveData.observe(viewLifecycleOwner) {
            // The goal name fills the title format and may be null.
            binding.header.setTitle(getString(R.string.compete_goal_rankings, it?.name))
        }
    }

    fun showFilter(data: CompeteLeaderBoardData?) {
        binding.filterView.setData(data)
        // This reads the argument rather than `goalUId`, so it does not depend on `setupUi` having
        // run.
        val goalUid = arguments?.getString("goal_uid") ?: ""
        val stateCode = data?.selectedState?.code
        val examPrefId = data?.selectedExamPref?.id
        fetchLeaderBoardList(goalUid, stateCode, examPrefId)
    }

    fun showLoader(loader: Boolean) {
        binding.header.setLoading(loader)
        // While loading, the list and the pull-to-refresh are hidden. The empty view is hidden in
        // every case.
        binding.recyclerView.showIf(!loader)
        binding.swipeRefresh.showIf(!loader)
        binding.emptyView.hide()
    }

    /**
     * The header loader is turned off here because no page state hides it when the result is
     * empty.
     */
    fun showEmpty() {
        binding.header.setLoading(false)
        binding.swipeRefresh.hide()
        binding.myRank.hide()
        binding.emptyView.setData(emptyViewData())
        binding.emptyView.show()
    }

    fun emptyViewData(): UnEmptyStateView.Data {
        return UnEmptyStateView.Data(
            title = getString(R.string.compete_api_no_results_title),
            subText = getString(R.string.compete_api_no_results_sub_title),
            buttonLabel = null,
            image = ImageSource.DrawableSource(com.quadator.compete.api.R.drawable.ic_no_result),
            false,
        )
    }

    fun onClicks() {
        binding.filterView.leaderBoardStateFilterClick = { states, selectedState ->
            showStateListFilter(states, selectedState)
        }

        binding.filterView.leaderBoardExamPrefFilterClick = { examPrefs, selectedExamPrefId ->
            showExamPreferenceFilter(examPrefs, selectedExamPrefId)
        }
    }

    fun showStateListFilter(
        states: List<CompeteLeaderBoardFilterResponse.State>?,
        selectedState: String?
    ) {
        // A state without a code throws IllegalStateException. The code becomes the selection id,
        // and the name falls back to "".
        val states =
            states?.map { SelectionItem.Small(checkNotNull(it.code), it.name.orEmpty()) }
                ?: emptyList()
        val selectionData = SelectionBottomSheetDialogFragment.Data.Single(getString(R.string.compete_api_target_state),
            states,
            states.find { it.id == selectedState }
        )
        val bottomSheet = SelectionBottomSheetDialogFragment.make(selectionData)
        // Only the first selected item counts. No selection sends null.
        bottomSheet.setEndButtonClickListener { newSelection ->
            viewModel.updateCompeteLeaderBoardData(newSelection.getOrNull(0)?.id)
        }
        bottomSheet.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
    }

    fun showExamPreferenceFilter(
        examPrefs: List<CompeteLeaderBoardFilterResponse.Exam>?,
        selectedExamPrefId: Int
    ) {
        val examPrefs =
            examPrefs?.map {
                SelectionItem.Small(
                    checkNotNull(it.id).toString(),
                    checkNotNull(it.name)
                )
            }
                ?: emptyList()
        val selectionData = SelectionBottomSheetDialogFragment.Data.Single(getString(R.string.compete_api_target_exam),
            examPrefs,
            examPrefs.find { it.id == selectedExamPrefId.toString() }
        )
        val bottomSheet = SelectionBottomSheetDialogFragment.make(selectionData)
        bottomSheet.setEndButtonClickListener { newSelection ->
            viewModel.updateCompeteLeaderBoardData(selectedExamPrefId = newSelection.getOrNull(0)?.id?.toIntOrNull())
        }
        bottomSheet.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
    }

    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // Only an insert at the top, such as the first page after a refresh or a filter change,
        // scrolls back to the first row. Appended pages leave the scroll position alone.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun onDestroyView() {
        controller.detachLoadStateListener()
        // Releases the recycler's controller models before the view is destroyed.
        binding.recyclerView.clear()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "CompeteLeaderBoardRankFragment"
        /**
         * Null state or exam values leave their keys out, so readers get null for the state and -1
         * for the exam preference.
         */
        fun newInstance(goalUId: String, stateCode: String?, examPrefId: Int?): CompeteLeaderBoardRankFragment {
            return CompeteLeaderBoardRankFragment().apply {
                arguments = Bundle()
                    .also { bundle ->
                        bundle.putString("goal_uid", goalUId)
                        stateCode?.let { stCode -> bundle.putString("state_code", stCode) }
                        examPrefId?.let { eId -> bundle.putInt("exam_pref_id", eId) }
                    }
            }
        }
    }

    /**
     * The screen name and the LPS name are reported to the analytics base fragment.
     */
    override fun getScreenNameForFragment(): String {
        return "Compete - Leaderboard Goal Level Screen"
    }

    override fun getLPSForFragment(): String {
        return "Compete Leaderboard"
    }
}
