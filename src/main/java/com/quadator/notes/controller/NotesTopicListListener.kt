/*
 * Receives subscription-banner taps and topic taps carrying the parent group's color.
 */
package com.quadator.notes.controller

import com.quadator.consumption.entitiesModule.notesModel.NoteTopic

interface NotesTopicListListener {

    fun onSubscriptionClick()

    fun onTopicClick(color: String, topic: NoteTopic)

}
