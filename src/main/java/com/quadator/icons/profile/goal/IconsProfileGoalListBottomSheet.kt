/*
 * Shows the user's goal subscriptions in a bottom sheet and routes taps on each row. Items come
 * from the activity-scoped view model's live data and are handed to a controller built in
 * onViewCreated. The controller's callbacks open a removal confirmation, switch the current goal,
 * or open a course screen. The sheet also closes itself when a suggested-goal flag is set, a check
 * made both in onViewCreated and in onResume. onDestroyView clears the controller's callbacks and
 * the list.
 */
package com.quadator.icons.profile.goal

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.networkingModule.interfaces.ISocketManager
import com.quadator.core.logger.UnLog
import com.quadator.icons.base.IconsBaseBottomSheetDialogFragment
import com.quadator.icons.databinding.FragmentIconsProfileGoalListBottonSheetBinding
import com.quadator.icons.profile.IconsProfileViewModel
import com.quadator.icons.util.DialogUtils
import com.quadator.profile.api.data.local.GoalRemovalConfirmationDetails
import com.quadator.setup.api.SetupNavigation
import com.quadator.setup.api.glo.SubscriptionForUI
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class IconsProfileGoalListBottomSheet : IconsBaseBottomSheetDialogFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var socketManager: ISocketManager

    @Inject
    lateinit var setupNavigation: SetupNavigation

    @Inject
    lateinit var miscHelper: MiscHelperInterface

    var controller: IconsProfileGoalController? = null
        private set
    /**
     * Scoped to the host activity, so goal changes made here are seen by the activity's other
     * screens using the same view model.
     */
    val viewModel: IconsProfileViewModel by activityViewModels { factory }
    lateinit var binding: FragmentIconsProfileGoalListBottonSheetBinding

    companion object {
        fun newInstance(): IconsProfileGoalListBottomSheet {
            return IconsProfileGoalListBottomSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIconsProfileGoalListBottonSheetBinding.inflate(inflater, container, false)
        setContent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created only after onAttach has injected imageLoader and the other fields that the
        // callbacks below use.
        controller = IconsProfileGoalController(imageLoader).apply {
            onGoalClick = { subscription, isDelete ->
                if (isDelete) {
                    // Delete path: a goal without a uid does nothing, a null name falls back to
                    // "Goal", and the sheet stays open behind the confirmation.
                    subscription.goalUid?.let {
                        goToGoalRemovalConfirmationBottomSheet(subscription.goalName ?: "Goal", it)
                    }
                } else {
                    subscription.goalUid?.let { goalUID ->
                        if (subscription.isPlusAvailable || subscription.isPlatformGoal == true) {
                            viewModel.changeCurrentGoal(goalUID)
                            viewModel.updateProfileCurrentSubscription(subscription)

                            // The socket is reconnected only for users who are subscribed and not
                            // free.
                            if (viewModel.isSubscribedUser() && viewModel.isFreeUser().not()) {
                                socketManager.connectSocket(true, subscription.goalUid, subscription.goalName)
                            }
                        } else {
                            navigation.reactNativeNavigation.goToQuickCoursesScreen(requireContext(), goalUID)
                        }
                    }
                    // Runs for every non-delete tap, including one whose goalUid is null and so
                    // changed nothing.
                    dismiss()
                }
            }
        }
        // Each emission hides the progress indicators, replaces the layout manager, re-attaches
        // the controller and then sets the list. Observing with viewLifecycleOwner stops updates
        // once the view is destroyed.
        viewModel.getProfileSubscriptionItemsLiveData().observe(viewLifecycleOwner) { items ->
            binding.progressView.isVisible = false
            DialogUtils.dismissProgress()
            UnLog.d("TAG", "itemss1-$items")
            binding.profileGoalListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            (binding.profileGoalListRecyclerView.layoutManager as LinearLayoutManager).recycleChildrenOnDetach = true
            controller?.let { binding.profileGoalListRecyclerView.setController(it) }
            controller?.setGoalList(items)
        }
        controller?.onAddGoalClick = {
            setupNavigation.gotoGoalSelectionScreen(requireContext(), true)
        }
        checkForSuggestedGoalSetAndDismissIfNeeded()
    }

    fun goToGoalRemovalConfirmationBottomSheet(goalName: String, goalUid: String) {
        viewModel.showGoalRemovalConfirmationBottomSheet(
            childFragmentManager,
            GoalRemovalConfirmationDetails(
                goalUid,
                goalName
            )
        )
    }

    override fun onResume() {
        super.onResume()
        checkForSuggestedGoalSetAndDismissIfNeeded()
    }

    fun checkForSuggestedGoalSetAndDismissIfNeeded() {
        // The flag is cleared before the delayed dismiss, so the later call from onResume sees
        // false and does not schedule a second one.
        if (miscHelper.isSuggestedGoalSet()) {
            miscHelper.setIsSuggestedGoalSet(false)
            // Dismiss shortly after, only if the sheet is still attached
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    dismiss()
                }
            }, 50)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the callbacks before dropping the controller, so it no longer holds lambdas that
        // capture this fragment.
        controller?.onAddGoalClick = null
        controller?.onGoalClick = null
        binding.profileGoalListRecyclerView.clearAnimation()
        binding.profileGoalListRecyclerView.clear()
        controller = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fields must be injected here, before onViewCreated builds the controller and the
        // callbacks use them.
        AndroidSupportInjection.inject(this)
    }

    fun setContent() {
    }
}
