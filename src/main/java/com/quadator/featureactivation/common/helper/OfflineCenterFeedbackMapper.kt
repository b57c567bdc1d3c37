/*
 * Turns a generic offline-centre feedback item into a typed Parcelable. It picks a Moshi target
 * class from the item's type string and parses its data as JSON, all on the IO dispatcher.
 */
package com.quadator.featureactivation.common.helper

import android.os.Parcelable
import com.squareup.moshi.Moshi
import com.quadator.featureactivation.api.data.remote.OfflineCenterFeedbackItem
import com.quadator.featureactivation.api.data.remote.OfflineCentreSubscriptionFeedbackResponse
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun OfflineCenterFeedbackItem.toOfflineCenterFeedbackBlock(
    moshi: Moshi,
): Parcelable? =
    withContext(Dispatchers.IO) {
        val objectType = async {
            when (this@toOfflineCenterFeedbackBlock.type) {
                "offline_educator_feedback" -> OfflineEducatorRatingFeedbackResponse::class.java
                "offline_subscription_feedback" -> OfflineCentreSubscriptionFeedbackResponse::class.java
                else -> null
            }
        }.await()
        // An unrecognised type yields null. The data is turned into text with toString before
        // parsing, so that text must be JSON the chosen adapter accepts.
        objectType?.let { moshi.adapter(it).fromJson(this@toOfflineCenterFeedbackBlock.data.toString()) }
    }
