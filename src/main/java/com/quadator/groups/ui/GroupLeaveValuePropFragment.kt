/*
 * Shows a screen of reasons to stay before leaving a group, then lets the user either back out or
 * go on to the feedback screen. Creating the view sets up the list controller and starts a fetch
 * keyed by the shared GroupViewModel's current goal. It then observes the fetch state: loading and
 * error hide the content, and success hands the data to the controller and reveals the list and
 * bottom buttons. An error offers a retry that fetches again. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.quadator.groups.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.groups.R
import com.quadator.groups.databinding.FragmentGroupLeaveValuePropsBinding
import com.quadator.groups.epoxy.GroupLeaveValuePropController
import com.quadator.groups.event.GroupEvents
import com.quadator.groups.utils.showError
import com.quadator.groups.viewmodel.GroupLeaveValuePropViewModel
import com.quadator.groups.viewmodel.GroupViewModel
import javax.inject.Inject

class GroupLeaveValuePropFragment : UnAnalyticsFragment() {

    private var _binding: FragmentGroupLeaveValuePropsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var groupEvents: GroupEvents

    @Inject
    lateinit var controller: GroupLeaveValuePropController

    @Inject
    lateinit var groupViewModel: GroupViewModel
    @Inject
    lateinit var viewModel: GroupLeaveValuePropViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGroupLeaveValuePropsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpUI starts the fetch before setUpObservers registers the observer.
        setUpUI()
        setUpObservers()
    }

    fun setUpUI() {
        binding.recyclerView.setController(controller)

        // Runs on every view creation, including when this screen returns from the back stack, so
        // the list is fetched again each time.
        fetchValueProps()

        binding.cancelButton.setOnClickListener {
            handleBackClick()
        }

        binding.submitButton.setOnClickListener {
            // The member count is null while currentMiniGroupInfo has no value yet.
            groupEvents.sendGroupLeaveContinueClicked(
                groupViewModel.currentGoal,
                groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size
            )
            goToLeaveGroupChoicesFragment()
        }
    }

    fun handleBackClick() {
        // popBackStack returns false when there is nothing to pop, and then the whole activity is
        // closed instead.
        if (!findNavController().popBackStack()) requireActivity().finish()
    }

    fun goToLeaveGroupChoicesFragment() {
        val navController = findNavController()
        // These guards make a second quick tap on submit do nothing. Once the first tap has
        // navigated, the current destination is the feedback screen, and navigating with this
        // action from there would throw.
        val currentDestination = navController.currentDestination ?: return
        if (currentDestination.id != R.id.groupLeaveValuePropFragment) return
        val action =
            GroupLeaveValuePropFragmentDirections.actionGroupLeaveValuePropFragmentToGroupLeaveFeedbackFragment()
        navController.navigate(action)
    }

    fun setUpObservers() {
        viewModel.groupLeaveValuePropsLiveData.observeFreshly(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ApiState.Loading -> {
                    binding.header.setLoading(true)
                    setViewState(false)
                }
                is ApiState.Success -> {
                    binding.header.setLoading(false)
                    controller.setValueProps(apiState.data)
                    setViewState(true)
                }
                is ApiState.Error -> {
                    binding.header.setLoading(false)
                    setViewState(false)
                    // The retry lambda calls the same fetch, so it reads the current goal again at
                    // that moment.
                    showError(apiState.error) {
                        fetchValueProps()
                    }
                }
            }
        }
    }

    fun fetchValueProps() {
        val currentGoal = groupViewModel.currentGoal
        // When there is no current goal, null is passed as the uid.
        viewModel.fetchLeaveGroupValueProps(currentGoal?.uid)
    }

    fun setViewState(isDataSuccessfullyFetched: Boolean) {
        // The list and the buttons are visible only after a successful fetch, so the submit button
        // can't be tapped while loading or after an error.
        if (isDataSuccessfullyFetched) {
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
        // Drops the reference to the view hierarchy; the binding getter throws after this until
        // the next onCreateView.
        _binding = null
    }

    override fun getLPSForFragment(): String = "Groups"

    override fun getScreenNameForFragment(): String = "Groups - Leave Value Props"

}
