/*
 * Checks whether a live event's type is one this module handles.
 */
package com.quadator.community.utils

import com.quadator.community.api.data.LiveEvent

private val supportedLiveEventsSet = setOf("30", "70")
/**
 * True only when eventType exactly equals "30" or "70".
 */
internal fun LiveEvent.isSupported(): Boolean {
    return supportedLiveEventsSet.contains(eventType)
}
