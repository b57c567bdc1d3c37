/*
 * Shows a paginated leaderboard in a bottom sheet. The fragment reads the generation date from its
 * arguments, asks the injected view model for a page of users and feeds the results into an Epoxy
 * controller. The first page replaces the controller's model and date. Later pages are requested
 * when the list reaches its bottom and stops scrolling, and they are appended through updateList.
 * Any non-success state closes the sheet.
 */
package com.quadator.unacademyhome.scholarship

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.databinding.LeaderboardBottomSheetBinding
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.unacademyhome.scholarship.controller.LeaderBoardBSController
import com.quadator.unacademyhome.scholarship.viewmodel.LeaderBoardBSViewModel

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LeaderBoardBottomSheet : BaseBottomSheetDialogFragment() {
    companion object {
        const val LEADERBOARD_GENERATION_DATE = "leaderboard_generation_date"
        fun newInstance(arguments: Bundle?): LeaderBoardBottomSheet {
            val fragment = LeaderBoardBottomSheet()
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var controller: LeaderBoardBSController

    @Inject
    lateinit var viewModel: LeaderBoardBSViewModel

    private var _binding: LeaderboardBottomSheetBinding? = null
    /**
     * This non-null accessor is only valid after onCreateView has set _binding; reading it while
     * _binding is null throws.
     */
    val binding: LeaderboardBottomSheetBinding get() = _binding!!

    private var isUiRendered: Boolean = false
    private var leaderBoardDate: String? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so controller and viewModel are set before any
        // later lifecycle callback uses them.
        AndroidSupportInjection.inject(this@LeaderBoardBottomSheet)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LeaderboardBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupObservers runs before the first fetchUserList, so the observer is already
        // registered when that request starts.
        setupObservers()
        leaderBoardDate = arguments?.getString(LEADERBOARD_GENERATION_DATE)
        // A missing date argument is sent as an empty string rather than null.
        viewModel.fetchUserList(leaderBoardDate ?: "")
        setupUi()
    }

    fun setupUi() =
        with(binding) {
            epoxyRecyclerView.setController(controller)
            epoxyRecyclerView.isVisible = true
            epoxyRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) returns false once the list cannot move further down,
                    // meaning the last item is on screen.
                    val canScrollVertically = recyclerView.canScrollVertically(1)
                    if (!canScrollVertically && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // A further page is only requested while the view model reports one is
                        // available.
                        if (viewModel.nextPageAvailable) {
                            viewModel.fetchUserList(leaderBoardDate ?: "")
                        }
                    }
                }
            })
        }

    fun setupObservers() {
        viewModel.leaderBoardBsModel.observeFreshly(this) { state ->
            if (state is ApiState.Success) {
                // When paginationCall is 0, the result is treated as the first page and replaces
                // the whole model and date. Otherwise only its userDataList is appended to the
                // existing list.
                if (viewModel.paginationCall == 0) {
                    controller.model = state.data
                    controller.updateDate(leaderBoardDate ?: "")
                } else {
                    controller.updateList(state.data.userDataList)
                }
            } else {
                // Loading or error states alike close the sheet, since only ApiState.Success is
                // rendered.
                this.dismiss()
            }
        }
    }
}
