/*
 * Starts the two batch group screens: the group list for a goal, whose intent is built here, and a
 * group's details, whose intent building is left to BatchGroupDetailsActivity.startActivity.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.content.Context
import android.content.Intent
import com.quadator.consumption.basestylemodule.navigation.BatchGroupNavigationInterface
import com.quadator.platformbatches.view.BatchGroupActivity
import com.quadator.platformbatches.view.BatchGroupDetailsActivity

class BatchGroupNavigation : BatchGroupNavigationInterface {
    override fun goToBatchGroup(context: Context, goalUid: String, title: String?, classType: Int?) {
        val intent = Intent(context, BatchGroupActivity::class.java)
        intent.putExtra("goal_uid", goalUid)
        // title and classType are put even when null, so the receiving screen must handle a key
        // that is present but holds no value.
        intent.putExtra("title", title)
        intent.putExtra("class_type", classType)
        context.startActivity(intent)
    }

    override fun goToBatchGroupDetail(
        context: Context,
        batchGroupUid: String,
        shouldUseIntentFlags: Boolean
    ) {
        BatchGroupDetailsActivity.startActivity(
            context,
            batchGroupUid,
            shouldUseIntentFlags
        )
    }
}
