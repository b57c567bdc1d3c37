/*
 * Hosts goal onboarding: it reads an intent flag, sets up the back button and adds the goal
 * selection fragment. If a suggested goal uid exists, it also watches two goal lists for that uid.
 * A match is handed to the fragment. With no match, a goal the user already follows becomes the
 * default and the screen closes. A login check runs alongside and sends the user to the launcher
 * if they are logged out or the check fails. Picking a goal goes through startGloFlow, which
 * either enrolls and goes home or opens GLOActivity in mode 1 or 2. Back presses show a bottom
 * sheet once while only the selection fragment remains.
 */
package com.quadator.consumption.setup.glo

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quadator.auth.api.AuthApi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ActivityGoalSelectionBinding
import com.quadator.consumption.setup.glo.events.GLOEvents
import com.quadator.consumption.setup.glo.events.OnboardingEvents
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel
import com.quadator.consumption.setup.glo.viewmodels.GoalSelectionViewModel
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.setup.api.glo.models.GoalOnBoarding
import com.quadator.setup.api.glo.models.Language
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

@WebDeepLink
class GoalSelectionActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModel: GoalSelectionViewModel

    private var _viewBinding: ActivityGoalSelectionBinding? = null
    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    val viewBinding: ActivityGoalSelectionBinding get() = _viewBinding!!

    private var fromGoalSelection = false
    /**
     * This initializer runs at construction, before the intent can be read, so it always starts
     * true; onCreate recomputes it after reading the extra.
     */
    private var isNewUser = !fromGoalSelection
    //false => is k12 is not shown, true => is k12 is already shown
    private var isK12Shown: Boolean = false
    /**
     * Only ever set to true here, so the bottom sheet can appear at most once per activity
     * instance.
     */
    private var isBottomSheetShown: Boolean = false

    @Inject
    lateinit var gloEvents: GLOEvents

    @Inject
    lateinit var gloViewModel: GLOViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var miscHelper: MiscHelperInterface

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var onboardingEvents: OnboardingEvents

    @Inject
    lateinit var appNavigationInterface: AppNavigationInterface

    @Inject
    lateinit var authApi: AuthApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent or missing extra both count as false, which leaves the back button
        // hidden and the user treated as new.
        fromGoalSelection = intent?.getBooleanExtra("from_goal_selection", false) ?: false
        isNewUser = !fromGoalSelection

        _viewBinding = ActivityGoalSelectionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        with(viewBinding) {
            if (fromGoalSelection.orFalse()) {
                back.show()
            } else {
                back.hide()
            }
            back.setOnClickListener {
                onBackPressed()
            }

            // Adds the selection fragment right away; the tag check in addGoalSelectionFragment
            // means later clicks on testPrep add nothing while it exists.
            onClickTestPrep()
            testPrep.setOnClickListener {
                onClickTestPrep()
            }
            // The suggested-goal lookup runs only when the helper returns a non-null uid.
            miscHelper.getSuggestedGoalUid()?.let { goalUid ->
                checkForDeeplinkSuggestedGoal(goalUid)
            }
        }
        // Runs after the UI is built; the result arrives asynchronously and may close the screen
        // afterwards.
        ensureLoggedIn()
    }

    fun ensureLoggedIn() {
        lifecycleScope.launch {
            // A success of true does nothing; a success of false and a failure both lead to the
            // launcher.
            authApi.isUserLoggedIn().onSuccess {
                if (!it) {
                    navigateToSplash()
                }
            }.onFailure {
                navigateToSplash()
            }
        }
    }

    fun navigateToSplash() {
        appNavigationInterface.goToLauncherIntent(this)
        // Finishing means back from the launcher does not return here.
        finish()
    }

    fun checkForDeeplinkSuggestedGoal(suggestedGoalUid: String) {
        // Both observers capture these two locals, so a match found by one list stays visible to
        // the other list's later emissions. Only a match sets the flag, so a test prep match stays
        // non-K12 when the K12 list then emits without a match.
        var suggestedGoalData: GoalOnBoarding? = null
        var suggestedGoalIsK12 = false
        with(viewBinding) {
            progressBarContainer.startLoader()
            with(viewModel) {
                // Each emission stops the loader, scans only the children of each item with a
                // case-insensitive uid match, then rebuilds the suggested UI. Calling this method
                // again registers additional observers.
                testPrepGoalLiveData.observe(this@GoalSelectionActivity) { goalDataList ->
                    viewBinding.progressBarContainer.stopLoader()
                    goalDataList?.forEach { goalData ->
                        goalData.children?.forEach { goalOnBoarding ->
                            if (goalOnBoarding.uid?.equals(
                                    suggestedGoalUid,
                                    ignoreCase = true
                                ) == true
                            ) {
                                suggestedGoalData = goalOnBoarding
                                suggestedGoalIsK12 = false
                            }
                        }
                    }
                    setUPSuggestedGoalUI(suggestedGoalData, suggestedGoalUid, suggestedGoalIsK12)
                    svContainer.show()
                }

                k12GoalLiveData.observe(this@GoalSelectionActivity) { typeOfExamDataList ->
                    viewBinding.progressBarContainer.stopLoader()
                    typeOfExamDataList?.forEach { typeOfExamData ->
                        typeOfExamData.children?.forEach { goalOnBoarding ->
                            if (goalOnBoarding.uid?.equals(
                                    suggestedGoalUid,
                                    ignoreCase = true
                                ) == true
                            ) {
                                suggestedGoalData = goalOnBoarding
                                suggestedGoalIsK12 = true
                            }
                        }
                    }
                    setUPSuggestedGoalUI(suggestedGoalData, suggestedGoalUid, suggestedGoalIsK12)
                    svContainer.show()
                }
            }
        }
    }

    fun setUPSuggestedGoalUI(
        suggestedGoalData: GoalOnBoarding?,
        suggestedGoalUid: String,
        isK12: Boolean
    ) {
        // Null means no list seen so far contained the uid.
        if (suggestedGoalData == null) {
            if (viewModel.isUserFollowingTheGoal(suggestedGoalUid)) {
                // Finishing does not wait for this callback; the suggested-goal flag is set only
                // if it reports success.
                commonRepository.setDefaultGoalId(suggestedGoalUid) { isSuccess ->
                    if (isSuccess) {
                        miscHelper.setIsSuggestedGoalSet(true)
                    }
                }

                finish()
                return
            } else {
                viewBinding.llSuggestedGoal.hide()
            }
        } else {
            // Uses the same tag that addGoalSelectionFragment assigns; if no fragment of that type
            // is found, nothing is shown.
            val fragment = supportFragmentManager.findFragmentByTag("goal_selection_fragment")
            if (fragment != null && fragment is GoalSelectionFragment) {
                fragment.showSuggestedGoalUI(suggestedGoalData, isK12)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view references; viewBinding throws from here on.
        _viewBinding = null
    }

    fun onClickTestPrep() {
        // Always passes false, so the fragment is created in its non-K12 form.
        isK12Shown = false
        addGoalSelectionFragment(isK12Shown)
    }

    fun startGloFlow(
        goal: GoalOnBoarding,
        isK12: Boolean,
        goalSource: String,
    ) {
        // A null platform flag is treated as non-platform and takes the GLO branch.
        val isPlatformGoal = goal.isPlatformGoal ?: false
        if (isPlatformGoal) {
            viewModel.enrollInGoal(
                goal.uid.toString(),
                goal.name.toString(),
                isNewUser,
                isK12,
                goalSource,
                isPlatformGoal,
            ) {
                // Navigation home happens only when the view model invokes this callback.
                navigation.homeNavigation
                    .gotoHome(activity = this@GoalSelectionActivity, true)
            }
        } else {
            // 10 is the onboarding status for which the flow starts in mode 2
            val buildGLOFlow =
                if (!goal.isGloAvailable.orFalse()) 2 else
                    (if (goal.userOnboardingStatus == 10) 2 else 1)

            // Mode is 2 when GLO is unavailable or null, or when the status is 10. For example,
            // available with status 5 gives mode 1. Only mode 1 logs the
            // learning-preference-started event.
            if (buildGLOFlow == 1) {
                gloEvents.learningPreferenceStarted(
                    goal.uid,
                    goal.name,
                    goal.userOnboardingStatus
                )
            }
            // The extras below pass the goal's fields, the new-user and K12 flags, the source and
            // the chosen mode to GLOActivity.
            val gloIntent = Intent(this, GLOActivity::class.java)
            gloIntent.apply {
                putExtra("goal_uid", goal.uid)
                putExtra("goal_name", goal.name)
                putExtra(
                    "user_onboarding_status",
                    goal.userOnboardingStatus
                )
                putExtra("is_new_user", isNewUser)
                putExtra("mode", buildGLOFlow)
                putExtra("is_k12", isK12)
                putExtra("goal_source", goalSource)
                putExtra("has_offline_for_goal", goal.isCentreAvailable)
                // If languages is null or not an ArrayList, an empty list is sent instead.
                putParcelableArrayListExtra(
                    "setup_languages",
                    goal.languages as? ArrayList<Language>
                        ?: arrayListOf()
                )
            }
            startActivity(gloIntent)
        }
    }

    override fun onBackPressed() {
        // With one back stack entry, the first press shows the sheet and consumes the back. A
        // later press reaches the else branch. A count of 2, with search added on top, goes
        // straight to the default pop.
        if (supportFragmentManager.backStackEntryCount == 1 && !isBottomSheetShown) {
            isBottomSheetShown = true
            GoalSelectionBottomsheet.getInstance().show(supportFragmentManager, "goal_bs_tag")
        } else {
            val goalSelectionFragment = supportFragmentManager.findFragmentByTag("goal_selection_fragment")
            // When only the visible selection fragment is left, the activity finishes, and the
            // default back handling below still runs.
            if (supportFragmentManager.backStackEntryCount == 1 && goalSelectionFragment != null && goalSelectionFragment.isVisible) {
                finish()
            }
            super.onBackPressed()
        }
    }

    fun addGoalSelectionFragment(
        isK12: Boolean,
        isSuggestedEnabled: Boolean = false
    ) {
        // The tag check keeps a second selection fragment from being stacked.
        if (
            supportFragmentManager
                .findFragmentByTag("goal_selection_fragment") == null
        ) {
            with(supportFragmentManager.beginTransaction()) {
                this.setReorderingAllowed(true)
                setCustomAnimations(
                    R.anim.from_right,
                    R.anim.to_left,
                    R.anim.from_left,
                    R.anim.to_right
                )
                replace(
                    viewBinding.container.id,
                    GoalSelectionFragment.getInstance(
                        isK12 = isK12,
                        isNewUser = isNewUser,
                        isIcons = isSuggestedEnabled
                    ),
                    "goal_selection_fragment"
                )
                // This back stack entry is why the count is 1 while only the selection fragment is
                // shown.
                addToBackStack(null)
                commit()
            }
        }
    }

    /**
     * A null model gives an empty uid and the name "Icons". The fields are assigned on
     * gloViewModel before enrollInGoal is called with 1 and false. Redirection happens in its
     * completion callback.
     */
    fun setIconsGoal(modelData: GoalOnBoarding?, goalSource: String) {
        gloViewModel.apply {
            goalUid = modelData?.uid ?: ""
            goalName = modelData?.name ?: "Icons"
            isNewUser = this@GoalSelectionActivity.isNewUser
            enrollInGoal(1, false, goalSource) {
                redirectToIcons(this@GoalSelectionActivity)
            }
        }
    }

    fun addGoalSearchFragment() {
        // Each call makes a new session id, sent with the search-clicked event.
        val sessionId = UUID.randomUUID().toString()
        onboardingEvents.goalSearchClicked("goal_onboarding", sessionId)
        with(supportFragmentManager.beginTransaction()) {
            this.setReorderingAllowed(true)
            setCustomAnimations(
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom,
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom
            )
            // Added rather than replaced, so the search fragment sits above the selection fragment
            // and raises the back stack count to 2.
            add(viewBinding.container.id, GoalSearchFragment.getInstance())
            addToBackStack(null)
            commit()
        }
    }
    companion object {
        const val DEFERRED_DEEPLINK = "deferred_deeplink"
        const val AUTO_SELECTION_DEEPLINK = "auto selection-deeplink"
        const val DEFAULT_LIST = "Default list"
        const val POPULAR = "Popular"
        const val SUGGESTED = "Suggested"
        const val SEARCH_RESULTS = "Search results"
    }
}
