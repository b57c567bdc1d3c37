/*
 * Opens checkout screens with explicit intents. The compare-plans screen gets the goal uid, and
 * the payment thank-you screen gets its content type, object and order ids as extras.
 */
package com.quadator.checkout.navigationhelpers

import android.content.Context
import android.content.Intent
import com.quadator.checkout.ComparePlansActivity
import com.quadator.checkout.PaymentThankYouActivity
import com.quadator.checkout.api.CheckoutNavigation

class CheckoutNavigationImpl() : CheckoutNavigation {

    override fun gotoComparePlanScreen(context: Context, goalId: String) {
        val intent = Intent(context, ComparePlansActivity::class.java)
        // Keyed by GOAL_UID, so the screen reading this extra should use the same constant.
        intent.putExtra(GOAL_UID, goalId)
        context.startActivity(intent)
    }

    override fun gotoPlatformThankYouScreen(
        context: Context,
        contentTypeId: String,
        objectId: String,
        orderId: String
    ) {
        val intent = Intent(context, PaymentThankYouActivity::class.java)
        intent.putExtra("EXTRA_CONTENT_TYPE_ID", contentTypeId)
        intent.putExtra("EXTRA_OBJECT_ID", objectId)
        intent.putExtra("EXTRA_ORDER_ID", orderId)
        // Any exception from the first start triggers exactly one retry. The assignment replaces
        // all intent flags, and a second failure propagates to the caller.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // Retry from a non-activity context, which needs a new task
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    companion object {
        const val GOAL_UID = "goal_uid"
        const val TYPE = "type"
    }

}
