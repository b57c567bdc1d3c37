/*
 * Opens the EMI navigation graph at emiLandingFragment. The EMI method data and intent data this
 * activity was started with are passed on as the graph's start arguments.
 */
package com.quadator.payment.ui.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.payment.R
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.databinding.ActivityEmiBinding

class EmiActivity : UnAnalyticsAppCompatActivity() {

    private var _binding: ActivityEmiBinding? = null
    val binding: ActivityEmiBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityEmiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupData()
    }

    fun setupData() {
        // Either extra may be missing. In that case a null is stored in the bundle under the same
        // key, so fragments reading these keys must allow null.
        val data = intent.getParcelableExtra<Data>(EMI_METHOD_DATA)
        val eventData = intent.getParcelableExtra<EmiIntentData>(EMI_INTENT_DATA)
        val bundle = Bundle().apply {
            putParcelable(EMI_METHOD_DATA, data)
            putParcelable(EMI_INTENT_DATA, eventData)
        }
        setupNavGraph(R.id.emiLandingFragment, bundle)
    }

    fun setupNavGraph(startDestinationId: Int, bundle: Bundle?) {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.emi_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.emi_navigation)
        // Setting the start destination before setGraph makes the given id the first screen
        // instead of the one in the XML, and the bundle becomes its arguments.
        graph.setStartDestination(startDestinationId)
        navController.setGraph(graph, bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val EMI_METHOD_DATA = "emi_method_data"
        const val EMI_INTENT_DATA = "emi_intent_data"
        const val EVENT_INTENT_DATA = "event_intent_data"
    }
}
