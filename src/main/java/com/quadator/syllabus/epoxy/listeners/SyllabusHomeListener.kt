/*
 * Callbacks from the syllabus home list for topic taps, subject expansion, the subscription prompt
 * and tooltip display.
 */
package com.quadator.syllabus.epoxy.listeners

import com.quadator.syllabus.data.remote.SyllabusSubject

interface SyllabusHomeListener {
    fun onListItemClick(item: SyllabusSubject.Topic)
    fun onSubjectExpandedEvent(subjectUid: String, groupName: String?)
    fun onSubscriptionClick()
    fun invokeTooltip()
}
