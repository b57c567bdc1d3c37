/*
 * Declares four status constants; none holds data or defines behaviour.
 */
package com.quadator.designsystem.platform

enum class UnStatus {
    LIVE,
    MISSED,
    COMPLETED,
    UPCOMING
}
