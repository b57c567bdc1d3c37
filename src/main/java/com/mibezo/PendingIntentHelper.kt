/*
 * Builds activity PendingIntents that always carry FLAG_UPDATE_CURRENT and add FLAG_IMMUTABLE
 * where the platform supports it. Callers use getActivity, which picks the flag set by SDK level.
 */
package com.mibezo

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

object PendingIntentHelper {

    fun getActivity(context: Context, requestCode: Int, intent: Intent): PendingIntent {
        // FLAG_IMMUTABLE exists from API 23, so only those versions get it. FLAG_UPDATE_CURRENT
        // makes a matching existing PendingIntent take the new extras.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                context,
                requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )!!
        } else getPendingActivityIntentForBelow23(context, requestCode, intent)
    }

    /**
     * Mutable variant used below API 23.
     */
    fun getPendingActivityIntentForBelow23(
        context: Context,
        requestCode: Int,
        intent: Intent
    ): PendingIntent = PendingIntent.getActivity(
        context,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT
    )
}
