/*
 * Lets the user pick one reason for leaving their group, then asks the backend to move them to
 * another group. setUpObservers runs before setUpUI, so both observers are registered before
 * setUpUI starts the fetch of choices. The choices state controls the list, loading header and
 * bottom area. The submit button sends an analytics event and then calls changeGroup. The
 * change-group state drives the submit spinner and, on success, opens the group screen and
 * finishes the host activity.
 */
package com.quadator.groups.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.configSingleSelectionList
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.groups.api.GroupNavigation
import com.quadator.groups.api.GroupsApi
import com.quadator.groups.databinding.FragmentGroupChangeFeedbackBinding
import com.quadator.groups.event.GroupEvents
import com.quadator.groups.model.feedbackOptions
import com.quadator.groups.utils.showError
import com.quadator.groups.utils.toSelectionItem
import com.quadator.groups.viewmodel.GroupChangeFeedbackViewModel
import com.quadator.groups.viewmodel.GroupViewModel

import javax.inject.Inject

class GroupChangeFeedbackFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var groupNavigation: GroupNavigation
    @Inject
    lateinit var groupsApi: GroupsApi
    @Inject
    lateinit var groupEvents: GroupEvents

    @Inject
    lateinit var viewModel: GroupChangeFeedbackViewModel
    @Inject
    lateinit var groupViewModel: GroupViewModel

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentGroupChangeFeedbackBinding? = null
    /**
     * Throws a NullPointerException if read before the view is created or after it is destroyed,
     * so click handlers and observers must not outlive the view.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGroupChangeFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setUpUI()
    }

    fun setUpUI() {
        binding.cancelButton.setOnClickListener {
            handleBackClick()
        }
        viewModel.fetchChangeGroupFeedbackChoices()
        binding.submitButton.setOnClickListener {
            // Nothing is sent until a list item has been chosen. Otherwise the inline error text
            // is shown, and it stays visible until the selection callback hides it.
            if(viewModel.isChangeGroupChoiceSelected()){
                // The member count is null when the mini group info has not loaded. It is passed
                // through as is.
                groupEvents.sendGroupChangeConfirmed(
                    groupViewModel.currentGoal,
                    groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size,
                    viewModel.selectedChangeGroupOptions
                )
                changeGroup()
            }else{
                showNoOptionSelectedError(true)
            }


        }
    }

    /**
     * Reads the uid from the choices state only when that state is Success. In any other state the
     * call does nothing and gives no feedback. The group and goal uids may also be null.
     */
    fun changeGroup() {
        (viewModel.groupChangeFeedBackChoiceLiveData.value as? ApiState.Success)?.data?.uid?.let { id ->
            viewModel.changeGroup(id, groupViewModel.currentMiniGroupInfo.value?.uid, groupViewModel.currentGoal?.uid)
        }
    }

    fun showNoOptionSelectedError(shouldShow: Boolean) {
        binding.errorText.isVisible = shouldShow
    }

    fun setUpObservers() {
        // Observes the choices request, which setUpUI starts after this observer is in place.
        viewModel.groupChangeFeedBackChoiceLiveData.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> {
                    binding.header.setLoading(true)
                    // The list, divider and bottom container stay hidden while loading, so submit
                    // cannot be pressed before the options exist.
                    setViewState(false)
                }
                is ApiState.Success -> {
                    binding.header.setLoading(false)
                    // The selection callback uses only the first id of the selected list, which
                    // suits a single-selection list. It also clears any "no option" error.
                    binding.recyclerView.configSingleSelectionList(
                        it.data.feedbackOptions().map {feedback -> feedback.toSelectionItem()},
                        action = { list ->
                            viewModel.selectChangeGroupOption(list.first().id)
                            showNoOptionSelectedError(false)
                        }
                    )
                    setViewState(true)
                }
                is ApiState.Error -> {
                    binding.header.setLoading(false)
                    // On error the content stays hidden and no retry is offered here, unlike the
                    // change-group error below.
                    setViewState(false)
                }
                else -> {}// nothing to do
            }
        }
        // Observes the change-group request started by changeGroup.
        viewModel.changeGroupLiveData.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> {
                    binding.submitButton.setLoading(true)
                }
                is ApiState.Success -> {
                    binding.submitButton.setLoading(false)
                    groupNavigation.goToGroupScreen(
                        requireContext(),
                        null
                    )
                    // Finishing the activity after starting the group screen keeps this feedback
                    // flow out of the back stack.
                    requireActivity().finish()
                }
                is ApiState.Error -> {
                    binding.submitButton.setLoading(false)
                    // The retry action calls changeGroup again, so it reuses the same selected
                    // choice and uids.
                    showError(it.error) { changeGroup() }
                }
                else -> {}// nothing to do
            }
        }
    }

    /**
     * Shows or hides the list, divider and bottom container together, so they never go out of
     * step.
     */
    fun setViewState(success: Boolean) {
        if (success) {
            binding.recyclerView.show()
            binding.bottomDivider.show()
            binding.containerBottom.show()
        } else {
            binding.recyclerView.hide()
            binding.bottomDivider.hide()
            binding.containerBottom.hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the list while the binding is still valid, before the reference is dropped.
        binding.recyclerView.clear()
        _binding = null
    }

    fun handleBackClick() {
        // popBackStack returns false when this is the only destination. The activity is then
        // finished so the back action still leaves the screen.
        val isPoppedBackStack = findNavController().popBackStack()
        if (!isPoppedBackStack) {
            requireActivity().finish()
        }
    }

    /**
     * Label reported with this screen's analytics.
     */
    override fun getLPSForFragment(): String {
        return "Groups"
    }

    override fun getScreenNameForFragment(): String {
        return "Groups - Change Feedback"
    }
}
