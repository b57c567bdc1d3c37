/*
 * Shows a welcome screen for one goal, whose uid comes from an extra or a deep link, and hands off
 * to the goal setup flow. onCreate reads the uid and asks the view model for goal details and
 * follow state. It then wires the observers and checks login in the background, sending a
 * logged-out user or a failed check to the launcher. Begin setup goes through the view model, and
 * a successful follow state starts GLOActivity with goal extras and finishes this screen. The goal
 * detail state is shared: change-goal and startGLO act only once it holds a success.
 */
package com.quadator.consumption.setup.glo

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quadator.auth.api.AuthApi
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.common.utils.showCertainErrorBottomSheet
import com.quadator.consumption.setup.databinding.ActivityGloGoalWelcomeBinding
import com.quadator.consumption.setup.glo.events.GLOEvents
import com.quadator.consumption.setup.glo.events.GLOGoalWelcomeEvents
import com.quadator.consumption.setup.glo.events.OnboardingEvents
import com.quadator.consumption.setup.glo.viewmodels.GLOGoalWelcomeViewModel
import com.quadator.setup.api.SetupNavigation
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.launch
import javax.inject.Inject

@WebDeepLink
class GLOGoalWelcomeActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var appNavigationInterface: AppNavigationInterface
    @Inject
    lateinit var goalWelcomeViewModel: GLOGoalWelcomeViewModel
    lateinit var goalUid: String

    /**
     * Set in onCreate and cleared in onDestroy, so reading binding outside that window throws.
     */
    private var _binding: ActivityGloGoalWelcomeBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var onboardingEvents: OnboardingEvents
    private var clickSource: String? = null
    @Inject
    lateinit var gloEvents: GLOEvents
    @Inject
    lateinit var setupNavigation: SetupNavigation

    @Inject
    lateinit var authApi: AuthApi

    @Inject
    lateinit var gloGoalWelcomeEvents: GLOGoalWelcomeEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityGloGoalWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra wins. Otherwise the path segment at DEEPLINK_GOAL_UI_INDEX is used, so
        // segments [a, b, x] give x. With neither, the uid is empty and the fetch still runs with
        // it.
        goalUid = intent.getStringExtra(GOAL_UID) ?: intent.data?.pathSegments?.getOrNull(DEEPLINK_GOAL_UI_INDEX).orEmpty()
        clickSource = intent.getStringExtra(CLICK_SOURCE)
        goalWelcomeViewModel.fetchGoalDetails(goalUid = goalUid)
        setupUi()
        goalWelcomeViewModel.checkIfGoalIsAlreadyFollowed(goalUid)
        ensureLoggedIn()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    fun ensureLoggedIn() {
        lifecycleScope.launch {
            // A success holding false and a failed check both leave for the launcher. Only a
            // success holding true keeps this screen.
            authApi.isUserLoggedIn().apply {
                if (isSuccess && getOrNull() == false) {
                    navigateToSplash()
                }
                if (isFailure) {
                    navigateToSplash()
                }
            }
        }
    }

    fun navigateToSplash() {
        // Finishing keeps back navigation from returning to this screen.
        appNavigationInterface.goToLauncherIntent(this)
        finish()
    }

    fun setupUi() {
        binding.beginSetupBtn.text = getString(R.string.begin_setup)

        // The button first shows the generic label and switches to the goal-named label once
        // details load. An error opens a bottom sheet whose retry refetches the same uid.
        goalWelcomeViewModel.goalDetail.observe(this) { state ->
            if (state is ApiState.Success) {
                val goal = state.data
                binding.description.text = goal.name
                binding.beginSetupBtn.text = getString(R.string.glo_blocker_setup_goal, goal.name ?: "")
            } else if (state is ApiState.Error) {
                this.showCertainErrorBottomSheet(state.error) {
                    goalWelcomeViewModel.fetchGoalDetails(goalUid = goalUid)
                }
            }
        }
        // The button shows loading while a follow request runs, and a success launches the setup
        // flow.
        goalWelcomeViewModel.goalFollowState.observe(this) { state ->
            binding.beginSetupBtn.setLoadingState(state is ApiState.Loading)
            if (state is ApiState.Success) {
                startGLO()
            }
        }
        // Collected only while started. Each true emission lets the view model route home with
        // this activity and uid.
        lifecycleScope.launchWhenStarted {
            goalWelcomeViewModel.shouldNavigateToHome.collect { shouldNavigate ->
                if (shouldNavigate) {
                    goalWelcomeViewModel.navigateToHome(
                        activity = this@GLOGoalWelcomeActivity,
                        goalUid = goalUid
                    )
                }
            }
        }

        binding.changeGoalBtnContainer.setOnClickListener { onChangeGoalClick() }
        binding.beginSetupBtn.setOnClickListener { onBeginSetupClick() }
    }

    fun onChangeGoalClick() {
        // Ignored until details have loaded, so the selection screen never opens from a loading or
        // failed state.
        if (goalWelcomeViewModel.goalDetail.value !is ApiState.Success) return
        setupNavigation.gotoGoalSelectionScreen(
            context = this,
            isPinned = false
        )
        finish()
    }

    fun onBeginSetupClick() {
        goalWelcomeViewModel.onBeginSetupClick(goalUid = goalUid)
    }

    fun startGLO() {
        // Reads the cached detail state rather than the follow result, so it returns quietly if
        // details are not loaded.
        val goal = goalWelcomeViewModel.goalDetail.value
        if (goal !is ApiState.Success) return
        onboardingEvents.onBoardingGoalSelected(
            goalId = goalUid,
            goalName = goal.data.name,
            isDeepLinkOrNotificationOrBatches = true,
            k12goal = goal.data.isK12Goal,
            source = clickSource ?: "auto selection-deeplink",
            platformGoal = goal.data.isPlatformGoal.isTrue(),
            isArpuGoals = goalWelcomeViewModel.isArpuGoal(goalUid)
        )
        val intent = Intent(this, GLOActivity::class.java).apply {
            putExtra("goal_uid", goal.data.uid)
            putExtra("goal_name", goal.data.name)
            putExtra("user_onboarding_status", goal.data.userOnboardingStatus)
        }
        // Status 10: goal already followed with erudition selected
        val isAutoSelectErudition = goal.data.isGoalOnboardingAvailable != true ||
                goal.data.userOnboardingStatus == 10

        // A null or false isGoalOnboardingAvailable counts as auto-select. The event fires only
        // for an available goal whose status is not 10: true with status 5 logs it, while null
        // logs nothing.
        if (!isAutoSelectErudition) {
            gloEvents.learningPreferenceStarted(
                goalUid,
                goal.data.name,
                goal.data.userOnboardingStatus,
                clickSource ?: "deferred_deeplink"
            )
        }
        // These extras are added whichever branch ran, so every launch carries mode, the blocker
        // flag and centre availability.
        intent.putExtra("mode", 1)
        intent.putExtra("from_glo_blocker", true)
        intent.putExtra("has_offline_for_goal", goal.data.isCentreAvailable)
        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * Extra keys read in onCreate. The literal goal_uid put into the GLOActivity intent has
         * the same value as GOAL_UID.
         */
        const val GOAL_UID = "goal_uid"
        const val CLICK_SOURCE = "source"
        // Index of the goal uid among the deep link path segments
        const val DEEPLINK_GOAL_UI_INDEX = 2
    }
}
