/*
 * Adds the doubt id, doubt type and daily AI doubt count to a map supplied by the caller, such as
 * the one CommonAadEventData hands to its delegate, and returns nothing.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized

internal class SendEventContinueChatClicked(
    private val doubtUid: String?,
    private val doubtType: String?,
    private val aiDoubtNumberOfDay: Int
) : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>) {
        map["doubt_id"] = doubtUid.sanitized()
        map["doubt_type"] = doubtType.sanitized()
        map["ai_doubt_number_of_day"] =
            aiDoubtNumberOfDay.sanitized()
    }
}
