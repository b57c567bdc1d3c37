/*
 * Holds a nullable title and uid; data class equality compares both fields.
 */
package com.quadator.browse.data

data class TopicGroupFilter(
    val title : String?, val uid : String?
)
