/*
 * Adds the capture-photo flag, the doubt type and the day's AI doubt count to a map the caller
 * passes in, changing that map in place instead of building a new one.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized

class AskADoubtCaptureDoubtPhotoClickedData(
    private val isCaptureDoubtPhotoClicked: Boolean,
    private val doubtType:String?,
    private val aiDoubtNumberOfDay:Int?
): (MutableMap<String, Any?>)->(Unit) {
    override fun invoke(commonData: MutableMap<String, Any?>) {
        with(commonData) {
            put("is_capture_doubt_used", isCaptureDoubtPhotoClicked)
            put("doubt_type", doubtType.sanitized())
            put("ai_doubt_number_of_day", aiDoubtNumberOfDay.sanitized())
        }
    }
}
