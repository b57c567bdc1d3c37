/*
 * Activity whose only work is inflating ActivityContinueWatchingBinding and setting its root as
 * the content view.
 */
package com.quadator.discover.continuewatching

import android.os.Bundle
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.discover.databinding.ActivityContinueWatchingBinding

class ContinueWatchingActivity : UnAnalyticsAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityContinueWatchingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Empty, but extension functions can still target ContinueWatchingActivity.Companion.
     */
    companion object
}
