/*
 * Event with an optional name; the body-declared flag is left out of equals, hashCode and copy.
 */
package com.quadator.testfeature.eventbus

data class TestBroadcastEvent(val eventName: String? = null) {
    var updateTestDetailsScreen = false
}
