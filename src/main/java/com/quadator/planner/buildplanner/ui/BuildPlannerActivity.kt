/*
 * Hosts the build planner screen: onCreate inflates its view binding and sets the binding root as
 * the content view, and a companion helper launches it by explicit intent.
 */
package com.quadator.planner.buildplanner.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.planner.databinding.ActivityBuildPlannerBinding

class BuildPlannerActivity : UnAnalyticsAppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBuildPlannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuildPlannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BuildPlannerActivity::class.java))
        }
    }
}
