/*
 * Holds the uid and display name of a clicked syllabus topic group.
 */
package com.quadator.search.ui.interfaces

class BrowseSyllabusTopicGroupClickData(
    val topicGroupUid: String,
    val topicGroupName: String,
)
