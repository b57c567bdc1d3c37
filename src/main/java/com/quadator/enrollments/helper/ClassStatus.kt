/*
 * Names three class states as plain constants: ended, live and upcoming.
 */
package com.quadator.enrollments.helper

enum class ClassStatus {
    ENDED, LIVE, UPCOMING,
}
