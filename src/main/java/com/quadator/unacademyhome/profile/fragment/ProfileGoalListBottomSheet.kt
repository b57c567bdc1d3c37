/*
 * Shows the user's goals in a bottom sheet and routes goal clicks to switching goals, opening
 * quick courses, or a removal confirmation. A ProfileGoalController, built in onViewCreated,
 * renders the list and reports clicks. Goal data comes from ProfileViewModel LiveData, and so do
 * the ids of removed goals, which the confirmation sheet writes to removeGoalFromList. A
 * suggested-goal flag in miscHelper makes the sheet close itself, checked both when the view is
 * created and on every resume.
 */
package com.quadator.unacademyhome.profile.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.unacademyhome.databinding.ProfileGoalListBsLayoutBinding
import com.quadator.unacademyhome.profile.epoxy.controller.ProfileGoalController
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ProfileGoalListBottomSheet : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var miscHelper: MiscHelperInterface

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var imageLoader: ImageLoader

    private var _binding: ProfileGoalListBsLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws because
     * _binding is null.
     */
    val binding get() = _binding!!
    /**
     * A new controller is built for each view and dropped in onDestroyView, so callers must handle
     * null.
     */
    var controller: ProfileGoalController? = null
        private set

    companion object {
        const val PROFILE_GOAL_BS_TAG = "profile_goal_bs_tag"
        fun newInstance(): ProfileGoalListBottomSheet = ProfileGoalListBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ProfileGoalListBsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = ProfileGoalController(imageLoader)
        // isDelete opens the confirmation sheet and leaves this sheet open. Any other click acts
        // on the goal and then always dismisses, even when goalUid is null and nothing else
        // happened.
        controller?.setOnGoalClick { data, isDelete ->
            if (isDelete) {
                data.goalUid?.let {
                    // A null goalName shows as the generic "Goal" label in the confirmation sheet.
                    goToGoalRemovalConfirmationBottomSheet(data.goalName ?: "Goal", it)
                }
            } else {
                data.goalUid?.let { goalUid ->
                    if (data.isPlusAvailable) {
                        viewModel.changeCurrentGoal(goalUid)
                    } else {
                        navigation.reactNativeNavigation.goToQuickCoursesScreen(
                            requireContext(),
                            goalUid,
                        )
                    }
                }
                dismiss()
            }
        }
        binding.profileGoalListRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            (layoutManager as LinearLayoutManager).recycleChildrenOnDetach = true
            controller?.let { setController(it) }
        }
        viewModel.profileSubscriptionItemsLiveData.observe(
            viewLifecycleOwner,
            Observer { goalItems ->
                controller?.setGoalList(goalItems)
            },
        )
        // Receives the id of a goal the confirmation sheet removed and drops that row from the
        // list without a full reload.
        observeFreshly(
            viewModel.removeGoalFromList,
            viewLifecycleOwner,
            Observer { goalId ->
                controller?.removeGoal(goalId)
            },
        )
        controller?.setOnAddGoalClick {
            navigation.setupNavigation.gotoGoalSelectionScreen(requireContext(), true)
        }
        // Covers the case where the flag was already set before the sheet was shown.
        checkForSuggestedGoalSetAndDismissIfNeeded()
    }

    fun goToGoalRemovalConfirmationBottomSheet(goalName: String, goalUid: String) {
        // Shown on childFragmentManager, so the confirmation sheet is owned by this sheet and goes
        // away with it.
        ProfileGoalRemovalConfirmationBottomSheet.newInstance(
            GoalRemovalConfirmationDetails(
                goalUid,
                goalName,
            ),
        ).show(childFragmentManager, "goalRemovalBottomSheet")
    }

    override fun onResume() {
        super.onResume()
        // After returning from another screen, such as goal selection, a newly set suggested goal
        // closes this sheet.
        checkForSuggestedGoalSetAndDismissIfNeeded()
    }

    fun checkForSuggestedGoalSetAndDismissIfNeeded() {
        if (miscHelper.isSuggestedGoalSet()) {
            // The flag is cleared before scheduling, so each time it is set only one dismiss is
            // posted.
            miscHelper.setIsSuggestedGoalSet(false)
            // Dismiss shortly afterwards, only while still attached
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // The 50 ms delay means the fragment may already be removed when this runs, so
                    // dismiss is skipped in that case.
                    if (isAdded) {
                        dismiss()
                    }
                },
                50,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listener lambdas capture this fragment, so they are cleared before the controller
        // reference is dropped.
        controller?.setOnAddGoalClick(null)
        controller?.setOnGoalClick(null)
        binding.profileGoalListRecyclerView.clearAnimation()
        binding.profileGoalListRecyclerView.clear()
        controller = null
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, which reads the injected fields.
        AndroidSupportInjection.inject(this)
    }
}
