/*
 * Hosts the community screens by inflating a view-binding layout and then loading the community
 * navigation graph into its nav host fragment. The launching intent's extras become the start
 * destination's arguments. As a result, the lpss string that the companion start method puts on
 * the intent reaches the first destination as an argument.
 */
package com.quadator.community.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.quadator.community.R
import com.quadator.community.databinding.ActivityCommunityBinding
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity

class CommunityActivity : UnAnalyticsAppCompatActivity() {

    private var binding: ActivityCommunityBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityBinding.inflate(layoutInflater)
        binding?.let {
            setContentView(it.root)
        }
        // This must run after setContentView, because the nav host fragment only exists once the
        // layout is attached.
        setNavGraph()

    }

    fun setNavGraph() {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        val graph = navController.navInflater.inflate(R.navigation.navigation_community)
        navController.setGraph(graph, intent?.extras)
    }

    companion object {
        fun start(context: Context, lpss: String) {
            context.startActivity(Intent(context, CommunityActivity::class.java).also {
                it.putExtra("lpss",lpss)
            })
        }
    }
}
