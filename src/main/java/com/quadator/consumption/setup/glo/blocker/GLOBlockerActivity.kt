/*
 * A gate screen shown before goal onboarding. onCreate stores the launch source and calls
 * checkInternet. init either builds the UI directly or first asks the view model for a default
 * goal. setupUI observes the current goal: it routes to home or icons, or shows the goal name with
 * a change-goal button. The begin button launches GLOActivity with the goal's extras. currentGoal
 * is shared between the observer and startGLO, and startGLO does nothing until the observer has
 * stored a goal.
 */
package com.quadator.consumption.setup.glo.blocker

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.common.utils.showCertainErrorBottomSheet
import com.quadator.consumption.setup.databinding.ActivityGloBlockerBinding
import com.quadator.consumption.setup.glo.GLOActivity
import com.quadator.consumption.setup.glo.events.GLOEvents
import com.quadator.consumption.setup.glo.viewmodels.GLOBlockerViewModel
import com.quadator.profile.api.ProfileNavigation
import javax.inject.Inject

class GLOBlockerActivity : BaseActivity() {

    companion object {
        const val GLO_BLOCKER_SOURCE = "glo_blocker_source"
    }

    /**
     * Read from the launching intent and may be null; it is only forwarded to the analytics event
     * in startGLO.
     */
    private var source: String? = null

    @Inject
    lateinit var profileNavigation: ProfileNavigation

    @Inject
    lateinit var navigationInterface: NavigationInterface

    /**
     * Set only inside the current-goal observer, which is why both the begin button and startGLO
     * check isInitialized.
     */
    lateinit var currentGoal: CurrentGoal

    @Inject
    lateinit var gloEvents: GLOEvents

    @Inject
    lateinit var gloBlockerViewModel: GLOBlockerViewModel

    private lateinit var blockerBinding: ActivityGloBlockerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = intent.getStringExtra(GLO_BLOCKER_SOURCE)
        checkInternet()
    }

    fun setupUI() {
        blockerBinding = ActivityGloBlockerBinding.inflate(layoutInflater)
        setContentView(blockerBinding.root)
        // Passing a newline as the format argument gives a placeholder title until the goal name
        // is substituted further down.
        val title =
            getString(R.string.setup_journey, "\n")
        blockerBinding.title.text = title
        // Null emissions are skipped, so nothing is routed or stored until a real goal arrives.
        gloBlockerViewModel.getCurrentGoalLiveData().observe(this) { currentGoal ->
            if (currentGoal == null) {
                return@observe
            }

            this.currentGoal = currentGoal

            // Elvis binds tighter than ==, so a null status counts as 0, not 10. A goal whose
            // isGoalOnboardingAvailable is null matches neither check and falls through to the
            // else branch.
            if (currentGoal.isGoalOnboardingAvailable == false || (currentGoal.isGoalOnboardingAvailable == true && currentGoal.userOnboardingStatus
                    ?: 0 == 10)
            ) {
                navigationInterface.homeNavigation.gotoHome(this, true)
            } else {
                val shouldRedirectToIcons =
                    gloBlockerViewModel.shouldRedirectToIcons(currentGoal.uid)
                if (shouldRedirectToIcons) {
                    navigationInterface.iconsNavigation.gotoIcons(this, true)
                } else {
                    gloBlockerViewModel.populateGoalList()
                    blockerBinding.title.text =
                        getString(R.string.setup_journey, currentGoal.name)
                    // Canceling with no selection is disallowed, so the user cannot leave the goal
                    // unset from here.
                    blockerBinding.changeGoalBtn.setOnClickListener {
                        profileNavigation.showGoalSelectionBottomSheet(
                            supportFragmentManager, canSelectNone = false
                        )
                    }

                }

            }
        }

        // Each error arrives as a pair of error data and a retry action, and both are handed to
        // the shared error bottom sheet.
        gloBlockerViewModel.getErrorData().observeFreshly(this) { error ->
            val errorData = error.first
            val retry = error.second
            showCertainErrorBottomSheet(errorData, retry)
        }
        blockerBinding.beginSetupBtn.setOnClickListener {
            // If no goal has been observed yet, the view model first sets a default goal id.
            // startGLO still only proceeds once the observer has stored that goal.
            if (::currentGoal.isInitialized) {
                startGLO()
            } else {
                gloBlockerViewModel.setDefaultGoalId {
                    if (it) {
                        startGLO()
                    } else {
                        Toast.makeText(this, "Unable to fetch goal", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    fun startGLO() {
        if (::currentGoal.isInitialized) {
            gloEvents.learningPreferenceStarted(
                currentGoal.uid,
                currentGoal.name,
                currentGoal.userOnboardingStatus,
                source
            )
            // Goal identity and status are passed as extras. mode is fixed at 1, and
            // from_glo_blocker is always true for launches from this screen.
            val goalOnboardingIntent = Intent(this, GLOActivity::class.java).apply {
                putExtra("goal_uid", currentGoal.uid)
                putExtra("goal_name", currentGoal.name)
                putExtra("user_onboarding_status", currentGoal.userOnboardingStatus)
                putExtra("mode", 1)
                putExtra("from_glo_blocker", true)
                putExtra("has_offline_for_goal", currentGoal.isCentreAvailable)
            }
            startActivity(goalOnboardingIntent)
        }
    }

    override fun init(fetchGoal: Boolean) {
        // A default goal is fetched only when requested and the LiveData holds no goal yet.
        // Otherwise the UI is built at once and the observer supplies the goal.
        if (fetchGoal && gloBlockerViewModel.getCurrentGoalLiveData().value == null) {
            gloBlockerViewModel.setDefaultGoalId {
                if (it) {
                    setupUI()
                } else {
                    Toast.makeText(this, "Unable to fetch goal", Toast.LENGTH_LONG).show()
                }
            }
        } else {
            setupUI()
        }
    }

    override fun getNavigator(): NavigationInterface {
        return navigationInterface
    }

    override fun getScreenNameForActivity(): String {
        return "Setup Preferences Start"
    }
}
