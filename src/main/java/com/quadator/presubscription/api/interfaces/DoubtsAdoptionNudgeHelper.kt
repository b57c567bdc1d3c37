/*
 * Exposes two read-only String properties, a reminder text and a timestamp kept as text.
 */
package com.quadator.presubscription.api.interfaces

interface DoubtsAdoptionNudgeHelper {
    val remindAskADoubtString: String
    val remindAskADoubtTimeStamp: String
}
