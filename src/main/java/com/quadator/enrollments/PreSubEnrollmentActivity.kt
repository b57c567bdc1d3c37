/*
 * Sets up the pre-subscription enrollment screen: inflates the view binding, finds the
 * NavHostFragment in that layout and starts its navigation graph with the launching intent's goal
 * uid as the start arguments. The graph is set in code rather than from the layout so that these
 * arguments reach the start destination.
 */
package com.quadator.enrollments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.quadator.enrollments.databinding.ActivityPresubEnrollmentBinding
import dagger.android.support.DaggerAppCompatActivity

class PreSubEnrollmentActivity : DaggerAppCompatActivity() {
    private var _binding: ActivityPresubEnrollmentBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPresubEnrollmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after setContentView, otherwise the fragment is not found and the cast throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // If the intent has no extras, goalUid is passed as null.
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_presub_enrollment)

        // Forward the goal uid from the launching intent as the graph's start arguments
        navController.setGraph(
            navGraph, bundleOf(
                "goalUid" to intent.extras?.getString("goalUid")
            )
        )
    }
}
