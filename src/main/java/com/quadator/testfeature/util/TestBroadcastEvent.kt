/*
 * A data class whose generated equals and hashCode use only eventName.
 */
package com.quadator.testfeature.util

data class TestBroadcastEvent(
    val eventName: String? = null
) {
    /**
     * Declared in the body, so two events that differ only in this flag still compare equal.
     */
    var updateTestDetailsScreen = false
}
