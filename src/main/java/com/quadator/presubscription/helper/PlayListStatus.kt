/*
 * Lists four playlist statuses: upcoming, completed, today and missed.
 */
package com.quadator.presubscription.helper

enum class PlayListStatus {
    UPCOMING,
    COMPLETED,
    TODAY,
    MISSED
}
