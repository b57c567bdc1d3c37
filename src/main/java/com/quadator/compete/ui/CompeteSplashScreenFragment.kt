/*
 * Runs the Compete splash screen: once its view exists, it stores an intent extra in the shared
 * CompeteViewModel, starts observing header visibility, and then checks in a coroutine whether
 * Compete is enabled for the current goal. If it is, back presses are swallowed, a Lottie
 * animation plays whose start triggers the splash sound and whose end navigates to the find-match
 * screen, and JoinCompete is sent. Otherwise an error bottom sheet is shown, and both of its
 * callbacks close the screen. All sound, match-making and closing go through view-model events,
 * and onDestroyView undoes the sound and the animation listener before the binding is released.
 */
package com.quadator.compete.ui

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quadator.compete.R
import com.quadator.compete.databinding.FragmentCompeteSplashScreenBinding
import com.quadator.compete.ui.states.findmatch.CompeteFindMatchEvents
import com.quadator.compete.ui.states.global.CompeteGlobalEvents
import com.quadator.compete.utils.onBackPressedDispatcher
import com.quadator.compete.utils.compete_sounds.CompeteSound
import com.quadator.compete.viewmodels.CompeteViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import kotlinx.coroutines.launch
import javax.inject.Inject

class CompeteSplashScreenFragment : UnAnalyticsFragment(), Animator.AnimatorListener {
    private var _binding: FragmentCompeteSplashScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws.
     */
    val binding: FragmentCompeteSplashScreenBinding get() = _binding!!
    @Inject
    lateinit var competeViewModel: CompeteViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompeteSplashScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: lpss is stored and the observer attached before join sends JoinCompete.
        init()
        setObservers()
        join()
    }

    fun init() {
        // Null when the fragment has no activity or the intent lacks the extra.
        competeViewModel.lpss = activity?.intent?.getStringExtra("extra_lpss")
        // Shows the close icon at once, before the eligibility check resolves.
        binding.header.setCloseIconVisibility(true)
    }

    fun join() {
        lifecycleScope.launch {
            // When false, back presses are not intercepted, because onClicks runs only in this
            // branch.
            if (competeViewModel.isCompeteEnabledForCurrentGoal()) {
                onClicks()
                playSplashAnimation()
                setupHeader(true)
                // JoinCompete is sent after the animation has started, so joining proceeds while
                // the splash plays.
                competeViewModel.processFindMatchEvents(CompeteFindMatchEvents.JoinCompete)
            } else {
                showNonCompeteErrorBottomSheet()
            }
        }
    }

    fun setupHeader(isCloseButtonVisible: Boolean) {
        binding.header.run {
            if (isCloseButtonVisible) {
                setCloseIconVisibility(true)
                setShareIconVisibility(false)
                // Sends the dismissed event first, then leaves match-making, then closes the
                // screen.
                setOnCloseIconClickListener {
                    competeViewModel.sendFindingMatchDismissedEvent()
                    competeViewModel.processFindMatchEvents(CompeteFindMatchEvents.OnExitMatchMaking)
                    competeViewModel.processGlobalEvents(CompeteGlobalEvents.CloseScreen)
                }
            } else {
                // Hides the whole header, not only its close icon.
                hide()
            }
        }
    }

    fun setObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, and each
        // emission re-applies the header and marks the screen loaded.
        competeViewModel._crossVisibility.observe(
            viewLifecycleOwner
        ) { isEnabled ->
            setupHeader(isEnabled)
            trackScreenAsLoaded()
        }
    }

    fun onClicks() {
        // Back presses are ignored while the splash is showing
        onBackPressedDispatcher {}
    }

    fun playSplashAnimation() {
        binding.competeSplashLottie.addAnimatorListener(this)
        binding.competeSplashLottie.playAnimation()
    }

    fun showNonCompeteErrorBottomSheet() {
        val data = InfoBottomSheetFragment.Data(
            getString(R.string.compete_non_compete_goal_title),
            getString(R.string.compete_non_compete_goal_sub_title),
            ImageSource.DrawableSource(R.drawable.ic_spot_bs_daily_limit_reached),
            UnComboButtonData.Double(
                UnButtonData(getString(R.string.cancel), UnButtonNew.ButtonType.SECONDARY),
                UnButtonData(getString(R.string.got_it), UnButtonNew.ButtonType.PRIMARY)
            )
        )

        // Both callbacks send CloseScreen, so the screen closes whichever way the sheet ends.
        showBottomSheet(
            data,
            {
                competeViewModel.processGlobalEvents(CompeteGlobalEvents.CloseScreen)
            },
            {
                competeViewModel.processGlobalEvents(CompeteGlobalEvents.CloseScreen)
            }
        )
    }

    override fun onAnimationStart(animation: Animator) {
        // The splash sound is tied to the animation, so it starts only on the enabled path.
        playSound()
    }

    override fun onAnimationEnd(animation: Animator) {
        // Reaching the end of the splash is the only trigger here for navigating to find-match.
        moveToFindMatchScreen()
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit

    fun playSound() {
        // The event is sent from lifecycleScope rather than directly inside the animator callback.
        lifecycleScope.launch {
            competeViewModel.processGlobalEvents(CompeteGlobalEvents.PlaySound(CompeteSound.SPLASH))
        }
    }

    fun stopSound() {
        // Called from onDestroyView so the splash sound does not outlive the view.
        competeViewModel.processGlobalEvents(CompeteGlobalEvents.StopSound)
    }

    fun moveToFindMatchScreen() {
        // Passes every argument at its default: no quiz id, not a rematch, no auto start.
        findNavController().safeNavigate(
            CompeteSplashScreenFragmentDirections.actionCompeteSplashScreenToCompeteFindMatchScreen()
        )
    }

    override fun onDestroyView() {
        stopSound()
        // The listener is detached before cancelAnimation, so any callback raised while cancelling
        // cannot reach onAnimationEnd and navigate from a destroyed view.
        binding.competeSplashLottie.removeAnimatorListener(
            this@CompeteSplashScreenFragment
        )
        binding.competeSplashLottie.cancelAnimation()
        // Cleared before super so the binding does not hold the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment() = "Compete - Splash screen"
}
