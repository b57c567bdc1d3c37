/*
 * Hosts the test screens in one activity that loads a navigation graph into its NavHostFragment
 * and hands its launch extras to the graph's start destination. createIntent builds the launching
 * Intent; onCreate then inflates the graph and passes that Intent's extras as the start arguments.
 */
package com.quadator.testfeature.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.testfeature.R

class TestSeriesActivity : UnAnalyticsAppCompatActivity() {

    companion object {
        private const val TEST_FEATURE_KEY_ACTIVITY_BUNDLE = "key_activity_bundle"
        const val TEST_FEATURE_KEY_OPEN_SCREEN = "key_scholarship_test_open_screen"
        const val TEST_FEATURE_KEY_TEST_ID = "key_quiz_id"
        const val TEST_FEATURE_KEY_FILTER_COMPONENT_ID = "key_filter_component_id"
        const val TEST_FEATURE_KEY_SELECTED_FILTER_ITEM_ID = "key_selected_filter_item_id"
        const val TEST_FEATURE_KEY_COMING_FROM_SECTION = "key_coming_from_section"
        const val TEST_FEATURE_KEY_SHOW_DEFAULT_LANGUAGE_RESULTS = "key_show_default_language_results"

        fun createIntent(context: Context, bundle: Bundle?): Intent {
            return Intent(context, TestSeriesActivity::class.java).apply {
                // A null bundle adds no extra; a non-null one is nested whole under
                // TEST_FEATURE_KEY_ACTIVITY_BUNDLE rather than merged into the extras.
                bundle?.let { putExtra(TEST_FEATURE_KEY_ACTIVITY_BUNDLE, bundle) }
            }
        }
    }

    override fun getLPSForActivity(): String {
        return "Test"
    }

    override fun getScreenNameForActivity(): String {
        return "Test"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_series)
        // This must follow setContentView so the fragment exists; the unchecked cast throws if
        // nav_host_fragment is missing or is not a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.test_series_navigation)
        val activityBundle = intent?.extras
        // Setting the graph together with the arguments gives the start destination
        // activityBundle, which is null when the Intent carries no extras.
        navController.setGraph(graph, activityBundle)
    }
}
