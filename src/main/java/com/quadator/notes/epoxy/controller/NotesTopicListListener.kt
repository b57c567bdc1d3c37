/*
 * Callbacks for topic row taps and subscription banner taps in the topic list.
 */
package com.quadator.notes.epoxy.controller

import com.quadator.notes.data.remote.NoteTopic

interface NotesTopicListListener {
    fun onTopicClick(groupName: String, topic: NoteTopic)
    fun onSubscriptionClick()
}
