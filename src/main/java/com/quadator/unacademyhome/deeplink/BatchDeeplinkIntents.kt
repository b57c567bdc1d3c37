/*
 * Static factories marked for web deep-link handling, and kept from code shrinking, that open the
 * batch details screen.
 */
package com.quadator.unacademyhome.deeplink

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.unacademyhome.batch.BatchDetailsActivity

object BatchDeeplinkIntents {

    @Keep
    @WebDeepLink
    @JvmStatic
    fun generalBatchIntent(context: Context): Intent {
        return Intent(context, BatchDetailsActivity::class.java)
    }

    @Keep
    @WebDeepLink
    @JvmStatic
    fun storeBatchIntent(context: Context): Intent {
        // Opens the same screen as generalBatchIntent, with the is_from_store_purchase extra set
        // to true.
        return Intent(context, BatchDetailsActivity::class.java).putExtra("is_from_store_purchase", true)
    }
}
