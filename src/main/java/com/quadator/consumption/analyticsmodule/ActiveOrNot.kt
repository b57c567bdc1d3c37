package com.quadator.consumption.analyticsmodule

/**
 * An on/off flag as events report it: "Active" or "Inactive"; null (reported as NA once sanitized)
 * when the flag is unknown.
 */
fun Boolean?.activeOrNot(): String? {
    return when (this) {
        true -> "Active"
        false -> "Inactive"
        null -> null
    }
}
