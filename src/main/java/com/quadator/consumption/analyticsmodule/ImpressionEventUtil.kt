/*
 * Builds impression-event global properties from one clock reading, so the millisecond and
 * timestamp-string fields match, plus a fresh random UUID on each call.
 */
package com.quadator.consumption.analyticsmodule

import java.sql.Timestamp
import java.util.UUID

object ImpressionEventUtil {

   fun getImpressionEventGlobalProps(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            val now = System.currentTimeMillis()
            put("event_timestamp", now)
            put("received_at", Timestamp(now).toString())
            put("impression_uid", UUID.randomUUID().toString())
        }
    }
}
