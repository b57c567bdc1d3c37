/*
 * Each feed entity kind carries an entityType string equal to its constant name.
 */
package com.quadator.groups.model

enum class FeedEntityType(
    val entityType: String
) {
    MILESTONE("MILESTONE"),
    STATUS("STATUS"),
    WEEKLY_INSIGHTS("WEEKLY_INSIGHTS"),
    DATE("DATE"),
}
