package com.quadator.unacademyhome

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.entitiesModule.userModel.OnBoardingToolTipType
import com.quadator.core.util.isTrue
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.utils.hide
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.data.OnBoardingComplete
import com.quadator.unacademyhome.databinding.HomeActivityBinding
import com.quadator.unacademyhome.onboarding.IntroBSConfig
import com.quadator.unacademyhome.onboarding.OnBoardingBS
import com.quadator.unacademyhome.onboarding.OutroBSConfig
import org.greenrobot.eventbus.EventBus

@WebDeepLink
class HomeActivity : BaseActivity(), HomeCallback {

    private val handler = Handler(Looper.getMainLooper())

    private var binding: HomeActivityBinding? = null

    lateinit var onboardingToolTip: OnboardingToolTip

    private lateinit var onBoardingList: List<OnBoardingToolTipType>

    private var onBoardingStarted = false

    fun completeOnboarding(isSkip: Boolean = false) {
        binding?.groupOnboardingOverlay?.hide()
        viewModel.setIsFirstTime(false)
        if (viewModel.isDiscoveryEnabled) {
            viewModel.setDiscoveryOnboarded()
        }
        // The completion event is posted on the main looper 300 ms later, after the overlay is
        // hidden and the first-time flag is cleared.
        handler.postDelayed({
            EventBus.getDefault()
                .post(OnBoardingComplete(true))
        }, 300)
        // A skip only logs its own skip event, so the completion event is sent just for a finished
        // tour with discovery on.
        if (!isSkip && viewModel.isDiscoveryEnabled) {
            onBoardingEvents.onOnboardingComplete(
                viewModel.getCurrentGoal().value,
                viewModel.privateUser
            )
        }
        // Clearing this flag lets startOnboardingTooltip run again.
        onBoardingStarted = false
    }

    fun checkIconsRedirection() {
        viewModel.getCurrentGoal().observe(this, {
            // This observer runs on every goal change, not only the first.
            if (viewModel.shouldRedirectToIcons(it?.uid)) {
                navigationInterface.iconsNavigation.gotoIcons(this, true)
                finish()
            }
        })
    }

    private fun showOnBoardingBs() {
        binding?.groupOnboardingOverlay?.hide()
        val text = getString(R.string.you_are_all_set)
        val buttonText = if (viewModel.isLiteLearner) {
            R.string.start_learning_journey
        } else {
            R.string.need_help_react_to_us
        }
        val onBoardingBS =
            OnBoardingBS.newInstance(OutroBSConfig(text, buttonTextId = buttonText))
        onBoardingBS.setOnButtonClick {
            onBoardingBS.dismiss()
        }
        // Every dismissal, including from the button, goes through completeOnboarding.
        onBoardingBS.setOnDismiss {
            completeOnboarding()
        }
        onBoardingBS.show(supportFragmentManager, "on_boarding_bs_tag")
    }

    override fun startOnboardingTooltip() {
        if(!viewModel.shouldShowOnBoardingTooltip) return
        // The flag blocks a second start while one is running. A null privateUser counts as not a
        // free learner, so onboarding still runs.
        if (!onBoardingStarted && !viewModel.privateUser?.isFreeLearner(viewModel.getCurrentGoal().value?.uid).isTrue()) {
            onBoardingStarted = true
            val isPlatformGoal: Boolean = viewModel.isPlatformGoal
            onBoardingList = viewModel.getToolTipList()
            val storeTabVisible: Boolean = viewModel.isStoreTabVisible
            val tabSize: Int = viewModel.getTabList().size
            val goalId: String? = viewModel.getCurrentGoal().value?.uid
            val xaTopTabName: String? = viewModel.getCurrentGoal().value?.name
            val isFreeTrial:Boolean?= viewModel.privateUser?.isFreeTrial(goalId)
            // Returning users get the tooltips directly, with no intro sheet.
            if (!viewModel.getIsFirstTime()) {
                onboardingToolTip.startOnboarding(
                    onBoardingList,
                    isPlatformGoal,
                    viewModel.isDiscoveryEnabled,
                    viewModel.isLiteLearner,
                    storeTabVisible,
                    tabSize
                )
                return
            }
            // Failures here are only printed, and onBoardingStarted stays true, so nothing retries
            // until completeOnboarding runs.
            try {
                val text =
                    if (isFreeTrial.orFalse()) getString(
                        R.string.welcome_to_your_free_trial,
                        xaTopTabName
                    ) else getString(R.string.welcome_to_your_learning_experience)
                // A free trial takes precedence over a platform goal.
                val buttonText = if (isFreeTrial.orFalse()) R.string.free_trial_experience
                else if (isPlatformGoal.isTrue()) R.string.let_us_show_you_around
                else R.string.simplified_things

                val onBoardingBS = OnBoardingBS.newInstance(
                    IntroBSConfig(
                        text,
                        buttonTextId = buttonText,
                        showOnBoardingCheckBox = viewModel.isDiscoveryEnabled
                    )
                )
                onBoardingBS.setOnButtonClick {
                    onboardingToolTip.startOnboarding(
                        onBoardingList,
                        isPlatformGoal,
                        viewModel.isDiscoveryEnabled,
                        viewModel.isLiteLearner,
                        storeTabVisible,
                        tabSize
                    )
                    onBoardingBS.dismiss()
                    onBoardingEvents.onIntroTourCtaClicked(
                        viewModel.getCurrentGoal().value,
                        viewModel.privateUser
                    )
                }
                onBoardingBS.setOnSkipClick {
                    onBoardingBS.dismiss()
                    onBoardingEvents.onIntroTourSkipClicked(
                        viewModel.getCurrentGoal().value,
                        viewModel.privateUser
                    )
                    completeOnboarding(true)
                }
                // The sheet can't be cancelled, so it closes only through the button or skip. Skip
                // completes onboarding itself with isSkip = true.
                onBoardingBS.isCancelable = false
                onBoardingBS.show(supportFragmentManager, "on_boarding_bs_tag")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getOpenhouseMinimizedView(): View? = binding?.openhouseMinimized

    override fun killOnboarding() {
        // Both the intro and outro sheets use this tag, so whichever is showing is dismissed. The
        // cast expects a BottomSheetDialogFragment under the tag.
        supportFragmentManager.findFragmentByTag("on_boarding_bs_tag")
            ?.let { (it as BottomSheetDialogFragment).dismiss() }
        onboardingToolTip.killOnboarding()
    }

    override fun resetTabPosition() {
        binding?.bottomNavView?.setSelection(0)
    }

    companion object

}
