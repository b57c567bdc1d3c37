/*
 * Hosts the saved-items navigation graph and sends the user to one of its screens from an optional
 * deep link in the launching intent. The goal id from the intent is passed to the view model
 * before the observers start. Each saved-items state records whether capture is enabled, and once
 * a state other than loading arrives it releases a held notes link. The paired current goal and
 * user are checked so that a user without a paid subscription to a GTP goal is sent to the
 * goal-not-available screen. The layout must be set before any deep link is handled, because
 * routing looks up its nav host.
 */
package com.quadator.saved.ui

import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.globaltestprep.api.GtpNavigation
import com.quadator.saved.R
import com.quadator.saved.data.remote.SavedItemCount
import com.quadator.saved.ui.fragments.SavedHomeFragmentDirections
import com.quadator.saved.viewmodel.SavedViewModel

import javax.inject.Inject

import kotlin.Pair

@WebDeepLink
class SavedActivity: UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var gtpNavigation: GtpNavigation

    private var goalUid: String? = null

    /**
     * Stays false until a successful saved-items state reports capture as enabled, and decides
     * whether a notes link opens the notebook or plain notes.
     */
    private var isCaptureEnabled: Boolean = false

    private var pendingDeepLink: String? = null

    @Inject
    lateinit var viewModel: SavedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved)
        goalUid = intent.getStringExtra("goalUid")
        viewModel.setGoal(goalUid)
        intent.extras?.getString("deep_link_uri")?.let {
            // A notes link waits for the saved items load, which decides between notebook and notes;
            // a failed load opens notes.
            if (it.contains("notes")) pendingDeepLink = it else handleNavigationFromDeepLink(it)
        }
        startObservers()
    }

    fun startObservers() {
        viewModel.savedItemHomeLiveData.observe(this) {
            // Any state other than success, or a null at any step from the data to the flag, gives
            // false; for example, an error state turns capture off.
            isCaptureEnabled = if (it is ApiState.Success<*>) {
                (it.data as SavedItemCount?)?.metaData?.captureFeatureConfig?.isEnabled
                    ?: false
            } else false
            // The field is cleared before navigating, so a later emission cannot replay the same
            // link.
            if (it !is ApiState.Loading) {
                pendingDeepLink?.let { link ->
                    pendingDeepLink = null
                    handleNavigationFromDeepLink(link)
                }
            }
        }

        zipLiveData(viewModel.currentGoalLiveData, viewModel.privateUserLiveData).observe(this) {
            handleCurrentGoalOrPrivateUserChange(it)
        }
    }

    /**
     * Does nothing when either value is null, when the goal is not marked GTP (a null flag counts
     * as not GTP) or when the goal has no uid; only then is the subscription checked.
     */
    fun handleCurrentGoalOrPrivateUserChange(pair: Pair<CurrentGoal?, PrivateUser?>) {
        val currentGoal = pair.first ?: return
        val privateUser = pair.second ?: return
        if (currentGoal.isGtpGoal != true) {
            return
        }
        val goalUid = currentGoal.uid ?: return
        val subscriptionType =
            privateUser.getSubscriptionType(goalUid)
        if (!SubscriptionType.isPaidUser(subscriptionType)) {
            gtpNavigation.gotoGoalNotAvailable(this, goalUid)
        }
    }

    fun handleNavigationFromDeepLink(link: String) {
        // Relies on the layout set in onCreate holding a NavHostFragment under this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
            // Branches are tried in order and the first substring match wins, so a link containing
            // both "notes" and "tests" opens notes; a link matching none does nothing.
            when {
            link.contains("notes") -> {
                // Each branch navigates only from the saved home destination, so a link handled
                // while another screen is showing is ignored.
                navController.currentDestination?.let {
                    if (it.id == R.id.saved_home)
                        if(isCaptureEnabled) navController.navigate(SavedHomeFragmentDirections.goToNotebook())
                        else navController.navigate(SavedHomeFragmentDirections.goToNotes())
                }
            }
            link.contains("lessons") -> {
                navController.currentDestination?.let {
                    if (it.id == R.id.saved_home)
                        navController.navigate(SavedHomeFragmentDirections.goToSessions())
                }
            }
            link.contains("tests") -> {
                navController.currentDestination?.let {
                    if (it.id == R.id.saved_home)
                        navController.navigate(SavedHomeFragmentDirections.goToTests())
                }
            }
            link.contains("questions") -> {
                navController.currentDestination?.let {
                    if (it.id == R.id.saved_home)
                        navController.navigate(SavedHomeFragmentDirections.goToQuestions())
                }
            }
        }

    }
}
