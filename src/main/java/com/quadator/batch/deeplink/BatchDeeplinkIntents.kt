/*
 * Builds intents that open BatchDetailsActivity for web deep links, and the store variant adds two
 * true boolean extras.
 */
package com.quadator.batch.deeplink

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.quadator.batch.BatchDetailsActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink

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
        return Intent(context, BatchDetailsActivity::class.java).apply {
            putExtra("is_from_deeplink", true)
            putExtra("is_from_store_purchase", true)
        }
    }
}
