/*
 * Opens BatchDetailsActivity for one batch in a new task after payment, passing the batch uid and,
 * only for store purchases, a flag.
 */
package com.quadator.batch

import android.content.Context
import android.content.Intent
import com.quadator.batch.api.batches.BatchNavigationInterface

class BatchNavigation : BatchNavigationInterface {

    override fun gotoBatchPostPayment(
        context: Context,
        batchUid: String?,
        isFromStorePurchase: Boolean
    ) {
        val intent = Intent(context, BatchDetailsActivity::class.java)

        // The extra is written only when true, so when it is false the key is absent rather than
        // stored as false.
        if (isFromStorePurchase) {
            intent.putExtra("is_from_store_purchase", true)
        }

        // NEW_TASK lets a non-activity context start the activity; CLEAR_TASK removes the task's
        // existing activities first.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        intent.putExtra("batch_uid", batchUid)
        context.startActivity(intent)
    }

}
