/*
 * Shows the free-trial activation screen. Once the view exists, it asks the view model to unlock
 * the free trial and logs a start event for the current goal. It then reacts to two view model
 * streams: errors open a bottom sheet built from the pair's message, description and second value,
 * and the redirect stream sends the user home through the navigation interface. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.quadator.livementorship.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.livementorship.databinding.FragmentActivateFreeTrialBinding
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject

class ActivateFreeTrialFragment : UnAnalyticsFragment() {
    private var _binding: FragmentActivateFreeTrialBinding? = null
    /**
     * Non-null access throws if read before onCreateView or after onDestroyView, because _binding
     * is null outside that window.
     */
    val binding get() = _binding!!
    @Inject
    lateinit var viewModel: LMViewModel

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var lmEvents: LMEvents

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy,
        // so binding must not be read after this.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivateFreeTrialBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        // Runs after setUpUI, so the event is sent after unlockFreeTrial has been requested.
        lmEvents.freeTrialStarted(viewModel.currentGoal)
    }

    fun setUpUI() {
        viewModel.unlockFreeTrial()
        // Both observers use viewLifecycleOwner, so their callbacks follow the view's lifecycle
        // rather than the fragment's.
        viewModel.errorData.observeFreshly(viewLifecycleOwner) {
            ErrorBottomSheet.show(
                childFragmentManager,
                it.first?.errorMessage,
                it.first?.errorMessageDesc,
                it.second
            )
        }
        viewModel.redirectUserToHome.observeOnce(viewLifecycleOwner) {
            navigationInterface.homeNavigation.gotoHome(requireActivity(), true)
        }

    }

    override fun getScreenNameForFragment() = "Activate Free Trial"
}
