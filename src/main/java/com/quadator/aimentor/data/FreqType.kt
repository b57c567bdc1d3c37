package com.quadator.aimentor.data

/**
 * The period a quota usage counts over, as the server sends it in a usage's freq_type.
 */
enum class FreqType(val value: Int) {
    DAILY(1),
    MONTHLY(2),
    LIFETIME(3)
}
