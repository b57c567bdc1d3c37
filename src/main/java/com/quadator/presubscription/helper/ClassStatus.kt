/*
 * Lists the three states a class can be in: ended, live or upcoming.
 */
package com.quadator.presubscription.helper

enum class ClassStatus {
    ENDED,
    LIVE,
    UPCOMING
}
