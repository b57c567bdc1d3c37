/*
 * Hosts the subscription navigation graph and chooses its start screen from the launching intent.
 * In onCreate the binding is inflated and set as content before setupNavGraph looks up the nav
 * host fragment by id, so the layout must be in place first. When the flow_type extra equals
 * "combo_type", three extras are copied into an argument bundle and the combo redirection screen
 * becomes the start. Otherwise the type selection screen starts with an empty bundle.
 */
package com.quadator.subscriptions.ui.activity

import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.subscriptions.R
import com.quadator.subscriptions.databinding.SubscriptionPlanSelectionBinding

class SubscriptionPlanSelection : UnAnalyticsAppCompatActivity() {

    private var _binding: SubscriptionPlanSelectionBinding? = null
    /**
     * Throws if read before onCreate sets the binding or after onDestroy clears it.
     */
    val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = SubscriptionPlanSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navArgs = Bundle()
        if (intent.getStringExtra("flow_type") == "combo_type") {
            // A missing goal_uid is stored as an empty string, while the two sku ids below are
            // stored as they are and may be null.
            navArgs.putString(
                "goal_uid",
                intent.getStringExtra("goal_uid").orEmpty()
            )
            navArgs.putString(
                "primary_sku_uid",
                intent.getStringExtra("primary_sku_uid")
            )
            // The intent's combo_add_on_sku_uid is stored under add_on_sku_uid, the key the
            // redirection fragment reads.
            navArgs.putString(
                "add_on_sku_uid",
                intent.getStringExtra("combo_add_on_sku_uid")
            )
            setupNavGraph(R.id.subscriptionComboRedirectionFragment, navArgs)
        } else {
            setupNavGraph(R.id.subscriptionTypeSelectionFragment, navArgs)
        }
    }

    fun setupNavGraph(startDestination: Int, payload: Bundle) {
        val navHost = supportFragmentManager.findFragmentById(R.id.subscription_home_fragment) as NavHostFragment
        val navController = navHost.navController
        val navInflater: NavInflater = navController.navInflater
        val navGraph: NavGraph = navInflater.inflate(R.navigation.navigation_subscription)
        // Replaces the graph's declared start before setGraph, and setGraph hands payload to that
        // start destination as its arguments.
        navGraph.setStartDestination(startDestination)
        navController.setGraph(navGraph, payload)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

}
