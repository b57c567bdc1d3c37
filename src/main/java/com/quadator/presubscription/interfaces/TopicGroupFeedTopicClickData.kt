/*
 * Carries a url plus a topic uid and name, and all three are required.
 */
package com.quadator.presubscription.interfaces

data class TopicGroupFeedTopicClickData(
    val url: String,
    val topicUid: String,
    val topicName: String
)
