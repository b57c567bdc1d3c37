/*
 * Hosts the value props navigation graph and always starts it at the value props screen with no
 * arguments. The binding is inflated and set as content before the nav host fragment is looked up,
 * and it is cleared in onDestroy.
 */
package com.quadator.subscriptions.ui.activity

import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.subscriptions.R
import com.quadator.subscriptions.databinding.SubscriptionValuePropsBinding

class SubscriptionValueProps : UnAnalyticsAppCompatActivity() {

    private var _binding: SubscriptionValuePropsBinding? = null
    val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = SubscriptionValuePropsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView, because the nav host fragment is found in the inflated
        // layout.
        setupNavGraph(R.id.subscriptionValuePropsFragment)
    }

    /**
     * The payload defaults to an empty bundle. startDestination must be a destination id inside
     * navigation_subscription_value_props.
     */
    fun setupNavGraph(startDestination: Int, payload: Bundle = Bundle()) {
        val navHost = supportFragmentManager.findFragmentById(R.id.subscription_value_props) as NavHostFragment
        val navController = navHost.navController
        val navInflater: NavInflater = navController.navInflater
        val navGraph: NavGraph = navInflater.inflate(R.navigation.navigation_subscription_value_props)
        // Overrides the graph's declared start before the graph is set.
        navGraph.setStartDestination(startDestination)
        navController.setGraph(navGraph, payload)
    }
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

}
