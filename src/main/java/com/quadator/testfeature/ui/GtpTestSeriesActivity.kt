/*
 * Starts the test series screen and hands its optional arguments to a navigation graph.
 * `createIntent` stores the caller's bundle as one intent extra under a private key. `onCreate`
 * inflates the layout, finds the `NavHostFragment` and sets the graph from the intent's extras, so
 * the start destination gets that bundle nested under the key.
 */
package com.quadator.testfeature.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.testfeature.R

class GtpTestSeriesActivity : UnAnalyticsAppCompatActivity() {

    companion object {
        /**
         * When `bundle` is null, no extra is put, so `intent?.extras` in `onCreate` can be null.
         */
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            return Intent(context, GtpTestSeriesActivity::class.java).apply {
                bundle?.let {
                    putExtra(TEST_FEATURE_KEY_ACTIVITY_BUNDLE, it)
                }
            }
        }

        private const val TEST_FEATURE_KEY_ACTIVITY_BUNDLE = "key_activity_bundle"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gtp_test_series)

        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).let {
            it.navController.setGraph(
                it.navController.navInflater.inflate(R.navigation.gtp_test_series_navigation),
                intent?.extras
            )
        }
    }

    override fun getLPSForActivity(): String {
        return "Test"
    }

    override fun getScreenNameForActivity(): String {
        return "Test"
    }
}
