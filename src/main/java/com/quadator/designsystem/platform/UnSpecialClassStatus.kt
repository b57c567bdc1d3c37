/*
 * Declares five special class status constants, none carrying any extra data.
 */
package com.quadator.designsystem.platform

enum class UnSpecialClassStatus {
    UPCOMING,
    COMPLETED,
    TODAY,
    MISSED,
    LIVE_AT_CENTRE,
}
