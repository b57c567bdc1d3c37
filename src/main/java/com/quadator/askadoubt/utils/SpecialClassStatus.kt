/*
 * Whether a special class has ended, is live or is upcoming.
 */
package com.quadator.askadoubt.utils

enum class SpecialClassStatus {
    ENDED,
    LIVE,
    UPCOMING
}
