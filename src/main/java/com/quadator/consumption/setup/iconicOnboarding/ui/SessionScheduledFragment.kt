/*
 * Lists the mentor assignment from MentorAssigningViewModel in an Epoxy list. On the next button
 * it notifies the view model and picks the next screen. The controller is created for each view in
 * onViewCreated, fed by the mentorAssignedResponse LiveData, and dropped with the binding in
 * onDestroyView. goToNextScreen reads onboardingSteps, currentGoal and the saved-for-later status
 * from that same view model to choose between address setup and home.
 */
package com.quadator.consumption.setup.iconicOnboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.setup.databinding.FragmentSessionScheduledBinding
import com.quadator.consumption.setup.iconicOnboarding.epoxy.SessionScheduledController
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.MentorAssigningViewModel
import com.quadator.setup.api.AddressNavigation
import com.quadator.setup.api.SetupNavigation
import javax.inject.Inject

/**
 * Shows the welcome session booked with the assigned mentor, then moves on to address setup or
 * home.
 */
class SessionScheduledFragment : UnAnalyticsFragment() {

    /**
     * The activity's view model, so it holds the mentor that MentorAssigningFragment assigned.
     */
    @Inject
    lateinit var mentorAssigningViewModel: MentorAssigningViewModel
    @Inject
    lateinit var navigationInterface: NavigationInterface
    @Inject
    lateinit var setupNavigation: SetupNavigation
    @Inject
    lateinit var addressNavigation: AddressNavigation
    private var _viewBinding: FragmentSessionScheduledBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _viewBinding is null then.
     */
    val viewBinding get() = _viewBinding!!
    /**
     * Created anew in each onViewCreated and released in onDestroyView, so it lives only as long
     * as the view it renders into.
     */
    private var controller: SessionScheduledController? = null

    override fun getScreenNameForFragment(): String {
        return "Iconic Onboarding - Session Scheduled"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _viewBinding = FragmentSessionScheduledBinding.inflate(inflater, container, false)
        return _viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sessionController = SessionScheduledController(requireContext())
        controller = sessionController
        viewBinding.recyclerView.setController(sessionController)
        mentorAssigningViewModel.mentorAssignedResponse.observe(viewLifecycleOwner) {
            sessionController.mentorAssignedResponse = it
            sessionController.requestModelBuild()
            // Runs for each emission, including the latest value delivered again when a new view
            // starts observing.
            trackScreenAsLoaded()
        }
        viewBinding.nextButton.setOnClickListener {
            // The view model hears of the click before the next screen is chosen.
            mentorAssigningViewModel.nextButtonClicked()
            goToNextScreen()
        }
    }

    /**
     * As in MentorAssigningFragment: address setup when the onboarding steps include "1" or "2"
     * and the address was not saved for later, home otherwise.
     */
    fun goToNextScreen() {
        // Example: steps {"1"} with a status other than true open address setup. Steps {"3"}, or a
        // true status, go home. Steps not loaded yet count as empty and go home.
        val selectedOptions = mentorAssigningViewModel.onboardingSteps.value ?: emptySet()
        val goalUid = mentorAssigningViewModel.currentGoal?.uid
        // With no current goal, the status lookup gets an empty uid, and goalUid.toString() passes
        // the text "null" to address setup.
        val isSaveForLater = mentorAssigningViewModel.getAddressSaveLaterStatus(goalUid ?: "")
        if (isSaveForLater != true && (selectedOptions.contains("1") || selectedOptions.contains("2"))) {
            addressNavigation.goToAddressSetupOnboardingScreen(requireContext(), goalUid.toString())
        } else {
            navigationInterface.homeNavigation.gotoHome(requireActivity(), true, false, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _viewBinding is cleared, since viewBinding throws once it is null.
        viewBinding.nextButton.setOnClickListener(null)
        controller = null
        _viewBinding = null
    }
}
