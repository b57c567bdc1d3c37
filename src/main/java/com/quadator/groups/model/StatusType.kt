/*
 * COURSE and NOTES carry entityType strings that differ from their constant names.
 */
package com.quadator.groups.model

enum class StatusType(
    val entityType: String
) {
    COURSE("COURSE_COMPLETION"),
    NOTES("NOTES_RECOMMENDATION")
}
