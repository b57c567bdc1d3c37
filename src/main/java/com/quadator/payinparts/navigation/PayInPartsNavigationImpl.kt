/*
 * Starts PayInPartsActivity from the given context. It passes goalUid and nonCreationFlow as the
 * extras "goal_uid" and "non_creation_flow", and the activity must read them with the same keys.
 */
package com.quadator.payinparts.navigation

import android.content.Context
import android.content.Intent
import com.quadator.payinparts.PayInPartsActivity
import com.quadator.payinparts.api.navigation.PayInPartsNavigation

class PayInPartsNavigationImpl : PayInPartsNavigation {
    override fun gotoPayInPartsActivity(context: Context, goalUid: String, nonCreationFlow: Boolean) {
        Intent(context, PayInPartsActivity::class.java).apply {
            putExtra("non_creation_flow", nonCreationFlow)
            putExtra("goal_uid", goalUid)
        }.run {
            context.startActivity(this)
        }
    }
}
