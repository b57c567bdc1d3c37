/*
 * Starts the batch-group list and batch-group detail screens. The list intent is built here, while
 * the detail launch is left to BatchGroupDetailsActivity.startActivity.
 */
package com.quadator.app.navigation

import android.content.Context
import android.content.Intent
import com.quadator.consumption.basestylemodule.navigation.BatchGroupNavigationInterface
import com.quadator.platformbatches.view.BatchGroupActivity
import com.quadator.platformbatches.view.BatchGroupDetailsActivity

class BatchGroupNavigation : BatchGroupNavigationInterface {
    override fun goToBatchGroup(context: Context, goalUid: String, title: String?, classType: Int?) {
        context.startActivity(Intent(context, BatchGroupActivity::class.java).apply {
            putExtra("goal_uid", goalUid)
            // title and classType are written even when null, so both keys are always present in
            // the extras.
            putExtra("title", title)
            putExtra("class_type", classType)
        })
    }

    override fun goToBatchGroupDetail(context: Context, batchGroupUid: String, isFromDiscovery: Boolean) {
        BatchGroupDetailsActivity.startActivity(context, batchGroupUid, isFromDiscovery)
    }
}
