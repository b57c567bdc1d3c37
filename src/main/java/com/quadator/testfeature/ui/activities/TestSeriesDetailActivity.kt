/*
 * Opens a test series detail screen whose content comes from a navigation graph. The companion
 * `startActivity` packs the series uid, page type and optional source section into the intent
 * extras. `onCreate` then inflates the graph and passes those same extras as the start
 * destination's arguments, so whatever the launcher put in reaches the first destination
 * unchanged.
 */
package com.quadator.testfeature.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.testfeature.R
import com.quadator.testfeature.util.TestSeriesDetailsPageType

class TestSeriesDetailActivity: UnAnalyticsAppCompatActivity() {

    companion object {
        fun startActivity(
            context: Context,
            testSeriesUid: String,
            pageType: TestSeriesDetailsPageType,
            lastPrimarySourceSection: String?,
            clearTask: Boolean
        ) {
            val intent = Intent(context, TestSeriesDetailActivity::class.java)
                .apply {
                    putExtra("extra_test_series_uid", testSeriesUid)
                    putExtra("test_series_detail_page_type", pageType)
                    // A null section is left out entirely, so the extra is absent rather than
                    // present with a null value.
                    lastPrimarySourceSection?.let {
                        putExtra("last_primary_source_section", it)
                    }
                    // With clearTask, any existing task is wiped and this screen becomes its root.
                    // Otherwise flags is assigned, not added, so it holds only NEW_TASK. That flag
                    // is needed when the context is not an Activity.
                    if (clearTask) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    } else {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_series_detail)

        // The cast throws if the layout lacks this fragment id or the fragment there is not a
        // NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        val navInflater = navController.navInflater

        val graph = navInflater.inflate(R.navigation.navigation_test_series_detail)

        // If the intent has no extras, the graph starts with null arguments.
        navController.setGraph(graph, intent?.extras)
    }
}
