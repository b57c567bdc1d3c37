/*
 * Declares five course status constants; none carries data or behaviour.
 */
package com.quadator.designsystem.platform

enum class UnCourseStatus {
    ONGOING,
    TODAY,
    COMPLETED,
    UPCOMING,
    LIVE_AT_CENTRE
}
