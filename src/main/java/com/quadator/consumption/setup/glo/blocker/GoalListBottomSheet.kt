/*
 * Shows the user's goal subscriptions in a bottom sheet. Injection runs in onAttach, so the
 * controller, navigation objects and view model are ready by onViewCreated. That method wires the
 * controller into the recycler view and feeds it every list the view model emits, together with
 * the edit flag from the arguments. It also sets the click callbacks, which either open another
 * screen or change the goal.
 */
package com.quadator.consumption.setup.glo.blocker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.setup.databinding.GoalListSheetLayoutBinding
import com.quadator.consumption.setup.glo.viewmodels.GLOBlockerViewModel
import com.quadator.setup.api.SetupNavigation
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class GoalListBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var viewBinding: GoalListSheetLayoutBinding

    @Inject
    lateinit var goalSubscriptionListController: GoalSubscriptionListController

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var setupNavigation: SetupNavigation

    @Inject
    lateinit var viewModel: GLOBlockerViewModel

    companion object {
        const val GOAL_BS_TAG = "goal_bs_tag"
        const val GOAL_ALLOW_EDIT = "goal_allow_edit"

        /**
         * The edit flag travels in the fragment arguments, so it is kept with the fragment and
         * read back in onViewCreated.
         */
        fun newInstance(allowGoalEdit: Boolean): GoalListBottomSheet {
            val bundle = Bundle()
            bundle.putBoolean(GOAL_ALLOW_EDIT, allowGoalEdit)
            return GoalListBottomSheet().apply {
                this.arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = GoalListSheetLayoutBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument counts as editable.
        val allowGoalEdit = requireArguments().getBoolean(GOAL_ALLOW_EDIT, true)
        // A subscription without goalUid does nothing but still closes the sheet. isPlatformGoal
        // must be exactly true to count, so with isPlusAvailable false and isPlatformGoal null the
        // quick courses screen opens instead of changeGoal running.
        goalSubscriptionListController.onGoalClick = { subscription ->
            subscription.goalUid?.let { goalUid ->
                if (!subscription.isPlusAvailable && subscription.isPlatformGoal != true)
                    navigation.reactNativeNavigation
                        .goToQuickCoursesScreen(requireContext(), goalUid)
                else
                    viewModel.changeGoal(goalUid)
            }
            dismiss()
        }

        viewBinding.goalListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.goalListRecyclerView.setController(goalSubscriptionListController)
        viewModel.subscriptionItemsLiveData.observe(viewLifecycleOwner) { goalList ->
            goalSubscriptionListController.setGoalList(goalList, allowGoalEdit)
        }

        // The controller reads this callback when it builds the footer, so a build that runs
        // before this assignment leaves the footer without it.
        goalSubscriptionListController.onAddGoalClick = {
            setupNavigation.gotoGoalSelectionScreen(requireContext(), true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this);
    }
}
