/*
 * Shows the free-trial onboarding screen and turns its buttons into a trial request, a deferred
 * booking or a back press. The submit button calls viewModel.fetchFreeTrialOnBoarding. The
 * resulting ApiState arrives through freeTrialOnboardingLiveData, which subscribeToObservers
 * handles. Loading puts the submit button into its loading state. Success records an analytics
 * event and navigates to slot selection. Error clears the loading state and opens an error sheet
 * whose retry repeats the same fetch, so every attempt flows back through the one observer. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.livementorship.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.FragmentTrialOnboardingBinding
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LMTrialOnboardingFragment : UnAnalyticsFragment() {

    @Inject lateinit var viewModel: LMViewModel
    @Inject lateinit var events: LMEvents

    @Inject lateinit var navigationInterface: NavigationInterface

    private var _binding: FragmentTrialOnboardingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    val binding get() = _binding!!

    override fun getScreenNameForFragment(): String = "Free trial onboarding"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrialOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListener()
        subscribeToObservers()
        // Starts the button in its idle state; a Loading emission from the observer switches it on
        // later.
        binding.submitButton.setLoading(false)
    }

    fun setOnClickListener() {
        binding.apply {
            submitButton.setOnClickListener {
                viewModel.fetchFreeTrialOnBoarding()
            }

            bookLaterBtn.setOnClickListener {
                events.liveMentoringBookLaterClicked(
                    viewModel.currentGoal,
                    LMEvents.LPSS_INTRO_SCREEN
                )
                navigationInterface.homeNavigation.gotoHome(requireActivity(), true)
            }

            backBtn.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    fun subscribeToObservers() {
        // Tied to viewLifecycleOwner so the handlers, which all touch binding, stop receiving
        // states once the view is destroyed.
        viewModel.freeTrialOnboardingLiveData.observeFreshly(viewLifecycleOwner, Observer {
            when (it) {
                is ApiState.Success -> {
                    // The event runs on the IO dispatcher and navigation below does not wait for
                    // it.
                    lifecycleScope.launch(Dispatchers.IO) {
                        events.eventLMPFreeTrialStarted(viewModel.currentGoal)
                    }
                    binding.submitButton.setLoading(false)
                    findNavController().navigate(R.id.action_free_trial_to_slot_selection_fragment)
                }
                is ApiState.Error -> {
                    binding.submitButton.setLoading(false)
                    // it.error may be null; showError reads its fields with safe calls.
                    showError(it.error)
                }
                is ApiState.Loading -> {
                    binding.submitButton.setLoading(true)
                }
            }
        })
    }

    fun showError(data: NetworkResponse.ErrorData?) {
        ErrorBottomSheet.show(
            childFragmentManager,
            data?.errorMessage,
            data?.errorMessageDesc,
            { viewModel.fetchFreeTrialOnBoarding() }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references, because the fragment instance can outlive its view.
        _binding = null
    }
}
