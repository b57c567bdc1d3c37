/*
 * Shows a loading screen while group information is fetched, then moves to the group feed with
 * onboarding turned on. onViewCreated first calls setUpUI, which asks viewModel.fetchGroupInfo and
 * posts a GroupReloadEvent on the default EventBus, and then setUpObservers, which watches
 * groupUidLiveData and navigates when a non-null uid arrives. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.quadator.groups.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.event.GroupReloadEvent
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.groups.databinding.FragmentGroupLoadingBinding
import com.quadator.groups.viewmodel.GroupViewModel

import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class GroupsLoadingFragment : UnAnalyticsFragment() {
    private var _binding: FragmentGroupLoadingBinding? = null

    /**
     * Must be injected before onViewCreated, because setUpObservers and loadGroupInfo read it
     * there and an unset lateinit throws.
     */
    @Inject
    lateinit var viewModel: GroupViewModel
    /**
     * Throws when read before onCreateView or after onDestroyView, since _binding is null then.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGroupLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        setUpObservers()
    }

    fun setUpObservers() {
        viewModel.groupUidLiveData.observeFreshly(viewLifecycleOwner) {
            // Null values are ignored; a uid such as "g1" becomes groupUid with showOnBoarding
            // true, while newCount stays 0 and avatars stays null from the defaults.
            it?.let {
                findNavController().navigate(
                    GroupsLoadingFragmentDirections.actionGroupLoadingFragmentToGroupFeedFragment(
                        it,
                        showOnBoarding = true
                    )
                )
            }
        }
    }

    fun setUpUI() {
        loadGroupInfo()
    }

    fun loadGroupInfo() {
        viewModel.fetchGroupInfo()
        EventBus.getDefault().post(GroupReloadEvent())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so it is not held after the view is gone.
        _binding = null
    }

    override fun getLPSForFragment(): String {
        return "Groups"
    }

    override fun getScreenNameForFragment(): String {
        return "Groups - Loading Groups"
    }

}
