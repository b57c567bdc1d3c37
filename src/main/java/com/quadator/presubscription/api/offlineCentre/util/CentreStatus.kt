/*
 * Closed set of centre states, each carrying its raw type string.
 */
package com.quadator.presubscription.api.offlineCentre.util

sealed class CentreStatus(val type: String) {
    object UPCOMING : CentreStatus("UPCOMING")

    object ACTIVE : CentreStatus("ACTIVE")
}
