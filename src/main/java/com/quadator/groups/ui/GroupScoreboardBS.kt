/*
 * Shows the group's weekly scoreboard in a full-screen bottom sheet backed by an injected list
 * controller. onAttach injects the controller and view model, and onViewCreated registers the
 * observer before attaching the controller to the list. Each groupScoreboardInfo emission sets the
 * goal name and a week-range header, then passes the member list and the current user's uid.
 */
package com.quadator.groups.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.groups.R
import com.quadator.groups.databinding.FragmentScoreboardBsBinding
import com.quadator.groups.epoxy.GroupScoreboardController
import com.quadator.groups.utils.getMonthRangeForDate
import com.quadator.groups.viewmodel.GroupViewModel
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import javax.inject.Inject

class GroupScoreboardBS : UnBaseBottomSheetFragment() {

    private var _binding: FragmentScoreboardBsBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var controller: GroupScoreboardController

    @Inject
    lateinit var viewModel: GroupViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so controller and viewModel are set before any
        // later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScoreboardBsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Uses the nullable backing field, so it returns null after onDestroyView instead of throwing.
     */
    override fun getRoot(): UnBottomSheetLayout? =
        _binding?.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        renderUi()
    }

    fun renderUi() {
        showFullScreenBs = true
        disableTopDivider = true
        showBottomDivider = false
        binding.rvScoreboard.isNestedScrollingEnabled = false
        binding.rvScoreboard.setController(controller)
    }

    fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop with the view; goalName is read as a current
        // value at each emission, not observed.
        viewModel.groupScoreboardInfo.observe(viewLifecycleOwner) {
            val goalName = viewModel.currentGoalLiveData.value?.name
            controller.goalName = goalName

            // On Sundays without a scoreboard, the range is shifted by one week
            val weekRange = if (it.scoreboard == null && Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                // The offset is 604,800,000 ms, one week; it is computed as an Int and widened on
                // addition. A null date counts as 0, so it becomes 604,800,000. The Sunday check
                // uses the device's default calendar.
                val competitionStart =
                    (it.competitionStartDate ?: 0L) + 7 * 24 * 60 * 60 * 1000
                val competitionEnd =
                    (it.competitionEndDate ?: 0L) + 7 * 24 * 60 * 60 * 1000
                competitionStart.getMonthRangeForDate(competitionEnd)
            } else {
                it.competitionStartDate.getMonthRangeForDate(it.competitionEndDate)
            }
            controller.data =
                UnSectionView.Data.TitleInfoText(
                    getString(R.string.this_week),
                    weekRange
                )

            // Prefers the scoreboard and falls back to groupMembers; if both are null, the header
            // is still set but no members are populated.
            val memberList = it.scoreboard ?: it.groupMembers ?: return@observe

            // Without a loaded private user the list is also left unpopulated.
            val uid = viewModel.privateUserLiveData.value?.uid ?: return@observe
            controller.populateMemberList(uid, memberList)
        }
    }
}
