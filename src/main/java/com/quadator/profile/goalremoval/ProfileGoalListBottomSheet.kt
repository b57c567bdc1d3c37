/*
 * Shows the user's goals in a full-height bottom sheet and turns taps on them into goal switches,
 * removal prompts, goal selection or subscription management. newInstance puts the two flags in
 * the arguments bundle and keeps the click callback in a field. onViewCreated copies the flags
 * into the controller, sets its click handlers and feeds it the view model's goal list through
 * LiveData. onResume and onViewCreated both check a suggested-goal flag and close the sheet when
 * it is set. onDestroyView clears the callbacks and the binding.
 */
package com.quadator.profile.goalremoval

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.networkingModule.interfaces.ISocketManager
import com.quadator.core.util.orFalse
import com.quadator.core.util.orTrue
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.disableCollapsedState
import com.quadator.designsystem.platform.utils.showFullBottomSheetContent
import com.quadator.profile.api.data.local.GoalRemovalConfirmationDetails
import com.quadator.profile.databinding.ProfileGoalListBsLayoutBinding
import com.quadator.profile.managesubscription.ManageSubscriptionActivity
import com.quadator.setup.api.SetupNavigation
import com.quadator.setup.api.glo.SubscriptionForUI
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A BottomSheet that will display a list of Goals of a user.
 */
class ProfileGoalListBottomSheet : UnBaseBottomSheetFragment() {

  @Inject
  lateinit var viewModel: ProfileGoalViewModel

  @Inject
  lateinit var navigation: NavigationInterface

  @Inject
  lateinit var setupNavigation: SetupNavigation

  @Inject
  lateinit var miscHelper: MiscHelperInterface

  @Inject
  lateinit var socketManager: ISocketManager

  /**
   * Exists only between onCreateView and onDestroyView, so code that runs outside that window
   * reads it with safe calls.
   */
  private var binding: ProfileGoalListBsLayoutBinding? = null
  private val controller = ProfileGoalController()
  /**
   * Set directly by newInstance and not kept in the arguments bundle, so it stays null on any
   * instance built another way.
   */
  private var onGoalClick: ((SubscriptionForUI, Boolean) -> Unit)? = null

  override fun getRoot(): UnBottomSheetLayout? = binding?.root

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = ProfileGoalListBsLayoutBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    showFullBottomSheetContent()
    // Bundle.getBoolean gives false for a missing key, so orFalse and orTrue only decide the value
    // when arguments itself is null.
    controller.isDiscoveryFlow = arguments?.getBoolean(IS_DISCOVERY_FLOW).orFalse()
    controller.allowGoalEdit = arguments?.getBoolean(GOAL_ALLOW_EDIT).orTrue()
    controller.onGoalClick = { subscription, isForRemoval ->
      if (isForRemoval) {
        // Do not close the bottom sheet and callback whichever fragment was interested in the subscription
        subscription.goalUid?.let {
          // A null goalName shows as "Goal", and a null goalUid skips the confirmation sheet but
          // still reaches the callback below.
          goToGoalRemovalConfirmationBottomSheet(subscription.goalName ?: "Goal", it)
        }
        // The removal path leaves the sheet open so the confirmation sheet can appear over it as a
        // child.
        onGoalClick?.invoke(subscription, isForRemoval)
      } else {
        // Handle the goal change action
        subscription.goalUid?.let { goalUid ->
          val isGtpGoal = viewModel.isGtpGoal(goalUid)
          // Only plus, platform or GTP goals switch in place; any other goal opens quick courses
          // instead.
          if (subscription.isPlusAvailable || subscription.isPlatformGoal == true || isGtpGoal) {
            // Plus, platform or GTP goal: switch to it
            viewModel.changeCurrentGoal(goalUid)
            // The socket is reconnected with the new goal only for subscribed users who are not
            // free users.
            if (viewModel.isSubscribedUser() && !viewModel.isFreeUser()) {
              socketManager.connectSocket(true, subscription.goalUid, subscription.goalName)
            }
          } else {
            // Otherwise open the quick courses screen for the goal
            navigation.reactNativeNavigation.goToQuickCoursesScreen(requireContext(), goalUid)
          }
        }
        // Runs even when goalUid is null, so the caller is told about every non-removal tap before
        // the sheet closes.
        onGoalClick?.invoke(subscription, isForRemoval)
        dismiss()
      }
    }
    controller.onAddGoalClick = {
      setupNavigation.gotoGoalSelectionScreen(requireContext(), true)
    }
    controller.onManageClick = {
      val intent = Intent(requireContext(), ManageSubscriptionActivity::class.java)
      requireContext().startActivity(intent)
    }
    binding?.profileGoalListRecyclerView?.setController(controller)
    // Tied to viewLifecycleOwner so updates stop after onDestroyView; each new list refreshes the
    // controller and then blocks the collapsed state.
    viewModel.getProfileSubscriptionItemsLiveData().observe(viewLifecycleOwner) {
      controller.setGoalList(it)
      disableCollapsedState()
    }
    // Also called from onResume, so the sheet closes both on first display and on return from
    // another screen, such as goal selection.
    checkForSuggestedGoalSetAndDismissIfNeeded()
  }

  fun goToGoalRemovalConfirmationBottomSheet(goalName: String?, goalUid: String?) {
    viewModel.showGoalRemovalConfirmationBottomSheet(
        childFragmentManager,
        GoalRemovalConfirmationDetails(goalUid, goalName)
    )
  }

  override fun onResume() {
    super.onResume()
    checkForSuggestedGoalSetAndDismissIfNeeded()
  }

  fun checkForSuggestedGoalSetAndDismissIfNeeded() {
    if (miscHelper.isSuggestedGoalSet()) {
      // The flag is reset before the delayed dismiss is posted, so one set flag closes the sheet
      // once, not on every resume.
      miscHelper.setIsSuggestedGoalSet(false)
      Handler(Looper.getMainLooper()).postDelayed({
        // Fifty milliseconds later the fragment may already be detached, and isAdded stops dismiss
        // from running on it.
        if (isAdded) {
          dismiss()
        }
      }, 50L)
    }
  }

  override fun onDestroyView() {
    // Clears the lambdas that capture this fragment so the controller and any caller do not hold
    // on to it after the view is gone.
    controller.onAddGoalClick = null
    controller.onGoalClick = null
    onGoalClick = null
    binding?.profileGoalListRecyclerView?.clearAnimation()
    binding?.profileGoalListRecyclerView?.clear()
    binding = null
    super.onDestroyView()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection runs in onAttach so every lateinit field is set before onCreateView and
    // onViewCreated use it.
    AndroidSupportInjection.inject(this)
  }

  companion object {
    const val TAG = "profile_goal_bs_tag"
    private const val IS_DISCOVERY_FLOW = "IS_DISCOVERY_FLOW"
    private const val GOAL_ALLOW_EDIT = "goal_allow_edit"

    /**
     * Create a new instance of ProfileGoalListBottomSheet.
     *
     * @param allowGoalEdit set this value true to display Edit button against goals.
     * @param onGoalClick called with the clicked goal and whether it was clicked for removal.
     */
    fun newInstance(
        isDiscoveryFlow: Boolean,
        allowGoalEdit: Boolean,
        onGoalClick: ((SubscriptionForUI, Boolean) -> Unit)?
    ): ProfileGoalListBottomSheet =
        ProfileGoalListBottomSheet().apply {
          // Only these two flags are kept across fragment recreation; onViewCreated reads them
          // back from here.
          arguments = bundleOf(
              IS_DISCOVERY_FLOW to isDiscoveryFlow,
              GOAL_ALLOW_EDIT to allowGoalEdit
          )
          this.onGoalClick = onGoalClick
        }
  }
}
