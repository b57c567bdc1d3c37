/*
 * Loads a list of leave-group feedback choices, lets the user pick one and add optional text, and
 * then sends a request to leave the group. The observers are registered before setUpUI starts the
 * fetch. The list and bottom bar stay hidden until the choices arrive. Submit only goes ahead when
 * the controller reports a selected item. It then sends a confirmation event and calls leaveGroup,
 * which combines the feedback uid from the loaded choices with the group and goal uids held by the
 * shared GroupViewModel. When the leave succeeds, a reload event is posted and the host activity
 * finishes.
 */
package com.quadator.groups.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.event.GroupReloadEvent
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.groups.databinding.FragmentGroupLeaveFeedbackBinding
import com.quadator.groups.epoxy.GroupLeaveFeedbackController
import com.quadator.groups.epoxy.listeners.GroupLeaveFeedbackListener
import com.quadator.groups.event.GroupEvents
import com.quadator.groups.utils.showError
import com.quadator.groups.viewmodel.GroupLeaveFeedbackViewModel
import com.quadator.groups.viewmodel.GroupViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class GroupLeaveFeedbackFragment : UnAnalyticsFragment(), GroupLeaveFeedbackListener {

    private var _binding: FragmentGroupLeaveFeedbackBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws because of the non-null assertion.
     */
    val binding get() = _binding!!
    @Inject
    lateinit var groupViewModel: GroupViewModel
    @Inject
    lateinit var viewModel: GroupLeaveFeedbackViewModel
    @Inject
    lateinit var controller: GroupLeaveFeedbackController
    @Inject
    lateinit var groupEvents: GroupEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGroupLeaveFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setUpUI()
    }

    fun setUpUI() {
        binding.cancelButton.setOnClickListener { handleBackClick() }
        viewModel.fetchLeaveGroupFeedbackChoices()
        binding.recyclerView.setController(controller)
        binding.submitButton.setOnClickListener {
            // When nothing is selected, the error text is shown and no event or leave request is
            // sent.
            if (controller.isItemSelected()) {
                groupEvents.sendGroupLeaveConfirmed(
                    groupViewModel.currentGoal,
                    groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size,
                    viewModel.selectedLeaveGroupOptions
                )
                leaveGroup()
            } else {
                showNoOptionSelectedError(true)
            }
        }
    }

    fun leaveGroup() {
        // This does nothing unless the choices LiveData currently holds Success with a non-null
        // data uid. The group and goal uids may be null and are passed on unchanged.
        viewModel.groupLeaveFeedBackChoiceLiveData.value.let {
            if (it is ApiState.Success)
                it.data?.uid?.let { feedbackUid ->
                    val currentGroupId = groupViewModel.currentMiniGroupInfo.value?.uid
                    val goalUid = groupViewModel.currentGoal?.uid
                    viewModel.leaveGroup(feedbackUid, currentGroupId, goalUid)
                }
        }
    }

    fun setUpObservers() {
        viewModel.groupLeaveFeedBackChoiceLiveData.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> {
                    binding.header.setLoading(true)
                    // Both Loading and Error hide the list and the bottom container, so submit
                    // cannot be reached until the choices load successfully.
                    setViewState(false)
                }
                is ApiState.Error -> {
                    binding.header.setLoading(false)
                    setViewState(false)
                }
                is ApiState.Success -> {
                    binding.header.setLoading(false)
                    // The controller receives the choices here, and controller.isItemSelected is
                    // later checked against this data.
                    controller.setData(it.data)
                    setViewState(true)
                }
            }
        }
        viewModel.groupLeaveLiveData.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> {
                    binding.submitButton.setLoading(true)
                }
                is ApiState.Success -> {
                    // The reload event goes to the default EventBus before the whole activity
                    // finishes, not just this fragment.
                    EventBus.getDefault().post(GroupReloadEvent())
                    requireActivity().finish()
                }
                is ApiState.Error -> {
                    // Shows the error with a retry that attempts to leave the group again
                    showError(it.error) {
                        leaveGroup()
                    }
                }
            }
        }
    }

    /**
     * Passing true shows the error text and false hides it; submit and option selection use it
     * with opposite values.
     */
    fun showNoOptionSelectedError(isEmpty: Boolean) {
        binding.errorText.isVisible = isEmpty
    }

    fun setViewState(isEnabled: Boolean) {
        if (isEnabled) {
            binding.recyclerView.show()
            binding.bottomDivider.show()
            binding.containerBottom.show()
        } else {
            binding.recyclerView.hide()
            binding.bottomDivider.hide()
            binding.containerBottom.hide()
        }
    }

    override fun getLPSForFragment(): String {
        return "Groups"
    }

    override fun getScreenNameForFragment(): String {
        return "Groups - Leave Feedback"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The recycler view is cleared while the binding is still set, because the binding getter
        // throws once _binding is null.
        binding.recyclerView.clear()
        _binding = null
    }

    fun handleBackClick() {
        // If there is no back stack entry to pop, popBackStack returns false and the activity is
        // finished instead.
        findNavController().also {
            if (!it.popBackStack())
                requireActivity().finish()
        }
    }

    override fun onTextChanged(text: String?) {
        // Free text is forwarded to the view model on every change, and selecting an option does
        // not require it.
        viewModel.setLeaveGroupFeedbackText(text)
    }

    override fun onSingleOptionSelected(single: String?) {
        // A null selection is ignored and the error text stays as it was. A non-null option is
        // recorded and the no-selection error is hidden.
        single?.let {
            viewModel.selectLeaveGroupOption(it)
            showNoOptionSelectedError(false)
        }
    }
}
