/*
 * Pairs a topic group uid with its name, and both fields are required.
 */
package com.quadator.presubscription.interfaces

data class SyllabusWithTopicData(
    val topicGroupUid: String,
    val topicGroupName: String
)
