/*
 * Opens the pay-in-cash home screen and passes the goal and redirection identifiers as the extras
 * goal_uid and redirection_uid.
 */
package com.quadator.payincash.navigationhelpers

import android.content.Context
import android.content.Intent
import com.quadator.payincash.ui.PayInCashHomeActivity
import com.quadator.payincash_api.PICNavigation

class PICNavigationImpl : PICNavigation {
    override fun gotoPayInCashHomeActivity(context: Context, goalUid: String, redirectionUid: String) {
        val intent = Intent(context, PayInCashHomeActivity::class.java)
        intent.putExtra("goal_uid",goalUid)
        intent.putExtra("redirection_uid",redirectionUid)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK
            // throws, so the retry sets that flag and starts a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
