package com.quadator.consumption.analyticsmodule

const val DEFAULT_STRING = "NA"

fun String?.sanitized(): String {
    // Empty strings become NA too, not only null.
    return if (this.isNullOrEmpty()) {
        DEFAULT_STRING
    } else {
        this
    }
}

/**
 * -555 marks a missing number, so a real -555 cannot be told apart.
 */
fun Int?.sanitized(): Int {
    return this ?: -555
}

fun Long?.sanitized(): Long {
    return this ?: -555
}

fun Boolean?.sanitized(): Boolean {
    return this ?: false
}
