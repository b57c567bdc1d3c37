/*
 * Hosts the batch group navigation graph for a goal. onCreate copies the goal uid, class type and
 * header from the launch intent into the injected view model, then inflates the layout and
 * attaches nav_batch_group to its NavHostFragment. The view model is filled before the graph is
 * set, so these values are in place before the graph's start destination is created.
 */
package com.quadator.platformbatches.view

import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.platformbatches.R
import com.quadator.platformbatches.viewmodel.BatchesGroupViewModel
import javax.inject.Inject

@WebDeepLink
class BatchGroupActivity : UnAnalyticsAppCompatActivity() {

    companion object {
        const val BATCHGROUP_GOAL_UID = "goal_uid"
        const val BATCHGROUP_CLASS_TYPE = "class_type"
        const val BATCHGROUP_HEADER = "title"
        const val PLATFORM = 1

        const val LPSS_SCREEN_SPECIAL_CLASS = "Free Live Class Batch Group Touch Point"
        const val LPSS_BATCH_GROUP_LIST = "Batch Group List Type Select"
        const val LPSS_BATCH_GROUP_UPCOMING_LIST = "Batch Group Upcoming List"
        const val LPSS_BATCH_GROUP_ENROLLMENTS = "Batch Group - Enrollments"
    }
    @Inject
    lateinit var viewModel: BatchesGroupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra yields null when the extra is absent, and that null is passed on.
        viewModel.setGoal(intent.getStringExtra(BATCHGROUP_GOAL_UID))
        // A missing class type extra becomes 0.
        viewModel.classType = intent.getIntExtra(BATCHGROUP_CLASS_TYPE, 0)
        viewModel.headerText = intent.getStringExtra(BATCHGROUP_HEADER)
        setContentView(R.layout.activity_batch_group)
        // The cast fails if the layout's nav_host_fragment is not a NavHostFragment.
        val mNavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val mNavController = mNavHostFragment.navController
        val mNavInflater = mNavController.navInflater
        val mGraph = mNavInflater.inflate(R.navigation.nav_batch_group)
        mNavController.graph = mGraph
    }
}
