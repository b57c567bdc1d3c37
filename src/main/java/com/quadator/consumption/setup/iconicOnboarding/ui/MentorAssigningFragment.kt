/*
 * Shows a waiting animation while a mentor is assigned, then reacts to the view model's outcome.
 * onViewCreated sets the loading texts and animation, then waits INITIAL_ANIMATION_TIME before
 * subscribing to three LiveData streams, so no result is shown before that delay ends. A success
 * swaps in the session animation and navigates onward three seconds later. A failure swaps the
 * animation for a static image and a next button that routes by the selected onboarding options.
 * All delayed work goes through one main-thread handler, whose callbacks are cleared in
 * onDestroyView along with the binding.
 */
package com.quadator.consumption.setup.iconicOnboarding.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.FragmentMentorAssigningBinding
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.MentorAssigningViewModel
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.setup.api.AddressNavigation
import javax.inject.Inject

class MentorAssigningFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var viewModel: MentorAssigningViewModel
    @Inject
    lateinit var navigationInterface: NavigationInterface
    @Inject
    lateinit var addressNavigation: AddressNavigation
    private var _viewBinding: FragmentMentorAssigningBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    val viewBinding get() = _viewBinding!!
    /**
     * Bound to the main looper so delayed callbacks run on the UI thread. Both delayed steps share
     * it, so one removeCallbacksAndMessages call clears them together.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        // Milliseconds the first animation plays before the observers are attached.
        const val INITIAL_ANIMATION_TIME = 3000L
    }

    override fun getScreenNameForFragment(): String {
        return "Iconic Onboarding - Mentor Assigning"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _viewBinding = FragmentMentorAssigningBinding.inflate(inflater, container, false)
        return _viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        trackScreenAsLoaded()
        // Because LiveData hands the latest stored value to a new observer, a result that arrives
        // early is still shown, but no sooner than three seconds after this call.
        afterMentorAssigningAnimation()

    }

    fun initView() {
            viewBinding.apply {
                handleAnimationVisibility(true)
                title.text = getString(R.string.assigning_your_personal_mentor)
                subTitle.text = getString(R.string.we_will_find_best_mentor)
           }

    }

    fun afterMentorAssigningAnimation() {
        handler.postDelayed({
            addObservers()
        }, INITIAL_ANIMATION_TIME)
    }

    fun addObservers() {
        // Every emission, including a value already stored, starts the session animation; the
        // payload itself is ignored.
        viewModel.mentorAssignedResponse.observe(viewLifecycleOwner) {
            startSchedulingSessionAnimation()
        }
        // The pair's first element supplies the message and description, and its second is passed
        // through as the sheet's last argument.
        viewModel.errorData.observe(viewLifecycleOwner) { error ->
            ErrorBottomSheet.show(
                childFragmentManager,
                error.first.errorMessage,
                error.first.errorMessageDesc,
                error.second
            )
        }
        viewModel.mentorAssigningFailed.observe(viewLifecycleOwner) {
            handleMentorAssignmentFailed()
        }
    }

    fun handleMentorAssignmentFailed() {
        handleAnimationVisibility(false)
        viewBinding.apply {
            title.text = getString(R.string.we_will_have_mentor_ready_for_you)
            subTitle.text = getString(R.string.finish_setup_we_will_notfy_you)
            nextButton.setOnClickListener {
                // A missing value counts as no options, which leads to the home route.
                val selectedOptions = viewModel.onboardingSteps.value ?: emptySet()
                // A null goal uid is sent as an empty string. Only a status of exactly true counts
                // as saved for later, so null still allows address setup.
                val isSaveForLater = viewModel.getAddressSaveLaterStatus(viewModel.currentGoal?.uid ?: "")
                // Example: options {"2"} with status false open address setup; the same options
                // with status true go home.
                if(isSaveForLater!=true && (selectedOptions.contains("1") || selectedOptions.contains("2"))){
                    addressNavigation.goToAddressSetupOnboardingScreen(requireContext(), viewModel.currentGoal?.uid ?: "")
                }else {
                    navigationInterface.homeNavigation.gotoHome(requireActivity(), true, false, true)
                }
            }
        }
    }

    /**
     * true shows the animation and hides the image and button; false does the reverse.
     */
    fun handleAnimationVisibility(isVisible: Boolean) {
        viewBinding.apply {
            when(isVisible){
                true -> {
                    animationView.show()
                    imageView.invisible()
                    nextButton.invisible()
                }
                false -> {
                    imageView.show()
                    animationView.invisible()
                    nextButton.show()
                }
            }
        }

    }

    /**
     * Runs once per mentorAssignedResponse emission: it replaces the texts, plays the session
     * animation, then navigates to the assigned screen after three seconds.
     */
    fun startSchedulingSessionAnimation() {
       updateUi()
        viewBinding.apply {
            animationView.apply {
                setAnimation(R.raw.setting_up_session)
                playAnimation()
                repeatCount = 0
                // Posted on the fragment's handler so it is cancelled in onDestroyView
                this@MentorAssigningFragment.handler.postDelayed({
                    this@MentorAssigningFragment.findNavController()
                        .navigate(R.id.mentor_assigning_to_assigned)
                }, 3000)

            }
        }

    }

    fun updateUi() {
        viewBinding.apply {
            title.text = getString(R.string.setting_up_your_welcome_session)
            subTitle.text = getString(R.string.finding_right_time)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending callbacks so neither the delayed observer setup nor the navigation runs
        // against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        // Must come before the binding is nulled, since viewBinding throws after that.
        viewBinding.nextButton.setOnClickListener (null)
        _viewBinding = null
    }

}
