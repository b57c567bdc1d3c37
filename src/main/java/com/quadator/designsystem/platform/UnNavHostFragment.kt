/*
 * Swaps the host's fragment navigator for one that fills missing animations with fades.
 */
package com.quadator.designsystem.platform

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Sets up platform's Navigators.
 */
class UnNavHostFragment : NavHostFragment() {
    override fun onCreateNavController(navController: NavController) {
        super.onCreateNavController(navController)
        // Added after the base setup so it replaces the navigator already registered under the
        // name "fragment".
        navController.navigatorProvider.addNavigator(
            FragmentNavigatorWithDefaultAnimations(
                requireContext(),
                childFragmentManager,
                id
            )
        )
    }
}
