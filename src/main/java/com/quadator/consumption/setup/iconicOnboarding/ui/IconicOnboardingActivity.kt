/*
 * Hosts the onboarding navigation graph and chooses its start screen from the integer
 * "onboarding_status" intent extra. The graph is inflated, given its start destination, and only
 * then assigned to the controller. Assigning the graph makes the controller open the start
 * destination, so the order matters.
 */
package com.quadator.consumption.setup.iconicOnboarding.ui

import android.os.Bundle
import androidx.navigation.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ActivityIconicOnboardingBinding

class IconicOnboardingActivity : UnAnalyticsAppCompatActivity() {

    lateinit var binding: ActivityIconicOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIconicOnboardingBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        val onboardingStatus = getOnboardingStatus()
        val navController = findNavController(R.id.nav_host_fragment)
        val navGraph = navController.navInflater.inflate(R.navigation.iconic_onboarding_navigation)
        // Status 1 opens the welcome screen and 2 the mentor-assigning screen. Any other value
        // opens the mentor-assigned screen, including the default -1 when the extra is missing.
        val startDestination = when(onboardingStatus) {
            1 -> R.id.welcome_fragment
            2 -> R.id.mentor_assigning_fragment
            else -> R.id.mentor_assigned_fragment
        }
        navGraph.setStartDestination(startDestination)
        navController.graph = navGraph
    }

    fun getOnboardingStatus(): Int {
        return intent.getIntExtra("onboarding_status", -1)
    }
}
