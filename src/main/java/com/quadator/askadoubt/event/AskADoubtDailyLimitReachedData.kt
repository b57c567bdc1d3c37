/*
 * Adds the sanitized doubt type to a map the caller passes in, changing that map in place instead
 * of returning a new one.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized

class AskADoubtDailyLimitReachedData(
    private val doubtType:String?
): (MutableMap<String, Any?>)->(Unit) {
    override fun invoke(commonData: MutableMap<String, Any?>) {
        with(commonData) {
            put("doubt_type", doubtType.sanitized())
        }
    }
}
